/*
 * Declares the item_site_selection_list layout binding: four views reachable by field (an arrow
 * image, two LinearLayouts and the rolloutRegion text) and one bindable SiteEntity held in mItem.
 * The inflate and bind factories resolve through ViewDataBinding with that layout id, using
 * DataBindingUtil's default component unless one is given. setItem is left to a concrete subclass.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.local.entity.projectone.SiteEntity;

public abstract class ItemSiteSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final LinearLayout rightSection;

  @NonNull
  public final TextView rolloutRegion;

  /**
   * getItem returns whatever the subclass's setItem last stored, or null before any call.
   */
  @Bindable
  protected SiteEntity mItem;

  protected ItemSiteSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIndicator, LinearLayout btnDetails, LinearLayout rightSection,
      TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.btnDetails = btnDetails;
    this.rightSection = rightSection;
    this.rolloutRegion = rolloutRegion;
  }

  public abstract void setItem(@Nullable SiteEntity Item);

  @Nullable
  public SiteEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root, as well as being returned
    // through this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteSelectionListBinding>inflateInternal(inflater, R.layout.item_site_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a container.
    return ViewDataBinding.<ItemSiteSelectionListBinding>inflateInternal(inflater, R.layout.item_site_selection_list, null, false, component);
  }

  public static ItemSiteSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_site_selection_list layout; the result is cast to this
    // type.
    return (ItemSiteSelectionListBinding)bind(component, view, R.layout.item_site_selection_list);
  }
}
