/*
 * Preference keys; FragmentSplash sets SHOW_WARNING once its WebView warning has been shown.
 */
package com.alsarix.app.enums;

/**
 * PreferencesKey class.
 */
public class PreferencesKey {
    public static final String FCM_TOKEN = "fcm_token";
    public static final String IS_RTL = "is_rtl";
    public static final String TOKEN = "token";
    public static final String SHOW_WARNING = "show_warning";
}
