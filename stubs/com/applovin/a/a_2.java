/*
 * Stand-in for an AppLovin native ad: a numbered placeholder whose icon, impression and click
 * URLs point at this machine.
 */
package com.applovin.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class a_2 {

    private static final String BASE_URL = "http://localhost/applovin/";

    private final int number;

    a_2(int number) {
        this.number = number;
    }

    /** The title. */
    public String d() {
        return "Sponsored app " + number;
    }

    /** The description. */
    public String e() {
        return "Placeholder native ad " + number;
    }

    /** The call to action. */
    public String f() {
        return "Open";
    }

    /** The icon URL. */
    public String g() {
        return BASE_URL + "icon/" + number + ".png";
    }

    /** The impression tracking URL. */
    public String i() {
        return BASE_URL + "impression/" + number;
    }

    /** A click: opens the ad's URL. */
    public void a(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BASE_URL + "click/" + number)));
    }
}
