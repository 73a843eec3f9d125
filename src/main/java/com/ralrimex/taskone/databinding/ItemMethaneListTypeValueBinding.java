/*
 * Gives callers a typed handle on the methane value row, with one methane variable whose setter
 * the concrete subclass implements. The static inflate and bind methods produce an instance from a
 * fresh or an existing view of that layout.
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
 * Binding for the item_methane_list_type_value layout: one methane reading.
 */
public abstract class ItemMethaneListTypeValueBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setMethane; getMethane returns it as stored.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketMethane mMethane;

  protected ItemMethaneListTypeValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMethane(@Nullable com.caltetor.data.local.entity.taskone.TicketMethane methane);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketMethane getMethane() {
    return mMethane;
  }

  /**
   * Inflates the value layout with the default binding component.
   */
  @NonNull
  public static ItemMethaneListTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethaneListTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMethaneListTypeValueBinding>inflateInternal(inflater, R.layout.item_methane_list_type_value, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated value row with the default component.
   */
  public static ItemMethaneListTypeValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMethaneListTypeValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMethaneListTypeValueBinding)bind(component, view, R.layout.item_methane_list_type_value);
  }
}
