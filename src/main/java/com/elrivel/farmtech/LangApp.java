/*
 * Holds the locale switch that every screen shares. onCreate applies the saved choice once when
 * the process starts, and updateLanguage is the static helper each screen calls with a code read
 * from "lang_app_sp".
 */
package com.elrivel.farmtech;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The application. It applies the language saved as "language" in "lang_app_sp" at every start;
 * the screens hand it the same value again when they rotate.
 */
public class LangApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        updateLanguage(this, getSharedPreferences("lang_app_sp", MODE_PRIVATE).getString("language", null));
    }

    /** Applies a language code ("en", "mr") to the context's resources; null, nothing saved, changes nothing. */
    public static void updateLanguage(Context context, String language) {
        if (language == null) {
            return;
        }
        Locale locale = new Locale(language);
        // Also changes the JVM-wide default locale, which locale-sensitive formatting uses when it
        // is given no explicit locale.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration, so the new one differs from it only in locale.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
