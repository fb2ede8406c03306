/*
 * Keeps a random-match search running while the screen is visible and turns a match into a video
 * call. onResume marks the search active in AppPreferences and calls poll, which re-sends the
 * search request every 6 seconds through the Handler. onPause and onDestroy stop that loop, mark
 * the search inactive and send a cancel request. The searchingKey preference is the shared switch:
 * false means searching and true means stopped, and PollTask, RegisterCallback and
 * endSearchAndOpenBoat all read it before acting. A successful response with a room id starts a
 * conference and opens CallActivity, while running out of polls opens BoatActivity and stores a
 * timeout marker for the next resume.
 */
package com.solravan.randomvideochat.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quickblox.users.model.QBUser;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.solravan.randomvideochat.App;
import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.service.WatchService;
import com.solravan.randomvideochat.services.CallService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.SessionManager;
import unnamed.ConferenceRequestFactory;
import unnamed.ConferenceTypes;
import unnamed.MessageUtils;
import unnamed.SearchResponse;
import unnamed.ApiServiceManager;
import unnamed.SearchService;
import unnamed.AppPreferences;
import unnamed.RequiredPermissions;
import unnamed.PermissionChecker;
import unnamed.CallNotifier;
import unnamed.CallManager;

public class SearchingActivity extends BaseActivity {

    private static final String TAG = "SearchingActivity";

    /**
     * Set from the isRunForCall extra; when true and a call session already exists, the screen
     * forwards straight to CallActivity.
     */
    private boolean runForCall;

    private PermissionChecker permissionChecker;
    LinearLayout rotatingLoader;

    private CallManager callManager;

    private QBUser currentUser;

    TextView statusText;
    Handler handler = new Handler();
    Runnable pollTask;
    /**
     * Counts polls since the last resume or timeout. The first poll runs in onResume and the rest
     * follow 6 seconds apart, so the 30th poll comes about 174 seconds (29 × 6) after resume.
     */
    int pollCount = 0;

    private ImageView adImage = null;
    /**
     * Stays null until AdListener receives an ad, so freeAppClick does nothing before then.
     */
    private NativeAdDetails nativeAd = null;
    private TextView adTitle = null;
    private AdEventListener adListener = new AdListener();
    private StartAppNativeAd startAppAd = new StartAppNativeAd(this);

    public void freeAppClick(View v){
        if (nativeAd != null){
            nativeAd.sendClick(this);
        }
    }

