/*
 * Runnable that shows TapjoyOfferWall's error toast. show posts it with runOnUiThread when no
 * placement content is ready.
 */
package com.misaza.colroot.manager.offerwalls;

final class TapjoyErrorToastTask implements Runnable {

    private final TapjoyOfferWall offerWall;

    private TapjoyErrorToastTask(TapjoyOfferWall offerWall) {
        this.offerWall = offerWall;
    }

    public static Runnable create(TapjoyOfferWall offerWall) {
        return new TapjoyErrorToastTask(offerWall);
    }

    @Override
    public void run() {
        offerWall.showErrorToast();
    }
}
