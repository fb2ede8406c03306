/*
 * A Preference that places a SeekBar from 0 to 3000 beneath the standard preference row and keeps
 * its position as an int. The default is parsed from the XML default value, and on each bind the
 * bar is loaded from the persisted value. A change listener may veto a new value.
 */
package com.solravan.randomvideochat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * An int preference shown with a SeekBar; the value is stored when the user lets go of the bar.
 * The bar reaches past the screen's limit of 2000, which the settings screen enforces.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {

    private static final int MAX = 3000;

    private int defaultValue;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default must be a decimal integer string; anything else makes parseInt throw.
        return Integer.parseInt(a.getString(index));
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // With no default given, the field keeps its current value, which is 0 for a new instance.
        if (defaultValue != null) {
            this.defaultValue = (Integer) defaultValue;
        }
        if (!restorePersistedValue) {
            persistInt(this.defaultValue);
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(super.onCreateView(parent));
        SeekBar seekBar = new SeekBar(getContext());
        // The id lets onBindView find the bar again in a recycled view.
        seekBar.setId(android.R.id.progress);
        seekBar.setMax(MAX);
        layout.addView(seekBar);
        return layout;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        SeekBar seekBar = view.findViewById(android.R.id.progress);
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setProgress(getPersistedInt(defaultValue));
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int value = seekBar.getProgress();
        // callChangeListener lets an OnPreferenceChangeListener veto the value. When it returns
        // false nothing is saved, though the bar keeps its position until the next bind.
        if (callChangeListener(value)) {
            persistInt(value);
        }
    }
}
