/*
 * Drives the settings screen under Robolectric and checks how the limit's seek bar is saved in the
 * default shared preferences. Each test gets a freshly set-up activity. slideTo sets the bar and
 * fires the stop-tracking callback, then the test reads the stored int and the latest toast.
 * In-range values are kept, while zero and values above 2000 fall back to the default resource
 * value.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import com.solravan.randomvideochat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity activity;
    private SharedPreferences preferences;
    private String key;
    private int defaultValue;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs work queued on the main looper during setup, so it has finished before views or
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        key = activity.getString(R.string.pref_key_sdelece);
        // The default is kept as a string resource; parseInt throws NumberFormatException if it is
        // not integer text.
        defaultValue = Integer.parseInt(activity.getString(R.string.pref_defalt_value_sdelece));
    }

    /** Drags the limit's bar to the value and lets go. */
    private void slideTo(int value) {
        SeekBar bar = activity.findViewById(android.R.id.progress);
        bar.setProgress(value);
        // setProgress alone never calls onStopTrackingTouch, so the listener is invoked by hand as
        // a finger lift would; the stored value is checked only after this.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void limitStartsAtTheDefaultAndKeepsAValueInRange() {
        SeekBar bar = activity.findViewById(android.R.id.progress);
        assertEquals(defaultValue, bar.getProgress());
        // SeekBar clamps progress to its max, so without a max above 2000 slideTo(2500) could not
        // reach the over-limit case.
        assertTrue(bar.getMax() > 2000);

        slideTo(1500);

        // The -1 fallback tells a missing key apart from a stored value.
        assertEquals(1500, preferences.getInt(key, -1));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroPutsTheDefaultBack() {
        slideTo(0);

        // Zero counts as out of range: the default is stored, not 0.
        assertEquals(defaultValue, preferences.getInt(key, -1));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboveTheMaximumPutsTheDefaultBackWithAToast() {
        slideTo(2500);

        assertEquals(defaultValue, preferences.getInt(key, -1));
        // The assertion matches the whole text, including the missing space after the colon.
        assertEquals("Max value is:2000", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backImageClosesTheScreen() {
        activity.findViewById(R.id.back_img).performClick();

        assertTrue(activity.isFinishing());
    }
}
