package com.caltetor.core.ui.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Alert dialogs with one (OK) or two buttons; each button runs its callback. */
public class DialogueUtils {
    public interface DialogueCallback {
        void onClick();
    }

    public static AlertDialog showAlertDialogue(Context context, String title, String message, DialogueCallback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> callback.onClick())
                .show();
    }

    public static AlertDialog showAlertDialogue(Context context, String title, String message, String positive,
                                                String negative, DialogueCallback callback) {
        return showAlertDialogue(context, title, message, positive, negative, callback, () -> {
        });
    }

    public static AlertDialog showAlertDialogue(Context context, String title, String message, String positive,
                                                String negative, DialogueCallback positiveCallback,
                                                DialogueCallback negativeCallback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> positiveCallback.onClick())
                .setNegativeButton(negative, (dialog, which) -> negativeCallback.onClick())
                .show();
    }
}
