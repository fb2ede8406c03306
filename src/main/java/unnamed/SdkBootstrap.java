package unnamed;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the ad SDK for a screen that shows ads.
 */
public class SdkBootstrap {

    private final Context context;

    private SdkBootstrap(Context context) {
        this.context = context;
    }

    public static SdkBootstrap from(Context context) {
        return new SdkBootstrap(context);
    }

    public void start() {
        AudienceNetworkAds.initialize(context);
    }
}
