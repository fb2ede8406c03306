/*
 * Runs the entry screen of a random video chat: it shows ads, takes a nickname and a mode, and
 * walks the user through a chain of asynchronous calls that ends on the searching screen. A start
 * tap, or the closing of an interstitial shown for that tap, posts the nickname to a search
 * endpoint. Its success stores the returned user id and opens a chat session for a user built from
 * that id. The session user goes to CallService with a pending result, and onActivityResult
 * resumes the chain by signing in and posting a match request whose success opens
 * SearchingActivity. Failures restore the form and show a dialog, while currentUser, deviceId and
 * selectedMode are shared across these callbacks.
 */
package com.solravan.randomvideochat.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.elvatra.mst.livechatting.Start_Activity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quickblox.users.model.QBUser;
import com.solravan.randomvideochat.App;
import com.solravan.randomvideochat.R;
import com.solravan.randomvideochat.services.CallService;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigInteger;
import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.SessionCallback;
import unnamed.ResponseError;
import unnamed.TagList;
import unnamed.KeyboardUtils;
import unnamed.AuthManager;
import unnamed.SearchResponse;
import unnamed.ApiServiceManager;
import unnamed.SearchService;
import unnamed.AppPreferences;
import unnamed.UserCallback;
import unnamed.AdConfig;

public class LoginActivity extends BaseActivity {

    private String TAG = LoginActivity.class.getSimpleName();

    /**
     * Set by prepareUser before the call service starts and read again in onActivityResult, so the
     * result is paired with the user that was passed to the service.
     */
    private QBUser currentUser;
    private EditText usernameInput;
    LinearLayout inputPanel, buttonLayout, loginPanel, rotatingLayout;
    AVLoadingIndicatorView loadingIndicator;
    ImageView startButton, moreButton;
    TextView statusText;
    /**
     * Read from ANDROID_ID in onCreate and sent with both the search and the match requests.
     */
    private String deviceId;
    private AdView bannerAd;
    InterstitialAd interstitialAd;
    private FirebaseAnalytics analytics;

    /**
     * Sent as the third argument of the search request; it starts at 1, the same value the radio
     * listener gives to the group's first button.
     */
    int selectedMode = 1;

