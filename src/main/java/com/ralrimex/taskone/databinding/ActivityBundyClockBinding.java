/*
 * Exposes the container and toolbar views of activity_bundy_clock and keeps each layout variable
 * in a protected field. Every setter is abstract, so the subclass stores the value and updates the
 * views, while every getter returns what was last stored. Static inflate methods create a binding
 * from a LayoutInflater, and bind methods attach one to a view already inflated from this layout.
 * Overloads without a component use the DataBindingUtil default.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback;

/**
 * Base type for the activity_bundy_clock layout: the root container and the toolbar, and the six layout
 * variables. The concrete subclass decides how a variable change reaches the views.
 */
public abstract class ActivityBundyClockBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until set; getStatus returns whatever the subclass setter last stored here.
   */
  @Bindable
  protected Status mStatus;

  /**
   * A primitive, so it reads false until setIsClockOut is called.
   */
  @Bindable
  protected boolean mIsClockOut;

  @Bindable
  protected BundyClockActivityCallback mCallback;

  @Bindable
  protected TimeSheetTicket mTicket;

  @Bindable
  protected TimeSheetCostType mCostType;

  @Bindable
  protected TimeSheetJob mJob;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass listens to.
   */
  protected ActivityBundyClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setIsClockOut(boolean isClockOut);

  public boolean getIsClockOut() {
    return mIsClockOut;
  }

  public abstract void setCallback(@Nullable BundyClockActivityCallback callback);

  @Nullable
  public BundyClockActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setTicket(@Nullable TimeSheetTicket ticket);

  @Nullable
  public TimeSheetTicket getTicket() {
    return mTicket;
  }

  public abstract void setCostType(@Nullable TimeSheetCostType costType);

  @Nullable
  public TimeSheetCostType getCostType() {
    return mCostType;
  }

  public abstract void setJob(@Nullable TimeSheetJob job);

  @Nullable
  public TimeSheetJob getJob() {
    return mJob;
  }

  @NonNull
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root take that parent's layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component and the plain ones pass the
    // default; both routes end in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityBundyClockBinding>inflateInternal(inflater, R.layout.activity_bundy_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the XML, and the caller must add the view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBundyClockBinding>inflateInternal(inflater, R.layout.activity_bundy_clock, null, false, component);
  }

  public static ActivityBundyClockBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_bundy_clock instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundyClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBundyClockBinding)bind(component, view, R.layout.activity_bundy_clock);
  }
}
