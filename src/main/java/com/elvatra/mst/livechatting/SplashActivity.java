/*
 * Splash screen built on CoreSplashActivity that initialises the app, plays a logo animation and
 * resets a stored flag. On API 23 and later it first asks for READ_PHONE_STATE and CAMERA unless
 * both are already granted. initApp is reached by either path, sets the app active and calls the
 * inherited proceed only when canProceed allows it. openNextScreen then starts LoginActivity and
 * closes the splash.
 */
package com.elvatra.mst.livechatting;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.solravan.randomvideochat.App;
import com.solravan.randomvideochat.activities.LoginActivity;
import com.solravan.randomvideochat.core.ui.activity.CoreSplashActivity;

import unnamed.AppInitializer;
import unnamed.AppPreferences;
import unnamed.AuthManager;

public class SplashActivity extends CoreSplashActivity {

    private AuthManager authManager;
    ImageView logoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        AppInitializer.init(getApplicationContext());

        logoView = findViewById(R.id.logo);
        // With one value, the animator runs from the current scale to 0.5; REVERSE with one repeat
        // shrinks over 3333 ms and grows back over another 3333 ms.
        ObjectAnimator animationX = ObjectAnimator.ofFloat(logoView, "scaleX", .5f);
        animationX.setRepeatMode(ValueAnimator.REVERSE);
        animationX.setRepeatCount(1);
        animationX.setDuration(3333);

        ObjectAnimator animationY = ObjectAnimator.ofFloat(logoView, "scaleY", .5f);
        animationY.setRepeatMode(ValueAnimator.REVERSE);
        animationY.setRepeatCount(1);
        animationY.setDuration(3333);

        // RESTART with one repeat gives two full turns, 6666 ms in all.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(logoView, "rotation", 0, 360);
        rotate.setRepeatMode(ValueAnimator.RESTART);
        rotate.setRepeatCount(1);
        rotate.setDuration(3333);

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(animationX).with(animationY);
        // Y scales with X, and the rotation starts only after animationX finishes both passes, so
        // it runs from about 6.7 s to 13.3 s after start.
        scaleDown.play(animationX).before(rotate);

        scaleDown.start();

        // The flag is written false on every launch of this screen.
        AppPreferences.putBoolean(AppPreferences.KEY_FLAG, false, SplashActivity.this);

        // Runtime permission checks exist only from API 23; older versions grant them at install,
        // so initApp runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE);

            int hasCameraPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);

            if (hasReadPhoneStatePermission == PackageManager.PERMISSION_GRANTED &&
                    hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                initApp();
            } else {
                // Request code 1 is the value matched in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.CAMERA},
                        1);
            }
        } else {
            initApp();
        }
    }

    private void initApp() {
        authManager = AuthManager.getInstance();
        // Marks the app active before deciding whether to move on.
        App.getInstance().isActive = true;
        // proceed is called only when the inherited canProceed returns true.
        if (canProceed()) {

            proceed();
        }
    }

    @Override
    public void openNextScreen() {
        LoginActivity.start(this);
        // Finishing removes the splash from the back stack, so back from the login screen does not
        // return here.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set again on resume, so the flag is true whenever this screen is in front.
        App.getInstance().isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Both results must be granted; an interrupted request can return an empty array,
                // which falls through to the rationale check.
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initApp();
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
                        || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.CAMERA},
                            1);
                } else {
                    // Once prompting is blocked, the app starts anyway without the permissions.
                    initApp();
                }
            }
            break;
            default: {
                // Unknown request codes are handed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;
        }
    }
}
