/*
 * Declares the binding for fragment_lookup_table_data, giving final access to the action
 * container, the fragment container and the TableView, plus two bindable variables, a
 * LookupTableCallback and the page text. inflate builds the view hierarchy from the layout, and
 * bind attaches to a view already inflated from it. The short forms of both hand DataBindingUtil's
 * default component to the long forms. The setters are abstract, so storing a variable and
 * refreshing the views is left to a subclass, while the getters return the protected fields as
 * they were last set.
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
 * Binding for the fragment_lookup_table_data layout: a page of a lookup table's rows with its paging, refresh, select-all and filter actions.
 */
public abstract class FragmentLookupTableDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionContainer;

  @NonNull
  public final android.widget.RelativeLayout fragmentContainer;

  @NonNull
  public final com.evrencoskun.tableview.TableView tableview;

  /**
   * Stays null until setCallback is called, and getCallback returns null until then.
   */
  @Bindable
  protected com.ralrimex.form.ui.lookuptable.LookupTableCallback mCallback;

  /**
   * Page text shown for the table. It may be null, and the getter returns it unchanged.
   */
  @Bindable
  protected java.lang.String mPageText;

  /**
   * All three views are located in the inflated layout before construction and are stored in final
   * fields, so they never change for this binding.
   */
  protected FragmentLookupTableDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout actionContainer, android.widget.RelativeLayout fragmentContainer, com.evrencoskun.tableview.TableView tableview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.fragmentContainer = fragmentContainer;
    this.tableview = tableview;
  }

  public abstract void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableCallback callback);

  @Nullable
  public com.ralrimex.form.ui.lookuptable.LookupTableCallback getCallback() {
    return mCallback;
  }

  public abstract void setPageText(@Nullable java.lang.String pageText);

  @Nullable
  public java.lang.String getPageText() {
    return mPageText;
  }

  @NonNull
  public static FragmentLookupTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_lookup_table_data makes inflateInternal inflate that layout and
    // return a binding for it.
    return ViewDataBinding.<FragmentLookupTableDataBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookupTableDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookupTableDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_lookup_table_data, because the binding
    // is looked up by that layout id.
    return (FragmentLookupTableDataBinding)bind(component, view, R.layout.fragment_lookup_table_data);
  }
}
