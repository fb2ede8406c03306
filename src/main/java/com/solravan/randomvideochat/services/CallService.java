/*
 * Performs a chat login for a QBUser passed in the start intent and, if a PendingIntent came with
 * it, reports the outcome through that intent. The login runs synchronously inside onStartCommand,
 * on the main thread, before the reply is sent.
 */
package com.solravan.randomvideochat.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.quickblox.users.model.QBUser;

import unnamed.SessionManager;

/**
 * Logs the signed-up user in to chat and, when started with a PendingIntent, answers it with
 * result code 1002 and the extras login_result and login_error_message.
 */
public class CallService extends Service {

    private static final String TAG = "CallService";

    public static final int LOGIN_RESULT_CODE = 1002;
    private static final String EXTRA_LOGIN_RESULT = "login_result";
    private static final String EXTRA_LOGIN_ERROR_MESSAGE = "login_error_message";

    private static final String EXTRA_USER = "user";
    private static final String EXTRA_PENDING_INTENT = "pending_intent";

    public static void start(Context context, QBUser user, PendingIntent pendingIntent) {
        Intent intent = new Intent(context, CallService.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_PENDING_INTENT, pendingIntent);
        context.startService(intent);
    }

    /**
     * Starts a login whose result nobody receives.
     */
    public static void start(Context context, QBUser user) {
        start(context, user, null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Guards against a null intent, which would carry no user to read.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        QBUser user = (QBUser) intent.getSerializableExtra(EXTRA_USER);
        PendingIntent pendingIntent = intent.getParcelableExtra(EXTRA_PENDING_INTENT);

        // A missing user counts as a failed login, and SessionManager is not called.
        boolean loggedIn = user != null && SessionManager.getInstance().login(user);
        if (pendingIntent != null) {
            Intent result = new Intent();
            result.putExtra(EXTRA_LOGIN_RESULT, loggedIn);
            // The error message is null on success and a fixed text on failure, so a receiver can
            // test either extra.
            result.putExtra(EXTRA_LOGIN_ERROR_MESSAGE, loggedIn ? null : "Chat login failed");
            try {
                pendingIntent.send(this, LOGIN_RESULT_CODE, result);
            } catch (PendingIntent.CanceledException e) {
                Log.e(TAG, "Login result not delivered", e);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
