/*
 * Fills one audio row of the chat from a comment and a chat type. setChatType raises bit 0x1,
 * setComment raises 0x2 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings swaps the bits to zero under the lock and, if any bit is set, rewrites all views
 * together: user name, avatar, WorkflowBinding comment side and colours, label via
 * formatAttachmentLabelText, timestamp and file name. Because the constructor ends with
 * invalidateAll, the first rebind fills the row even if no variable was set.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;

/**
 * Writes the variables into the item_comment_list_type_audio views.
 */
public class ItemCommentListTypeAudioBindingImpl extends ItemCommentListTypeAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemCommentListTypeAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has eight slots, one per tagged view; slot 2 holds the avatar, which
        // goes to the base class, so no mboundView2 field exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentListTypeAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // The base constructor has already stored avatar, so it can be untagged together with the
        // remaining views.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Requests the first bind so that a recycled or new row is never shown with only its
        // inflated content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4 only. Because 0x4 & 0x7 = 4, executeBindings still
                // writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chatType == variableId) {
            // The cast unboxes an Integer: a null value throws NullPointerException, and any other
            // type throws ClassCastException.
            setChatType((int) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.caltetor.data.local.entity.taskone.CommentEntity) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so callers can detect the
            // mismatch.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatType(int ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            // Chat type has its own bit, but since 0x1 & 0x7 = 1, this alone redraws the whole
            // row, avatar load included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }
    public void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Mirrors setChatType with bit 0x2; the two bits accumulate until the next
            // executeBindings clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear runs under the same lock as the setters, so a change made
            // during binding leaves its bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields into locals keeps the pass consistent even if a setter runs while
        // views are being written.
        int chatType = mChatType;
        com.caltetor.data.local.entity.taskone.CommentEntity comment = mComment;
        if ((dirtyFlags & 0x7L) != 0) {
            // The formatter gets both comment and chat type, and the comment may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.ralrimex.taskone.utils.IMSStringUtils.formatChatUserName(comment, chatType));
            com.ralrimex.taskone.databinding.WorkflowBinding.setCommentSide(this.mboundView1, comment);
            // When there is no comment, loadAvatar receives a null id.
            com.caltetor.core.databinding.ImageBindingAdapter.loadAvatar(this.avatar, comment != null ? comment.getPTID() : null);
            com.ralrimex.taskone.databinding.WorkflowBinding.setCommentSide(this.avatar, comment);
            com.ralrimex.taskone.databinding.WorkflowBinding.setCommentSide(this.mboundView3, comment);
            com.ralrimex.taskone.databinding.WorkflowBinding.setCommentBgColor(this.mboundView4, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.ralrimex.taskone.utils.IMSStringUtils.formatAttachmentLabelText(comment));
            com.ralrimex.taskone.databinding.WorkflowBinding.setCommentFontColor(this.mboundView5, comment);
            // Timestamp and file name become null text when no comment is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, comment != null ? comment.getLastUpdated() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, comment != null ? comment.getTicketCommentFile() : null);
            com.ralrimex.taskone.databinding.WorkflowBinding.setCommentFontColor(this.mboundView7, comment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatType
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
