/*
 * Shows the app's web site in a WebView, with a splash layout covering it until the first page has
 * finished loading. onCreateView builds the UI, and init records the static instance, starts a
 * 15-second countdown shown in txtCount, and configures and loads the WebView. Links whose scheme
 * or host holds certain keywords, and all downloads, go to IntentManager; other links load in
 * place. After the first finished page the splash slides away, and 1.5 s later a one-time WebView
 * version check may show a DialogMessage suggesting an update. getInstance, webViewCanGoBack and
 * goBack let callers drive back navigation.
 */
package com.alsarix.app.fragment;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsarix.app.ActivityMain;
import com.alsarix.app.FragmentBase;
import com.alsarix.app.R;
import com.alsarix.app.app.AppPreferences;
import com.alsarix.app.app.G;
import com.alsarix.app.app.Logger;
import com.alsarix.app.custom_view.CustomTextView;
import com.alsarix.app.dialog.DialogMessage;
import com.alsarix.app.enums.PreferencesKey;
import com.alsarix.app.helper.IntentManager;
import com.alsarix.app.utility.UIHelper;

/**
 * FragmentSplash class.
 */
public class FragmentSplash extends FragmentBase {

    /**
     * The start page, and also the only origin that isAppOrigin grants geolocation to.
     */
    private static final String APP_URL = "https://app.example/?isMobileApp=true&frame=false";

    /**
     * Set in init and cleared in onDestroyView only when it still points to this object, so
     * tearing down an older fragment leaves a newer one's instance in place.
     */
    private static FragmentSplash instance;

    private UI ui;

    /**
     * Stays true until the splash exit animation starts, so later page loads do not replay it.
     */
    private boolean isFirst = true;

    /**
     * Created in setupWebView and cancelled in onDestroyView, so its ticks stop writing to
     * txtCount once the view is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Returns the instance whose view is showing, or null before any onCreateView and after its
     * view is destroyed.
     */
    public static FragmentSplash getInstance() {
        return instance;
    }

    /**
     * Returns false before the view is built, so callers can fall back to their own back handling.
     */
    public boolean webViewCanGoBack() {
        return ui != null && ui.webView != null && ui.webView.canGoBack();
    }

