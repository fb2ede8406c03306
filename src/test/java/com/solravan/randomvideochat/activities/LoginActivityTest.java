/*
 * Runs the login screen against a local matchmaking server started once for the whole class.
 * startOn sets the device id, types a nickname and taps start. The wait helpers then loop over
 * runOnce for up to ten seconds, until SearchingActivity is started or a dialog appears; runOnce
 * idles the main looper and runs any CallService the app asked for. The failure cases expect the
 * "Something went wrong!" dialog, with the form shown again and the loading indicator gone.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.quickblox.users.model.QBUser;
import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.services.CallService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import server.MatchmakingServer;
import unnamed.AppPreferences;
import unnamed.AuthManager;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Shared by every test in the class; each test below uses a distinct device id on it, except
     * the test that deliberately repeats one.
     */
    private static MatchmakingServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /** When set, the server the app talks to once the chat login has started. */
    private String serverAfterChatLogin;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MatchmakingServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // Reset before each test because some tests point the property at another server.
        System.setProperty("matchmaking.base", server.url());
    }

    @Test
    public void nicknameAndStartLeadThroughLoginToSearching() throws Exception {
        startOn("device-alice", "Alice");
        waitForSearching();

        QBUser user = AuthManager.getInstance().getUser();
        assertTrue(user.getLogin().startsWith("UserName"));
        // The password must differ from the plain "UserPass" followed by the stored user id.
        assertNotEquals("UserPass" + AppPreferences.get(AppPreferences.USER_ID, 0, app), user.getPassword());
        assertTrue(SessionManager.getInstance().isSessionActive());
    }

    @Test
    public void secondStartOnSameDeviceSignsInTheTakenLogin() throws Exception {
        startOn("device-twice", "Bob");
        waitForSearching();
        int firstId = AuthManager.getInstance().getUser().getId();
        // The first SearchingActivity start is cleared because waitForSearching only peeks, and it
        // would otherwise find that intent again.
        shadowOf(app).clearNextStartedActivities();

        startOn("device-twice", "Bob");
        waitForSearching();
        // The same chat user id on the second start shows the taken login was signed in rather
        // than created again.
        assertEquals(firstId, (int) AuthManager.getInstance().getUser().getId());
    }

    @Test
    public void emptyNicknameAsksForIt() throws Exception {
        startOn("device-empty", "");
        assertDialog("Username Requires");
    }

    @Test
    public void noNetworkSaysSo() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        startOn("device-offline", "Carol");
        assertDialog("Internet Requires!");
    }

    @Test
    public void serverAnsweringNoSuccessRestoresTheForm() throws Exception {
        // Without a device id the server registers nothing.
        assertFormRestored(startOn("", "Dave"));
    }

    @Test
    public void unreachableServerRestoresTheForm() throws Exception {
        // Starting and then stopping a server leaves a URL on a port nothing listens on, so the
        // app's request fails to connect.
        MatchmakingServer gone = new MatchmakingServer();
        gone.start();
        System.setProperty("matchmaking.base", gone.url());
        gone.stop();
        assertFormRestored(startOn("device-gone", "Erin"));
    }

    @Test
    public void matchAnsweringNoSuccessRestoresTheForm() throws Exception {
        // A restarted server has lost the device's registration and answers match with no success.
        MatchmakingServer restarted = new MatchmakingServer();
        restarted.start();
        try {
            // Registration goes to the shared server; runOnce then switches to this fresh server
            // just before CallService runs, so the match request reaches a server with no record
            // of the device.
            serverAfterChatLogin = restarted.url();
            assertFormRestored(startOn("device-lost", "Frank"));
        } finally {
            restarted.stop();
        }
    }

    @Test
    public void matchAnswerWithoutABodyRestoresTheForm() throws Exception {
        // A server with no pages answers the match request 404, with no body to read.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.start();
        try {
            serverAfterChatLogin = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
            assertFormRestored(startOn("device-blank", "Gina"));
        } finally {
            empty.stop(0);
        }
    }

    private LoginActivity startOn(String deviceId, String nickname) {
        // The app reads this device id from the secure settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(nickname);
        activity.findViewById(R.id.startButton).performClick();
        return activity;
    }

    private void waitForSearching() throws Exception {
        Intent next = null;
        // The deadline uses wall-clock time because the server answers on its own threads, not on
        // the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < end) {
            runOnce();
            // peek leaves the intent queued, so later checks and clears still see it.
            next = shadowOf(app).peekNextStartedActivity();
        }
        assertNotNull("SearchingActivity was not opened", next);
        assertEquals(SearchingActivity.class.getName(), next.getComponent().getClassName());
    }

    private void assertDialog(String title) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            runOnce();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        assertEquals(title, shadowOf(dialog).getTitle().toString());
    }

    private void assertFormRestored(LoginActivity activity) throws Exception {
        assertDialog("Something went wrong!");
        // The panel, the nickname field and the start button all have to be shown again, and the
        // loading indicator hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panelLogin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_username).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingIndicator).getVisibility());
    }

    /** Runs what is posted on the main looper and, as the system would, the CallService started. */
    private void runOnce() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService removes the intent, so each requested start is run only once.
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            // The server is switched only at this point, after the login has reached the step that
            // starts CallService.
            if (serverAfterChatLogin != null) {
                System.setProperty("matchmaking.base", serverAfterChatLogin);
            }
            // This runs create and onStartCommand with flags 0 and start id 1 on the test thread.
            Robolectric.buildService(CallService.class, service).create().startCommand(0, 1);
        }
        // The pause gives the server's threads time to answer between looper passes.
        Thread.sleep(10);
    }
}
