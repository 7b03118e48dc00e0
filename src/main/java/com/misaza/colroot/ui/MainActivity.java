package com.misaza.colroot.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flex.klisted.R;
import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.manager.reward.RewardListener;
import com.misaza.colroot.notification.AlarmScheduler;
import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.ui.dialogs.BuyDialog;
import com.misaza.colroot.ui.dialogs.ExitDialog;
import com.misaza.colroot.ui.dialogs.PriseDialog;
import com.misaza.colroot.ui.dialogs.RewardDialog;
import com.misaza.colroot.ui.fragments.InfoFragment;
import com.misaza.colroot.ui.fragments.SponsorFragment;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The main screen: the balance, the root access switch and the Info and Sponsors tabs. It is the
 * listener that every offer wall rewards through.
 */
public class MainActivity extends AppCompatActivity implements RewardListener {

    /**
     * Coins of the gift that waits on the first start and again a day after each claim.
     */
    private static final int PRIZE_COINS = 50;

    @Inject
    SettingsStore settings;
    @Inject
    OfferwallManager adManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.action_bar_balance)
    TextView mBalance;
    @BindView(R.id.secure_switch)
    Switch mSecureSwitch;
    @BindView(R.id.tab_info)
    RadioButton mInfoTab;
    @BindView(R.id.tab_sponsor)
    RadioButton mSponsorTab;

    private OkHttpClient httpClient = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Application.getComponent().injectMainActivity(this);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        // The listener comes first: attaching asks Fyber and Adscend for earned currency, and
        // their answers are rewarded through it.
        adManager.setListener(this);
        adManager.attachActivity(this);

        mSecureSwitch.setChecked(settings.isChecked());
        mSecureSwitch.setOnCheckedChangeListener(MainActivityCheckedListener.create(this));

        // A gift waits on the very first start.
        if (settings.consumeFirstStart()) {
            settings.setPrizeStarted(true);
        }

        selectInfoTab();
    }

    @Override
    protected void onStart() {
        super.onStart();
        adManager.onStart(this);
        new Thread(MainActivityFetchSettingsRunnable.create(this)).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.loadAll();
        showBalance();
        runOnUiThread(MainActivitySecureSwitchRunnable.create(this));

        if (settings.isPrizeStarted() && getFragmentManager().findFragmentByTag("prise") == null) {
            PriseDialog dialog = new PriseDialog();
            dialog.setListener(MainActivityPriseListener.create(this));
            dialog.show(getFragmentManager(), "prise");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        adManager.releaseAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adManager.onStop(this);
    }

    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog();
        dialog.setListener(MainActivityExitListener.create(this));
        dialog.show(getFragmentManager(), "exit");
    }

    void exitApp() {
        finish();
    }

    @OnClick(R.id.tab_info)
    void selectInfoTab() {
        InfoFragment fragment = new InfoFragment();
        fragment.setListener(MainActivityInfoListener.create(this));
        showTab(mInfoTab, fragment);
    }

    @OnClick(R.id.tab_sponsor)
    void selectSponsorTab() {
        showTab(mSponsorTab, new SponsorFragment());
    }

    private void showTab(RadioButton tab, Fragment fragment) {
        tab.setChecked(true);
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Offer wall currency is offered in RewardDialog first.
     */
    @Override
    public void prepareReward(int reward) {
        runOnUiThread(MainActivityRewardDialogRunnable.create(this, reward));
    }

    @Override
    public void grantReward(int reward) {
        runOnUiThread(MainActivityAddCoinsRunnable.create(this, reward));
    }

    void showRewardDialog(final int reward) {
        RewardDialog dialog = RewardDialog.newInstance(reward);
        dialog.setListener(new RewardDialog.OnRewardListener() {
            @Override
            public void onWatchVideo() {
                // The video grants twice the reward once it has been watched.
                adManager.showOffer(reward);
            }

            @Override
            public void onCancel() {
                addCoins(reward);
            }
        });
        dialog.show(getFragmentManager(), "reward");
    }

    void addCoins(int coins) {
        settings.addBalance(coins);
        showBalance();
    }

    private void showBalance() {
        mBalance.setText(String.valueOf(settings.getBalance()));
    }

    /**
     * Turning the switch off only stores it. Turning it on while root access is not bought offers
     * it in BuyDialog; the switch goes back off until the purchase is paid.
     */
    void onSecureToggled(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            settings.setChecked(false);
        } else if (!settings.isChecked()) {
            BuyDialog dialog = new BuyDialog();
            dialog.setListener(new BuyDialog.OnBuyListener() {
                @Override
                public void onBuy() {
                    buyRootAccess();
                }
            });
            dialog.show(getFragmentManager(), "buy");
            runOnUiThread(MainActivitySecureSwitchRunnable.create(this));
        }
    }

    /**
     * Takes the price from the balance and opens the console, or leads to the sponsors when the
     * balance does not cover the price.
     */
    void buyRootAccess() {
        long price = settings.getRate();
        if (settings.getBalance() >= price) {
            addCoins((int) -price);
            settings.setChecked(true);
            runOnUiThread(MainActivityOpenHackRunnable.create(this));
        } else {
            selectSponsorTab();
        }
    }

    void toggleSecureSwitch() {
        mSecureSwitch.setChecked(settings.isChecked());
    }

    void openHackActivity() {
        startActivity(new Intent(this, HackActivity.class));
    }

    /**
     * Runs off the UI thread. The settings server answers the price of root access as a whole
     * number of coins; on an error, or a body that is no number, the stored price stays.
     */
    void fetchServerSettings() {
        Request request = new Request.Builder().url(getString(R.string.settings_url)).build();

        try (Response response = httpClient.newCall(request).execute()) {
            if (response.isSuccessful()) {
                settings.setRate(Long.parseLong(response.body().string().trim()));
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once PriseDialog closes: pays the gift and schedules the next one.
     */
    void onRewardClaimed() {
        addCoins(PRIZE_COINS);
        settings.setPrizeStarted(false);
        AlarmScheduler.schedulePrizeReminder(this);
    }
}
