/*
 * Exposes the views of the activity_files layout as typed fields, with entry points that either
 * inflate the layout or bind a view that was already inflated. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Both of those pick the concrete binding. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralrimex.fileone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.fileone.R;

/**
 * Binding for the activity_files layout: the toolbar, the search field and the files grid.
 */
public abstract class ActivityFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete binding passes the views it found in the tree. _localFieldCount is the number of
   * observable fields it watches, which ActivityFilesBindingImpl sets to 0.
   */
  protected ActivityFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileList, SearchView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileList = fileList;
    this.search = search;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the one to call; it only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilesBinding>inflateInternal(inflater, R.layout.activity_files, root, attachToRoot, component);
  }

  public static ActivityFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // With this module's mapper, a view whose tag is not layout/activity_files_0 makes
    // getDataBinder throw before this cast is reached.
    return (ActivityFilesBinding)bind(component, view, R.layout.activity_files);
  }
}
