/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a blank ad
 * that lets the app's screens run without the ad network.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized for " + context.getPackageName());
    }
}
