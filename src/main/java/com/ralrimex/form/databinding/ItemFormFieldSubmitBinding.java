/*
 * Base type for the submit row's binding. It exposes the Button as value and holds the callback
 * variable with a getter, leaving setCallback to the subclass. Static inflate and bind overloads
 * create the binding for item_form_field_submit or attach it to an existing view, falling back to
 * the default DataBindingComponent when none is given.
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
 * Binding for the item_form_field_submit layout: the submit button at the end of a form.
 */
public abstract class ItemFormFieldSubmitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button value;

  @Bindable
  protected com.ralrimex.form.ui.FormFieldListCallback mCallback;

  protected ItemFormFieldSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setCallback(@Nullable com.ralrimex.form.ui.FormFieldListCallback callback);

  @Nullable
  public com.ralrimex.form.ui.FormFieldListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemFormFieldSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, so any app-wide binding adapters apply
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_form_field_submit and returns the binding that inflation created, typed as
    // this base class.
    return ViewDataBinding.<ItemFormFieldSubmitBinding>inflateInternal(inflater, R.layout.item_form_field_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_form_field_submit layout.
    return (ItemFormFieldSubmitBinding)bind(component, view, R.layout.item_form_field_submit);
  }
}
