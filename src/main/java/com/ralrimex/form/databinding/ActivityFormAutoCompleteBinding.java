/*
 * Exposes the search field and suggestion list of the activity_form_auto_complete layout as typed
 * fields. It also gives entry points to inflate that layout or bind an inflated view. Inflation
 * goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.activity_form_auto_complete. Overloads without a component use DataBindingUtil's
 * default component.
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
 * Binding for the activity_form_auto_complete layout: the search box over the server's suggestions.
 */
public abstract class ActivityFormAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText search;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount comes from the concrete binding, which passes 0. The fields are final and set
   * once, here.
   */
  protected ActivityFormAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText search, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFormAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormAutoCompleteBinding>inflateInternal(inflater, R.layout.activity_form_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being an
    // ActivityFormAutoCompleteBinding.
    return (ActivityFormAutoCompleteBinding)bind(component, view, R.layout.activity_form_auto_complete);
  }
}
