/*
 * Each builder shows its dialog at once and returns it, so the caller can dismiss it later. Button
 * taps are forwarded to the small callback interfaces, and the platform closes the dialog after
 * any button. The two-button form with a single callback gives its negative button an empty
 * action.
 */
package com.caltetor.core.ui.common;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** The app's dialogs: a message with OK or with two buttons, and a text input (remarks) with OK and Cancel. */
public class DialogueUtils {
    public interface OnClick {
        void onClick();
    }

    public interface OnComment {
        void onComment(String comment);
    }

    /**
     * The dialog stays cancelable, so back or an outside tap closes it without calling onOk.
     */
    public static AlertDialog showAlertDialogue(Context context, String title, String message, OnClick onOk) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.onClick())
                .show();
    }

    /** onPositive gets the typed text. */
    public static AlertDialog showCommentInputDialogue(Context context, String title, String hint, String positive,
                                                       String negative, OnComment onPositive, OnClick onNegative) {
        // The field is read only when the positive button is tapped, so onPositive gets the text
        // at that moment, or an empty string if nothing was typed.
        EditText input = new EditText(context);
        input.setHint(hint);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(positive, (dialog, which) -> onPositive.onComment(input.getText().toString()))
                .setNegativeButton(negative, (dialog, which) -> onNegative.onClick())
                .show();
    }

    public static AlertDialog showAlertDialogue(Context context, String title, String message, String positive,
                                                String negative, OnClick callback) {
        // Passes a no-op negative callback, so the negative button only closes the dialog.
        return showAlertDialogue(context, title, message, positive, negative, callback, () -> {
        });
    }

    public static AlertDialog showAlertDialogue(Context context, String title, String message, String positive,
                                                String negative, OnClick positiveCallback,
                                                OnClick negativeCallback) {
        // Back and outside taps are ignored here, so the user must press a button, and exactly one
        // of the two callbacks runs.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> positiveCallback.onClick())
                .setNegativeButton(negative, (dialog, which) -> negativeCallback.onClick())
                .show();
    }
}
