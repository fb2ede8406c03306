/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a blank ad
 * that lets the app's screens run without the ad network.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * A blank banner, 50dp high.
 */
public class AdView extends View implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("AdView", "banner " + placementId + " loaded");
    }

    public void destroy() {
        Log.i("AdView", "banner " + placementId + " destroyed");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }
}
