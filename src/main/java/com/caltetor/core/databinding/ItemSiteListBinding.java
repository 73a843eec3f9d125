/*
 * Declares the views and variables of the item_site_list layout binding: the checkbox and
 * rolloutRegion views, plus a SiteEntity and a selection flag. A concrete subclass such as
 * ItemSiteListBindingImpl stores those variables and applies them to the views. The static inflate
 * and bind methods all end in ViewDataBinding with the item_site_list layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.local.entity.projectone.SiteEntity;

public abstract class ItemSiteListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView rolloutRegion;

  /**
   * Read by getSite and written by the subclass's setSite, which also schedules a rebind;
   * assigning it directly would not refresh the views.
   */
  @Bindable
  protected SiteEntity mSite;

  @Bindable
  protected boolean mIsSelected;

  protected ItemSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rolloutRegion = rolloutRegion;
  }

  public abstract void setSite(@Nullable SiteEntity Site);

  @Nullable
  public SiteEntity getSite() {
    return mSite;
  }

  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteListBinding>inflateInternal(inflater, R.layout.item_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied and the
    // caller must add the root view to a container itself.
    return ViewDataBinding.<ItemSiteListBinding>inflateInternal(inflater, R.layout.item_site_list, null, false, component);
  }

  public static ItemSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_site_list layout; the result is cast to this type.
    return (ItemSiteListBinding)bind(component, view, R.layout.item_site_list);
  }
}