    /**
     * Opens Start_Activity, not this activity, from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, Start_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupBannerAd();

        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, AdConfig.INTERSTITIAL_PLACEMENT_ID);
        try {
            // The dismissal handler repeats the start button's checks, so a tap that showed the ad
            // still goes on to the search once the ad is closed.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @SuppressLint("WrongConstant")
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Only the exact empty string stops the flow with a dialog, so a nickname made
                    // of spaces passes this check.
                    if (usernameInput.getText().toString().equals("")) {
                        App.getInstance().showDialog(LoginActivity.this, "Username Requires", "Please enter username or nickname to meet the strangers.");

                    } else {
                        if (App.getInstance().isNetworkAvailable()) {
                            // Hiding the form and the start button while the request runs keeps a
                            // second search from starting; the failure callbacks below make these
                            // views visible again.
                            loginPanel.setVisibility(View.GONE);
                            loadingIndicator.setVisibility(View.VISIBLE);
                            buttonLayout.setBackground(getResources().getDrawable(R.drawable.img_roundbtn_dark_green_bg));
                            startButton.setVisibility(View.GONE);
                            inputPanel.setVisibility(View.GONE);
                            usernameInput.setVisibility(View.GONE);
                            hideKeyboard();
                            requestSearch();
                        } else {

                            App.getInstance().showDialog(LoginActivity.this, "Internet Requires!", "Internet requires to get connected..");
                        }
                    }
                    // Requesting a new interstitial after each dismissal gives the start button's
                    // isAdLoaded check an ad to find on a later tap.
                    interstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Inter ad failed to load:" + "=====================" + " " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });

            // Any exception from setting up or loading the interstitial is caught and ignored; the
            // start button then takes the direct search path whenever isAdLoaded is false.
            interstitialAd.loadAd();
        } catch (Exception e) {

        }

        // Each creation of this screen logs a LOGIN analytics event with item id "1" and value
        // FIRST_SCREEN_OPENED.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.VALUE, "FIRST_SCREEN_OPENED");
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);


        // The device id is both saved to preferences and kept in the field for the search and
        // match calls.
        deviceId = Settings.Secure.getString(
                getContentResolver(),
                Settings.Secure.ANDROID_ID);
        AppPreferences.put(AppPreferences.DEVICE_ID, deviceId, LoginActivity.this);
        rotatingLayout = findViewById(R.id.rotatingLayout);
        inputPanel = findViewById(R.id.nameInputLayout);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        buttonLayout = findViewById(R.id.buttonLayout);
        loginPanel = findViewById(R.id.panelLogin);
        moreButton = findViewById(R.id.moreButton);
        statusText = findViewById(R.id.statusText);
        startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new StartClickListener());
        moreButton.setOnClickListener(new MoreClickListener());
        final RadioGroup modeGroup = findViewById(R.id.modeGroup);
        // The mode comes from the checked button's position, not its id: position 0 gives mode 1
        // and position 1 gives mode 0; any other position leaves selectedMode unchanged.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = modeGroup.findViewById(checkedId);

                switch (modeGroup.indexOfChild(radioButton)) {
                    case 0:
                        selectedMode = 1;
                        break;
                    case 1:
                        selectedMode = 0;
                        break;
                }
            }
        });

        setupUsernameWatcher();
        // Spins rotatingLayout once around its vertical axis, from 0 to 360 degrees over 4000 ms.
        ObjectAnimator flip = ObjectAnimator.ofFloat(rotatingLayout, "rotationY", 0f, 360f);
        flip.setDuration(4000);
        flip.start();


    }

    /**
     * Creates a 320x50 banner, adds it to banner_container and requests an ad; the view is kept in
     * bannerAd so onDestroy can destroy it.
     */
    private void setupBannerAd(){
        LinearLayout adContainer = findViewById(R.id.banner_container);

        bannerAd = new AdView(this, AdConfig.BANNER_PLACEMENT_ID, AdSize.BANNER_320_50);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();
    }

    private void setupUsernameWatcher() {
        usernameInput = findViewById(R.id.et_username);
        // Clears any error shown on the nickname field as soon as its text changes.
        usernameInput.addTextChangedListener(new ErrorClearingWatcher(usernameInput));
    }

    private void hideKeyboard() {
        KeyboardUtils.hide(usernameInput);
    }

    /**
     * On success the session user goes to prepareUser; a 422 status goes to signInUser with
     * isCreated true, which also ends in prepareUser; any other error restores the form and shows
     * a dialog.
     */
    private void createSession(final QBUser user) {
        userApi.createSession(user, new SessionCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser session, Bundle bundle) {
                prepareUser(session);
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(ResponseError responseError) {
                if (responseError.getStatusCode() == 422) {
                    signInUser(user, true);
                } else {
                    loginPanel.setVisibility(View.VISIBLE);

                    loadingIndicator.setVisibility(View.GONE);
                    startButton.setVisibility(View.VISIBLE);
                    inputPanel.setVisibility(View.VISIBLE);
                    usernameInput.setVisibility(View.VISIBLE);
                    App.getInstance().showDialog(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
                }
            }
        });
    }


    /**
     * Sets this install's password on the user returned by the session or sign-in call, stores it
     * as currentUser and hands it to CallService; the chain goes on in onActivityResult.
     */
    private void prepareUser(QBUser user) {

        user.setPassword(userPassword());

        currentUser = user;
        startCallService(user);
    }

    private void openSearching() {
        SearchingActivity.start(LoginActivity.this, false);
        finish();
    }

    /**
     * Uses the user's first tag as the room name, so the tag list must hold at least one entry or
     * get(0) throws.
     */
    private void saveCurrentRoom(QBUser user) {
        String roomName = user.getTags().get(0);
        AuthManager authManager = AuthManager.getInstance();
        authManager.put("current_room_name", roomName);
        authManager.setUser(user);
    }

    /**
     * Reads the id saved by LoginCallback with 0 as default, so it builds "UserName0" when no id
     * was saved; its string is never empty, so buildUser's null branch is not reached from here.
     */
    private QBUser buildCurrentUser() {
        return buildUser(String.valueOf(AppPreferences.get(AppPreferences.USER_ID, 0, this)));
    }

