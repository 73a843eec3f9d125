/*
 * Declares the bindable Status of loader_large and its static factories; the layout exposes no
 * views as fields. LoaderLargeBindingImpl implements setStatus by storing into mStatus, and
 * getStatus reads that value back. inflate builds the overlay through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view after the mapper checks its
 * tag.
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
import com.caltetor.data.Status;

/**
 * Binding for the loader_large layout: a progress overlay shown while the status variable is LOADING.
 */
public abstract class LoaderLargeBinding extends ViewDataBinding {
  /**
   * Null until setStatus is first called, and a null status leaves the overlay hidden.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Takes no view arguments, because the Impl keeps the root itself.
   */
  protected LoaderLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static LoaderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderLargeBinding>inflateInternal(inflater, R.layout.loader_large, root, attachToRoot, component);
  }

  public static LoaderLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderLargeBinding)bind(component, view, R.layout.loader_large);
  }
}
