package com.alsarix.app.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static wrapper over one SharedPreferences file. The file is opened when this class is first
 * touched, so G.context and G.PREFERENCES_NAME must already be set by then. If they are not, class
 * loading fails and every later use of this class fails too.
 */
public class AppPreferences {

    /**
     * Shared preferences instance
     */
    private static SharedPreferences preferences;

    static {
        // The file name is read only here, so changing G.PREFERENCES_NAME afterwards does not
        // switch files.
        preferences = G.context.getSharedPreferences(G.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Save a piece of string value to shared preferences by a key
     *
     * @param key   key of saving item
     * @param value value of saving item
     */
    public static void set(String key, String value) {
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(key, value);
        // commit() writes to disk on the calling thread before returning, and its success flag is
        // ignored. Each setter commits on its own, so saving n values costs n writes.
        editor.commit();
    }

    /**
     * Save a piece of int value to shared preferences by a key
     *
     * @param key   key of saving item
     * @param value value of saving item
     */
    public static void set(String key, int value) {
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Save a piece of float value to shared preferences by a key
     *
     * @param key   key of saving item
     * @param value value of saving item
     */
    public static void set(String key, float value) {
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Save a piece of long value to shared preferences by a key
     *
     * @param key   key of saving item
     * @param value value of saving item
     */
    public static void set(String key, long value) {
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Save a piece of boolean value to shared preferences by a key
     *
     * @param key   key of saving item
     * @param value value of saving item
     */
    public static void set(String key, boolean value) {
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Get a piece of string value from shared preferences by a key
     *
     * @param key         key of reading item
     * @param defaultText default return value
     * @return value of reading item
     */
    public static String get(String key, String defaultText) {
        // Read with the getter that matches the setter's type. A key stored as another type throws
        // ClassCastException instead of returning the default.
        return preferences.getString(key, defaultText);
    }

    /**
     * Get a piece of boolean value from shared preferences by a key
     *
     * @param key          key of reading item
     * @param defaultValue default return value
     * @return value of reading item
     */
    public static boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Get a piece of int value from shared preferences by a key
     *
     * @param key          key of reading item
     * @param defaultValue default return value
     * @return value of reading item
     */
    public static int get(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Get a piece of float value from shared preferences by a key
     *
     * @param key          key of reading item
     * @param defaultValue default return value
     * @return value of reading item
     */
    public static float get(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * Get a piece of long value from shared preferences by a key
     *
     * @param key          key of reading item
     * @param defaultValue default return value
     * @return value of reading item
     */
    public static long get(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

}
