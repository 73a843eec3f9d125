package com.caltetor.core.databinding;

import android.widget.TextView;

import com.caltetor.data.translation.TranslationUtils;

/** Binding adapters for texts. */
public class TextBinding {
    public static void translateText(TextView view, String text) {
        view.setText(TranslationUtils.translate(text));
    }
}
