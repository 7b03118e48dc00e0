/*
 * Connects to Tapjoy and turns the server-side currency balance into app rewards. attach connects
 * with the device's Android ID as user ID. On success it builds the offer-wall placement and
 * requests its content, then requests it again after each dismissal. onResume reads the balance,
 * spends all of it, and after a successful spend passes the same amount to rewardCallback. onStart
 * and onStop forward the activity lifecycle to Tapjoy, and show opens the placement or posts an
 * error toast. attach must run before onResume and show, since both use state it sets.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.flex.klisted.R;
import com.misaza.colroot.manager.reward.RewardListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

/** Implementation for *TAPJOY* service. */
public class TapjoyOfferWall extends BaseOfferWall {

    /**
     * Checked both before a spend is requested and again in the spend callback.
     */
    private RewardListener rewardCallback;

    private final String apiKey = "YOUR_TAPJOY_SDK_KEY";

    /**
     * Name of the Tapjoy placement fetched after connecting.
     */
    private final String placementName = "offerwall";

    /**
     * Used by show to post the error toast on the UI thread, and null until attach runs.
     */
    private Activity activity;

    /**
     * Null until onConnectSuccess assigns it, and show checks it before calling isContentReady.
     */
    private TJPlacement placement;

    /**
     * Created in attach and passed to getCurrencyBalance by onResume. If onResume runs before
     * attach, Tapjoy receives a null listener.
     */
    private TJGetCurrencyBalanceListener balanceListener;

    public TapjoyOfferWall(Context context) {
        super(context);
    }

    @Override
    public void attach(Activity activity) {
        // Runs the base setup before any Tapjoy call.
        super.initialize();

        this.activity = activity;

        // The placement exists only after a successful connect. Until then it is null, and show
        // falls back to the error toast.
        TJConnectListener connectListener = new TJConnectListener() {
            @Override
            public void onConnectSuccess() {

                // The listener's callbacks only log, except onContentDismiss, which also requests
                // new content.
                placement = Tapjoy.getPlacement(placementName, new TJPlacementListener() {
                    @Override
                    public void onRequestSuccess(TJPlacement tjPlacement) {
                        if (isDebugEnabled()) {
                            Log.d(tag, "onRequestSuccess: ");
                        }
                    }

                    @Override
                    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                        if (isDebugEnabled()) {
                            Log.d(tag, "onRequestFailure: ");
                        }
                    }

                    @Override
                    public void onContentReady(TJPlacement tjPlacement) {
                        if (isDebugEnabled()) {
                            Log.d(tag, "onContentReady: ");
                        }
                    }

                    @Override
                    public void onContentShow(TJPlacement tjPlacement) {
                        if (isDebugEnabled()) {
                            Log.d(tag, "onContentShow: ");
                        }
                    }

                    @Override
                    public void onContentDismiss(TJPlacement tjPlacement) {
                        if (isDebugEnabled()) {
                            Log.d(tag, "onContentDismiss: ");
                        }

                        // Content is requested again after each dismissal, so the next show can
                        // find the placement ready without reconnecting.
                        tjPlacement.requestContent();
                    }

                    @Override
                    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                        if (isDebugEnabled()) {
                            Log.d(tag, "onPurchaseRequest: ");
                        }
                    }

                    @Override
                    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                        if (isDebugEnabled()) {
                            Log.d(tag, "onRewardRequest: ");
                        }
                    }
                });
                // The first content request. isContentReady in show stays false until it
                // finishes.
                placement.requestContent();

                if (isDebugEnabled()) {
                    Log.d(tag, "onConnectSuccess: ");
                }
            }

            @Override
            public void onConnectFailure() {
                if (isDebugEnabled()) {
                    Log.d(tag, "onConnectFailure: ");
                }
            }
        };

        balanceListener = new TJGetCurrencyBalanceListener() {
            @Override
            public void onGetCurrencyBalanceResponse(String currencyName, final int amount) {
                // A zero balance has nothing to claim, and with no listener set nothing could
                // grant it, so no spend request is made and the balance waits on the server.
                if (amount != 0 && rewardCallback != null) {
                    // Spends the whole balance. With 40 coins, spendCurrency(40) empties it, so
                    // the next resume does not grant the same 40 again. amount is final so the
                    // spend callback can grant it.
                    Tapjoy.spendCurrency(amount, new TJSpendCurrencyListener() {
                        @Override
                        public void onSpendCurrencyResponse(String currencyName, int balance) {
                            // The reward is granted only after the spend succeeds.
                            if (rewardCallback != null) {
                                rewardCallback.prepareReward(amount);
                            }

                            if (isDebugEnabled()) {
                                Log.d(tag, "onSpendCurrencyResponse: ");
                            }
                        }

                        @Override
                        public void onSpendCurrencyResponseFailure(String errorMessage) {
                            if (isDebugEnabled()) {
                                Log.d(tag, "onSpendCurrencyResponseFailure: " + errorMessage);
                            }
                        }
                    });
                }

                if (isDebugEnabled()) {
                    Log.d(tag, "onGetCurrencyBalanceResponse: ");
                }
            }

            @Override
            public void onGetCurrencyBalanceResponseFailure(String errorMessage) {
                if(isDebugEnabled()) {
                    Log.d(tag, "onGetCurrencyBalanceResponseFailure: " + errorMessage);
                }
            }
        };

        // Connect options turn SDK logging off and set the Android ID as the Tapjoy user ID.
        Hashtable<String, String> connectFlags = new Hashtable<>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
        connectFlags.put("TJC_OPTION_USER_ID", getAndroidId());

        // Connects with getContext() rather than the activity, and the result arrives in
        // connectListener.
        Tapjoy.connect(getContext(), apiKey, connectFlags, connectListener);

        if (isDebugEnabled()) {
            Log.d(tag, "init: ");
        }
    }

    public void setRewardListener(RewardListener listener) {
        rewardCallback = listener;

        if (isDebugEnabled()) {
            Log.d(tag, "setRewardListener: ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is checked on every resume, so coins earned in the offer wall are granted
        // when the user comes back to the app.
        Tapjoy.getCurrencyBalance(balanceListener);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        // Activity start and stop are forwarded so Tapjoy sees the same lifecycle as the app.
        Tapjoy.onActivityStart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        Tapjoy.onActivityStop(activity);
    }

    public void show() {
        // The null check comes first, so isContentReady is never called on a missing placement.
        if (placement != null && placement.isContentReady()) {
            placement.showContent();

            Log.d(tag, "show: ");
        } else {
            // runOnUiThread lets show be called from any thread, because the toast must be made on
            // the UI thread.
            activity.runOnUiThread(TapjoyErrorToastTask.create(this));
        }
    }

    void showErrorToast() {
        Toast.makeText(activity, R.string.content_error_toast, Toast.LENGTH_LONG).show();
    }
}
