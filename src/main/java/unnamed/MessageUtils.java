/*
 * Shows long toasts using the application context that AppInitializer passes to init; init must
 * run first, as it does from App.onCreate.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {

    private static Context context;

    static void init(Context appContext) {
        context = appContext;
    }

    public static void showToast(int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
