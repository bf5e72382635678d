package com.alsarix.app.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app's language, Persian, to a context's resources. It uses neither Logger nor
 * AppPreferences, since G calls it before their values are set.
 */
public class LocaleManager {

    private static final String LANGUAGE = "fa";

    public LocaleManager(Context context) {
    }

    public void setLocale(Context context) {
        Locale locale = new Locale(LANGUAGE);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
