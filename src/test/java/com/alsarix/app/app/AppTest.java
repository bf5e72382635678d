/*
 * Runs the app package's helpers against the live application. AppPreferences stores each value
 * type, Logger writes each level under a tag, PermissionControl asks for permissions through the
 * resumed ActivityMain and reports each answer to a callback, and G keeps Persian resources when
 * the configuration changes. AppTestCase gives each test a fresh application.
 */
package com.alsarix.app.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import com.alsarix.app.ActivityMain;
import com.alsarix.app.AppTestCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class AppTest extends AppTestCase {

    @Test
    public void preferencesKeepEachTypeInTheConfiguredFile() {
        AppPreferences.set("string", "متن");
        AppPreferences.set("int", 7);
        AppPreferences.set("float", 1.5f);
        // 1L << 40 is 1099511627776, beyond int range, so this can only pass through the long
        // overloads of set and get.
        AppPreferences.set("long", 1L << 40);
        AppPreferences.set("boolean", true);
        assertEquals("متن", AppPreferences.get("string", ""));
        assertEquals(7, AppPreferences.get("int", 0));
        assertEquals(1.5f, AppPreferences.get("float", 0f), 0f);
        assertEquals(1L << 40, AppPreferences.get("long", 0L));
        assertTrue(AppPreferences.get("boolean", false));
        // A missing key returns the caller's default, for a String and for an int alike.
        assertEquals("none", AppPreferences.get("missing", "none"));
        assertEquals(3, AppPreferences.get("missing", 3));

        // Reading the file directly shows that the values land in the private file named by
        // G.PREFERENCES_NAME.
        SharedPreferences file = G.context.getSharedPreferences("alsarix_preferences", Context.MODE_PRIVATE);
        assertEquals("متن", file.getString("string", ""));
        assertEquals(7, file.getInt("int", 0));
    }

    @Test
    public void loggerWritesEachLevelUnderTheConfigTagOrTheGivenOne() {
        // Clearing first leaves only this test's entries in the lists read below.
        ShadowLog.clear();
        Logger.v("v");
        Logger.i("i");
        Logger.d("d");
        Logger.e("e");
        Logger.w("w");
        Logger.Log();
        Logger.w("Other", "tagged");
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Alsarix"))
            logs.add(item.type + " " + item.msg);
        // Each item reads as its level constant plus the message, in call order; Log.VERBOSE is 2,
        // so the first item is "2 v".
        assertEquals(List.of(Log.VERBOSE + " v", Log.INFO + " i", Log.DEBUG + " d", Log.ERROR + " e",
                Log.WARN + " w", Log.VERBOSE + " Alsarix log"), logs);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Other").get(0).type);
    }

    @Test
    public void permissionsAreAskedThroughTheRunningActivity() {
        // setup() resumes the activity, and onResume sets G.currentActivity, the activity through
        // which PermissionControl asks.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        List<String> answers = new ArrayList<>();
        PermissionControl.OnRequestPermissionsCallback callback = new PermissionControl.OnRequestPermissionsCallback() {
            @Override
            public void onAllowed(int requestCode, String[] permissions, int[] grantResults) {
                answers.add("allowed " + requestCode);
            }

            @Override
            public void onDenied(int requestCode, String[] permissions, int[] grantResults) {
                answers.add("denied " + requestCode);
                if (requestCode == 2)
                    PermissionControl.requestPermission(3, Manifest.permission.CAMERA, this);
            }
        };
        PermissionControl.requestPermission(1, Manifest.permission.CAMERA, callback);
        // Robolectric records the permission request as an activity started for result, which
        // answer then completes.
        answer(activity, PackageManager.PERMISSION_GRANTED);
        PermissionControl.requestPermission(2, new String[]{Manifest.permission.CAMERA}, callback);
        answer(activity, PackageManager.PERMISSION_DENIED);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // Once CAMERA is granted at the application level, request 4 still reports a denial
        // because RECORD_AUDIO comes back denied.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionControl.requestPermission(4, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, callback);
        answer(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        // No answer follows this request, yet "allowed 5" is expected, so a permission that is
        // already granted is reported without asking.
        PermissionControl.requestPermission(5, Manifest.permission.CAMERA, callback);
        assertEquals(List.of("allowed 1", "denied 2", "allowed 3", "denied 4", "allowed 5"), answers);
    }

    /**
     * Takes the next pending permission request and returns it with the given results, which the
     * activity delivers to onRequestPermissionsResult and ActivityMain forwards to
     * PermissionControl. Give one result per requested permission; with no pending request, the
     * intent lookup fails.
     */
    private static void answer(ActivityMain activity, int... results) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent(request)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void resourcesStayPersianAcrossConfigurationChanges() {
        assertEquals("fa", G.context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Configuration english = new Configuration(G.context.getResources().getConfiguration());
        english.setLocale(Locale.ENGLISH);
        // Forcing English onto the resources and then calling G's onConfigurationChanged checks
        // that G applies Persian again.
        G.context.getResources().updateConfiguration(english, null);
        ((G) G.context).onConfigurationChanged(english);
        assertEquals("fa", G.context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
