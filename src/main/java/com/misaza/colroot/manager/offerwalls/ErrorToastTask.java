package com.misaza.colroot.manager.offerwalls;

/**
 * Posted through runOnUiThread so that the NativeX error toast is created on the UI thread.
 */
final class ErrorToastTask implements Runnable {

    private final NativeXOfferWall offerWall;

    private ErrorToastTask(NativeXOfferWall offerWall) {
        this.offerWall = offerWall;
    }

    public static Runnable create(NativeXOfferWall offerWall) {
        return new ErrorToastTask(offerWall);
    }

    @Override
    public void run() {
        offerWall.showErrorToast();
    }
}
