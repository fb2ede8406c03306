/*
 * Shows the settings screen and keeps one numeric preference within range. onCreate puts a
 * SettingsFragment into the container and looks up that preference's key. While the screen is
 * resumed, the activity listens to the fragment's SharedPreferences and writes the default back
 * when that key changes to 0 or to a value above 2000. The back image closes the screen.
 */
package com.solravan.randomvideochat.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.support.design.R;
import android.view.View;

import com.solravan.randomvideochat.fragments.SettingsFragment;
import com.solravan.randomvideochat.view.SeekBarPreference;

import unnamed.MessageUtils;

public class SettingsActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    private SettingsFragment settingsFragment;
    /**
     * Preference key read from resources; only changes to this key are checked.
     */
    private String maxValueKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solravan.randomvideochat.R.layout.activity_settings);
        initViews();
        settingsFragment = new SettingsFragment();
        getFragmentManager().beginTransaction().replace(R.id.container, settingsFragment).commit();
        maxValueKey = getString(com.solravan.randomvideochat.R.string.pref_key_sdelece);
        findViewById(com.solravan.randomvideochat.R.id.back_img).setOnClickListener(new FinishClickListener());
    }

    private void initViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = settingsFragment.getPreferenceScreen().getSharedPreferences();
        // Registered in onResume and removed in onPause, so only changes made while the screen is
        // in front are checked.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences preferences = settingsFragment.getPreferenceScreen().getSharedPreferences();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals(maxValueKey)) {
            int maxValue = sharedPreferences.getInt(maxValueKey, Integer.parseInt(getString(com.solravan.randomvideochat.R.string.pref_defalt_value_sdelece)));
            // For example, 2500 shows a toast and resets to the default, and 0 resets without a
            // toast. Any other value, negatives included, is kept.
            if (maxValue == 0) {
                resetMaxValue(sharedPreferences);
            } else {
                if (maxValue > 2000) {
                    MessageUtils.showToast("Max value is:" + 2000);
                    resetMaxValue(sharedPreferences);
                }
            }
        }
    }

    private void resetMaxValue(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writing the key again fires onSharedPreferenceChanged once more; that second pass leaves
        // the value alone as long as the default lies between 1 and 2000.
        editor.putInt(maxValueKey, Integer.parseInt(getString(com.solravan.randomvideochat.R.string.pref_defalt_value_sdelece)));
        editor.apply();
        // Refreshes the preference's display so it matches the value just reset.
        updateSummary(sharedPreferences, maxValueKey);
    }

    private void updateSummary(SharedPreferences sharedPreferences, String key) {
        Preference pref = settingsFragment.findPreference(key);
        // An EditTextPreference takes the stored string as its text, a SeekBarPreference shows its
        // int as the summary, and any other preference shows the stored string as its summary.
        if (pref instanceof EditTextPreference) {
            EditTextPreference editTextPref = (EditTextPreference) pref;
            editTextPref.setText(sharedPreferences.getString(key, ""));

        } else if (pref instanceof SeekBarPreference) {
            pref.setSummary(String.valueOf(sharedPreferences.getInt(key, 0)));
        } else {
            pref.setSummary(sharedPreferences.getString(key, ""));
        }
    }

    class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
