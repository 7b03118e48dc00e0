/*
 * Drives two AppLovin features: a native-ad strip that cycles through a fetched list every 60
 * seconds, and rewarded video whose reward is settled only when the video is hidden. The native
 * path runs through bindAdView, onResume asking for up to maxAdLoads ads, adLoadCallback storing
 * the list, and displayAd filling the views and queuing advanceAd on handler. On the video path,
 * each show method sets a flag and rewardedListener records a verified amount. adDisplayListener's
 * hide callback then uses the flag and amount and reloads.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flex.klisted.R;
import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.manager.reward.RewardListener;
import com.misaza.colroot.ui.Application;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Shows a rotating native ad in a bound view and rewarded video ads. Call attach before any show
 * method because it creates incentivizedAd. Call bindAdView before onResume so the native ad list
 * can be requested.
 */
public class MyAppLovin extends BaseOfferWall {

    /**
     * Filled by MyAppLovinMembersInjector through injectAppLovin in the constructor. Only the spin
     * branch of the hide callback uses it.
     */
    @Inject
    SettingsStore coinService;

    /**
     * Filled by ButterKnife in bindAdView through MyAppLovin_ViewBinding and null until then.
     * populateAd writes to all four.
     */
    @BindView(R.id.ad_icon)
    ImageView mAdIcon;
    @BindView(R.id.ad_title)
    TextView mAdTitle;
    @BindView(R.id.ad_description)
    TextView mAdDescription;
    @BindView(R.id.ad_button)
    Button mAdButton;


    private RewardListener rewardListener;
    private Context context;
    /**
     * Set in bindAdView; until then registerListener does nothing.
     */
    private com.applovin.b.n sdk;

    private Activity activity;
    private View adContainer;
    private com.applovin.adview.c incentivizedAd;


    /**
     * Made with the no-argument Handler constructor, so it is tied to the constructing thread's
     * Looper. advanceAd and refreshListener run on that thread.
     */
    private Handler handler;
    /**
     * Replaced by each list adLoadCallback receives. adIndex is the next position advanceAd will
     * take and is reset to 0 whenever a list arrives.
     */
    private List ads;
    private int adIndex;
    private com.applovin.a.a_2 currentAd;

    /**
     * Serves twice: as the number of native ads asked for per request, and as the cap on
     * showCapped.
     */
    private final int maxAdLoads = 5;
    /**
     * Counts only showCapped displays and is never reset, so after five of them canShowAd stays
     * false for this object.
     */
    private int showCount = 0;

    private OkHttpClient httpClient = new OkHttpClient();

    /**
     * Only the first list is displayed at once. Later lists are just stored and picked up by the
     * running advance chain.
     */
    private boolean firstLoad = true;

    public MyAppLovin(Context context) {
        super(context);
        this.context = context;
        handler = new Handler();

        Application.getComponent().injectAppLovin(this);

        if(isDebugEnabled()) Log.d(tag,"MyAppLovin: ");
    }

    /**
     * With three ads it shows indices 0, 1 and 2. Taking index 2 moves adIndex to 3, which equals
     * the size, so it wraps to 0 and asks for a fresh list before showing that third ad.
     */
    void advanceAd() {

        currentAd = (com.applovin.a.a_2) ads.get(adIndex);

        adIndex++;

        if (adIndex == ads.size()) {
            adIndex = 0;
            registerListener();
        }

        displayAd(currentAd);
    }

