/*
 * Declares the link selection layout's list, search and swipe refresh views and its single
 * resource variable, with static inflate and bind entry points. The subclass implements
 * setResource, and getResource returns the field it writes. The views are final, set once by the
 * constructor.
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
 * Binding for the fragment_link_selection layout: the link list with its search, its rows from the resource variable.
 */
public abstract class FragmentLinkSelectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.SearchView search;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  /**
   * Handed to the list adapter for recyclerView at bind time; search and swipeRefreshView are not
   * bound to it.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Views are stored as given; the local field count goes to the base class.
   */
  protected FragmentLinkSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.SearchView search, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentLinkSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentLinkSelectionBinding>inflateInternal(inflater, R.layout.fragment_link_selection, root, attachToRoot, component);
  }

  public static FragmentLinkSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (FragmentLinkSelectionBinding)bind(component, view, R.layout.fragment_link_selection);
  }
}