    public void goBack() {
        if (ui != null && ui.webView != null)
            ui.webView.goBack();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_splash, container, false);
        ui = new UI(view);
        init();
        return view;
    }


    /**
     * Stops the countdown and lets go of the static instance with the view that they hold.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // init runs from onCreateView, so the timer exists whenever the view is being destroyed.
        countDownTimer.cancel();
        if (instance == this) instance = null;
    }

    @Override
    public void setOnClicks() {

    }

    @Override
    public void startYExitAnimation(int delayTimeout, final View view, final Animator.AnimatorListener animatorListener, boolean upToDown) {
        // With upToDown true the view moves up by its own height, since the translation is
        // negative; with false it moves down. The move takes 150 ms after the given delay.
        view.animate().translationY((upToDown ? -1 : 1) * view.getHeight()).setDuration(150).setStartDelay(delayTimeout).setInterpolator(new DecelerateInterpolator()).setListener(animatorListener).start();
    }

    public void startXExitAnimation(int delayTimeout, final View view, final Animator.AnimatorListener animatorListener, boolean rightToLeft) {
        // Slides the view by its own width over 250 ms: left when rightToLeft is true, right
        // otherwise.
        view.animate().translationX(((rightToLeft ? -1 : 1) * view.getWidth())).setDuration(250).setStartDelay(delayTimeout).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.INVISIBLE);
                        // After the slide, the view is hidden and snapped back to zero offset with
                        // a zero-length animation. The caller's listener is attached to that
                        // reset, so it fires only once the view is hidden and back in place.
                        view.animate().translationX(0).setDuration(0).setListener(animatorListener).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
    }

    private void setupWebView() {
        // Counts 15 s in 1 s steps; integer division drops the remainder, so 9400 ms left shows
        // "9".
        countDownTimer = new CountDownTimer(15000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ui.txtCount.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                ui.txtCount.setText("");
            }

        };
        countDownTimer.start();

        setWebViewUrl();
    }

    private void setWebViewUrl() {
        // Turns on JavaScript, DOM storage, geolocation, and pages opening windows without a user
        // gesture.
        ui.webView.getSettings().setJavaScriptEnabled(true);
        ui.webView.getSettings().setDomStorageEnabled(true);
        ui.webView.getSettings().setGeolocationEnabled(true);
        ui.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The setup time; onPageFinished measures from here to decide how long the splash stays.
        long time = System.currentTimeMillis();

        ui.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);
            }
        });

        ui.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                Logger.Log("url: " + request.getUrl().toString());
                // Keywords are looked for in the scheme and host only, so a site link whose path
                // or query holds one still loads here.
                Uri uri = request.getUrl();
                // For example, a site link whose query holds "geo" reduces to its scheme and host
                // only and loads here. A geo: or tg: URI is not hierarchical, so its whole string
                // is checked and it goes to IntentManager.
                String target = uri.isHierarchical() ? uri.getScheme() + "://" + uri.getAuthority() : uri.toString();
                if (target.contains("geo") ||
                        target.contains("whatsapp") ||
                        target.contains("tg:resolve") ||
                        target.contains("instagram")) {
                    IntentManager.newInstance(activity).navigationIntent(request.getUrl().toString());
                } else {
                    ui.webView.loadUrl(request.getUrl().toString());
                }
                // Always true, so the WebView never loads the request on its own; this method
                // either hands the link off or loads it explicitly.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Shown on every finished page; only the first one moves the splash.
                ui.webView.setVisibility(View.VISIBLE);
                if (isFirst) {
                    // Keeps the splash up for a while. A first page that finishes 2000 ms after
                    // setup slides it away at once, while one that finishes at 800 ms waits a
                    // further 1000 ms, so the splash leaves at about 1800 ms.
                    if ((System.currentTimeMillis() - time) >= 1500) {
                        startXExitAnimation(0, ui.layoutSplash, null, false);
                        isFirst = false;
                    } else {
                        G.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startXExitAnimation(0, ui.layoutSplash, null, false);
                                isFirst = false;
                            }
                        }, 1000);
                    }
                    // Scheduled from the first finished page and runs 1500 ms later.
                    G.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checks the WebView version only when the warning has not been shown
                            // on an earlier launch, and while the screen is still there to show it.
                            if (isAdded() && !AppPreferences.get(PreferencesKey.SHOW_WARNING, false))
                                checkWebViewVersion();
                        }
                    }, 1500);
                }
            }
        });

        ui.webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                // Downloads are handed to IntentManager with their URL instead of being fetched by
                // the WebView.
                IntentManager.newInstance(activity).urlIntent(url);
            }
        });

        ui.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation only to the app's own origin; passing false for retain means
                // the decision is not remembered, so the WebView asks again next time.
                callback.invoke(origin, isAppOrigin(origin), false);
            }
        });

        ui.webView.loadUrl(APP_URL);
    }

    /**
     * Matches scheme and host case-insensitively, and the port exactly. String.valueOf turns a
     * missing scheme or host into "null", which cannot match, instead of throwing. getPort gives
     * -1 when no port is written, so both sides must either give the same port or give none.
     */
    private static boolean isAppOrigin(String origin) {
        if (origin == null) return false;
        Uri app = Uri.parse(APP_URL);
        Uri requested = Uri.parse(origin);
        return app.getScheme().equalsIgnoreCase(String.valueOf(requested.getScheme()))
                && app.getHost().equalsIgnoreCase(String.valueOf(requested.getHost()))
                && app.getPort() == requested.getPort();
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("geo")) {
                IntentManager.newInstance(activity).navigationIntent(url);

            } else
                view.loadUrl(url);
            return true;
        }
    }

    private void init()
    {
        // The instance is recorded before the WebView starts loading, so callers can reach it as
        // soon as the view is built.
        instance=this;
        setupWebView();
    }

    /**
     * Takes the text between the last "Chrome/" and the last " Mobile Safari" in the user agent as
     * the version, and warns when it is below 102.0.5005.125.
     */
    private void checkWebViewVersion() {
        Logger.Log("UI: " + ui.webView.getSettings().getUserAgentString());
        String agent = ui.webView.getSettings().getUserAgentString();
        if (agent.contains("Chrome/") && agent.contains(" Mobile Safari")) {
            int start = agent.lastIndexOf("Chrome/");
            int end = agent.lastIndexOf(" Mobile Safari");
            String version = agent.substring(start, end).replace("Chrome/", "");

            Logger.Log("UI version: " + version.replaceAll("\\.", ""));
            if (isOlderThan(version, new int[]{102, 0, 5005, 125})) {
                showWarningDialog();
                // The flag is stored as soon as the dialog is shown, whatever the user answers, so
                // the warning appears at most once.
                AppPreferences.set(PreferencesKey.SHOW_WARNING, true);
            }
        }
    }

    // Compares a dotted version string part by part with the given minimum.
    private static boolean isOlderThan(String version, int[] minimum) {
        // Missing parts count as 0 and the first unequal part decides. For example, "102.0.4000"
        // ties on 102 and 0, then 4000 is below 5005, so it is older. A version equal to the
        // minimum gives false, and a non-numeric part also gives false, so no warning is shown.
        String[] parts = version.split("\\.");
        for (int i = 0; i < minimum.length; i++) {
            int part;
            try {
                part = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
            } catch (NumberFormatException e) {
                return false;
            }
            if (part != minimum[i]) return part < minimum[i];
        }
        return false;
    }

    /**
     * Fills the dialog's title, submit and cancel texts through the argument keys DialogMessage
     * reads.
     */
    private void showWarningDialog() {
        final DialogMessage dialogMessage = new DialogMessage();

        Bundle bundle = new Bundle();
        bundle.putSerializable("title", "برای اینکه تجربه بهتری از کار با سفرنما داشته باشید، پیشنهاد می شود اپلیکیشن Android System WebView را از طریق لینک زیر بروزرسانی کنید.");
        bundle.putSerializable("submit", "بروزرسانی");
        bundle.putSerializable("cancel", "فعلا نه");
        dialogMessage.setArguments(bundle);

        dialogMessage.setOnResultListener(new DialogMessage.OnResultListener() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    // Submit opens the WebView listing through IntentManager; both buttons then
                    // dismiss, since DialogMessage does not close itself.
                    IntentManager.newInstance(activity).urlIntent("https://play.google.com/store/apps/details?id=com.google.android.webview");
                }

                dialogMessage.dismiss();
            }
        });
        // The activity must be an ActivityMain for this cast to reach its support fragment
        // manager.
        dialogMessage.show(((ActivityMain) activity).getSupportFragmentManager(), "dialogMessage");
    }


    /**
     * Holds the WebView, the splash layout and the countdown text; the constructor hands the view
     * to UIHelper.
     */
    public class UI extends UIHelper {
        public WebView webView;
        public FrameLayout layoutSplash;
        public CustomTextView txtCount;

        public UI(final View view) {
            super(view);
        }
    }

}
