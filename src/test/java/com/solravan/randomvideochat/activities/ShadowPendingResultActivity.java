package com.solravan.randomvideochat.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric answers Activity.createPendingResult with null (its activity manager is a null
 * proxy), so nothing sent back reaches onActivityResult. This shadow hands out a broadcast
 * PendingIntent instead and delivers what is sent through it (code and fill-in intent) to the
 * activity's onActivityResult, as the system does on a device. It is meant to be listed in
 * src/test/resources/robolectric.properties (shadows=) so that every test class runs with it:
 * swapped in for one class only, an activity class already shadowed by an earlier test class in
 * the same sandbox keeps its plain ShadowActivity and the call fails with a ClassCastException.
 */
@Implements(Activity.class)
public class ShadowPendingResultActivity extends ShadowActivity {

    @RealObject
    private Activity activity;

    @Implementation
    protected PendingIntent createPendingResult(final int requestCode, Intent data, int flags) {
        String action = activity.getPackageName() + ".PENDING_RESULT_" + requestCode;
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                activity.unregisterReceiver(this);
                callOnActivityResult(requestCode, getResultCode(), intent);
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        return PendingIntent.getBroadcast(activity, requestCode,
                new Intent(action).setPackage(activity.getPackageName()), flags | PendingIntent.FLAG_MUTABLE);
    }
}
