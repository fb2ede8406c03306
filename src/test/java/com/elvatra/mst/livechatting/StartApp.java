/*
 * Walks the app from the splash through the home screen to the exit screen and prints each
 * screen's visible views; nothing is asserted. A matchmaking server and a cross-promotion server
 * serving a one-app list are started, and their URLs go into the matchmaking.base and
 * adservice.base properties before any activity is built; the finally block stops both. Each next
 * screen is built from the intent the previous screen started, found by open.
 */
package com.elvatra.mst.livechatting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CrossPromoServer;
import server.MatchmakingServer;

/**
 * The README's start command: runs the manifest's launcher activity under Robolectric with the two
 * stand-in servers up and the settings pointing at them, and prints what each screen shows as a
 * user goes from the splash to the home screen and, with back, to the exit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MatchmakingServer matchmaking = new MatchmakingServer();
        matchmaking.start();
        // This uses a plain temporary file because no JUnit rule is used here; deleteOnExit
        // removes it when the JVM ends.
        File apps = File.createTempFile("apps", ".json");
        apps.deleteOnExit();
        CrossPromoServer crossPromo = new CrossPromoServer(apps.getPath());
        crossPromo.start();
        // The list is written after start because the icon URL uses crossPromo.url().
        Files.write(apps.toPath(), ("[{\"app_name\":\"Sky Notes\",\"app_desc\":\"Notes\",\"package_name\":\"com.example.skynotes\","
                + "\"app_icon\":\"" + crossPromo.url() + "icons/sky.png\"}]").getBytes(StandardCharsets.UTF_8));
        System.setProperty("matchmaking.base", matchmaking.url());
        System.setProperty("adservice.base", crossPromo.url());
        try {
            // With both permissions granted, the splash goes to the home screen after the two
            // seconds idled below, as in LaunchTest's granted case.
            shadowOf(RuntimeEnvironment.getApplication())
                    .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            Activity home = open(splash);
            print(home);
            // Back on the home screen starts the exit screen, which open reads next.
            home.onBackPressed();

            Activity exit = open(home);
            CountDownLatch fetched = new CountDownLatch(1);
            // A marker on the serial executor runs only after the tasks queued before it, so the
            // exit screen's work is done once the latch drops.
            AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
            fetched.await(10, TimeUnit.SECONDS);
            // This runs what the finished tasks posted to the main thread, so the print shows the
            // filled grid.
            shadowOf(Looper.getMainLooper()).idle();
            print(exit);
        } finally {
            matchmaking.stop();
            crossPromo.stop();
        }
    }

    private static Activity open(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is loaded from the intent's component name, so any screen can be followed
        // without naming it here.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is built with the started intent, so the new screen sees the extras it was
        // given.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Prints one line for each view that has a named id or text, indenting its children under it.
     * Views with neither are skipped, and their children keep the parent's indent, which keeps
     * plain layout wrappers out of the tree.
     */
    private static void print(View view, String indent) {
        // A view that is not visible is left out together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above this value are looked up by entry name; other ids print no name.
        String name = view.getId() != View.NO_ID && view.getId() > 0x7f000000
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // A TextView shows its text in quotes; any other view shows its content description in
        // brackets, if it has one.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + name + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), name.isEmpty() && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
