// Stand-in for QuickBlox's push to call opponents (a sign-in, chat and video-call service, not
// served here): the push is only logged.
package unnamed;

import android.util.Log;

import java.util.List;

public class CallNotifier {

    static final String TAG = "CallNotifier";

    public static void notifyIncoming(List<Integer> opponents, String callerName) {
        Log.i(TAG, "incoming call from " + callerName + " pushed to " + opponents);
    }
}
