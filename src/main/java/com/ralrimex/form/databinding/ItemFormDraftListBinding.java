/*
 * Declares the typed side of the item_form_draft_list row binding. It exposes the row's label
 * TextView and holds a FormSubmissionEntity, leaving setItem to a subclass that stores the entity
 * and schedules the view refresh. The inflate and bind overloads pair this layout resource with a
 * binding component, by default DataBindingUtil's, and delegate to ViewDataBinding.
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
 * Binding for the item_form_draft_list layout: one draft: its name.
 */
public abstract class ItemFormDraftListBinding extends ViewDataBinding {
  /**
   * TextView that shows the entity's draft name once bindings run.
   */
  @NonNull
  public final android.widget.TextView label;

  /**
   * Backing field for getItem; while it is null the label is given null text.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormSubmissionEntity mItem;

  /**
   * The subclass passes the TextView from slot 1 of its mapped views.
   */
  protected ItemFormDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.projectone.FormSubmissionEntity item);

  @Nullable
  public com.caltetor.data.local.entity.projectone.FormSubmissionEntity getItem() {
    return mItem;
  }

  /**
   * Inflates a new draft row; root may be null when a list adapter attaches the row itself.
   */
  @NonNull
  public static ItemFormDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormDraftListBinding>inflateInternal(inflater, R.layout.item_form_draft_list, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_form_draft_list, using the default component.
   */
  @NonNull
  public static ItemFormDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormDraftListBinding)bind(component, view, R.layout.item_form_draft_list);
  }
}
