/*
 * A preference screen built entirely from the preferences XML resource; its values are kept in the
 * default shared preferences.
 */
package com.solravan.randomvideochat.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.solravan.randomvideochat.R;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
