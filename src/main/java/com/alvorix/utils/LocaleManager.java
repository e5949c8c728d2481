package com.alvorix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.alvorix.Sheng;

import java.util.Locale;

/**
 * Applies the language chosen in the settings (Sheng's language value: 1 English, 2 Chinese, -1
 * never chosen, which keeps the system language) to the application and to each activity.
 */
public class LocaleManager {

    private static LocaleManager instance;

    private LocaleManager() {
    }

    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    /** The chosen locale, or null to follow the system. */
    private Locale chosenLocale() {
        Sheng app = Sheng.getInstance();
        int language = app != null ? app.getSdkLogLevel() : -1;
        if (language == 1) {
            return Locale.ENGLISH;
        }
        if (language == 2) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return null;
    }

    /** A context whose resources use the chosen language; the context itself when none is chosen. */
    public Context wrapContext(Context context) {
        Locale locale = chosenLocale();
        if (context == null || locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /** Sets the chosen language as the default locale and on the application's resources. */
    @SuppressWarnings("deprecation")
    public void applyLocale() {
        Locale locale = chosenLocale();
        Sheng app = Sheng.getInstance();
        if (locale == null || app == null) {
            return;
        }
        Locale.setDefault(locale);
        Resources res = app.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /** Applies the language and starts the app again from its launcher screen. */
    public void restartWithLocale() {
        applyLocale();
        Sheng app = Sheng.getInstance();
        if (app == null) {
            return;
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
        }
    }
}
