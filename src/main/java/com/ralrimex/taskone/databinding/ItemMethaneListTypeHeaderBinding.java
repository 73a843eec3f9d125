/*
 * Gives callers a typed handle on the methane header row, with a single ticketMethane variable and
 * no views kept as public fields. The static inflate and bind methods return an instance whose
 * setter, supplied by the concrete subclass, formats the header text.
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
 * Binding for the item_methane_list_type_header layout: the item a methane reading was taken for.
 */
public abstract class ItemMethaneListTypeHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setTicketMethane; getTicketMethane returns it unchanged.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketMethane mTicketMethane;

  protected ItemMethaneListTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTicketMethane(@Nullable com.caltetor.data.local.entity.taskone.TicketMethane ticketMethane);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketMethane getTicketMethane() {
    return mTicketMethane;
  }

  /**
   * Inflates the header layout using the default binding component.
   */
  @NonNull
  public static ItemMethaneListTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethaneListTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMethaneListTypeHeaderBinding>inflateInternal(inflater, R.layout.item_methane_list_type_header, root, attachToRoot, component);
  }

  /**
   * Binds an existing header view with the default component instead of inflating one.
   */
  public static ItemMethaneListTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMethaneListTypeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMethaneListTypeHeaderBinding)bind(component, view, R.layout.item_methane_list_type_header);
  }
}
