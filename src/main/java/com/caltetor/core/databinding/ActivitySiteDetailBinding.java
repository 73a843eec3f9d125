/*
 * Declares the views of activity_site_detail and its single bindable variable, a Resource, which
 * the subclass stores in mResource through setResource. inflate builds the view tree and binding
 * together via ViewDataBinding.inflateInternal with R.layout.activity_site_detail. bind wraps an
 * existing view through the mapper, whose getDataBinder returns ActivitySiteDetailBindingImpl when
 * the root tag matches. The one-argument forms use DataBindingUtil's default component.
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
 * Binding for the activity_site_detail layout: the site details screen, its rows from the resource variable.
 */
public abstract class ActivitySiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only by the subclass's setResource and null until a resource is set; getResource hands
   * back whatever is stored.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  protected ActivitySiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * ActivitySiteDetailBindingImpl implements this and also marks the binding dirty, so the
   * RecyclerView is refreshed on the next rebind.
   */
  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteDetailBinding>inflateInternal(inflater, R.layout.activity_site_detail, root, attachToRoot, component);
  }

  public static ActivitySiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySiteDetailBinding)bind(component, view, R.layout.activity_site_detail);
  }
}
