/*
 * Declares the typed handle for the item_form_field_image_list layout, one row per image. Unlike
 * the other field rows, it exposes no view fields. It holds three variables: the FormFieldImage
 * being shown, the FormDetail it belongs to, and the FormFieldListCallback used for row actions. A
 * concrete subclass implements the abstract setters to raise dirty bits and rebind. inflate and
 * bind connect the handle to R.layout.item_form_field_image_list.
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
 * Binding for the item_form_field_image_list layout: one image of a site-doc field.
 */
public abstract class ItemFormFieldImageListBinding extends ViewDataBinding {
  /**
   * The image this row shows; the subclass reads its path for display and passes it to the
   * callback on click.
   */
  @Bindable
  protected com.caltetor.data.local.computed.projectone.FormFieldImage mItem;

  /**
   * The field that owns the image; it is read at click time rather than written to any view.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

  /**
   * Receives row actions; a null callback means clicks do nothing.
   */
  @Bindable
  protected com.ralrimex.form.ui.FormFieldListCallback mCallback;

  /**
   * Only the root and local field count are passed; the subclass keeps its views private.
   */
  protected ItemFormFieldImageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.computed.projectone.FormFieldImage item);

  @Nullable
  public com.caltetor.data.local.computed.projectone.FormFieldImage getItem() {
    return mItem;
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
  public static ItemFormFieldImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_form_field_image_list under root; attachToRoot decides whether the
    // new view is added.
    return ViewDataBinding.<ItemFormFieldImageListBinding>inflateInternal(inflater, R.layout.item_form_field_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_form_field_image_list tree.
    return (ItemFormFieldImageListBinding)bind(component, view, R.layout.item_form_field_image_list);
  }
}
