/*
 * Declares the label and value strings of a marker_waypoint_list_item row and the ways to obtain
 * its binding. inflate creates the row's views together with a new binding, while bind attaches
 * one to views that already exist. The setters are abstract and are written by the implementing
 * subclass; the getters read back the fields that subclass fills.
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
 * Binding for the marker_waypoint_list_item layout: a waypoint, endpoint or connection row: its name (label) and status (value).
 */
public abstract class MarkerWaypointListItemBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mLabel;

  @Bindable
  protected java.lang.String mValue;

  protected MarkerWaypointListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable java.lang.String label);

  @Nullable
  public java.lang.String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  @NonNull
  public static MarkerWaypointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form passes the default binding component. With attachToRoot false, the parent only
    // supplies layout parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWaypointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerWaypointListItemBinding>inflateInternal(inflater, R.layout.marker_waypoint_list_item, root, attachToRoot, component);
  }

  public static MarkerWaypointListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWaypointListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a marker_waypoint_list_item layout.
    return (MarkerWaypointListItemBinding)bind(component, view, R.layout.marker_waypoint_list_item);
  }
}
