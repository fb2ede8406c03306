/*
 * The app's start screen: its button opens Main2Activity, and the back key opens AdViewExit
 * instead of leaving. The nested AppItem stores the exit screen's app list as one JSON array
 * string in a private SharedPreferences file and reads it back. Its static context must be set by
 * init before saveAll or loadAll runs; AppInitializer does that from App.onCreate.
 */
package com.elvatra.mst.livechatting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, Main2Activity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // There is no call to super, so back never finishes this screen by itself; AdViewExit is
        // started on top of it.
        startActivity(new Intent(this, AdViewExit.class));
    }

    /**
     * An app of the cross-promotion list that AdViewExit shows. The list fetched last is kept in
     * SharedPreferences, so the exit screen shows it again without a fetch.
     */
    public static class AppItem {

        private static final String PREFS_NAME = "exit_apps";
        private static final String KEY_APPS = "apps";

        /**
         * The application context from init, shared by every AppItem call; prefs() dereferences
         * it, so it must be set first.
         */
        private static Context context;

        private String name;
        private String packageName;
        private String icon;

        public static void init(Context appContext) {
            context = appContext;
        }

        /**
         * Replaces the whole stored list. Each item becomes an object with the keys name,
         * packageName and icon, in list order, so two items give a two-element array.
         */
        public static void saveAll(ArrayList<AppItem> items) {
            JSONArray array = new JSONArray();
            try {
                for (AppItem item : items) {
                    JSONObject object = new JSONObject();
                    object.put("name", item.name);
                    object.put("packageName", item.packageName);
                    object.put("icon", item.icon);
                    array.put(object);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a loadAll right after this sees the new list.
            prefs().edit().putString(KEY_APPS, array.toString()).apply();
        }

        public static ArrayList<AppItem> loadAll() {
            ArrayList<AppItem> items = new ArrayList<>();
            try {
                // With nothing saved, the default array gives an empty list rather than an error.
                // A malformed entry or a missing key throws, wrapped as IllegalStateException, and
                // no partial list is returned.
                JSONArray array = new JSONArray(prefs().getString(KEY_APPS, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    AppItem item = new AppItem();
                    item.setName(object.getString("name"));
                    item.setPackageName(object.getString("packageName"));
                    item.setIcon(object.getString("icon"));
                    items.add(item);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return items;
        }

        private static SharedPreferences prefs() {
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
