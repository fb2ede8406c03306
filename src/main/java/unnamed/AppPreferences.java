/*
 * Static read and write helpers over one private SharedPreferences file. Each put and setValue
 * ends in a single-key edit committed with apply, and each get reads the same file, so a value
 * written under one alias of a key is read under the other. The overloads differ only in value
 * type; reading a key as a type other than the one it was stored with makes SharedPreferences
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file. Some keys go by two names: the splash screens
 * reset KEY_FLAG, which SearchingActivity reads as searchingKey; the DEVICE_ID that LoginActivity
 * stores is the tokenKey that SearchingActivity sends; STATUS_TEXT and timeoutKey are the status
 * both screens show.
 */
public class AppPreferences {

    private static final String PREFS_NAME = "app_prefs";

    public static final String searchingKey = "searching";
    public static final String KEY_FLAG = searchingKey;
    public static final String tokenKey = "device_id";
    public static final String DEVICE_ID = tokenKey;
    public static final String timeoutKey = "timeout";
    public static final String STATUS_TEXT = timeoutKey;
    public static final String USER_ID = "user_id";
    public static final String LOGGED_IN = "logged_in";
    public static final String USER_PASSWORD = "user_password";

    /**
     * Each call looks the file up again; Android returns a cached instance for the same name, so
     * this costs little.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * setValue and putBoolean forward to put and add no behaviour of their own.
     */
    public static void setValue(String key, String value, Context context) {
        put(key, value, context);
    }

    public static void setValue(String key, boolean value, Context context) {
        put(key, value, context);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        put(key, value, context);
    }

    public static String get(String key, String defaultValue, Context context) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * There is no boolean get; booleans are read through getValue.
     */
    public static int get(String key, int defaultValue, Context context) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static String getValue(String key, String defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    public static boolean getValue(String key, boolean defaultValue, Context context) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