    @SuppressLint("WrongConstant")
    public static void start(Context context, boolean isRunForCall) {
        Intent intent = new Intent(context, SearchingActivity.class);
        // NEW_TASK lets this be called from a non-activity context, and REORDER_TO_FRONT brings an
        // existing instance forward, which then gets the extra through onNewIntent instead of
        // onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra("isRunForCall", isRunForCall);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searching);


        adImage = findViewById(R.id.adImage);
        adTitle = findViewById(R.id.adTitle);
        // One ad is requested, with its bitmap downloaded on load, so AdListener can set the image
        // directly from the ad details.
        startAppAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)                // Load only one ad
                .setAutoBitmapDownload(true)    // Retrieve ad image bitmap on load
                .setPrimaryImageSize(2),
                adListener);

        // Registered in the app singleton; onDestroy clears this reference only if it still points
        // to this instance.
        App.getInstance().searchingActivity = this;
        statusText = findViewById(R.id.statusText);

        Intent service = new Intent(this, WatchService.class);
        startService(service);

        // Must run before the runForCall check below, because it sets the callManager used there.
        readIntentAndInit();
        initBase();
        if (runForCall) {
            if (callManager.getCurrentSession() != null) {
                CallActivity.start(SearchingActivity.this, true);
            }
        }

        permissionChecker = new PermissionChecker(getApplicationContext());
        rotatingLoader = findViewById(R.id.rotating_loader);
        // Turns the loader once around its vertical axis over 4 seconds; no repeat count is set.
        ObjectAnimator loaderAnimator = ObjectAnimator.ofFloat(rotatingLoader, "rotationY", 0, 360);
        loaderAnimator.setDuration(4000L);
        loaderAnimator.start();
    }

    // Gives up after 30 polls or when the stored timeout is "0", otherwise repeats the search request
    private void poll()
    {
        pollCount++;

        // Both branches require searchingKey false, so a stopped search neither times out nor
        // re-sends. The count goes back to 0 when the limit is hit.
        if (!AppPreferences.getValue(AppPreferences.searchingKey, true, this) && (pollCount == 30 || AppPreferences.getValue(AppPreferences.timeoutKey, "10", this).equals("0"))) {
            pollCount = 0;
            endSearchAndOpenBoat();
        } else if (!AppPreferences.getValue(AppPreferences.searchingKey, true, this)) {
            sendSearchRequest();
        }

        // A new task is posted on every call, even after a timeout; PollTask checks searchingKey
        // first, so the chain ends there once the search is marked stopped.
        pollTask = new PollTask();
        handler.postDelayed(pollTask, 6000);
    }

    private void endSearchAndOpenBoat() {
        // Only an active search is ended. Setting searchingKey true here also stops PollTask, and
        // any late search response, from starting a call.
        if (!AppPreferences.getValue(AppPreferences.searchingKey, true, this)) {
            // Storing "0" makes later polls and the status text report a timeout until onResume
            // shows it and resets it.
            AppPreferences.setValue(AppPreferences.timeoutKey, "0", this);
            AppPreferences.setValue(AppPreferences.searchingKey, true, this);
            cancelSearchRequest();
            startActivity(new Intent(this, BoatActivity.class));
        }
    }

    void sendSearchRequest()
    {
        SearchService service = ApiServiceManager.getInstance().createService(SearchService.class);

        String token = AppPreferences.getValue(AppPreferences.tokenKey, "", this);

        // The request is asynchronous and its result arrives in RegisterCallback; each poll sends
        // a fresh request even if an earlier one is still pending.
        service.search(token).enqueue(new RegisterCallback());
    }

    class RegisterCallback implements Callback<SearchResponse>
    {
        @Override
        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
            // A null body, or a non-numeric room id in startCall, throws here and is caught, so
            // the search goes on with the next poll.
            try {
                if (response.body().getSuccess() != null && response.body().getSuccess()) {
                    if (canStartCall()) {
                        // Checking and then setting searchingKey before startCall means only the
                        // first successful response starts a call; later responses see the search
                        // as stopped.
                        if (!AppPreferences.getValue(AppPreferences.searchingKey, true, SearchingActivity.this)) {
                            AppPreferences.setValue(AppPreferences.searchingKey, true, SearchingActivity.this);
                            startCall(true, response.body().getData().getRoomId());
                        }
                    }

                    // Opens PermissionsActivity when any of the required set is not yet
                    // granted.
                    if (!permissionChecker.hasPermissions(RequiredPermissions.REQUIRED_PERMISSIONS)) {
                        requestCallPermissions(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A failed request changes nothing; the next poll sends another one while the search is
         * active.
         */
        @Override
        public void onFailure(Call<SearchResponse> call, Throwable t) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getInstance().isActive = true;
        // Marks the search active before poll runs, since poll and PollTask act only while
        // searchingKey is false.
        AppPreferences.setValue(AppPreferences.searchingKey, false, this);
        statusText.setText(AppPreferences.getValue(AppPreferences.timeoutKey, "10",this));
        AppPreferences.setValue(AppPreferences.timeoutKey, "10", this);
        // Restarting the count gives each resume a full 30 polls before the timeout.
        pollCount = 0;
        poll();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a new intent carrying extras changes runForCall; otherwise the earlier value stays.
        if (intent.getExtras() != null) {
            runForCall = intent.getExtras().getBoolean("isRunForCall");
            if (runForCall) {
                if (callManager.getCurrentSession() != null) {
                    CallActivity.start(SearchingActivity.this, true);
                }
            }
        }
    }

    private void requestCallPermissions(boolean isNeedGrantLocationPermission) {
        PermissionsActivity.start(this, isNeedGrantLocationPermission, RequiredPermissions.REQUIRED_PERMISSIONS);
    }

    private void readIntentAndInit() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            runForCall = args.getBoolean("isRunForCall");
        }

        currentUser = userStore.getUser();

        callManager = CallManager.getInstance(getApplicationContext());
    }

    /**
     * Returns false when the chat session has expired, after warning the user and restarting
     * CallService if a user is stored, so this match is not turned into a call.
     */
    private boolean canStartCall() {
        if (!SessionManager.getInstance().isSessionActive()) {
            MessageUtils.showToast(R.string.warning_session_expired);
            startCallServiceIfNeeded();
            return false;
        }

        return true;
    }

    private void startCallServiceIfNeeded() {
        if (userStore.hasUser()) {
            CallService.start(this, userStore.getUser());
        }
    }

    private void startCall(boolean isVideoCall, String confRoomId) {
        Log.d(TAG, "startCall()");
        ArrayList<Integer> opponentsIds = new ArrayList<>();
        // The room id string becomes the only opponent id, e.g. "42" gives [42]; Integer.valueOf
        // throws on non-numeric text.
        opponentsIds.add(Integer.valueOf(confRoomId));
        ConferenceTypes.ConferenceType conferenceType = isVideoCall ? ConferenceTypes.ConferenceType.QB_CONFERENCE_TYPE_VIDEO
                : ConferenceTypes.ConferenceType.QB_CONFERENCE_TYPE_AUDIO;

        // The conference is started through CallManager and the notifier is told with the user's
        // full name before CallActivity opens, here with false rather than the true used when a
        // session already exists.
        CallManager.getInstance(this).startConference(ConferenceRequestFactory.getInstance(getApplicationContext())
                .createRequest(opponentsIds, conferenceType));

        CallNotifier.notifyIncoming(opponentsIds, currentUser.getFullName());
        CallActivity.start(this, false);
        Log.d(TAG, "conferenceType = " + conferenceType);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollTask);
        AppPreferences.setValue(AppPreferences.searchingKey, true, this);
        cancelSearchRequest();
        // Clears the app-wide reference only if no newer instance has replaced it.
        if (App.getInstance().searchingActivity == this) {
            App.getInstance().searchingActivity = null;
        }
        super.onDestroy();
    }

    void cancelSearchRequest()
    {
        SearchService service = ApiServiceManager.getInstance().createService(SearchService.class);

        String token = AppPreferences.getValue(AppPreferences.tokenKey, "", this);

        service.cancelSearch(token).enqueue(new UnregisterCallback());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending task and setting searchingKey true stop both the poll loop and any
        // in-flight search response from starting a call while the screen is hidden; the server is
        // then asked to cancel.
        handler.removeCallbacks(pollTask);
        AppPreferences.setValue(AppPreferences.searchingKey, true, this);
        cancelSearchRequest();
    }

    /**
     * The result of the cancel request is not used.
     */
    class UnregisterCallback implements Callback<SearchResponse>
    {
        @Override
        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {

        }

        @Override
        public void onFailure(Call<SearchResponse> call, Throwable t) {

        }
    }

    class PollTask implements Runnable
    {
        @Override
        public void run() {
            // Re-checks the shared flag because the task may fire after the search was stopped.
            if (AppPreferences.getValue(AppPreferences.searchingKey, true, SearchingActivity.this)) {
                return;
            }

            // If poll throws before it posts the next task, the loop stays stopped until the next
            // onResume.
            try {
                poll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class AdListener implements AdEventListener{

        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first returned ad is used; an empty list leaves nativeAd as it was.
            ArrayList<NativeAdDetails> ads = startAppAd.getNativeAds();
            if (ads.size() > 0) {
                nativeAd = ads.get(0);
            }
            if (nativeAd != null) {
                nativeAd.sendImpression(SearchingActivity.this);
                // The views are filled only if onCreate has already looked them up.
                if (adImage != null && adTitle != null) {
                    adImage.setEnabled(true);
                    adTitle.setEnabled(true);
                    adImage.setImageBitmap(nativeAd.getImageBitmap());
                    adTitle.setText(nativeAd.getTitle());
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            if (adTitle != null) {
                adTitle.setText("Error while loading Native Ad");
            }
        }
    }
}
