package com.caltetor.core.databinding;

import android.text.Html;
import android.widget.SearchView;
import android.widget.TextView;

import com.caltetor.data.translation.TranslationUtils;

/** Binding adapters for texts. */
public class TextBinding {
    public static void translateText(TextView view, String text) {
        view.setText(TranslationUtils.translate(text));
    }

    /** The text without markup (HTML tags and entities); nothing for null. */
    public static void setSanitizedText(TextView view, String text) {
        view.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim());
    }

    public static void translateHintText(SearchView view, String text) {
        view.setQueryHint(TranslationUtils.translate(text));
    }

    /** A site row's candidate mark. */
    public static void setSiteStatus(TextView view, com.caltetor.data.local.entity.projectone.SiteEntity site) {
        view.setText(site != null && site.isShowCandidateStatus() ? "Candidate" : "");
    }
}
