/*
 * Declares the binding for includes_read_only_mark, with a single bindable boolean, readOnly, and
 * no view references of its own. Instances come from inflate, which inflates the layout, or from
 * bind, which attaches to a view of it. The short overloads pass DataBindingUtil's default
 * component. The abstract setter leaves updating the view to IncludesReadOnlyMarkBindingImpl.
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
 * Binding for the includes_read_only_mark layout: the mark a row shows while its field is read-only.
 */
public abstract class IncludesReadOnlyMarkBinding extends ViewDataBinding {
  /**
   * As a primitive boolean it starts as false and can never be null, so getReadOnly always returns
   * a definite value.
   */
  @Bindable
  protected boolean mReadOnly;

  /**
   * No view fields are passed in because this binding exposes none; the bound view is held by the
   * subclass.
   */
  protected IncludesReadOnlyMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadOnly(boolean readOnly);

  public boolean getReadOnly() {
    return mReadOnly;
  }

  @NonNull
  public static IncludesReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludesReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.includes_read_only_mark and returns its binding.
    return ViewDataBinding.<IncludesReadOnlyMarkBinding>inflateInternal(inflater, R.layout.includes_read_only_mark, root, attachToRoot, component);
  }

  @NonNull
  public static IncludesReadOnlyMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludesReadOnlyMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from includes_read_only_mark.
    return (IncludesReadOnlyMarkBinding)bind(component, view, R.layout.includes_read_only_mark);
  }
}
