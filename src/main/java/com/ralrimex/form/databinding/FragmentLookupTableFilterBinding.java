/*
 * Declares the binding for fragment_lookup_table_filter, with final references to the action
 * container and the RecyclerView, and two bindable variables: a LookupTableFilterCallback and a
 * Resource. An instance comes from inflate, which creates the views from the layout, or from bind,
 * which wraps an existing view of that layout. The short overloads pass DataBindingUtil's default
 * component. Values enter through the abstract setters, which a subclass must implement to write
 * them into the views, and the getters return the stored protected fields.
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
 * Binding for the fragment_lookup_table_filter layout: a lookup table's filter fields with clear and done.
 */
public abstract class FragmentLookupTableFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until a callback is set; the getter hands back whatever was last stored.
   */
  @Bindable
  protected com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback mCallback;

  /**
   * The Resource for this screen. It is nullable, and like the callback it is only read here,
   * never transformed.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * The views are resolved from the inflated layout before this runs and are assigned once to
   * final fields.
   */
  protected FragmentLookupTableFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout actionContainer, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback);

  @Nullable
  public com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback getCallback() {
    return mCallback;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentLookupTableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives R.layout.fragment_lookup_table_filter, which fixes which layout
    // this binding inflates.
    return ViewDataBinding.<FragmentLookupTableFilterBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookupTableFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookupTableFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lookup_table_filter, whose layout id is
    // used to find the binding.
    return (FragmentLookupTableFilterBinding)bind(component, view, R.layout.fragment_lookup_table_filter);
  }
}
