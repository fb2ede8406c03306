/*
 * A base splash screen: a subclass calls proceed, and 1500 ms later the Handler runs
 * openNextScreen on the main thread. onDestroy removes the pending callback, so a destroyed splash
 * never opens the next screen.
 */
package com.solravan.randomvideochat.core.ui.activity;

import android.os.Handler;

import com.solravan.randomvideochat.activities.BaseActivity;

/**
 * A splash screen that opens the next screen once its delay has passed.
 */
public abstract class CoreSplashActivity extends BaseActivity {

    private static final long SPLASH_DELAY = 1500;

    private final Handler handler = new Handler();
    private final Runnable nextScreen = new Runnable() {
        @Override
        public void run() {
            openNextScreen();
        }
    };

    public abstract void openNextScreen();

    /**
     * False once finish has been called.
     */
    protected boolean canProceed() {
        return !isFinishing();
    }

    protected void proceed() {
        handler.postDelayed(nextScreen, SPLASH_DELAY);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(nextScreen);
        super.onDestroy();
    }
}
