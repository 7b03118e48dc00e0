package com.misaza.colroot.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flex.klisted.R;
import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.notification.AlarmScheduler;
import com.misaza.colroot.prefs.SettingsStore;

import javax.inject.Inject;

public class RouletteActivity extends AppCompatActivity {

    @Inject SettingsStore spinState;
    @Inject OfferwallManager adManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.action_bar_balance)
    TextView mBalance;
    @BindView(R.id.banner)
    CardView mAdView;
    @BindView(R.id.roulette_activity_twist)
    Button mTwistButton;
    @BindView(R.id.roulette)
    ImageView mRouletteImageView;
    @BindView(R.id.roulette_activity_count_spin)
    TextView mCountSpinTextView;
    @BindView(R.id.roulette_activity_timer)
    TextView mTimerTextView;

    private Animation spinAnimation, shakeAnimation;
    private CountDownTimer countDownTimer;
    private Toast toast;

    private int currentAngle = 0;
    private int targetAngle = 0;
    private boolean canTwist = true;
    private boolean watchingAd = false;
    private int spinsLeft;

    private Handler handler;


    private int prizeForSegment(int segment) {
        switch (segment) {
            case 1:
                return 100;
            case 2:
                return 35;
            case 3:
                return 25;
            case 4:
                return 20;
            case 5:
                return 15;
            default:
                return 10;
        }
    }

    private void scheduleCooldown() {
        spinState.setTimerTime(System.currentTimeMillis() + 3*60*60*1000);
        AlarmScheduler.scheduleRouletteReminder(this);
    }

    private void startCountdown() {
        mTimerTextView.setVisibility(View.VISIBLE);
        if (spinState.getTimerTime() - System.currentTimeMillis() > 0) {
            countDownTimer = new CountDownTimer(spinState.getTimerTime() - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimerTextView.setText(String.format(getString(R.string.roulette_activity_timer), formatTime(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    mTimerTextView.setText(String.format(getString(R.string.roulette_activity_timer), formatTime(0)));
                    new Handler().postDelayed(this::resetAfterCountdown, 1000);
                }

                private String formatTime(long millis) {
                    String formattedTime = "";

                    millis = millis / 1000;
                    int hours = (int) (millis / 3600);
                    formattedTime += hours < 10 ? "0" + hours : hours;
                    formattedTime += ":";

                    millis = millis % 3600;
                    int min = (int) (millis / 60);
                    formattedTime += min < 10 ? "0" + min : min;
                    formattedTime += ":";

                    millis = millis % 60;
                    int sec = (int) millis;
                    formattedTime += sec < 10 ? "0" + sec : sec;

                    return formattedTime;
                }

                void resetAfterCountdown() {
                    refreshUi();
                    stopCountdown();
                }
            }.start();
        }
    }

    private void stopCountdown() {
        mTimerTextView.setVisibility(View.GONE);
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
    }

    private void spin() {

        targetAngle = (int) (currentAngle + 1800 + 360 * Math.random());

        // push the wheel past the top prize segment
        if (prizeForSegment((30 + (targetAngle % 360)) / 60) == 100) {
            targetAngle += 70;
        }

        spinAnimation = new RotateAnimation(currentAngle, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(4000);
        spinAnimation.setFillAfter(true);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                canTwist = true;

                int segment = ((30 + (targetAngle % 360)) / 60);
                adManager.getListener().grantReward(prizeForSegment(segment));

                if (spinState.getSpinCount() == 0) {
                    if (watchingAd) watchingAd = false;
                    else {
                        scheduleCooldown();
                        startCountdown();
                    }
                }

                refreshUi();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRouletteImageView.startAnimation(spinAnimation);

        currentAngle = targetAngle % 360;
    }

    private void schedulePulse() {
        if (handler == null) return;
        if (spinsLeft <= 0) return;
        handler.postDelayed(this::shakeTwistButton, 2000);
    }

    private void refreshUi() {

        // refresh balance
        mBalance.setText(String.valueOf(spinState.getBalance()));

        // refresh number of spins left
        spinsLeft = spinState.getSpinCount();
        // the watched video's spin turns the wheel once the video has paid it
        if (watchingAd && spinsLeft >= 1) {
            spin();
            spinsLeft--;
            spinState.addSpinCount(-1);
        }
        mCountSpinTextView.setText(String.format(getString(R.string.roulette_activity_count_spin), spinsLeft));

        if (adManager.isOfferReady() || spinsLeft != 0) {
            mTwistButton.setBackgroundResource(R.drawable.btn_bc);
            handler = new Handler();
            schedulePulse();
        } else {
            mTwistButton.setBackgroundResource(R.drawable.btn_enabled_bc);
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            handler = null;
            mTwistButton.clearAnimation();
        }

        // restore labels
        if (spinsLeft >= 1) {
            mTwistButton.setText("Twist");
            mTimerTextView.setVisibility(View.GONE);
        } else {
            mTwistButton.setText("Watch & Twist");
        }
    }

    void shakeTwistButton() {
        if (mTwistButton != null) {
            mTwistButton.startAnimation(shakeAnimation);
            schedulePulse();
        }
    }
    void showToast() {
        toast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_roulette);
        Application.getComponent().injectRouletteActivity(this);

        ButterKnife.bind(this);
        adManager.attachView(mAdView);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        handler = new Handler();
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        refreshUi();
        schedulePulse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTwistButton.clearAnimation();
        mRouletteImageView.clearAnimation();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        try {
            adManager.showLoadingDialog(this);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adManager.releaseAll();
        if (spinState.getSpinCount() == 0)
            stopCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.loadAll();
        refreshUi();
        if (spinState.getSpinCount() == 0)
            startCountdown();
    }

    @OnClick(R.id.wheel_top) void wheelTopOnClick(){
        if (spinsLeft >= 1) {
            if (canTwist) {
                spin();
                spinState.addSpinCount(-1);
            }
            canTwist = false;
            refreshUi();

        } else if (adManager.isOfferReady()) {
            if (canTwist){
                adManager.showVideoForSpin();
                watchingAd = true;
                canTwist = false;
            }
        } else {
            Toast.makeText(this, "Video Unavailable Now!", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.roulette_activity_twist) void twistOnClick(){
        if (spinsLeft >= 1) {
            if (canTwist) {
                spin();
                spinState.addSpinCount(-1);
            }
            canTwist = false;
            refreshUi();

        } else if (adManager.isOfferReady()) {
            if (canTwist){
                adManager.showVideoForSpin();
                watchingAd = true;
                canTwist = false;
            }
        } else {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(this, R.string.video_content_error_toast, Toast.LENGTH_LONG);
            runOnUiThread(this::showToast);
        }
    }
}
