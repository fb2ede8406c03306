// Stand-in for the StartApp SDK's NativeAdPreferences (an ad service, not served here).
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {

    int adsNumber = 1;
    boolean autoBitmapDownload;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    /** Accepted for the caller; the stand-in's images are all one small size. */
    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
