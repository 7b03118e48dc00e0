/*
 * Connects the Adscend SDK offerwall. attach hands the application context, the three ids and
 * offersCallback to the SDK, and showOffers starts OffersActivity built from the same ids.
 * offersCallback adds up the currency values it receives and passes the total to prepareReward.
 * Unlike the video providers, it never calls grantReward.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.adscendmedia.sdk.ui.OffersActivity;
import com.misaza.colroot.manager.reward.RewardListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * An offerwall that loads offers from Adscend
 * and depends on the Adscend SDK.
 *
 */

public class AdscendOfferWall extends BaseOfferWall {

    private RewardListener rewardListener;
    private Context context;

    private String publisherId = "YOUR_ADSCEND_PUBLISHER_ID";
    private String appId = "YOUR_ADSCEND_ADWALL_ID";
    private String subId = "demo_subid1";

    public AdscendOfferWall(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attach(Activity activity) {
        super.attach(activity);

        // offersCallback is a field initializer, so it is already assigned during construction,
        // before attach can pass it here.
        com.adscendmedia.sdk.ui.a_2.a(activity.getApplicationContext(), publisherId, appId, subId, offersCallback);
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void showOffers() {

        Intent intent = OffersActivity.a(context, publisherId, appId, subId);

        // Start an activity with the Adscend Offerwall
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, and
        // context may be such a context.
        context.startActivity(intent);
    }

    com.adscendmedia.sdk.a.b_2 offersCallback = new com.adscendmedia.sdk.a.b_2() {
        @Override
        public void a(ArrayList<Map<String, String>> virtualCurrency) {
            // Every value of every map is added. For example, [{a:"10"},{b:"5"}] gives 15. A null
            // or non-numeric value makes parseInt throw NumberFormatException out of the callback.
            int reward = 0;

            if (virtualCurrency != null) {

                for (Map e : virtualCurrency) {
                    Iterator iterator = e.entrySet().iterator();
                    while(iterator.hasNext()) {
                        Map.Entry pair = (Map.Entry)iterator.next();
                        reward += Integer.parseInt("" + pair.getValue());
                        // Removing through the iterator avoids ConcurrentModificationException and
                        // leaves each passed map empty afterwards.
                        iterator.remove();
                    }
                }
            }

            // A null list or a total of zero makes no call.
            if (reward > 0) {

                rewardListener.prepareReward(reward);
            }
        }

        @Override
        public void a(Object error) {
            // Errors are ignored
        }
    };
}
