package com.ralrimex.taskone.databinding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.taskone.R;

/** Binding adapters of the workflow and chat rows: a comment of the signed-in user sits on the right. */
public class WorkflowBinding {
    private static boolean isOwnComment(CommentEntity comment) {
        return comment != null && comment.getPTID() != null && SessionManager.getInstance().getUser() != null
                && comment.getPTID().equals(String.valueOf(SessionManager.getInstance().getUser().getPTID()));
    }

    public static void setCommentSide(View view, CommentEntity comment) {
        int gravity = isOwnComment(comment) ? Gravity.END : Gravity.START;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
            view.setLayoutParams(params);
        }
        if (view instanceof TextView) {
            ((TextView) view).setGravity(gravity);
        }
    }

    public static void setCommentBgColor(LinearLayout view, CommentEntity comment) {
        view.setBackgroundColor(isOwnComment(comment) ? Color.rgb(220, 235, 250) : Color.rgb(241, 241, 241));
    }

    public static void setCommentIcon(TextView view, CommentEntity comment) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_fa_file_text_28dp, 0, 0, 0);
    }

    public static void setCommentFontColor(TextView view, CommentEntity comment) {
        view.setTextColor(isOwnComment(comment) ? Color.rgb(22, 58, 90) : Color.rgb(51, 51, 51));
    }
}
