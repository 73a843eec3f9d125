/*
 * Declares the binding for fragment_lookup_table_form, holding final references to the action
 * container, fragment container, header and TableView, and two bindable variables, a
 * LookupTableFormListener and a selection text. Callers create it with inflate, which inflates the
 * layout, or with bind, which wraps a view already inflated from it. The two-argument inflate and
 * the one-argument bind delegate with DataBindingUtil's default component. Because the setters are
 * abstract, a subclass decides how stored values reach the views. The getters simply return the
 * protected fields.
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
 * Binding for the fragment_lookup_table_form layout: the rows picked for a lookup-table field.
 */
public abstract class FragmentLookupTableFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionContainer;

  @NonNull
  public final android.widget.RelativeLayout fragmentContainer;

  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final com.evrencoskun.tableview.TableView tableview;

  /**
   * The field is named mCallback but holds a LookupTableFormListener. It stays null until
   * setCallback is called.
   */
  @Bindable
  protected com.ralrimex.form.ui.lookuptable.LookupTableFormListener mCallback;

  /**
   * Text describing the current selection. It may be null, and it is returned as stored.
   */
  @Bindable
  protected java.lang.String mSelectionText;

  /**
   * The four views come from the inflated layout in the order of the parameters and are fixed for
   * the binding's lifetime in final fields.
   */
  protected FragmentLookupTableFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout actionContainer, android.widget.RelativeLayout fragmentContainer, android.widget.LinearLayout header, com.evrencoskun.tableview.TableView tableview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.tableview = tableview;
  }

  public abstract void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableFormListener callback);

  @Nullable
  public com.ralrimex.form.ui.lookuptable.LookupTableFormListener getCallback() {
    return mCallback;
  }

  public abstract void setSelectionText(@Nullable java.lang.String selectionText);

  @Nullable
  public java.lang.String getSelectionText() {
    return mSelectionText;
  }

  @NonNull
  public static FragmentLookupTableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_lookup_table_form is the layout inflateInternal inflates and binds here.
    return ViewDataBinding.<FragmentLookupTableFormBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookupTableFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookupTableFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which only holds for views inflated from
    // fragment_lookup_table_form.
    return (FragmentLookupTableFormBinding)bind(component, view, R.layout.fragment_lookup_table_form);
  }
}