    /**
     * Fills the views on the UI thread, sends the tracking URL off the calling thread, and
     * schedules the next ad in 60 seconds. Each call queues another advance, and onPause clears
     * them all.
     */
    private void displayAd(final com.applovin.a.a_2 ad) {

        // Views may be changed only on the UI thread, and displayAd is reached from handler's
        // thread and from adLoadCallback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                populateAd(ad);
            }
        });

        trackAsync(ad.i());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                advanceAd();
            }
        }, 60000);

    }

    /**
     * sendRequest blocks on OkHttp's execute, so each tracking URL gets a new thread of its own. A
     * failure is printed and dropped with no retry.
     */
    private void trackAsync(final String toTrack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendRequest(toTrack);
            }
        }).start();
    }

    /**
     * Passes maxAdLoads and adLoadCallback to sdk.s().a. The list comes back through
     * adLoadCallback.a, which replaces ads.
     */
    private void registerListener() {
        if (sdk != null) {
            sdk.s().a(maxAdLoads, adLoadCallback);
        }
    }

    /**
     * These are set by the show methods and used up by the hide callback. It checks skipNextHide
     * first, then rewardOnHide, then spinRewardPending.
     */
    private boolean rewardOnHide = false;
    private boolean spinRewardPending = false;
    private int pendingReward = 0;

    /**
     * Nothing is flagged unless incentivizedAd.a() is true. Example: reward 5 stores 10, which is
     * granted at hide only if rewardedListener set rewardVerified during this view.
     */
    public void showWithReward(int reward){
        if(incentivizedAd.a()) {
            rewardOnHide = true;
            pendingReward = reward * 2;
            incentivizedAd.a(activity, rewardedListener, null, adDisplayListener);
        }

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }

    public boolean canShowAd(){
        return incentivizedAd.a() && showCount < maxAdLoads;
    }

    @Override
    public void attach(Activity activity) {
        // Calls the base initialize hook rather than attach; both are empty in BaseOfferWall.
        super.initialize();

        this.activity = activity;

        com.applovin.b.n.b(context);
        // incentivizedAd exists only from this line on, so every show method and canShowAd depend
        // on attach having run.
        incentivizedAd = com.applovin.adview.c.a(activity);
        incentivizedAd.a(adLoadListener);

        if(isDebugEnabled()) Log.d(tag,"init: ");
    }

    public void bindAdView(View adContainer){
        // ButterKnife.bind has to follow the adContainer assignment because it searches that view
        // for the four ids.
        sdk = com.applovin.b.n.c(context);
        this.adContainer = adContainer;

        ButterKnife.bind(this,this.adContainer);
    }

    private com.applovin.b.d adLoadListener = new com.applovin.b.d() {
        @Override
        public void a(com.applovin.b.a_2 applovinAd) {

            if(isDebugEnabled()) Log.d(tag,"adReceived: ");

        }

        @Override
        public void a(int errorCode) {

            // On failure it hands itself straight back to incentivizedAd.a with no delay. The hide
            // callback uses the same call to load the next video.
            incentivizedAd.a(adLoadListener);

            if(isDebugEnabled()) Log.d(tag,"failedToReceiveAd: ");

        }
    };


    private com.applovin.b.e rewardedListener = new com.applovin.b.e() {
        @Override
        public void a(com.applovin.b.a_2 applovinAd, Map map) {
            // The amount arrives as text and is truncated, so "12.7" becomes 12. A missing amount
            // makes Float.parseFloat(null) throw NullPointerException.
            rewardAmount = (int) Float.parseFloat((String) map.get("amount"));
            rewardVerified = true;

            if(isDebugEnabled()) Log.d(tag,"userRewardVerified: ");
        }

        // This and the remaining callbacks only log and leave rewardVerified false, so a failed,
        // over-quota, rejected or declined view grants nothing through the flagged branches.
        @Override
        public void a(com.applovin.b.a_2 applovinAd, int responseCode) {
            if(isDebugEnabled()) Log.d(tag,"validationRequestFailed: ");
        }

        @Override
        public void b(com.applovin.b.a_2 applovinAd, Map map) {
            if(isDebugEnabled()) Log.d(tag,"userOverQuota: ");
        }

        @Override
        public void c(com.applovin.b.a_2 applovinAd, Map map) {
            if(isDebugEnabled()) Log.d(tag,"userRewardRejected: ");
        }

        @Override
        public void c_(com.applovin.b.a_2 applovinAd) {
            if(isDebugEnabled()) Log.d(tag,"userDeclinedToViewAd: ");
        }
    };

    /**
     * Written by rewardedListener, then read and cleared by the hide callback.
     */
    private int rewardAmount;
    private boolean rewardVerified = false;

    private com.applovin.b.c adDisplayListener = new com.applovin.b.c() {
        @Override
        public void b(com.applovin.b.a_2 applovinAd) {
            if(isDebugEnabled()) Log.d(tag,"adDisplayed: ");
        }

        @Override
        public void a_(com.applovin.b.a_2 applovinAd) {
            // Grant whichever reward the last show call asked for once the view was verified, then preload the next ad
            if (skipNextHide) {
                skipNextHide = false;
            }
            else if (rewardOnHide) {

                // rewardOnHide is cleared even when verification never came or no listener is set,
                // so pendingReward is not kept for a later view.
                if (rewardListener != null
                        && rewardVerified) {
                    rewardListener.grantReward(pendingReward);
                }
                rewardOnHide = false;
                rewardAmount = 0;
            } else if (spinRewardPending) {
                if (rewardVerified) {
                    // A verified spin view adds one spin whatever amount was reported.
                    coinService.addSpinCount(1);
                }
                spinRewardPending = false;
                rewardAmount = 0;
            }

            else if (rewardListener != null
                    && rewardAmount != 0) {
                // Reached by showCapped, which sets no flag. A reported amount of 15 is granted as
                // 15, with no doubling.
                rewardListener.grantReward(rewardAmount);
                rewardAmount = 0;
            }

            // Cleared on every hide so a verification or its amount never carries over to the next
            // show.
            rewardVerified = false;
            rewardAmount = 0;

            incentivizedAd.a(adLoadListener);

            if(isDebugEnabled()) Log.d(tag,"adHidden: ");
        }
    };

    private com.applovin.a.b_2 adLoadCallback = new com.applovin.a.b_2() {
        void makeAdVisible() {
            adContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void a(final List list) {

            // View changes must happen on the UI thread, so the visibility switch is posted there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    makeAdVisible();
                }
            });

            // A new list always restarts at index 0, including lists after the first, which are
            // not displayed here.
            adIndex = 0;

            ads = list;

            if (firstLoad) {
                currentAd = (com.applovin.a.a_2) ads.get(adIndex);

                displayAd(currentAd);

                firstLoad = false;
            }

        }

        @Override
        public void b(int errorCode) {
            // Requests the list again after 60 seconds. onPause cancels a pending retry.
            scheduleRetry();
        }
    };

    /**
     * Called only from scheduleRetry. A retry exists only after registerListener has passed
     * adLoadCallback, which requires sdk to be set.
     */
    void refreshListener() {
        sdk.s().a(maxAdLoads, adLoadCallback);
    }

    private void scheduleRetry() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListener();
            }
        }, 60000);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume asks for a fresh list. While no ad has been shown, the container is hidden
        // with INVISIBLE, which keeps its layout space, until adLoadCallback makes it visible.
        registerListener();

        if (currentAd == null) {
            if (adContainer != null)
                adContainer.setVisibility(View.INVISIBLE);
            return;
        }

        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
            // Restarts the display chain that onPause stopped: the current ad is shown again and
            // the next advance is queued.
            displayAd(currentAd);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending post on handler, including queued advances and a
        // pending list retry.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the UI thread via displayAd. Picasso loads the icon asynchronously into mAdIcon.
     */
    void populateAd(com.applovin.a.a_2 newAd) {
        Picasso.with(context).load(newAd.g()).into(mAdIcon);
        mAdTitle.setText(newAd.d());
        mAdDescription.setText(newAd.e());
        mAdButton.setText(newAd.f());
    }

    void sendRequest(String url) {

        // The response body is never read; close releases the connection straight after the call.
        Request httpRequest = new Request.Builder().url(url).build();

        try {
            httpClient.newCall(httpRequest).execute().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ad_button)
    void adButtonOnClick() {
        currentAd.a(activity);

    }

    public void showCapped() {
        // showCount rises only when a video is actually shown, so a call while not ready does not
        // use up the cap of five.
        if(incentivizedAd.a() && showCount < maxAdLoads) {
            incentivizedAd.a(activity, rewardedListener, null, adDisplayListener);
            showCount++;
        }

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }

    /**
     * Set by showSilently and checked first in the hide callback, so a silent view never grants
     * anything, even when verified.
     */
    private boolean skipNextHide = false;

    public void showSilently() {
        if(incentivizedAd.a()) {
            skipNextHide = true;
            incentivizedAd.a(activity, rewardedListener, null, adDisplayListener);
        }

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
        if(isDebugEnabled()) Log.d(tag,"setRewardListener: ");
    }

    public void showForSpin() {
        if(incentivizedAd.a()) {
            spinRewardPending = true;
            incentivizedAd.a(activity, rewardedListener, null, adDisplayListener);
        }

        if(isDebugEnabled()) Log.d(tag,"show: ");

    }
}
