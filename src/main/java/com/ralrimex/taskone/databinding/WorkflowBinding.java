/*
 * Styles comment rows and decides which parts of a workflow item row show. The comment methods ask
 * isOwnComment, which matches the comment's PTID against the signed-in user's PTID from
 * SessionManager, and then set the side, background or text colour. The workflow methods build on
 * isDone, isLocked and canAct, and switch views between VISIBLE and GONE through show.
 * setWorkflowStatusColor tints the row by the item's status.
 */
package com.ralrimex.taskone.databinding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.taskone.R;

/**
 * Binding adapters of the workflow and chat rows: a comment of the signed-in user sits on the right; a
 * workflow item's rows of buttons show for what the user may do with it in its status (STATUS_*).
 */
public class WorkflowBinding {
    private static boolean isOwnComment(CommentEntity comment) {
        // The user's PTID goes through String.valueOf before the compare, so a comment PTID of
        // "42" matches a user PTID of 42. A null comment, null PTID or no user counts as someone
        // else's comment.
        return comment != null && comment.getPTID() != null && SessionManager.getInstance().getUser() != null
                && comment.getPTID().equals(String.valueOf(SessionManager.getInstance().getUser().getPTID()));
    }

    public static void setCommentSide(View view, CommentEntity comment) {
        int gravity = isOwnComment(comment) ? Gravity.END : Gravity.START;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The gravity in the layout params moves the view only when its params are LinearLayout
        // ones; setLayoutParams makes the changed params take effect.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
            view.setLayoutParams(params);
        }
        // For a TextView, the text inside is aligned to the same side.
        if (view instanceof TextView) {
            ((TextView) view).setGravity(gravity);
        }
    }

    public static void setCommentBgColor(LinearLayout view, CommentEntity comment) {
        // Your own comments get a light blue background and other people's get a light grey one.
        view.setBackgroundColor(isOwnComment(comment) ? Color.rgb(220, 235, 250) : Color.rgb(241, 241, 241));
    }

    public static void setCommentIcon(TextView view, CommentEntity comment) {
        // The icon is the same for every comment and sits at the start edge.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_fa_file_text_28dp, 0, 0, 0);
    }

    public static void setCommentFontColor(TextView view, CommentEntity comment) {
        // Your own comments get dark blue text and other people's get dark grey text.
        view.setTextColor(isOwnComment(comment) ? Color.rgb(22, 58, 90) : Color.rgb(51, 51, 51));
    }

    /** Workflow item statuses (ticket_workflow_item_status): 10 is complete (WorkflowUtils), 2 closed by a form. */
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_FORM_CLOSED = 2;
    public static final int STATUS_COMPLETE = 10;
    public static final int STATUS_NA = 11;
    public static final int STATUS_APPROVED = 12;
    public static final int STATUS_REJECTED = 13;
    public static final int STATUS_SAFETY_CHECK_SENT = 14;
    public static final int STATUS_ACCESS_CODE_SENT = 15;
    /** The item type of a site access request. */
    public static final int TYPE_ACCESS_REQUEST = 8;
    /** The item type that is completed by a signature. */
    public static final int TYPE_SIGNATURE = 5;

    private static boolean isDone(WorkflowItemEntity item) {
        int status = item.getTicketWorkflowItemStatus();
        // NA counts as done whether it comes from status 11 or from the isNa flag; approved (12)
        // and rejected (13) do not count. The item must not be null, and the callers check this
        // first.
        return status == STATUS_COMPLETE || status == STATUS_FORM_CLOSED || status == STATUS_NA || item.isNa();
    }

    /** Open, accessible, and not locked behind an incomplete sub-workflow. */
    private static boolean canAct(WorkflowItemEntity item) {
        // The checks run left to right, so a null item returns false before isDone or isLocked
        // read it.
        return item != null && item.isHasAccess() && !isDone(item) && !isLocked(item);
    }

    private static boolean isLocked(WorkflowItemEntity item) {
        // An item with no sub-workflow is never locked.
        return item.isHasSubWorkflow() && !item.isSubWorkflowComplete();
    }

    private static void show(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden part takes no space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setWorkflowStatusColor(View view, WorkflowItemEntity item) {
        // The default pale tint, used for a null item and for any status not matched below, such
        // as open (1).
        int color = Color.rgb(236, 242, 248);
        if (item != null) {
            int status = item.getTicketWorkflowItemStatus();
            // The order matters. An NA item also passes isDone, so it is tested first and turns
            // grey instead of green. Status 13 gives pink, and statuses 10, 2 and 12 give green.
            if (status == STATUS_NA || item.isNa()) {
                color = Color.rgb(224, 224, 224);
            } else if (status == STATUS_REJECTED) {
                color = Color.rgb(255, 205, 210);
            } else if (isDone(item) || status == STATUS_APPROVED) {
                color = Color.rgb(200, 230, 201);
            }
        }
        // The card colour is set on a CardView, so its own background drawable stays in place.
        if (view instanceof CardView) {
            ((CardView) view).setCardBackgroundColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void setWorkflowAcknowledgeLayout(LinearLayout view, WorkflowItemEntity item) {
        // Any non-zero acknowledged value shows the layout.
        show(view, item != null && item.getTicketWorkflowItemAcknowledged() != 0);
    }

    public static void setSignatureLayout(LinearLayout view, WorkflowItemEntity item) {
        // Shown only for an item the user can act on whose type is 5.
        show(view, canAct(item) && item.getWorkflowItemType() == TYPE_SIGNATURE);
    }

    /** The item's name on the button of its type. */
    public static void setWfItemTypeElementPlaceHolder(TextView view, WorkflowItemEntity item) {
        // A missing name gives an empty text rather than keeping an earlier one.
        view.setText(item != null && item.getWorkflowItemName() != null ? TranslationUtils.translate(item.getWorkflowItemName()) : "");
    }

    public static void setWorkflowItemSubmissionValueVisibility(LinearLayout view, WorkflowItemEntity item) {
        // Hidden for a null or empty value; setWorkflowItemSubmissionValue writes the text itself.
        show(view, item != null && item.getTicketWorkflowItemStatusValue() != null && !item.getTicketWorkflowItemStatusValue().isEmpty());
    }

    public static void setWorkflowItemSubmissionValue(TextView view, WorkflowItemEntity item) {
        // Writes "" for a null value, so a view reused for another item does not keep the old
        // text.
        view.setText(item != null && item.getTicketWorkflowItemStatusValue() != null ? item.getTicketWorkflowItemStatusValue() : "");
    }

    /** No signature picture is sent with an item: the view stays hidden. */
    public static void setWorkflowItemSignatureValue(ImageView view, WorkflowItemEntity item) {
        show(view, false);
    }

    public static void setSubWorkflowBtn(LinearLayout view, WorkflowItemEntity item, int listType) {
        // Depends only on whether the item has a sub-workflow, not on access or status.
        show(view, item != null && item.isHasSubWorkflow());
    }

    public static void setWorkflowCloseLayoutVisibility(LinearLayout view, WorkflowItemEntity item, int listType) {
        // Items with a checklist, form or site layout, items of type 8 and items waiting for
        // approval do not get the close layout. For example, an open item the user can access, of
        // type 5 with none of these flags, shows both this layout and the signature layout.
        show(view, canAct(item) && !item.isChecklist() && !item.isShowForm() && !item.isShowSiteLayout()
                && item.getWorkflowItemType() != TYPE_ACCESS_REQUEST && !item.isWaitingApproval());
    }

    public static void setWorkflowActionLayoutRequestAccessVisibility(LinearLayout view, WorkflowItemEntity item, int listType) {
        // Among items that are not waiting for approval, type 8 gets this layout and the close
        // layout stays hidden, so the two never show together.
        show(view, canAct(item) && item.getWorkflowItemType() == TYPE_ACCESS_REQUEST && !item.isWaitingApproval());
    }

    public static void setWorkflowReopenLayoutVisibility(LinearLayout view, WorkflowItemEntity item, int listType) {
        // Does not use canAct, so a done item the user can access can be reopened even while its
        // sub-workflow is incomplete.
        show(view, item != null && item.isHasAccess() && isDone(item));
    }

    public static void setWorkflowApprovalLayoutVisibility(LinearLayout view, WorkflowItemEntity item, int listType) {
        // Waiting items split up here. Site close requests and type 8 items are handled by the two
        // methods below, and all other waiting items show this layout.
        show(view, canAct(item) && item.isWaitingApproval() && !item.isSiteCloseRequest()
                && item.getWorkflowItemType() != TYPE_ACCESS_REQUEST);
    }

    public static void setWorkflowActionLayoutSiteCloseRequestApprovalVisibility(LinearLayout view, WorkflowItemEntity item, int listType) {
        show(view, canAct(item) && item.isWaitingApproval() && item.isSiteCloseRequest());
    }

    public static void setWorkflowActionLayoutAccessRequestCodeVisibility(LinearLayout view, WorkflowItemEntity item, int listType) {
        // Once a type 8 item is waiting for approval, this layout shows instead of the request
        // access layout.
        show(view, canAct(item) && item.isWaitingApproval() && item.getWorkflowItemType() == TYPE_ACCESS_REQUEST);
    }

    /** The lock notice of an open item whose sub-workflow is not complete yet. */
    public static void setWorkflowParentStatusText(LinearLayout view, WorkflowItemEntity item, int listType) {
        // Unlike canAct, this ignores access, so the notice shows for every open item whose
        // sub-workflow is incomplete.
        show(view, item != null && !isDone(item) && isLocked(item));
    }
}
