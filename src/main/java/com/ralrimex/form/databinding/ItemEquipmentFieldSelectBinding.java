/*
 * Declares the typed side of the item_equipment_field_select row binding. It exposes the row's
 * EditText and holds the label and value strings, while a subclass supplies the setters that store
 * them and schedule a view refresh. The static inflate and bind methods are the entry points. Each
 * pairs this layout resource with a binding component, defaulting to the one registered with
 * DataBindingUtil, and hands the work to ViewDataBinding.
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
 * Binding for the item_equipment_field_select layout: a labelled equipment field holding a picked value.
 */
public abstract class ItemEquipmentFieldSelectBinding extends ViewDataBinding {
  /**
   * Input view found in the inflated row; being final, one binding instance always refers to the
   * same EditText.
   */
  @NonNull
  public final android.widget.EditText textField;

  /**
   * Backing field for getLabel; only the subclass setter writes it, so it stays null until
   * setLabel runs.
   */
  @Bindable
  protected java.lang.String mLabel;

  /**
   * Backing field for getValue; null until setValue runs.
   */
  @Bindable
  protected java.lang.String mValue;

  /**
   * Subclasses pass the already located EditText here, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemEquipmentFieldSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  public abstract void setLabel(@Nullable java.lang.String label);

  @Nullable
  public java.lang.String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  /**
   * Inflates a fresh row and builds its binding; root may be null when the row is added to a
   * parent later.
   */
  @NonNull
  public static ItemEquipmentFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEquipmentFieldSelectBinding>inflateInternal(inflater, R.layout.item_equipment_field_select, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from item_equipment_field_select, using the default
   * component.
   */
  @NonNull
  public static ItemEquipmentFieldSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentFieldSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEquipmentFieldSelectBinding)bind(component, view, R.layout.item_equipment_field_select);
  }
}
