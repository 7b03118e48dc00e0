package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.flex.klisted.R;
import com.misaza.colroot.manager.reward.RewardListener;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.SessionListener;

/** Implementation for *NATIVEX* service. */
public class NativeXOfferWall extends BaseOfferWall {

    /** App ID at NativeX. */
    private final String appId = "YOUR_NATIVEX_APP_ID";

    private Activity activity;

    private SessionListener sessionListener;

    private com.nativex.monetization.listeners.RewardListener rewardListener;

    private RewardListener rewardCallback;

    public NativeXOfferWall(Context context) {
        super(context);

        // Both listeners hold a reference to this offer wall and forward the NativeX callbacks to
        // it.
        this.sessionListener = NativeXSessionListener.create(this);
        this.rewardListener = NativeXRewardListener.create(this);
    }

    @Override
    public void attach(Activity activity) {
        super.attach(activity);
        // Kept for the session, fetch, show and toast calls. attach must run before onResume or
        // show.
        this.activity = activity;
    }

    public void setRewardListener(RewardListener listener) {
        rewardCallback = listener;
    }

    /**
     * Sums every reward in one redeem, so amounts 10 and 5 give 15. Nothing is reported if no
     * listener is set.
     */
    void grantReward(RedeemRewardData data) {
        Reward[] rewards = data.getRewards();
        int count = 0;

        for (Reward r : rewards) {
            count += r.getAmount();
        }

        if (rewardCallback != null)
            rewardCallback.prepareReward(count);
    }

    void onSessionCreated(boolean success, boolean rewardEnabled, String message) {
        // On success the Store_Open placement is fetched in advance, so show can find it ready.
        if (success) {
            // Fetch the ad ahead of time so it is ready to show.
            MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, null);
        } else {
            Log.d(tag, ": error");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A session is requested on every resume, and the reward listener is registered again each
        // time.
        MonetizationManager.createSession(activity, appId, sessionListener);

        // Register for rewards after requesting the session.
        MonetizationManager.setRewardListener(rewardListener);
    }

    /**
     * Shows the Store_Open ad only when it is ready. Otherwise an error toast is posted to the UI
     * thread.
     */
    public void show() {
        if (MonetizationManager.isAdReady(NativeXAdPlacement.Store_Open)) {
            MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Store_Open, null);
        } else {
            activity.runOnUiThread(NativeXErrorToastTask.create(this));
        }
    }

    void showErrorToast() {
        Toast.makeText(activity, R.string.content_error_toast, Toast.LENGTH_LONG).show();
    }
}
