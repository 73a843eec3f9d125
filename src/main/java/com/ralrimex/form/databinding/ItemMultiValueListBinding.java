/*
 * Declares the item_multi_value_list layout, whose binding holds a SelectableItem and a
 * MultiValueListCallback but exposes no named view. The subclass shows the item's label. The
 * adapter inflates one such row per picked value and sets both variables on it.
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
 * Binding for the item_multi_value_list layout: one picked value of a multi-value field.
 */
public abstract class ItemMultiValueListBinding extends ViewDataBinding {
  @Bindable
  protected com.caltetor.data.SelectableItem mItem;

  /**
   * Exposed through getCallback for code that reacts on the row. This binding does not attach it
   * to any view.
   */
  @Bindable
  protected com.ralrimex.form.ui.MultiValueListCallback mCallback;

  /**
   * No view is passed: the row's root is its only bound view, and it stays private to the
   * subclass.
   */
  protected ItemMultiValueListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.caltetor.data.SelectableItem item);

  @Nullable
  public com.caltetor.data.SelectableItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable com.ralrimex.form.ui.MultiValueListCallback callback);

  @Nullable
  public com.ralrimex.form.ui.MultiValueListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemMultiValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The adapter passes attachToRoot true, so each row is appended to the values container as it
    // is inflated.
    return ViewDataBinding.<ItemMultiValueListBinding>inflateInternal(inflater, R.layout.item_multi_value_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiValueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiValueListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_multi_value_list.
    return (ItemMultiValueListBinding)bind(component, view, R.layout.item_multi_value_list);
  }
}
