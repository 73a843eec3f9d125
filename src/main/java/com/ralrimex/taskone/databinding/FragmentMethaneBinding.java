/*
 * Declares the typed binding for fragment_methane, which exposes only the methaneList RecyclerView
 * and has no variable. The static inflate methods build the binding by inflating
 * R.layout.fragment_methane, and the bind methods wrap a view already inflated from that layout.
 * Each two-argument form fills in DataBindingUtil's default component before it delegates to the
 * deprecated form.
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
 * Binding for the fragment_methane layout: the ticket's methane readings.
 */
public abstract class FragmentMethaneBinding extends ViewDataBinding {
  /**
   * The field is public and final so screen code reaches the list straight from the binding, and
   * the constructor sets it once.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView methaneList;

  protected FragmentMethaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView methaneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methaneList = methaneList;
  }

  @NonNull
  public static FragmentMethaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMethaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose the concrete binding for fragment_methane.
    return ViewDataBinding.<FragmentMethaneBinding>inflateInternal(inflater, R.layout.fragment_methane, root, attachToRoot, component);
  }

  public static FragmentMethaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMethaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from fragment_methane, the layout named here.
    return (FragmentMethaneBinding)bind(component, view, R.layout.fragment_methane);
  }
}
