/*
 * Declares the link row layout's details button, its region text view and its item variable, along
 * with static inflate and bind entry points. The subclass implements setItem, and getItem returns
 * the field it writes. The views are final, fixed by the constructor.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

/**
 * Binding for the item_link_selection_list layout: one link: its alias, site id and rollout region, and a details button.
 */
public abstract class ItemLinkSelectionListBinding extends ViewDataBinding {
  /**
   * No expression targets this button; it is exposed for code outside the binding.
   */
  @NonNull
  public final android.widget.ImageButton btnDetails;

  /**
   * Receives the item's rollout region text on each bind.
   */
  @NonNull
  public final android.widget.TextView rolloutRegion;

  /**
   * Supplies the texts for the row; a null item clears all three.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.SiteEntity mItem;

  protected ItemLinkSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnDetails, android.widget.TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.rolloutRegion = rolloutRegion;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity item);

  @Nullable
  public com.caltetor.data.local.entity.projectone.SiteEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLinkSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<ItemLinkSelectionListBinding>inflateInternal(inflater, R.layout.item_link_selection_list, root, attachToRoot, component);
  }

  public static ItemLinkSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (ItemLinkSelectionListBinding)bind(component, view, R.layout.item_link_selection_list);
  }
}
