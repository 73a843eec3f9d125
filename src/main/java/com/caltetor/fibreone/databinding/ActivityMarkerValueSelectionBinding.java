/*
 * Declares the view fields and bindable variables of the marker value picker, and the static entry
 * points that inflate or bind it. Subclasses implement the three setters, and the getters only
 * return the protected fields those setters write. The views are final references fixed once at
 * construction. inflate and bind with no component pass the library's default component on to the
 * four-argument overloads.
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
 * Binding for the activity_marker_value_selection layout: the marker value picker: search, the items from the resource variable, and an add-new button shown with enableNewItem.
 */
public abstract class ActivityMarkerValueSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addNew;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.SearchView search;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the click target for the add-new button. It is read at bind time, so replacing it only
   * takes effect through the setter.
   */
  @Bindable
  protected com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback mCallback;

  /**
   * Starts false, which leaves the add-new button gone until it is set to true.
   */
  @Bindable
  protected boolean mEnableNewItem;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * The local field count goes to the base class; the views are stored as given, without checks.
   */
  protected ActivityMarkerValueSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button addNew, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.SearchView search, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNew = addNew;
    this.container = container;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
  }

  public abstract void setCallback(@Nullable com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback callback);

  @Nullable
  public com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback getCallback() {
    return mCallback;
  }

  /**
   * Takes a primitive, so null can't reach it directly; setVariable unboxes a null Boolean to
   * false first.
   */
  public abstract void setEnableNewItem(@Nullable boolean enableNewItem);

  @Nullable
  public boolean getEnableNewItem() {
    return mEnableNewItem;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityMarkerValueSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkerValueSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through the library; attachToRoot decides whether the new view is
    // added to root at once.
    return ViewDataBinding.<ActivityMarkerValueSelectionBinding>inflateInternal(inflater, R.layout.activity_marker_value_selection, root, attachToRoot, component);
  }

  public static ActivityMarkerValueSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkerValueSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, with the result cast to this type.
    return (ActivityMarkerValueSelectionBinding)bind(component, view, R.layout.activity_marker_value_selection);
  }
}
