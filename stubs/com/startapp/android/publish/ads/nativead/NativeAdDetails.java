// Stand-in for the StartApp SDK's NativeAdDetails (an ad service, not served here): a blank ad
// whose impressions and clicks are only logged.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

public class NativeAdDetails {

    static final String TAG = "StartAppNativeAd";

    private final String title;
    private final Bitmap image;

    NativeAdDetails(String title, boolean withImage) {
        this.title = title;
        if (withImage) {
            image = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.GRAY);
        } else {
            image = null;
        }
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public void sendImpression(Context context) {
        Log.i(TAG, "impression: " + title);
    }

    public void sendClick(Context context) {
        Log.i(TAG, "click: " + title);
    }
}
