/*
 * Declares the binding contract for item_comment_list_type_attachment, a chat row driven by an int
 * chat type and a comment. The avatar image view is exposed as a public final field, and the
 * subclass passes it in through the constructor. Getters return the stored fields as they are; the
 * abstract setters leave dirty tracking and rebind scheduling to the subclass. Inflate and bind
 * factories each funnel into the overload that takes a component and passes this layout's id.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binding for the item_comment_list_type_attachment layout: one attachment comment of the chat.
 */
public abstract class ItemCommentListTypeAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @Bindable
  protected int mChatType;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.CommentEntity mComment;

  protected ItemCommentListTypeAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setChatType(int chatType);

  @Nullable
  public int getChatType() {
    return mChatType;
  }

  public abstract void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity comment);

  @Nullable
  public com.caltetor.data.local.entity.taskone.CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentListTypeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the process-wide binding component, which stays null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListTypeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListTypeAttachmentBinding>inflateInternal(inflater, R.layout.item_comment_list_type_attachment, root, attachToRoot, component);
  }

  public static ItemCommentListTypeAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListTypeAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentListTypeAttachmentBinding)bind(component, view, R.layout.item_comment_list_type_attachment);
  }
}
