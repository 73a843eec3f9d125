/*
 * Stand-in for androidx.databinding:databinding-adapters (TextViewBindingAdapter), which no registry serves.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows it (keeps the cursor and avoids loops with watchers). */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
