/*
 * Declares the binding contract for item_alert_list, a row driven by one bindable alert. It has a
 * getter for the alert, an abstract setter that the concrete class implements, and static
 * factories that inflate the layout or bind an existing view. All factories go through the
 * component-taking overloads that pass R.layout.item_alert_list to ViewDataBinding.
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
 * Binding for the item_alert_list layout: one alert of the ticket.
 */
public abstract class ItemAlertListBinding extends ViewDataBinding {
  @Bindable
  protected com.caltetor.data.local.entity.taskone.AlertEntity mAlert;

  protected ItemAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAlert(@Nullable com.caltetor.data.local.entity.taskone.AlertEntity alert);

  @Nullable
  public com.caltetor.data.local.entity.taskone.AlertEntity getAlert() {
    return mAlert;
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertListBinding>inflateInternal(inflater, R.layout.item_alert_list, root, attachToRoot, component);
  }

  public static ItemAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from item_alert_list and returns its binding
    // cast to this type.
    return (ItemAlertListBinding)bind(component, view, R.layout.item_alert_list);
  }
}
