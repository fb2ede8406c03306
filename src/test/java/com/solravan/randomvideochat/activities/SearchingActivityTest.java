/*
 * Tests the searching screen and WatchService against a fresh matchmaking server for each test.
 * setUp clears the chat session singleton and the current call, stores a user and this device's
 * token, and registers the device on the server with chat user id 7. A test may log in to chat,
 * make a second device wait with strangerWaits, then start the screen and call waitUntil, which
 * idles the main looper every 20 ms while the server answers on its own threads. Results are read
 * from the intents and services the shadows recorded, the current CallManager session, toasts, log
 * lines and the server's private waiting collection.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.quickblox.users.model.QBUser;
import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.service.WatchService;
import com.solravan.randomvideochat.services.CallService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import server.MatchmakingServer;
import unnamed.AppPreferences;
import unnamed.AuthManager;
import unnamed.CallManager;
import unnamed.ConferenceRequestFactory;
import unnamed.ConferenceSession;
import unnamed.ConferenceTypes;
import unnamed.ResponseError;
import unnamed.SessionCallback;
import unnamed.SessionManager;
import unnamed.UserApi;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {

    /**
     * This device's id, stored as its token in setUp.
     */
    private static final String DEVICE = "device-a";
    /**
     * A second device that plays the waiting partner.
     */
    private static final String STRANGER = "device-b";

    private final Application app = RuntimeEnvironment.getApplication();
    private MatchmakingServer server;
    /**
     * Set by startSearching or directly by a test; tearDown takes it through pause, stop and
     * destroy.
     */
    private ActivityController<SearchingActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MatchmakingServer();
        server.start();
        System.setProperty("matchmaking.base", server.url());
        // The chat session and the current call are app-wide singletons: start each test without.
        Field session = SessionManager.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        CallManager.getInstance(app).startConference(null);

        QBUser user = new QBUser();
        user.setLogin("UserName7");
        user.setPassword("UserPass7");
        user.setFullName("UserName7");
        AuthManager.getInstance().setUser(user);
        // The device id is stored under tokenKey, the same value the server's search posts use as
        // "token".
        AppPreferences.put(AppPreferences.tokenKey, DEVICE, app);
        // Gives the server a record for this device, linked to chat user 7.
        registerDevice(DEVICE, 7);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Winds down the screen the test left before the server is stopped.
            controller.pause().stop().destroy();
        }
        server.stop();
        CallManager.getInstance(app).startConference(null);
    }

    @Test
    public void matchWithAWaitingStrangerStartsAVideoCallToIt() throws Exception {
        logInToChat();
        // With camera and audio granted, no PermissionsActivity is expected, so the single started
        // activity has to be the call screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The partner's chat user id, 4242, is the opponent the call must hold.
        strangerWaits(4242);

        SearchingActivity activity = startSearching(null);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return CallManager.getInstance(app).getCurrentSession() != null;
            }
        });

        ConferenceSession call = CallManager.getInstance(app).getCurrentSession();
        assertEquals(Arrays.asList(4242), call.getOpponents());
        assertEquals(ConferenceTypes.ConferenceType.QB_CONFERENCE_TYPE_VIDEO, call.getConferenceType());
        List<Intent> started = startedActivities(activity);
        assertEquals(1, started.size());
        assertEquals(CallActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The call is outgoing, so is_incoming has to be false; the default of true makes a
        // missing extra fail.
        assertFalse(started.get(0).getBooleanExtra("is_incoming", true));
    }

    @Test
    public void missingCallPermissionsAreAskedForAfterTheMatch() throws Exception {
        logInToChat();
        // Nothing is granted here, so the match also has to open PermissionsActivity, asking for
        // camera then audio in that order.
        strangerWaits(4242);

        final SearchingActivity activity = startSearching(null);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });

        List<Intent> started = startedActivities(activity);
        assertEquals(1, count(started, CallActivity.class));
        assertEquals(1, count(started, PermissionsActivity.class));
        for (Intent intent : started) {
            if (intent.getComponent().getClassName().equals(PermissionsActivity.class.getName())) {
                assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                        Arrays.asList(intent.getStringArrayExtra("permissions")));
            }
        }
    }

    @Test
    public void aMatchAnsweredAfterThePauseStartsNoCall() throws Exception {
        logInToChat();
        strangerWaits(4242);

        // The first poll's search is still in flight when the screen pauses.
        controller = Robolectric.buildActivity(SearchingActivity.class).create().start().resume().pause();
        final SearchingActivity activity = controller.get();
        // Without the call permissions the answer also opens PermissionsActivity, which shows it came.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });

        List<Intent> started = startedActivities(activity);
        assertEquals(1, count(started, PermissionsActivity.class));
        // The late answer must not start a call, even though it was handled far enough to ask for
        // permissions.
        assertEquals(0, count(started, CallActivity.class));
        assertNull(CallManager.getInstance(app).getCurrentSession());
    }

    @Test
    public void matchWithoutAChatSessionWarnsAndStartsCallServiceAgain() throws Exception {
        // No logInToChat here, so the match finds no chat session and has to show the
        // expired-session toast and ask for CallService again instead of calling.
        strangerWaits(4242);

        startSearching(null);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });

        assertEquals(app.getString(R.string.warning_session_expired), ShadowToast.getTextOfLatestToast());
        // startedServices drains the service intents the application recorded.
        assertTrue(startedServices().contains(CallService.class.getName()));
        assertNull(CallManager.getInstance(app).getCurrentSession());
    }

    @Test
    public void thirtyPollsWithoutAPartnerOpenBoatActivityOnce() {
        SearchingActivity activity = startSearching(null);
        // The first poll runs during setup; this loop takes 28 more six-second steps (poll 2 to
        // 29), and BoatActivity must not have opened yet.
        for (int poll = 2; poll < 30; poll++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
        assertEquals(0, count(startedActivities(activity), BoatActivity.class));

        // Five more steps pass the thirtieth poll, after which BoatActivity has to have opened
        // exactly once.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }

        assertEquals(1, count(startedActivities(activity), BoatActivity.class));
        // The default "10" is returned only when nothing is stored, so "0" shows the screen stored
        // it.
        assertEquals("0", AppPreferences.getValue(AppPreferences.timeoutKey, "10", app));
    }

    @Test
    public void theSearchAfterATimeoutShowsItAndSearchesAgain() {
        // With timeoutKey already stored as 0, one six-second step has to show "0" in the status
        // text and open no BoatActivity.
        AppPreferences.put(AppPreferences.timeoutKey, "0", app);

        SearchingActivity activity = startSearching(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(0, count(startedActivities(activity), BoatActivity.class));
        assertEquals("0", ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
    }

    @Test
    public void pauseCancelsTheSearchOnTheServer() throws Exception {
        startSearching(null);
        // The device first has to appear in the server's queue; after the pause it has to leave
        // it.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return isWaiting(DEVICE);
            }
        });

        controller.pause();

        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !isWaiting(DEVICE);
            }
        });
    }

    @Test
    public void removingTheTaskCancelsTheSearchAndStopsWatchService() throws Exception {
        // The device is put in the queue directly, with no screen running.
        post("search", "token", DEVICE);
        WatchService service = Robolectric.buildService(WatchService.class).create().get();

        // onTaskRemoved is called directly, with a null intent.
        service.onTaskRemoved(null);

        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !isWaiting(DEVICE);
            }
        });
        // The service has to have stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void openedForACallWithACurrentCallGoesToTheCallScreen() {
        // With isRunForCall set and an audio call current, the screen has to forward at once to
        // CallActivity as an incoming call; the default of false makes a missing extra fail.
        CallManager.getInstance(app).startConference(ConferenceRequestFactory.getInstance(app)
                .createRequest(Arrays.asList(99), ConferenceTypes.ConferenceType.QB_CONFERENCE_TYPE_AUDIO));
        Bundle extras = new Bundle();
        extras.putBoolean("isRunForCall", true);

        SearchingActivity activity = startSearching(extras);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_incoming", false));
    }

    @Test
    public void nativeAdTitleShowsAndFreeAppClickReachesTheAd() {
        SearchingActivity activity = startSearching(null);
        TextView title = activity.findViewById(R.id.adTitle);

        // The native ad's title and a bitmap image have to be shown, and tapping the image has to
        // log an impression and then a click, in that order.
        assertEquals("Sample app 1", title.getText().toString());
        assertTrue(title.isEnabled());
        assertTrue(((ImageView) activity.findViewById(R.id.adImage)).getDrawable() instanceof BitmapDrawable);

        activity.findViewById(R.id.adImage).performClick();

        assertEquals(Arrays.asList("impression: Sample app 1", "click: Sample app 1"), adLogs());
    }

    private SearchingActivity startSearching(Bundle extras) {
        Intent intent = new Intent(app, SearchingActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the screen to resumed; the idle then runs whatever it posted.
        controller = Robolectric.buildActivity(SearchingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Signs the stored user up and logs it in to chat, as LoginActivity and CallService do. */
    private void logInToChat() {
        QBUser user = AuthManager.getInstance().getUser();
        // The callbacks do nothing: the idle below runs what the session request posted, and the
        // login assertion is the check.
        UserApi.getInstance().createSession(user, new SessionCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser result, Bundle params) {
            }

            @Override
            public void onError(ResponseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SessionManager.getInstance().login(user));
    }

    private void strangerWaits(int chatUserId) throws Exception {
        registerDevice(STRANGER, chatUserId);
        post("search", "token", STRANGER);
    }

    private void registerDevice(String deviceId, int chatUserId) throws Exception {
        post("register", "deviceId", deviceId);
        // The match post links the device id to a chat user id on the server.
        post("match", "deviceId", deviceId, "profileId", String.valueOf(chatUserId));
    }

    /**
     * The varargs are name, value pairs: even indexes are names and odd indexes are values, and
     * each value is URL-encoded. For ("match", "deviceId", "device-a", "profileId", "7") the body
     * is deviceId=device-a&profileId=7. An odd count throws at form[i + 1].
     */
    private void post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test; the response body is then closed without being
        // read.
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    /** Whether the server's queue holds the device (the server answers no such question). */
    private boolean isWaiting(String deviceId) throws Exception {
        // The private waiting field is read by reflection; renaming it on the server makes this
        // throw NoSuchFieldException.
        Field waiting = MatchmakingServer.class.getDeclaredField("waiting");
        waiting.setAccessible(true);
        synchronized (server) {
            return ((Collection<?>) waiting.get(server)).contains(deviceId);
        }
    }

    /** Runs the main looper until the condition holds, while the server answers on its threads. */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Ten-second wall-clock limit; the condition is checked before each sleep, so a condition
        // that already holds returns without idling.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            // Idling after the sleep handles replies that arrived in the meantime before the next
            // check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        Intent intent;
        // Drains the queue, so a later call returns only services started since this one.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    private static List<Intent> startedActivities(SearchingActivity activity) {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        // Drains the activity's queue, so a later call sees only starts made after this one.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            intents.add(intent);
        }
        return intents;
    }

    private static int count(List<Intent> intents, Class<?> type) {
        int count = 0;
        for (Intent intent : intents) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                count++;
            }
        }
        return count;
    }

    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        // Messages logged under the native ad's tag, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppNativeAd")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
