/*
 * Checks the call screen against the app-wide CallManager. One test starts a video conference with
 * opponent 4242, opens CallActivity through its start helper from the home screen, reads the
 * opponent, type and direction labels and hangs up; the other opens the screen with no current
 * call. tearDown passes null to clear the current conference so no call carries over into the next
 * test.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.elvatra.mst.livechatting.Start_Activity;
import com.solravan.randomvideochat.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

import unnamed.CallManager;
import unnamed.ConferenceRequestFactory;
import unnamed.ConferenceTypes;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        CallManager.getInstance(app).startConference(null);
    }

    @Test
    public void showsTheCurrentCallAndHangingUpEndsIt() {
        CallManager.getInstance(app).startConference(ConferenceRequestFactory.getInstance(app)
                .createRequest(Arrays.asList(4242), ConferenceTypes.ConferenceType.QB_CONFERENCE_TYPE_VIDEO));
        Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // The true argument has to show up as the call_incoming label checked below.
        CallActivity.start(home, true);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        // The activity is built from the intent start() produced, so the extras it set reach it.
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, started).setup().get();

        assertEquals("With: 4242", text(activity, R.id.opponentsText));
        assertEquals(app.getString(R.string.call_type_video), text(activity, R.id.callTypeText));
        assertEquals(app.getString(R.string.call_incoming), text(activity, R.id.directionText));

        activity.findViewById(R.id.hangUpButton).performClick();

        // Hanging up has to clear the manager's current session as well as finish the screen.
        assertNull(CallManager.getInstance(app).getCurrentSession());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWhenThereIsNoCurrentCall() {
        // With no current conference, the screen has to finish during setup.
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }

    private static String text(CallActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
