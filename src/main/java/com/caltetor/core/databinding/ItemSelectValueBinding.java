/*
 * Declares the one TextView of item_select_value, with no bindable variables, plus static
 * factories. inflate creates the row and its binding through ViewDataBinding.inflateInternal. bind
 * wraps an existing row view, and the mapper's getDataBinder builds ItemSelectValueBindingImpl
 * after checking the root tag.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

/**
 * Binding for item_select_value: one value of a pick list.
 */
public abstract class ItemSelectValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView item;

  protected ItemSelectValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl fills this from bindings slot 1.
    this.item = item;
  }

  @NonNull
  public static ItemSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectValueBinding>inflateInternal(inflater, R.layout.item_select_value, root, attachToRoot, component);
  }

  public static ItemSelectValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectValueBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_select_value is in the mapper's table, so a view from another layout ends in
    // IllegalArgumentException there rather than in a wrong cast.
    return (ItemSelectValueBinding)bind(component, view, R.layout.item_select_value);
  }
}
