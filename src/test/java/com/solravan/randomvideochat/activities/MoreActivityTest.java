/*
 * Follows two taps: the login screen's more button has to start MoreActivity, and that screen's
 * settings entry, in a MoreActivity built from the same intent, has to start SettingsActivity.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solravan.randomvideochat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void moreButtonOpensMoreAndItsEntryOpensSettings() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.moreButton).performClick();
        Intent more = shadowOf(login).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());

        MoreActivity moreActivity = Robolectric.buildActivity(MoreActivity.class, more).setup().get();
        moreActivity.findViewById(R.id.settings_entry).performClick();
        Intent settings = shadowOf(moreActivity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }
}
