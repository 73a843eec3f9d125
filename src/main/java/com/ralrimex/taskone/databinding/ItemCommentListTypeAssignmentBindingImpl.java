/*
 * Binds one comment row whose slot 4 container holds an included include_chat_info layout; that
 * layout's binding sits in slot 9 as mboundView41. setChatType and setComment set bits 0x1 and
 * 0x2. executeBindings rebuilds the user-name text when either bit is set, and the avatar, texts,
 * colours and side placement only when the comment changes. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding, so both bindings
 * stay in step. The text and styling come from the static helpers in IMSStringUtils and
 * WorkflowBinding.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.utils.IMSStringUtils;

public class ItemCommentListTypeAssignmentBindingImpl extends ItemCommentListTypeAssignmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count, and the entry says the container at index 4 includes
        // include_chat_info and its binding goes to index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"include_chat_info"},
            new int[] {9},
            new int[] {com.ralrimex.taskone.R.layout.include_chat_info});
        // No id-only views exist, so every slot comes from a binding tag or the include.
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
    /**
     * Receives the comment on each comment change and is executed at the end of this binding's
     * pass.
     */
    @Nullable
    private final com.ralrimex.taskone.databinding.IncludeChatInfoBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemCommentListTypeAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: slots 0 to 8 for tagged views and slot 9 for the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentListTypeAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar, slot 2, is exposed by the parent type; the other views are kept
        // privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralrimex.taskone.databinding.IncludeChatInfoBinding) bindings[9];
        // Registers the included binding as a child of this one, so its rebinds go through this
        // binding.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit 0x4 and invalidates the child too, so a single pass
                // refreshes the whole row.
                mDirtyFlags = 0x4L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included binding still has work, even if this
        // binding's own bits are clear.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chatType == variableId) {
            setChatType((int) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.caltetor.data.local.entity.taskone.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only affects the user-name text, which is computed from both comment and chatType.
     */
    public void setChatType(int ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects every comment-derived view as well as the user-name text.
     */
    public void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int chatType = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables
        // ChatType
        chatType = mChatType;
        // Comment
        com.caltetor.data.local.entity.taskone.CommentEntity comment = mComment;
        // Variables
        java.lang.String commentTextJavaLangString = null;
        java.lang.String commentPTIDJavaLangString = null;
        java.lang.String commentLastUpdatedJavaLangString = null;
        java.lang.String formatChatUserNameCommentChatTypeJavaLangStringFormatChatUserNameCommentChatTypeJavaLangString = null;
        // executeBindingExpressions
        if ((dirtyFlags & 0x7L) != 0) {
                // read formatChatUserName(comment, chatType)
                formatChatUserNameCommentChatTypeJavaLangStringFormatChatUserNameCommentChatTypeJavaLangString = IMSStringUtils.formatChatUserName(comment, chatType);
        }
        // Example: a chatType-only change leaves dirtyFlags at 0x1, so this block is skipped and
        // only mboundView1 is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
                // read getCommentText(comment)
                commentTextJavaLangString = IMSStringUtils.getCommentText(comment);
                // With a null comment, PTID and lastUpdated stay null, while getCommentText is
                // still called with null.
                if (comment != null) {
                    // read comment.pTID
                    commentPTIDJavaLangString = comment.getPTID();
                    // read comment.lastUpdated
                    commentLastUpdatedJavaLangString = comment.getLastUpdated();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.caltetor.core.databinding.ImageBindingAdapter.loadAvatar(this.avatar, commentPTIDJavaLangString);
            // The same comment decides the side placement of the avatar, the name and the card.
            WorkflowBinding.setCommentSide(this.avatar, comment);
            WorkflowBinding.setCommentSide(this.mboundView1, comment);
            WorkflowBinding.setCommentSide(this.mboundView3, comment);
            // Hands the comment to the included binding, whose views update when executeBindingsOn
            // runs below.
            this.mboundView41.setComment(comment);
            WorkflowBinding.setCommentBgColor(this.mboundView5, comment);
            WorkflowBinding.setCommentIcon(this.mboundView6, comment);
            WorkflowBinding.setCommentFontColor(this.mboundView6, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentTextJavaLangString);
            WorkflowBinding.setCommentFontColor(this.mboundView7, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, commentLastUpdatedJavaLangString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formatChatUserNameCommentChatTypeJavaLangStringFormatChatUserNameCommentChatTypeJavaLangString);
        }
        // Runs the child's pending bindings within this pass, so the included views never lag
        // behind the row.
        executeBindingsOn(mboundView41);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatType
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
