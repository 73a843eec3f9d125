/*
 * Exposes the views of one list_item_file cell, namely the icon, the name and the selection check
 * box, as typed fields. It also gives entry points to inflate the layout or bind an inflated view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.list_item_file, and
 * every bind overload ends in ViewDataBinding.bind. The shorter inflate overloads pass a null
 * parent with attachToRoot false, which returns a cell that is not attached to anything.
 */
package com.ralrimex.fileone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.fileone.R;

/**
 * Binding for the list_item_file layout: one cell of the files grid, its selection box, icon and name.
 */
public abstract class ListItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox selection;

  /**
   * _localFieldCount is 0 from ListItemFileBindingImpl. The views arrive in the order icon, name,
   * selection, which is the order the concrete binding casts its slots in.
   */
  protected ListItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, CheckBox selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.selection = selection;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, like the other overloads that take no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root's layout parameters against a
    // container. Whoever attaches the cell later supplies them.
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, null, false, component);
  }

  public static ListItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a ListItemFileBindingImpl for this layout id. A tag
    // other than layout/list_item_file_0 throws there first.
    return (ListItemFileBinding)bind(component, view, R.layout.list_item_file);
  }
}
