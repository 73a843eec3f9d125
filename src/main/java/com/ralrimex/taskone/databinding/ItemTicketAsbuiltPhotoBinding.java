/*
 * Gives callers a typed handle on the as-built photo row, with a single item variable whose setter
 * is implemented by the concrete subclass. Instances come from the static inflate methods for a
 * new view or from bind for an existing one.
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
 * Binding for the item_ticket_asbuilt_photo layout: one as-built photo: the picture, its name, where and when it was taken.
 */
public abstract class ItemTicketAsbuiltPhotoBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem; getItem returns it as stored.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto mItem;

  protected ItemTicketAsbuiltPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto getItem() {
    return mItem;
  }

  /**
   * Inflates the photo row layout with the default binding component.
   */
  @NonNull
  public static ItemTicketAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketAsbuiltPhotoBinding>inflateInternal(inflater, R.layout.item_ticket_asbuilt_photo, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated photo row view with the default component.
   */
  public static ItemTicketAsbuiltPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketAsbuiltPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketAsbuiltPhotoBinding)bind(component, view, R.layout.item_ticket_asbuilt_photo);
  }
}
