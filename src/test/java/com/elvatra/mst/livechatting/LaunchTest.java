/*
 * Covers the launch path: the two splash activities, the home screen and Main2Activity, each built
 * under Robolectric and followed by reading the intents it started. The splash tests either grant
 * the READ_PHONE_STATE and CAMERA permissions up front or answer the request themselves through
 * answerPermissions. They then advance the main looper two seconds with waitForSplash and expect
 * Start_Activity to open. setUp stores true under searchingKey so a test can see the second splash
 * change it.
 */
package com.elvatra.mst.livechatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.solravan.randomvideochat.activities.LoginActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The order matters: answerPermissions sends these names with a results array, and the two are
     * paired by index.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // Storing true here lets secondSplashDoesTheSame see the second splash store false.
        AppPreferences.setValue(AppPreferences.searchingKey, true, application);
    }

    private static void waitForSplash() {
        // The tests expect the splash's delayed move to the home screen to run within these two
        // seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Whether the activity has opened the screen, passing over permission requests. */
    private static boolean opened(Activity from, Class<?> screen) {
        // Each getNextStartedActivity call removes an intent from the queue, so a second check
        // only sees intents started after the first one.
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        assertTrue(opened(from, screen));
    }

    @Test
    public void splashOpensHomeWhenBothPermissionsAreGranted() {
        shadowOf(application).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Right after setup, the splash has stored false under KEY_FLAG; the default of true makes
        // a missing value fail the test.
        assertFalse(AppPreferences.getValue(AppPreferences.KEY_FLAG, true, application));
        waitForSplash();
        assertOpened(splash, Start_Activity.class);
        assertTrue(splash.isFinishing());
    }

    /** Answers the splash's permission request as the system does. */
    private static void answerPermissions(Activity activity, int... results) {
        ShadowActivity shadow = shadowOf(activity);
        // This is the pending startActivityForResult request Robolectric recorded; its request
        // code goes back with the result.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Hands the answer back to the activity as the result of that request.
        shadow.receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void splashAsksAgainWhileRefusedAndGoesOnOnceGranted() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // The first request, made during setup, has to use request code 1.
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(1, first.requestCode);
        // The camera was refused without "don't ask again", so the system can still ask.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        answerPermissions(splash, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        // A new request object shows the splash asked again after the camera was refused.
        assertNotSame(first, shadow.getLastRequestedPermission());
        waitForSplash();
        // While the camera is still refused, the home screen must not open.
        assertFalse(opened(splash, Start_Activity.class));

        answerPermissions(splash, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        waitForSplash();
        assertOpened(splash, Start_Activity.class);
    }

    @Test
    public void bothSplashesGoOnWhenTheSystemCanNoLongerAsk() {
        // The rationale flag is false by default, so this refusal counts as one the system can no
        // longer ask about, and the splash still has to go on.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        waitForSplash();
        assertOpened(splash, Start_Activity.class);

        Activity second = Robolectric.buildActivity(com.solravan.randomvideochat.activities.SplashActivity.class).setup().get();
        // The second splash has to go on even with both permissions refused.
        answerPermissions(second, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        waitForSplash();
        assertOpened(second, Start_Activity.class);
    }

    @Test
    public void secondSplashDoesTheSame() {
        shadowOf(application).grantPermissions(PERMISSIONS);
        com.solravan.randomvideochat.activities.SplashActivity splash = Robolectric
                .buildActivity(com.solravan.randomvideochat.activities.SplashActivity.class).setup().get();

        // The second splash stores false under searchingKey, which setUp had set to true.
        assertFalse(AppPreferences.getValue(AppPreferences.searchingKey, true, application));
        waitForSplash();
        assertOpened(splash, Start_Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeStartOpensMain2AndBackOpensTheExitScreen() {
        Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();

        home.findViewById(R.id.start_button).performClick();
        assertOpened(home, Main2Activity.class);

        // Back on the home screen has to open the exit screen.
        home.onBackPressed();
        assertOpened(home, AdViewExit.class);
    }

    @Test
    public void main2ShowsTheBannerAndItsLoginImageOpensLogin() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();

        ViewGroup banner = main.findViewById(R.id.banner_container);
        // After setup, the banner container has to hold the ad view as its first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        main.findViewById(R.id.login_image).performClick();
        assertOpened(main, LoginActivity.class);
    }
}
