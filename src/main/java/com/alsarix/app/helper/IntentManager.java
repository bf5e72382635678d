package com.alsarix.app.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens URLs from an activity in the app that handles them, if one is installed.
 */
public class IntentManager {

    private final Activity activity;

    private IntentManager(Activity activity) {
        this.activity = activity;
    }

    public static IntentManager newInstance(Activity activity) {
        return new IntentManager(activity);
    }

    /**
     * Opens a map or messenger link in the app that handles it.
     */
    public void navigationIntent(String url) {
        urlIntent(url);
    }

    public void urlIntent(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
