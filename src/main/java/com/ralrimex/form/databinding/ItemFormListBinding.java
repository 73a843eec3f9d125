/*
 * Declares the views and variables of the item_form_list layout: the label TextView and the Form
 * held in mItem. The static inflate and bind methods return the binding for that layout. Writing
 * the form into the view is left to the subclass's setItem.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for the item_form_list layout: one form: its name.
 */
public abstract class ItemFormListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView label;

  /**
   * Read back by getItem. The subclass's setItem assigns it before marking the item dirty.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.Form mItem;

  protected ItemFormListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.projectone.Form item);

  @Nullable
  public com.caltetor.data.local.entity.projectone.Form getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFormListBinding>inflateInternal(inflater, R.layout.item_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormListBinding bind(@NonNull View view) {
    // For a view already inflated from item_form_list. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormListBinding)bind(component, view, R.layout.item_form_list);
  }
}
