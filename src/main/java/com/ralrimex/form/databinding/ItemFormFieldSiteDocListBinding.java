/*
 * Declares the typed holder for the item_form_field_site_doc_list layout, which adds an images
 * LinearLayout to the usual label and value text views. Its two bindable variables, a form detail
 * and a field-list callback, are read back through getters that return only the stored reference.
 * They are written through abstract setters left to a subclass, which flags the change and
 * schedules a rebind. inflate builds the view tree from the layout, bind wraps a tree already
 * inflated, and the short forms of both use the default binding component.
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

import com.ralrimex.form.R;

/**
 * Binding for the item_form_field_site_doc_list layout: a site-doc images field.
 */
public abstract class ItemFormFieldSiteDocListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout images;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView value;

  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

  @Bindable
  protected com.ralrimex.form.ui.FormFieldListCallback mCallback;

  /**
   * The images container comes first in the parameter list, ahead of label and value, so a
   * subclass must pass the views in this order.
   */
  protected ItemFormFieldSiteDocListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout images, android.widget.TextView label, android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.label = label;
    this.value = value;
  }

  public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail formDetail);

  @Nullable
  public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
    return mFormDetail;
  }

  public abstract void setCallback(@Nullable com.ralrimex.form.ui.FormFieldListCallback callback);

  @Nullable
  public com.ralrimex.form.ui.FormFieldListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemFormFieldSiteDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSiteDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldSiteDocListBinding>inflateInternal(inflater, R.layout.item_form_field_site_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldSiteDocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldSiteDocListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFieldSiteDocListBinding)bind(component, view, R.layout.item_form_field_site_doc_list);
  }
}
