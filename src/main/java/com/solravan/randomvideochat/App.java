/*
 * The Application subclass: onCreate stores itself as the process-wide instance and passes itself
 * to AppInitializer before any activity starts. It also holds two public fields that screens
 * share, plus helpers for a plain OK dialog and a connectivity check.
 */
package com.solravan.randomvideochat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solravan.randomvideochat.activities.SearchingActivity;

import unnamed.AppInitializer;

public class App extends Application {

    private static App instance;

    public boolean isActive;
    public SearchingActivity searchingActivity;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInitializer.init(this);
    }

    public void showDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network, giving false; otherwise the
        // result is true only when that network is connected.
        return info != null && info.isConnected();
    }
}
