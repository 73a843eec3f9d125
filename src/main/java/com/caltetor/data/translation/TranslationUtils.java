package com.caltetor.data.translation;

/**
 * Translates the app's English texts into the session's language. The texts already come localised
 * from the string resources and this build ships no further translation table, so a text stays as given.
 */
public class TranslationUtils {
    private TranslationUtils() {
    }

    public static String translate(String text) {
        return text;
    }
}
