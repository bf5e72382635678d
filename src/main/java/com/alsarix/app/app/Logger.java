package com.alsarix.app.app;

import android.util.Log;

/**
 * Application logger class made to log messages within the framework.
 * <blockquote>See also: &lt;{@link G}&gt;</blockquote>
 * this class takes advantage of the {@link G#DEBUG} to enable or disable logging
 *
 */
public class Logger {

    /**
     * These are copied from G once, when Logger is first loaded. They are not compile-time
     * constants, because the G fields are not final. If loading happens before G.initializeApp()
     * assigns them, the tag and message stay null and SHOW_LOG stays false for the whole process,
     * silencing all logging.
     */
    public final static String DEFAULT_TAG = G.DEBUG_TAG;
    public final static String DEFAULT_LOG_MESSAGE = G.DEFAULT_LOG_MESSAGE;
    /**
     * Every method below checks this flag, so with debug set to false in the config nothing is
     * logged at any level.
     */
    public final static boolean SHOW_LOG = G.DEBUG;

    /**
     * Log the default message
     */
    public static void Log() {
        // Log() and v() are identical, as are Log(text) and v(text), and Log(tag, text) and v(tag,
        // text). All of them log at verbose level.
        if(SHOW_LOG)
            Log.v(DEFAULT_TAG, DEFAULT_LOG_MESSAGE);
    }

    /**
     * Log the given message
     * @param text message to display
     */
    public static void Log(String text) {
        if(SHOW_LOG)
            Log.v(DEFAULT_TAG, text);
    }

    /**
     * Log the given message with the given tag
     * @param tag tag message
     * @param text message to display
     */
    public static void Log(String tag, String text) {
        if(SHOW_LOG)
            Log.v(tag, text);
    }

    /**
     * Print out the default message in verbose mode
     */
    public static void v() {
        if(SHOW_LOG)
            Log.v(DEFAULT_TAG, DEFAULT_LOG_MESSAGE);
    }

    /**
     * Print out the default message in info mode
     */
    public static void i() {
        if(SHOW_LOG)
            Log.i(DEFAULT_TAG, DEFAULT_LOG_MESSAGE);
    }

    /**
     * Print out the default message in debug mode
     */
    public static void d() {
        if(SHOW_LOG)
            Log.d(DEFAULT_TAG, DEFAULT_LOG_MESSAGE);
    }

    /**
     * Print out the default message in error mode
     */
    public static void e() {
        if(SHOW_LOG)
            Log.e(DEFAULT_TAG, DEFAULT_LOG_MESSAGE);
    }

    /**
     * Print out the default message in warning mode
     */
    public static void w() {
        if(SHOW_LOG)
            Log.w(DEFAULT_TAG, DEFAULT_LOG_MESSAGE);
    }

    /**
     * Print out the specified string in verbose mode with the default tag value
     * @param text the string to display
     */
    public static void v(String text) {
        // The one-argument forms use DEFAULT_TAG, while the two-argument forms take the caller's
        // tag instead.
        if(SHOW_LOG)
            Log.v(DEFAULT_TAG, text);
    }

    /**
     * Print out the specified string in info mode with the default tag value
     * @param text the string to display
     */
    public static void i(String text) {
        if(SHOW_LOG)
            Log.i(DEFAULT_TAG, text);
    }

    /**
     * Print out the specified string in debug mode with the default tag value
     * @param text the string to display
     */
    public static void d(String text) {
        if(SHOW_LOG)
            Log.d(DEFAULT_TAG, text);
    }

    /**
     * Print out the specified string in error mode with the default tag value
     * @param text the string to display
     */
    public static void e(String text) {
        if(SHOW_LOG)
            Log.e(DEFAULT_TAG, text);
    }

    /**
     * Print out the specified string in warning mode with the default tag value
     * @param text the string to display
     */
    public static void w(String text) {
        if(SHOW_LOG)
            Log.w(DEFAULT_TAG, text);
    }

    /**
     * Print out the specified string in verbose mode
     * @param tag the specified tag value
     * @param text the string to display
     */
    public static void v(String tag, String text) {
        if(SHOW_LOG)
            Log.v(tag, text);
    }

    /**
     * Print out the specified string in info mode
     * @param tag the specified tag value
     * @param text the string to display
     */
    public static void i(String tag, String text) {
        if(SHOW_LOG)
            Log.i(tag, text);
    }

    /**
     * Print out the specified string in debug mode
     * @param tag the specified tag value
     * @param text the string to display
     */
    public static void d(String tag, String text) {
        if(SHOW_LOG)
            Log.d(tag, text);
    }

    /**
     * Print out the specified string in error mode
     * @param tag the specified tag value
     * @param text the string to display
     */
    public static void e(String tag, String text) {
        if(SHOW_LOG)
            Log.e(tag, text);
    }

    /**
     * Print out the specified string in warning mode
     * @param tag the specified tag value
     * @param text the string to display
     */
    public static void w(String tag, String text) {
        if(SHOW_LOG)
            Log.w(tag, text);
    }

}
