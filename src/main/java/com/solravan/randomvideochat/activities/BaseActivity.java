/*
 * A base for the app's screens that gives each subclass the shared UserApi and AuthManager
 * singletons as fields.
 */
package com.solravan.randomvideochat.activities;

import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import unnamed.AuthManager;
import unnamed.UserApi;

public abstract class BaseActivity extends AppCompatActivity {

    protected UserApi userApi = UserApi.getInstance();
    protected AuthManager userStore = AuthManager.getInstance();

    /**
     * Keeps the screen on while the activity searches or calls.
     */
    protected void initBase() {
        // The flag lasts while this window is shown; nothing here clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
