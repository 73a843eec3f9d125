/*
 * Declares the typed side of the item_equipment_field_textarea row binding. It exposes the row's
 * EditText and a label string, and a subclass implements setLabel to store the label and schedule
 * a refresh. The inflate and bind overloads combine this layout resource with a binding component,
 * falling back to DataBindingUtil's default, and let ViewDataBinding do the inflation or binding.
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
 * Binding for the item_equipment_field_textarea layout: a labelled equipment field holding a longer text.
 */
public abstract class ItemEquipmentFieldTextareaBinding extends ViewDataBinding {
  /**
   * The row's EditText; none of the bound variables is written into it.
   */
  @NonNull
  public final android.widget.EditText textField;

  /**
   * Backing field for getLabel; stays null until setLabel runs.
   */
  @Bindable
  protected java.lang.String mLabel;

  /**
   * Receives the EditText the subclass located and forwards the local field count to
   * ViewDataBinding.
   */
  protected ItemEquipmentFieldTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  public abstract void setLabel(@Nullable java.lang.String label);

  @Nullable
  public java.lang.String getLabel() {
    return mLabel;
  }

  /**
   * Creates a new row and its binding; pass attachToRoot false when the row is added to its parent
   * later.
   */
  @NonNull
  public static ItemEquipmentFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEquipmentFieldTextareaBinding>inflateInternal(inflater, R.layout.item_equipment_field_textarea, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_equipment_field_textarea, with the default component.
   */
  @NonNull
  public static ItemEquipmentFieldTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentFieldTextareaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEquipmentFieldTextareaBinding)bind(component, view, R.layout.item_equipment_field_textarea);
  }
}
