/*
 * Base for the offerwall and video-ad wrappers. It holds the constructor context, offers empty
 * attach and initialize hooks plus lifecycle methods that only log, and reads the device's
 * ANDROID_ID from Settings.Secure through that context.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public abstract class BaseOfferWall {

    private Context context;
    /**
     * Private and assigned only here, so isDebugEnabled returns false and every debug log in the
     * subclasses is skipped.
     */
    private boolean debugEnabled = false;
    /**
     * getClass() gives the runtime subclass, so a MyAppLovin instance logs under
     * com.misaza.colroot.manager.offerwalls.MyAppLovin.
     */
    final String tag = getClass().getName();

    public BaseOfferWall(Context context) {
        this.context = context;
    }

    public void attach(Activity activity) {

    }

    public void initialize() {

    }

    public void onStart(Activity activity) {
        if (debugEnabled) Log.d(tag, "onStart: ");
    }

    public void onResume() {
        if (debugEnabled) Log.d(tag, "onResume: ");
    }

    public void onPause() {
        if (debugEnabled) Log.d(tag, "onPause: ");
    }

    public void onStop(Activity activity) {
        if (debugEnabled) Log.d(tag, "onStop: ");
    }

    String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public Context getContext() {
        return context;
    }

    boolean isDebugEnabled() {
        return debugEnabled;
    }
}
