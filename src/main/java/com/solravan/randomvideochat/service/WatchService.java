/*
 * A started, unbound service whose work happens in onTaskRemoved: it reads the stored device
 * token, enqueues a cancel request to the matchmaking server and stops itself. START_NOT_STICKY
 * keeps the system from restarting it after a kill, and onBind returns null, so it cannot be
 * bound.
 */
package com.solravan.randomvideochat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiServiceManager;
import unnamed.AppPreferences;
import unnamed.SearchResponse;
import unnamed.SearchService;

/**
 * Runs while the app searches; when the user swipes the app's task away it takes this device off
 * the matchmaking queue and stops.
 */
public class WatchService extends Service {

    private static final String TAG = "WatchService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        String token = AppPreferences.getValue(AppPreferences.tokenKey, "", this);
        ApiServiceManager.getInstance().createService(SearchService.class)
                .cancelSearch(token).enqueue(new CancelCallback());
        // stopSelf runs right after enqueue. The call is asynchronous, so the request may still be
        // in flight, and its callback only logs a failure.
        stopSelf();
    }

    static class CancelCallback implements Callback<SearchResponse> {
        @Override
        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        }

        @Override
        public void onFailure(Call<SearchResponse> call, Throwable t) {
            Log.w(TAG, "cancelling the search failed", t);
        }
    }
}
