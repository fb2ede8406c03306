package com.solravan.randomvideochat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvatra.mst.livechatting.Start_Activity;
import com.solravan.randomvideochat.R;

/**
 * Opened when a search found no stranger; its button goes back home.
 */
public class BoatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boat);

        findViewById(R.id.homeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BoatActivity.this, Start_Activity.class);
                // Home is under the search screens in the task: clear them off it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
