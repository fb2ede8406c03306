package com.solravan.randomvideochat.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;

import com.solravan.randomvideochat.App;
import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.core.ui.activity.CoreSplashActivity;

import unnamed.AuthManager;
import unnamed.AppPreferences;
import unnamed.AppInitializer;

public class SplashActivity extends CoreSplashActivity {

    private AuthManager authManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AppInitializer.init(getApplicationContext());

        // Resets the searching flag at launch so a state left from a previous run cannot block
        // polling.
        AppPreferences.setValue(AppPreferences.searchingKey, false, this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int phoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // Init starts at once only when both phone state and camera are granted.
            if (phoneStatePermission != PackageManager.PERMISSION_DENIED && cameraPermission != PackageManager.PERMISSION_DENIED) {
                startInit();
            } else {
                // Request code 1 is matched in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA}, 1);
            }
        } else {
            startInit();
        }
    }

    private void startInit() {
        authManager = AuthManager.getInstance();
        App.getInstance().isActive = true;

        // proceed() is reached once the permissions are granted, or can no longer be asked for,
        // and canProceed agrees;
        // openNextScreen then shows login and closes the splash.
        if (canProceed()) {
            proceed();
        }
    }

    @Override
    public void openNextScreen() {
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getInstance().isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // A refusal asks again while the system can still show the request; once it no
                // longer can ("don't ask again"), the app goes on without the permissions.
                if ((grantResults.length != 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)
                        && (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE) || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))) {
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA}, 1);
                } else {
                    startInit();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
}
