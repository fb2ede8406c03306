/*
 * A menu screen whose settings entry opens SettingsActivity through its start helper.
 */
package com.solravan.randomvideochat.activities;

import android.os.Bundle;
import android.view.View;

import com.solravan.randomvideochat.R;

public class MoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        findViewById(R.id.settings_entry).setOnClickListener(new SettingsClickListener());
    }

    /**
     * An inner, non-static class, so it can use MoreActivity.this as the context for the next
     * screen.
     */
    class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SettingsActivity.start(MoreActivity.this);
        }
    }
}
