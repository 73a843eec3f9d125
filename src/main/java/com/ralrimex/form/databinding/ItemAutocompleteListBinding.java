/*
 * Declares the binding for item_autocomplete_list, with one bindable nullable String, item, and no
 * exposed views. inflate creates a row from the layout, and bind wraps an existing view of it.
 * Both short forms pass DataBindingUtil's default component to the long forms. The abstract
 * setItem is implemented by ItemAutocompleteListBindingImpl, which puts the text into the view.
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
 * Binding for the item_autocomplete_list layout: one suggestion: its text.
 */
public abstract class ItemAutocompleteListBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; getItem returns whatever was stored last.
   */
  @Bindable
  protected java.lang.String mItem;

  /**
   * This binding exposes no views, so only the component, root and local field count reach the
   * superclass.
   */
  protected ItemAutocompleteListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAutocompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_autocomplete_list for this binding.
    return ViewDataBinding.<ItemAutocompleteListBinding>inflateInternal(inflater, R.layout.item_autocomplete_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutocompleteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutocompleteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_autocomplete_list.
    return (ItemAutocompleteListBinding)bind(component, view, R.layout.item_autocomplete_list);
  }
}
