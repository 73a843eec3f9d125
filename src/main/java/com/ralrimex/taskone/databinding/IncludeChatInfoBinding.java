/*
 * Declares the binding contract for the include_chat_info layout, which is driven by one bindable
 * comment. Callers either inflate the layout or attach to a view that is already inflated, and
 * both factory pairs go through the overload that takes a component and passes
 * R.layout.include_chat_info to ViewDataBinding. Subclasses implement setComment so that they can
 * raise their own dirty bit and schedule the view update.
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
 * Binding for the include_chat_info layout: what kind of comment it is.
 */
public abstract class IncludeChatInfoBinding extends ViewDataBinding {
  @Bindable
  protected com.caltetor.data.local.entity.taskone.CommentEntity mComment;

  protected IncludeChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity comment);

  @Nullable
  public com.caltetor.data.local.entity.taskone.CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static IncludeChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeChatInfoBinding>inflateInternal(inflater, R.layout.include_chat_info, root, attachToRoot, component);
  }

  public static IncludeChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from include_chat_info,
    // rather than inflating a new one.
    return (IncludeChatInfoBinding)bind(component, view, R.layout.include_chat_info);
  }
}
