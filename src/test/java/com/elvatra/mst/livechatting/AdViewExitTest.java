/*
 * Exercises the exit screen under Robolectric against a local cross-promotion HTTP server that
 * serves a two-app JSON list from a temporary file. Each test opens the screen through openExit,
 * which builds the activity and then drains the serial AsyncTask executor and the main looper, so
 * the fetched list is bound to the grid before any assertion. The tests check the grid against the
 * list saved through Start_Activity.AppItem, the per-package download count the server records
 * when a row is tapped, and which link a tap opens depending on the scheme an installed viewer
 * answers. The cancel, back and home buttons are checked last.
 */
package com.elvatra.mst.livechatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.CrossPromoServer;

@RunWith(RobolectricTestRunner.class)
public class AdViewExitTest {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so each test gets its
     * own apps.json file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CrossPromoServer server;
    private Application application;

    @Before
    public void startCrossPromoServer() throws Exception {
        // The server gets the file path before anything is written to the file.
        File appsJson = folder.newFile("apps.json");
        server = new CrossPromoServer(appsJson.getPath());
        server.start();
        String icons = server.url() + "icons/";
        // The JSON is written after start because each icon URL is built from server.url(); the
        // order of the two entries is the order the tests expect in the grid.
        String apps = "["
                + "{\"app_name\":\"Sky Notes\",\"app_desc\":\"Notes\",\"package_name\":\"com.example.skynotes\",\"app_icon\":\"" + icons + "sky.png\"},"
                + "{\"app_name\":\"Tide Clock\",\"app_desc\":\"Tides\",\"package_name\":\"com.example.tideclock\",\"app_icon\":\"" + icons + "tide.png\"}"
                + "]";
        Files.write(appsJson.toPath(), apps.getBytes(StandardCharsets.UTF_8));
        // The app finds the server through the adservice.base property.
        System.setProperty("adservice.base", server.url());
        application = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopCrossPromoServer() {
        // This undoes the property set in startCrossPromoServer, so the next test uses its own
        // server's URL.
        System.clearProperty("adservice.base");
        server.stop();
    }

    /** Waits for the AsyncTasks started so far, then runs what they posted to the main thread. */
    private static void finishBackgroundWork() throws InterruptedException {
        // The serial executor runs tasks one at a time in submission order, so when this marker
        // task runs, every task queued before it has finished; the latch lets the test thread wait
        // for that moment.
        final CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // The test fails if the queued work takes longer than ten seconds, instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Whatever the finished tasks posted back to the main thread waits in the main looper
        // until it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdViewExit openExit() throws InterruptedException {
        // setup() drives the activity through create, start and resume, and the background work it
        // queued is then drained.
        AdViewExit exit = Robolectric.buildActivity(AdViewExit.class).setup().get();
        finishBackgroundWork();
        return exit;
    }

    private static RecyclerView grid(AdViewExit exit) {
        return (RecyclerView) exit.findViewById(R.id.grid_apps);
    }

    private static List<String> gridTitles(AdViewExit exit) {
        RecyclerView grid = grid(exit);
        List<String> titles = new ArrayList<>();
        // This reads the R.id.title text of each row the RecyclerView has laid out, in child
        // order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private static List<String> names(List<Start_Activity.AppItem> apps) {
        List<String> names = new ArrayList<>();
        for (Start_Activity.AppItem app : apps) {
            names.add(app.getName());
        }
        return names;
    }

    /** Makes one installed app answer ACTION_VIEW for the scheme, and only such apps count. */
    private void installViewerFor(String scheme) {
        // With checkActivities on, starting an intent that no registered component resolves
        // throws, so only links the fake viewer answers can be opened.
        shadowOf(application).checkActivities(true);
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.ViewActivity");
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.addActivityIfNotPresent(viewer);
        // ACTION_VIEW together with CATEGORY_DEFAULT and the scheme is what an implicit view
        // intent for that scheme needs in order to resolve to this viewer.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packageManager.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void emptySavedListFetchesShowsAndSavesTheApps() throws Exception {
        AdViewExit exit = openExit();

        // Nothing was saved, so both apps come from the server in file order, and loadAll shows
        // that the fetched list was also saved.
        List<String> expected = new ArrayList<>();
        expected.add("Sky Notes");
        expected.add("Tide Clock");
        assertEquals(expected, gridTitles(exit));
        assertEquals(expected, names(Start_Activity.AppItem.loadAll()));
    }

    @Test
    public void savedListIsShownWithoutAFetch() throws Exception {
        // This app exists only in the saved list; seeing it alone in the grid shows the server's
        // two apps were not fetched, and the saved list is left as it was.
        Start_Activity.AppItem saved = new Start_Activity.AppItem();
        saved.setName("Saved Game");
        saved.setPackageName("com.example.savedgame");
        saved.setIcon(server.url() + "icons/game.png");
        ArrayList<Start_Activity.AppItem> apps = new ArrayList<>();
        apps.add(saved);
        Start_Activity.AppItem.saveAll(apps);

        AdViewExit exit = openExit();

        List<String> expected = new ArrayList<>();
        expected.add("Saved Game");
        assertEquals(expected, gridTitles(exit));
        assertEquals(expected, names(Start_Activity.AppItem.loadAll()));
    }

    @Test
    public void tappingAnAppReportsItAndOpensItsStorePage() throws Exception {
        // Only a market viewer is installed, so the store link has to use the market scheme.
        installViewerFor("market");
        AdViewExit exit = openExit();

        // Row 1 is Tide Clock, so one download is expected for that package and none for Sky
        // Notes.
        grid(exit).getChildAt(1).performClick();
        // This drains anything the click queued before the server's counts are read.
        finishBackgroundWork();

        assertEquals(1, server.downloadCount("com.example.tideclock"));
        assertEquals(0, server.downloadCount("com.example.skynotes"));
        assertEquals("market://details?id=com.example.tideclock",
                shadowOf(application).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAStoreAppTappingAnAppOpensTheWebPage() throws Exception {
        // With only an http viewer installed, a market link could not resolve under
        // checkActivities, so the tap on row 0 is expected to open the web details page instead.
        installViewerFor("http");
        AdViewExit exit = openExit();

        grid(exit).getChildAt(0).performClick();
        finishBackgroundWork();

        assertEquals(1, server.downloadCount("com.example.skynotes"));
        assertEquals("http://play.google.com/store/apps/details?id=com.example.skynotes",
                shadowOf(application).getNextStartedActivity().getDataString());
    }

    @Test
    public void cancelBroadcastsCloseAndFinishes() throws Exception {
        AdViewExit exit = openExit();

        exit.findViewById(R.id.cancel_btn).performClick();

        // ACTION_CLOSE has to be the last broadcast the application recorded, and the screen has
        // to be finishing.
        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        assertEquals("ACTION_CLOSE", broadcasts.get(broadcasts.size() - 1).getAction());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void homeOpensStartAndBackStays() throws Exception {
        AdViewExit exit = openExit();

        // Back has to leave the exit screen open.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.home_btn).performClick();
        Intent home = shadowOf(application).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), home.getComponent().getClassName());
        // Masking the flags checks that FLAG_ACTIVITY_CLEAR_TOP is set, whatever other flags the
        // intent carries.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
