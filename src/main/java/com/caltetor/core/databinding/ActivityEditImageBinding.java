/*
 * Declares the typed view fields of activity_edit_image and the static entry points that inflate
 * or bind it. The inflate overloads create the view tree and its binding together through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. Both one-argument
 * forms pass DataBindingUtil's default component, and ActivityEditImageBindingImpl fills the
 * fields.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

/**
 * Binding for activity_edit_image: the toolbar and the photo drawn on.
 */
public abstract class ActivityEditImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.caltetor.core.ui.photoeditor.DrawingView drawingView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 and its onFieldChange
   * handles none.
   */
  protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.caltetor.core.ui.photoeditor.DrawingView drawingView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawingView = drawingView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  public static ActivityEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the merged mapper to getDataBinder, which throws if the root tag
    // isn't "layout/activity_edit_image_0", so the cast holds for any binding that comes back.
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }
}
