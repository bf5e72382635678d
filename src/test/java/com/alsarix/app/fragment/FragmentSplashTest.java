/*
 * Drives FragmentSplash inside a real ActivityMain by calling the shadow WebView's client
 * callbacks directly. It covers the splash leaving with its countdown, links kept in the WebView
 * or handed to other apps, downloads, geolocation prompts, back navigation and the warning raised
 * by an old browser version in the user agent. start() builds a new activity for each scenario,
 * and the SHOW_WARNING preference carries the warning state from one start to the next.
 */
package com.alsarix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alsarix.app.ActivityMain;
import com.alsarix.app.AppTestCase;
import com.alsarix.app.R;
import com.alsarix.app.app.AppPreferences;
import com.alsarix.app.dialog.DialogMessage;
import com.alsarix.app.enums.PreferencesKey;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FragmentSplashTest extends AppTestCase {

    /**
     * The two agents differ only in the browser version token; the exact cut-off between them is
     * probed by onlyAnOlderChromeVersionIsWarned.
     */
    private static final String NEW_AGENT = "Mozilla/5.0 (Linux; Android 15) Chrome/120.0.6099.43 Mobile Safari/537.36";
    private static final String OLD_AGENT = "Mozilla/5.0 (Linux; Android 9) Chrome/101.0.4951.61 Mobile Safari/537.36";

    private ActivityController<ActivityMain> controller;
    private ActivityMain activity;
    private WebView webView;

    /**
     * The controller is kept so a test can later pause, stop and destroy the activity.
     */
    private void start() {
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webView);
    }

    /**
     * Moves the main looper's clock forward, running each delayed post that falls due within the
     * span.
     */
    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Every method of the proxy returns the parsed Uri, so the client may call only getUrl on it.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    /** Starts the app, lets the first page finish under the given user agent, and returns the warning shown. */
    private DialogMessage warningFor(String userAgent) {
        start();
        webView.getSettings().setUserAgentString(userAgent);
        // Robolectric's WebView loads nothing, so the page finish is delivered by hand, after the
        // agent is set so the version check sees it.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        // Two seconds let the delayed splash exit and any warning run; with no warning, the lookup
        // by tag returns null.
        idleFor(2000);
        return (DialogMessage) activity.getSupportFragmentManager().findFragmentByTag("dialogMessage");
    }

    @Test
    public void splashLeavesWhenThePageFinishes() {
        start();
        View splash = activity.findViewById(R.id.layoutSplash);
        TextView count = activity.findViewById(R.id.txtCount);
        int left = Integer.parseInt(count.getText().toString());
        // The countdown may already have ticked once during setup, so it starts at 15 or has just
        // fallen to 14.
        assertTrue(left == 14 || left == 15);
        webView.getSettings().setUserAgentString(NEW_AGENT);

        // Nothing changes at the moment of finishing; the splash hides only after the delay below,
        // with its X translation back at 0.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.VISIBLE, splash.getVisibility());
        idleFor(2000);
        assertEquals(View.INVISIBLE, splash.getVisibility());
        assertEquals(0f, splash.getTranslationX(), 0f);
        // Two seconds take two ticks off the count, for example 15 down to 13.
        assertEquals(String.valueOf(left - 2), count.getText().toString());
        idleFor(14000);
        // After 14 more seconds the countdown has run past its start value and its text is
        // cleared.
        assertEquals("", count.getText().toString());
    }

    @Test
    public void linksLoadInTheWebViewOrLeaveForTheirApp() {
        start();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Links on the app's own host load in the WebView and are reported as handled, even when
        // the query names an outside site.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://app.example/geography?tag=instagram")));
        assertEquals("https://app.example/geography?tag=instagram", shadowOf(webView).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://app.example/page")));
        assertEquals("https://app.example/page", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Map, messenger and outside-host links each open an ACTION_VIEW intent for the exact URL,
        // while the WebView keeps its last page.
        for (String url : new String[]{"geo:35.7,51.4", "whatsapp://send?phone=98", "tg:resolve?domain=x", "https://instagram.com/x"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, request(url)));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        assertEquals("https://app.example/page", shadowOf(webView).getLastLoadedUrl());

        // With activity checks on, a link nothing can open throws ActivityNotFoundException, which
        // IntentManager catches, so the link still counts as handled and no activity is recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, request("whatsapp://send?phone=98")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadsOpenTheirUrl() {
        start();
        // A download opens its URL in an ACTION_VIEW intent; a blob URL that nothing can open ends
        // with no activity and no crash.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://app.example/file.pdf", NEW_AGENT, "", "application/pdf", 10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://app.example/file.pdf", intent.getDataString());

        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(webView).getDownloadListener().onDownloadStart("blob:https://app.example/1", NEW_AGENT, "", "application/pdf", 10);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void locationIsAllowedForTheAppsOriginOnly() {
        start();
        // Only the exact https origin of the app's host on the default port is allowed; another
        // host, another port, plain http or a null origin is refused.
        assertTrue(granted("https://app.example"));
        assertFalse(granted("https://other.example"));
        assertFalse(granted("https://app.example:8443"));
        assertFalse(granted("http://app.example"));
        assertFalse(granted(null));
    }

    /**
     * The answer stays false if the callback is never invoked; each call that is made must keep
     * the origin and ask not to retain the choice.
     */
    private boolean granted(String origin) {
        boolean[] answer = new boolean[1];
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> {
            assertEquals(origin, o);
            assertFalse(retain);
            answer[0] = allow;
        });
        return answer[0];
    }

    @Test
    public void backGoesBackInTheWebViewThenLeaves() {
        start();
        // With history present, back calls goBack once and the activity stays open; without it,
        // back reaches super.onBackPressed and the activity finishes.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldWebViewIsWarnedOnceAndUpdatedFromTheStore() {
        // False means the warning has not been handled yet, so the old agent brings it up as a
        // bottom sheet.
        AppPreferences.set(PreferencesKey.SHOW_WARNING, false);
        DialogMessage dialog = warningFor(OLD_AGENT);
        assertTrue(dialog.getDialog() instanceof BottomSheetDialog);
        View view = dialog.requireView();
        assertTrue(((TextView) view.findViewById(R.id.txtTitle)).getText().toString().contains("Android System WebView"));
        assertEquals("بروزرسانی", ((TextView) view.findViewById(R.id.txtSubmit)).getText().toString());
        assertEquals("فعلا نه", ((TextView) view.findViewById(R.id.txtCancel)).getText().toString());

        view.findViewById(R.id.txtSubmit).performClick();
        // The short idle lets the dismissal run before the store intent and the dialog's state are
        // checked.
        idleFor(100);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.webview", intent.getDataString());
        assertFalse(dialog.isAdded());
        // Taking the update records the warning, so the later start with the same old agent shows
        // none.
        assertTrue(AppPreferences.get(PreferencesKey.SHOW_WARNING, false));

        assertNull(warningFor(OLD_AGENT));
    }

    @Test
    public void oldWebViewWarningIsDismissedByCancelOrWaitsWhenTheAppIsLeftFirst() {
        AppPreferences.set(PreferencesKey.SHOW_WARNING, false);
        DialogMessage dialog = warningFor(OLD_AGENT);
        // Cancel closes the warning without opening any activity.
        dialog.requireView().findViewById(R.id.txtCancel).performClick();
        idleFor(100);
        assertFalse(dialog.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        AppPreferences.set(PreferencesKey.SHOW_WARNING, false);
        start();
        webView.getSettings().setUserAgentString(OLD_AGENT);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        // The activity is destroyed before the two-second delay ends, so no warning is shown and
        // the preference stays false for a later start.
        controller.pause().stop().destroy();
        idleFor(2000);
        assertFalse(AppPreferences.get(PreferencesKey.SHOW_WARNING, false));
    }

    @Test
    public void onlyAnOlderChromeVersionIsWarned() {
        // Each pair is a user agent and whether a warning is expected: a full version
        // 102.0.5005.125 is not warned, a bare 102 is, an agent without the token is not, and five
        // parts or a non-numeric part are not.
        String[][] cases = {
                {"Chrome/102.0.5005.125 Mobile Safari/537.36", null},
                {"Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 Mobile Safari/537.36", null},
                {"Chrome/102 Mobile Safari/537.36", "warned"},
                {"Chrome/102.0.5005.125.1 Mobile Safari/537.36", null},
                {"Chrome/102.0.x.1 Mobile Safari/537.36", null},
                {NEW_AGENT, null},
        };
        for (String[] c : cases) {
            // The preference is reset for each case so that an earlier warning cannot hide a later
            // one; the agent serves as the assertion message.
            AppPreferences.set(PreferencesKey.SHOW_WARNING, false);
            assertEquals(c[0], c[1] != null, warningFor(c[0]) != null);
        }
    }
}