    /**
     * Builds login and full name from the id, for example id 42 gives "UserName42", and tags the
     * user with DemoChat; an empty or null id returns null.
     */
    private QBUser buildUser(String userId) {


        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        TagList<String> tags = new TagList<>();
        tags.add("DemoChat");

        QBUser user = new QBUser();
        user.setFullName("UserName" + userId);
        user.setLogin("UserName" + userId);
        user.setPassword(userPassword());
        user.setTags(tags);
        return user;
    }

    /** A random password made once for this install and kept with the app's settings. */
    private String userPassword() {
        String password = AppPreferences.get(AppPreferences.USER_PASSWORD, "", this);
        if (password.isEmpty()) {
            // 130 random bits written in base 32 give a string of at most 26 characters; saving it
            // means every later call returns this same password.
            password = new BigInteger(130, new SecureRandom()).toString(32);
            AppPreferences.put(AppPreferences.USER_PASSWORD, password, this);
        }
        return password;
    }

    /**
     * Receives the reply that CallService sends through the pending intent from startCallService;
     * only a resultCode equal to LOGIN_RESULT_CODE is handled.
     */
    @Override
    public void onActivityResult(int requestCode, @SuppressLint("WrongConstant") int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CallService.LOGIN_RESULT_CODE) {
            // A missing login_result extra counts as failure.
            boolean status = data.getBooleanExtra("login_result", false);
            String message = data.getStringExtra("login_error_message");
            // The room is saved before sign-in, and sign-in with isCreated false leads to the
            // match request.
            if (status) {
                saveCurrentRoom(currentUser);
                signInUser(currentUser, false);
            } else {

                loginPanel.setVisibility(View.VISIBLE);

                loadingIndicator.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);
                inputPanel.setVisibility(View.GONE);
                usernameInput.setVisibility(View.GONE);
                App.getInstance().showDialog(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
            }
        }
    }

    /**
     * isCreated picks the next step: true, after a 422 from session creation, sends the signed-in
     * user to prepareUser; false, after the call service reported success, requests a match with
     * the user's id when the network is up.
     */
    private void signInUser(final QBUser user, final boolean isCreated) {
        userApi.signIn(user, new UserCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser user, Bundle bundle) {
                if (isCreated)
                    prepareUser(user);
                else {
                    if (App.getInstance().isNetworkAvailable()) {
                        requestMatch(user.getId().intValue());
                    } else {
                        loginPanel.setVisibility(View.VISIBLE);
                        loadingIndicator.setVisibility(View.GONE);
                        startButton.setVisibility(View.VISIBLE);
                        inputPanel.setVisibility(View.VISIBLE);
                        usernameInput.setVisibility(View.VISIBLE);
                        App.getInstance().showDialog(LoginActivity.this, "Internet Requires!", "Internet requires to get connected..");
                    }
                }
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(ResponseError responseError) {
                loginPanel.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);
                inputPanel.setVisibility(View.GONE);
                usernameInput.setVisibility(View.GONE);
                App.getInstance().showDialog(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
            }
        });
    }

    /**
     * createPendingResult ties the service's reply to this activity, so the result arrives in
     * onActivityResult with LOGIN_RESULT_CODE.
     */
    private void startCallService(QBUser user) {

        Intent intent = new Intent(LoginActivity.this, CallService.class);
        PendingIntent pendingIntent = createPendingResult(CallService.LOGIN_RESULT_CODE, intent, 0);
        CallService.start(this, user, pendingIntent);
    }

    /**
     * Posts the device id, the current nickname text and selectedMode; LoginCallback handles the
     * reply.
     */
    void requestSearch() {

        ApiServiceManager.getInstance()
                .getService(SearchService.class)
                .search(deviceId, usernameInput.getText().toString(), selectedMode)
                .enqueue(new LoginCallback());
    }

    /**
     * Reads the nickname from the field at call time; the field is hidden by then but still holds
     * the text entered before the search.
     */
    void requestMatch(int profileId) {

        ApiServiceManager.getInstance()
                .getService(SearchService.class)
                .match(deviceId, profileId, usernameInput.getText().toString())
                .enqueue(new MatchCallback());
    }


    class StartClickListener implements View.OnClickListener {
        @SuppressLint("WrongConstant")
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View v) {

            // When an interstitial is ready, the tap only shows it and the search runs from
            // onInterstitialDismissed; otherwise the same checks and search run here at once.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                interstitialAd.show();
            } else {
                if (usernameInput.getText().toString().equals("")) {
                    App.getInstance().showDialog(LoginActivity.this, "Username Requires", "Please enter username or nickname to meet the strangers.");

                } else {
                    if (App.getInstance().isNetworkAvailable()) {
                        loginPanel.setVisibility(View.GONE);
                        loadingIndicator.setVisibility(View.VISIBLE);
                        buttonLayout.setBackground(getResources().getDrawable(R.drawable.img_roundbtn_dark_green_bg));
                        startButton.setVisibility(View.GONE);
                        inputPanel.setVisibility(View.GONE);
                        usernameInput.setVisibility(View.GONE);
                        hideKeyboard();
                        requestSearch();
                    } else {

                        App.getInstance().showDialog(LoginActivity.this, "Internet Requires!", "Internet requires to get connected..");
                    }
                }

            }
        }
    }

    class MoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(LoginActivity.this,MoreActivity.class));
            // Slides the next screen in from the left.
            LoginActivity.this.overridePendingTransition(R.anim.anim_slide_in_left,
                    R.anim.anim_slide_out_left);
        }
    }

    class LoginCallback implements Callback<SearchResponse> {
        @SuppressLint("WrongConstant")
        @Override
        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
            try {
                // A null body throws here and is caught below, so it ends in onFailure like a
                // network error.
                if (response.body().isSuccess()) {
                    // The returned profile id is saved first because buildCurrentUser reads it
                    // back from preferences when createSession is called.
                    AppPreferences.put(AppPreferences.USER_ID,
                            response.body().getData().getId().intValue(), LoginActivity.this);
                    AppPreferences.put(AppPreferences.LOGGED_IN, true, LoginActivity.this);
                    createSession(buildCurrentUser());
                } else {

                    loginPanel.setVisibility(View.VISIBLE);

                    loadingIndicator.setVisibility(View.GONE);
                    startButton.setVisibility(View.VISIBLE);
                    inputPanel.setVisibility(View.VISIBLE);
                    usernameInput.setVisibility(View.VISIBLE);
                    App.getInstance().showDialog(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // onFailure gets a null throwable; it only resets the views and shows the dialog,
                // so the null is never read.
                onFailure(call, null);
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onFailure(Call<SearchResponse> call, Throwable t) {

            loginPanel.setVisibility(View.VISIBLE);

            loadingIndicator.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            inputPanel.setVisibility(View.VISIBLE);
            usernameInput.setVisibility(View.VISIBLE);
            App.getInstance().showDialog(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
        }
    }

    class MatchCallback implements Callback<SearchResponse> {
        @Override
        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
            try {
                // Opening the searching screen also finishes this activity, so back does not
                // return here.
                if (response.body().isSuccess()) {

                    openSearching();
                } else {
                    // An unsuccessful body is handled the same way as a network failure.
                    onFailure(call, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(call, null);
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onFailure(Call<SearchResponse> call, Throwable t) {

            loginPanel.setVisibility(View.VISIBLE);

            loadingIndicator.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            inputPanel.setVisibility(View.VISIBLE);
            usernameInput.setVisibility(View.VISIBLE);
            App.getInstance().showDialog(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
        }
    }

    /**
     * Holds the field it watches so each text change can clear that field's error.
     */
    class ErrorClearingWatcher implements TextWatcher {

        private EditText editText;

        private ErrorClearingWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editText.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Marks the app active and shows the stored status text, or "10" when none is stored.
        App.getInstance().isActive = true;
        statusText.setText(AppPreferences.get(AppPreferences.STATUS_TEXT, "10", LoginActivity.this));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Both ads are destroyed before super.onDestroy; the fields must have been set in onCreate
        // for these calls to find them.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

}
