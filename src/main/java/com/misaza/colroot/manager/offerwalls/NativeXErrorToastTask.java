/*
 * Runnable that shows NativeXOfferWall's error toast. show posts it with runOnUiThread, so the
 * Toast is made on the UI thread.
 */
package com.misaza.colroot.manager.offerwalls;

final class NativeXErrorToastTask implements Runnable {

    private final NativeXOfferWall offerWall;

    private NativeXErrorToastTask(NativeXOfferWall offerWall) {
        this.offerWall = offerWall;
    }

    public static Runnable create(NativeXOfferWall offerWall) {
        return new NativeXErrorToastTask(offerWall);
    }

    @Override
    public void run() {
        offerWall.showErrorToast();
    }
}
