/*
 * Declares the binding for fragment_tower_equipment_form. It exposes final references to the
 * action container, the add-equipment button, the fragment container and the TableView, and two
 * bindable variables: a page text and a LookupTableCallback. inflate creates the views from the
 * layout, while bind attaches to views already inflated from it. The short overloads of both pass
 * DataBindingUtil's default component to the long ones. Writing the variables into the views is
 * left to the abstract setters' implementation, and the getters return the stored protected
 * fields.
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
 * Binding for the fragment_tower_equipment_form layout: a project location's tower equipment with paging, filter and add.
 */
public abstract class FragmentTowerEquipmentFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionContainer;

  /**
   * The add-equipment button is exposed directly, so its click handling can be wired in code
   * rather than through a bound variable.
   */
  @NonNull
  public final android.widget.Button addEquipment;

  @NonNull
  public final android.widget.RelativeLayout fragmentContainer;

  @NonNull
  public final com.evrencoskun.tableview.TableView tableview;

  /**
   * Page text, possibly null. The getter returns it as last set.
   */
  @Bindable
  protected java.lang.String mPageText;

  /**
   * This is the same LookupTableCallback type the lookup-table data binding uses. It is null until
   * setCallback is called.
   */
  @Bindable
  protected com.ralrimex.form.ui.lookuptable.LookupTableCallback mCallback;

  /**
   * The views are found in the inflated layout and stored once in final fields, in the order the
   * parameters list them.
   */
  protected FragmentTowerEquipmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout actionContainer, android.widget.Button addEquipment, android.widget.RelativeLayout fragmentContainer, com.evrencoskun.tableview.TableView tableview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.addEquipment = addEquipment;
    this.fragmentContainer = fragmentContainer;
    this.tableview = tableview;
  }

  public abstract void setPageText(@Nullable java.lang.String pageText);

  @Nullable
  public java.lang.String getPageText() {
    return mPageText;
  }

  public abstract void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableCallback callback);

  @Nullable
  public com.ralrimex.form.ui.lookuptable.LookupTableCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentTowerEquipmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowerEquipmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Using R.layout.fragment_tower_equipment_form makes inflateInternal inflate and bind this
    // specific layout.
    return ViewDataBinding.<FragmentTowerEquipmentFormBinding>inflateInternal(inflater, R.layout.fragment_tower_equipment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTowerEquipmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTowerEquipmentFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_tower_equipment_form, since the binding is
    // looked up by that layout id.
    return (FragmentTowerEquipmentFormBinding)bind(component, view, R.layout.fragment_tower_equipment_form);
  }
}
