/*
 * Gives typed access to the views of the activity_fibre_entry layout. inflate() creates the layout
 * through ViewDataBinding.inflateInternal, and bind() attaches to a view already inflated from
 * that layout. Both use DataBindingUtil's default component unless the caller passes one.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

/**
 * Binding for the activity_fibre_entry layout: the fibre entry screen, hosting the fibre_nav graph.
 */
public abstract class ActivityFibreEntryBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and stay non-null for the life of the
   * binding.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  protected ActivityFibreEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, androidx.fragment.app.FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFibreEntryBinding>inflateInternal(inflater, R.layout.activity_fibre_entry, root, attachToRoot, component);
  }

  public static ActivityFibreEntryBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, like the two-argument inflate does for
    // new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFibreEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding found for this layout is cast to this type.
    return (ActivityFibreEntryBinding)bind(component, view, R.layout.activity_fibre_entry);
  }
}
