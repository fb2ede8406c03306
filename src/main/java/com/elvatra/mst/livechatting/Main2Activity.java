/*
 * Landing screen that starts SdkBootstrap, shows a 320x50 banner ad and opens LoginActivity when
 * the login image is tapped; the banner is destroyed with the activity.
 */
package com.elvatra.mst.livechatting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.solravan.randomvideochat.activities.LoginActivity;

import unnamed.AdConfig;
import unnamed.SdkBootstrap;

public class Main2Activity extends AppCompatActivity {
    ImageView loginImage;
    AdView adView;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is started before the layout is set, so it is running before any view or ad is
        // created.
        SdkBootstrap.from(this).start();
        setContentView(R.layout.activity_main2);
        loadBannerAd();

        loginImage = findViewById(R.id.login_image);

        loginImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Main2Activity.this, LoginActivity.class);
                Main2Activity.this.startActivity(intent);

            }
        });
    }


    private void loadBannerAd() {
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // The banner uses the same placement id and size as the exit screen; loadAd fills it
        // asynchronously.
        adView = new AdView(this, AdConfig.bannerPlacementId, AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Frees the banner's resources before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

}
