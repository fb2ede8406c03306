/*
 * Shows the conference that CallManager holds as current and lets the user end it. start passes
 * only the incoming flag; everything else is read from the session, so a conference must be
 * started in CallManager before this screen opens.
 */
package com.solravan.randomvideochat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solravan.randomvideochat.R;

import unnamed.CallManager;
import unnamed.ConferenceSession;
import unnamed.ConferenceTypes;

/**
 * Shows the current call: who is on it, video or audio, incoming or outgoing; hanging up ends it.
 */
public class CallActivity extends BaseActivity {

    private static final String EXTRA_IS_INCOMING = "is_incoming";

    public static void start(Context context, boolean isIncoming) {
        Intent intent = new Intent(context, CallActivity.class);
        // Read back in onCreate with false as the default, so an intent without this extra shows
        // the call as outgoing.
        intent.putExtra(EXTRA_IS_INCOMING, isIncoming);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConferenceSession session = CallManager.getInstance(this).getCurrentSession();
        if (session == null) {
            // The call ended before this screen came up.
            finish();
            return;
        }
        // The layout is set only once a session exists, so a finished call never shows an empty
        // screen.
        setContentView(R.layout.activity_call);
        initBase();

        ((TextView) findViewById(R.id.opponentsText)).setText(
                getString(R.string.call_opponents, TextUtils.join(", ", session.getOpponents())));
        ((TextView) findViewById(R.id.callTypeText)).setText(
                session.getConferenceType() == ConferenceTypes.ConferenceType.QB_CONFERENCE_TYPE_VIDEO
                        ? R.string.call_type_video : R.string.call_type_audio);
        ((TextView) findViewById(R.id.directionText)).setText(
                getIntent().getBooleanExtra(EXTRA_IS_INCOMING, false) ? R.string.call_incoming : R.string.call_outgoing);

        // Hanging up calls hangUp on the session and clears it in CallManager before closing, so a
        // later getCurrentSession returns null.
        findViewById(R.id.hangUpButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallManager.getInstance(CallActivity.this).endCurrentConference();
                finish();
            }
        });
    }
}
