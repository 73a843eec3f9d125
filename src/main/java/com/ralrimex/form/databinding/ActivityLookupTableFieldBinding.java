/*
 * Exposes the toolbar and FrameLayout container of activity_lookup_table_field as final fields,
 * with no bindable variables. The inflate and bind overloads all end in the data binding library
 * with R.layout.activity_lookup_table_field. The library constructs the concrete binding, which
 * passes the views it found into the protected constructor.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for the activity_lookup_table_field layout: the lookup-table screens under a toolbar.
 */
public abstract class ActivityLookupTableFieldBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * The views are resolved before this runs; the constructor only records them alongside the base
   * state.
   */
  protected ActivityLookupTableFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent, which is null when no default component
   * has been set.
   */
  @NonNull
  public static ActivityLookupTableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookupTableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookupTableFieldBinding>inflateInternal(inflater, R.layout.activity_lookup_table_field, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookupTableFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the given view, and the
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityLookupTableFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLookupTableFieldBinding)bind(component, view, R.layout.activity_lookup_table_field);
  }
}
