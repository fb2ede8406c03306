/*
 * Exit screen that shows a banner ad above a three-column grid of promoted apps, with buttons to
 * close the app or return home. setupViews first reads the stored app list through
 * Start_Activity.AppItem.loadAll. If that list is empty, FetchAdsTask downloads the list on a
 * worker thread, and its onPostExecute calls showAppGrid on the main thread, which reloads what
 * fetchAds saved. Tapping a tile starts ReportClickTask to post the click in the background, then
 * opens the app's store page. The back button is ignored, so the buttons and tiles are the only
 * ways out.
 */
package com.elvatra.mst.livechatting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AppViewHolder;
import unnamed.ItemClickHelper;

public class AdViewExit extends Activity implements View.OnClickListener {

    AdView adView;
    Button closeButton, homeButton;
    private Context context;
    RecyclerView appGrid;

    /**
     * Replaced by loadAll in setupViews and again in showAppGrid, and appended to by fetchAds on
     * the worker thread before it is shown.
     */
    ArrayList<Start_Activity.AppItem> apps = new ArrayList<>();

    /**
     * Holds the "success" value from the last fetch; only 1 leads fetchAds to parse the "data"
     * array.
     */
    int loadStatus = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_exit);
        // Kept so the adapter, the network helpers and openStore can use the activity as a
        // Context.
        context = this;

        loadBannerAd();
        setupViews();

    }

    private void loadBannerAd() {
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // A 320x50 banner using the placement id from AdConfig; loadAd fills it asynchronously
        // once it is attached to the container.
        adView = new AdView(this, AdConfig.bannerPlacementId, AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();

    }

    private void setupViews() {
        closeButton = findViewById(R.id.cancel_btn);
        homeButton = findViewById(R.id.home_btn);

        closeButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);

        apps = Start_Activity.AppItem.loadAll();
        // A non-empty stored list is shown at once, with no network call.
        if (apps.size() > 0) {
            showAppGrid();
        } else {
            // The fetch runs on an AsyncTask because network calls on the main thread throw
            // NetworkOnMainThreadException.
            new FetchAdsTask().execute();
        }

    }


    /**
     * finishAffinity needs API 16, which is why the handler carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel_btn:
                // Any receiver registered for the "ACTION_CLOSE" action gets this broadcast;
                // finishAffinity then finishes this activity and those below it in the task that
                // share its affinity.
                Intent closeIntent = new Intent("ACTION_CLOSE");
                this.sendBroadcast(closeIntent);
                this.finishAffinity();
                break;
            case R.id.home_btn:
                Intent homeIntent = new Intent(context, Start_Activity.class);
                // With CLEAR_TOP, if Start_Activity is already in the task, the activities above
                // it, including this one, are removed rather than a second copy being stacked.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                break;
        }

    }

    private void showAppGrid() {

        // Reloading here means the grid shows the list that fetchAds persisted, not only the
        // in-memory one.
        apps = Start_Activity.AppItem.loadAll();

        if (apps.size() > 0) {
            appGrid = findViewById(R.id.grid_apps);

            appGrid.setHasFixedSize(true);
            appGrid.setLayoutFrozen(true);

            // Three columns, so for example seven apps fill rows of 3, 3 and 1.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setOrientation(GridLayoutManager.VERTICAL);

            appGrid.setLayoutManager(manager);

            ExitAdapter exitAdapter = new ExitAdapter(context, apps);
            appGrid.setAdapter(exitAdapter);

            ItemClickHelper.attach(appGrid).setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, int position, View v) {
                    // The position indexes apps, the same list the adapter was given, so the
                    // tapped tile and the reported package always match.
                    openStore(apps.get(position).getName(), apps.get(position).getPackageName());
                }
            });
        } else {
            showEmptyState();
        }

    }

    /**
     * Runs on ReportClickTask's worker thread; it posts this app's package, the tapped package and
     * adtype "2" as a form, and logs the reply. Protocol and I/O errors are caught here, so a
     * failed report never reaches openStore.
     */
    private void reportDownload(final String packageName) {
        // report the download action to the server

        HttpClient httpclient = new DefaultHttpClient();

        String url = AdConfig.adServiceBase() + "updatedownloadcount.php";
        HttpPost request = new HttpPost(url);

        try {

            List<NameValuePair> nvps = new ArrayList<>();
            nvps.add(new BasicNameValuePair("frompackagename", context.getPackageName()));
            nvps.add(new BasicNameValuePair("clickedpackagename", packageName));
            nvps.add(new BasicNameValuePair("adtype", "2"));
            request.setEntity(new UrlEncodedFormEntity(nvps));

            // Execute the request
            HttpResponse response = httpclient.execute(request);

            String responseString = EntityUtils.toString(response.getEntity());

            Log.i("Response : ", "" + responseString);

        } catch (ClientProtocolException e) {

        } catch (IOException e) {
        }

    }

    /**
     * Starts the report first without waiting for it, then opens the store, so the store opens
     * even if the report is slow or fails.
     */
    private void openStore(String name, String packageName) {
        // Download the target app

        new ReportClickTask().execute(packageName);

        try {
            // The market: scheme is handled by an installed store app; if nothing resolves it,
            // ActivityNotFoundException sends the user to the web page for the same package.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void showEmptyState() {
    }

    /**
     * doInBackground runs fetchAds off the main thread, and onPostExecute runs on the main thread,
     * where showAppGrid may touch views.
     */
    class FetchAdsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            fetchAds();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            showAppGrid();
        }
    }

    /**
     * Posts this app's package name and expects JSON with "success" and a "data" array of objects
     * holding app_name, app_desc, package_name and app_icon. A missing key throws JSONException,
     * which ends the loop; entries added before it stay in the list and in storage.
     */
    private void fetchAds() {
        HttpClient httpclient = new DefaultHttpClient();

        String url = AdConfig.adServiceBase() + "getalladsnew.php";
        HttpPost request = new HttpPost(url);

        try {

            List<NameValuePair> nvps = new ArrayList<>(3);
            nvps.add(new BasicNameValuePair("packagename", context.getPackageName()));
            request.setEntity(new UrlEncodedFormEntity(nvps));

            // Execute the request
            HttpResponse response = httpclient.execute(request);

            String responseString = EntityUtils.toString(response.getEntity());

            Log.i("Response : ", "" + responseString);


            JSONObject jsonObject = new JSONObject(responseString);
            loadStatus = jsonObject.getInt("success");
            if (loadStatus == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String appName = object.getString("app_name");
                    // The description is discarded, but getString still throws when the key is
                    // absent, so an entry without it stops the parse.
                    object.getString("app_desc");
                    String packageName = object.getString("package_name");
                    String appIcon = object.getString("app_icon");

                    Start_Activity.AppItem appItem = new Start_Activity.AppItem();
                    appItem.setName(appName);
                    appItem.setPackageName(packageName);
                    appItem.setIcon(appIcon);

                    apps.add(appItem);

                    // Saving inside the loop persists the list after every entry; with five
                    // entries it is saved five times, and the last save holds all five.
                    Start_Activity.AppItem.saveAll(apps);
                }


            }

        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Override back button to do nothing
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity goes away.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * params[0] is the tapped package name passed by openStore.
     */
    class ReportClickTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            reportDownload(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Holds the same list reference that showAppGrid passed, so positions match the click handler.
     */
    public class ExitAdapter extends RecyclerView.Adapter {

        ArrayList<Start_Activity.AppItem> items = new ArrayList<>();
        Context context;

        public ExitAdapter(Context context, ArrayList<Start_Activity.AppItem> items) {

            this.items = items;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createItemView is the only source of holders here.
            bindItem((AppViewHolder) holder, position);
        }

        public AppViewHolder createItemView(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = inflater.inflate(R.layout.item_ad_exit, parent, false);
            return new AppViewHolder(view);
        }

        public void bindItem(AppViewHolder viewHolder, int position) {
            Start_Activity.AppItem app = items.get(position);
            // Picasso loads the icon string asynchronously into the holder's icon view, using the
            // activity's stored context.
            Picasso.with(AdViewExit.this.context).load(app.getIcon()).into(viewHolder.icon);

            viewHolder.title.setText(app.getName());
            // Without a unit argument, setTextSize uses sp, so titles scale with the user's font
            // setting.
            viewHolder.title.setTextSize(12);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

}
