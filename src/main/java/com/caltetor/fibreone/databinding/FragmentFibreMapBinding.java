/*
 * Declares the fibre map layout's three views and its title and resource variables, plus the
 * static inflate and bind entry points. Concrete subclasses implement the setters, and each getter
 * returns the protected field its setter writes. The view fields are final, set once by the
 * constructor from the bound layout.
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
 * Binding for the fragment_fibre_map layout: the fibre map of one link: its name, the map, and the marker list from the resource variable.
 */
public abstract class FragmentFibreMapBinding extends ViewDataBinding {
  @NonNull
  public final stubs.maps.MapStandInView map;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView summary;

  /**
   * Shown in an unnamed text view held by the subclass, not in summary.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Passed to the list adapter for recyclerView when bound.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Views are stored as given; the local field count goes to the base class.
   */
  protected FragmentFibreMapBinding(Object _bindingComponent, View _root, int _localFieldCount, stubs.maps.MapStandInView map, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.recyclerView = recyclerView;
    this.summary = summary;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentFibreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFibreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentFibreMapBinding>inflateInternal(inflater, R.layout.fragment_fibre_map, root, attachToRoot, component);
  }

  public static FragmentFibreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFibreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library binds for this layout id to this type.
    return (FragmentFibreMapBinding)bind(component, view, R.layout.fragment_fibre_map);
  }
}
