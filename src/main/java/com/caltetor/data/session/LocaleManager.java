package com.caltetor.data.session;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language saved in the session to a context; without a saved language the device's
 * locale stays.
 */
public class LocaleManager {
    private final String language;

    LocaleManager(String language) {
        this.language = language;
    }

    public Context setLocale(Context context) {
        if (language == null) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
