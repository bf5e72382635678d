/*
 * Starts the app the way the launcher does, taking the activity class from the manifest's launch
 * intent, and checks G's constants, the splash fragment, the first URL the WebView loads and one
 * tick of the countdown. Along the way it prints the visible view tree through the recursive print
 * helper.
 */
package com.alsarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alsarix.app.app.G;
import com.alsarix.app.enums.FragmentName;
import com.alsarix.app.fragment.FragmentSplash;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as Android does, the manifest's application and then its launcher activity, and
 * prints what the screen shows: the README's start command.
 */
public class AppStartTest extends AppTestCase {

    @Test
    public void appStartsOnTheSplashOverTheWebApp() throws Exception {
        // Robolectric creates the application before the test body runs, so G's static values are
        // already set here.
        assertEquals("com.alsarix.app", G.PACKAGE_NAME);
        assertEquals("Alsarix", G.DEBUG_TAG);
        assertEquals("alsarix_preferences", G.PREFERENCES_NAME);
        assertTrue(G.DEBUG);
        assertNotNull(G.typeface);
        assertNotNull(G.typeface_ul);
        assertEquals(G.DIR_SDCARD + "/Alsarix/download", G.DIR_DOWNLOAD);

        // The class comes from the package manager rather than a class literal, so the test
        // follows whichever activity the manifest declares as launcher.
        Intent launch = G.context.getPackageManager().getLaunchIntentForPackage(G.context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs tasks still queued on the main looper so the fragment's views and its first load
        // are in place before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.findViewById(android.R.id.content), "  ");
        WebView webView = activity.findViewById(R.id.webView);
        System.out.println("WebView loads: " + shadowOf(webView).getLastLoadedUrl());

        assertTrue(((ActivityMain) activity).getSupportFragmentManager()
                .findFragmentByTag(FragmentName.SPLASH) instanceof FragmentSplash);
        assertEquals("https://app.example/?isMobileApp=true&frame=false", shadowOf(webView).getLastLoadedUrl());
        TextView count = activity.findViewById(R.id.txtCount);
        int left = Integer.parseInt(count.getText().toString());
        // Moving the paused clock one second runs only the ticks due in that second; for example,
        // 15 shown before becomes 14.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.valueOf(left - 1), count.getText().toString());
    }

    /**
     * Skips any view that is not shown, together with its whole subtree, and prints each child two
     * spaces deeper than its parent.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) return;
        // getResourceEntryName throws for an id it cannot find, so this expects every id in the
        // tree to come from resources.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
