package unnamed;

import android.content.Context;

import com.elvatra.mst.livechatting.Start_Activity;

/**
 * Hands the application context to the helpers that have none of their own.
 */
public class AppInitializer {

    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        MessageUtils.init(appContext);
        Start_Activity.AppItem.init(appContext);
    }
}
