/*
 * Gives code that shows a multiple-pick row typed handles to its label and value text views, a
 * values container and two bindable variables, a form detail and a field-list callback. inflate
 * builds the layout and bind attaches to a view that is already inflated. Each short form fills in
 * DataBindingUtil's default component and delegates to the overload that hands the layout id to
 * ViewDataBinding. The setters are abstract so the concrete binding can mark and redraw changes;
 * the getters only return the stored fields.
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
 * Binding for the item_form_field_multi_select layout: a multiple pick field.
 */
public abstract class ItemFormFieldMultiSelectBinding extends ViewDataBinding {
  /**
   * Caption view, assigned once from the subclass's bindings array.
   */
  @NonNull
  public final android.widget.TextView label;

  /**
   * Text summary of the picks; its enabled state is set by the concrete binding.
   */
  @NonNull
  public final android.widget.TextView value;

  /**
   * Container found by its id rather than by a binding tag; executeBindings never writes to it, so
   * anything placed in it is managed outside the binding pass.
   */
  @NonNull
  public final android.widget.LinearLayout values;

  /**
   * Set through the subclass setter, which also marks it dirty.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

  @Bindable
  protected com.ralrimex.form.ui.FormFieldListCallback mCallback;

  /**
   * The three views come already cast from the bindings array in the order label, value, values.
   */
  protected ItemFormFieldMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label, android.widget.TextView value, android.widget.LinearLayout values) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
    this.values = values;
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

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ItemFormFieldMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_form_field_multi_select under root and attaches it only if attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemFormFieldMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldMultiSelectBinding>inflateInternal(inflater, R.layout.item_form_field_multi_select, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated.
   */
  @NonNull
  public static ItemFormFieldMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_form_field_multi_select.
   */
  @Deprecated
  public static ItemFormFieldMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFieldMultiSelectBinding)bind(component, view, R.layout.item_form_field_multi_select);
  }
}
