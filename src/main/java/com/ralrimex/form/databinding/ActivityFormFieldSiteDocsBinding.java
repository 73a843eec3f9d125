/*
 * Declares the activity_form_field_site_docs binding: five views as typed fields, plus four
 * bindable variables for the layout's expressions to read, namely selectedItem, callback, resource
 * and enableNewItem. Each variable has a protected field, a getter that returns that field, and an
 * abstract setter that the concrete binding implements. Views come from inflate or bind, which
 * hand R.layout.activity_form_field_site_docs to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default component.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.ralrimex.form.R;
import com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback;

/**
 * Binding for the activity_form_field_site_docs layout: the selected image, the list of a field's
 * images (fed by resource) and the add button.
 */
public abstract class ActivityFormFieldSiteDocsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAsbuiltAdd;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The variable fields are protected so the concrete binding's setters can write them. Callers
   * read them only through the getters.
   */
  @Bindable
  protected FormFieldImage mSelectedItem;

  @Bindable
  protected FormFieldSiteDocsActivityCallback mCallback;

  @Bindable
  protected Resource mResource;

  /**
   * A primitive boolean, so it reads false until set, while the other three variables start null.
   */
  @Bindable
  protected boolean mEnableNewItem;

  /**
   * The concrete binding passes the five views it found and its count of observed fields. Nothing
   * here sets the variables, so they keep their defaults until a setter runs.
   */
  protected ActivityFormFieldSiteDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAsbuiltAdd,
      android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fabAsbuiltAdd = fabAsbuiltAdd;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding decides how a new selection is stored and applied. The
   * getter below returns whatever was last stored.
   */
  public abstract void setSelectedItem(@Nullable FormFieldImage selectedItem);

  @Nullable
  public FormFieldImage getSelectedItem() {
    return mSelectedItem;
  }

  public abstract void setCallback(@Nullable FormFieldSiteDocsActivityCallback callback);

  @Nullable
  public FormFieldSiteDocsActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setEnableNewItem(boolean enableNewItem);

  /**
   * Returns the stored field directly, false before any setEnableNewItem call.
   */
  public boolean getEnableNewItem() {
    return mEnableNewItem;
  }

  @NonNull
  public static ActivityFormFieldSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormFieldSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields this binding's layout.
    return ViewDataBinding.<ActivityFormFieldSiteDocsBinding>inflateInternal(inflater, R.layout.activity_form_field_site_docs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormFieldSiteDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormFieldSiteDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tag resolving to this layout's binding.
    return (ActivityFormFieldSiteDocsBinding)bind(component, view, R.layout.activity_form_field_site_docs);
  }
}
