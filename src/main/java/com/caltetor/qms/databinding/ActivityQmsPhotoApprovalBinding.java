/*
 * Declares the binding of the photo approval layout: the container, photo pager and toolbar fixed
 * at construction, plus two variables, the callback and a status. inflate builds the views from
 * activity_qms_photo_approval, and bind attaches to views inflated from it. The caller then sets
 * both variables, which the concrete subclass stores before scheduling a rebind that updates the
 * progress from the status.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.R;

/**
 * Binding for activity_qms_photo_approval: the toolbar, the photo pager, a progress shown while status is LOADING and the
 * previous/reject/approve/next buttons of callback.
 */
public abstract class ActivityQmsPhotoApprovalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mViewPager;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.caltetor.qms.ui.approval.QmsApprovalActivityCallback mCallback;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * The views arrive already looked up by the subclass, so these final fields are set once and
   * never re-pointed.
   */
  protected ActivityQmsPhotoApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      androidx.viewpager.widget.ViewPager mViewPager,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mViewPager = mViewPager;
    this.toolbar = toolbar;
  }

  public abstract void setCallback(@Nullable com.caltetor.qms.ui.approval.QmsApprovalActivityCallback Callback);

  @Nullable
  public com.caltetor.qms.ui.approval.QmsApprovalActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status Status);

  /**
   * Null until setStatus is called, which the subclass shows as a hidden progress.
   */
  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityQmsPhotoApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as the one-argument bind does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQmsPhotoApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQmsPhotoApprovalBinding>inflateInternal(inflater, R.layout.activity_qms_photo_approval, root, attachToRoot, component);
  }

  public static ActivityQmsPhotoApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQmsPhotoApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build this layout's binding for the given view.
    return (ActivityQmsPhotoApprovalBinding)bind(component, view, R.layout.activity_qms_photo_approval);
  }
}
