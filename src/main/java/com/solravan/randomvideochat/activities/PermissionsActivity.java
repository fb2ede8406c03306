/*
 * A screen whose only logic is a permission request. start packs the permission names and a
 * location flag into the intent, onCreate builds one list and asks for all of them at once, and
 * the system's answer closes the screen.
 */
package com.solravan.randomvideochat.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.solravan.randomvideochat.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks for the permissions it is given (and location when asked to) and closes once answered.
 */
public class PermissionsActivity extends BaseActivity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_NEED_LOCATION = "need_location";
    private static final int REQUEST_CODE = 1;

    public static void start(Activity activity, boolean needLocation, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_NEED_LOCATION, needLocation);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        ArrayList<String> permissions = new ArrayList<>();
        // getStringArrayExtra returns null when the extra is missing, and Arrays.asList would then
        // throw, so the intent must come from start. Calling start with no permissions passes an
        // empty array, not null.
        permissions.addAll(Arrays.asList(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS)));
        if (getIntent().getBooleanExtra(EXTRA_NEED_LOCATION, false)) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in onCreate closes the screen. The grant results are not read, so
        // a denial and a grant both end here.
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }
}
