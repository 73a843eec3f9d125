/*
 * Declares the binding of the approval layout: three view handles fixed at construction, one
 * callback variable and the static ways to obtain an instance. inflate builds the views from
 * activity_qms_approval, while bind attaches to a view tree already inflated from it. Either way
 * the caller then sets the callback, which the concrete subclass stores before scheduling a
 * rebind.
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
 * Binding for activity_qms_approval: the toolbar, the item page (fragmentContainer) and the previous/reject/approve/next
 * buttons of callback.
 */
public abstract class ActivityQmsApprovalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnPanel;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.caltetor.qms.ui.approval.QmsApprovalActivityCallback mCallback;

  /**
   * The subclass passes in the views it has already looked up, so these final fields are set once
   * and always refer to the same views.
   */
  protected ActivityQmsApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnPanel,
      android.widget.LinearLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPanel = btnPanel;
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setCallback(@Nullable com.caltetor.qms.ui.approval.QmsApprovalActivityCallback Callback);

  /**
   * Null until setCallback has been called.
   */
  @Nullable
  public com.caltetor.qms.ui.approval.QmsApprovalActivityCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityQmsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, as the one-argument bind does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQmsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQmsApprovalBinding>inflateInternal(inflater, R.layout.activity_qms_approval, root, attachToRoot, component);
  }

  public static ActivityQmsApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQmsApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding that belongs to this layout for the given
    // view.
    return (ActivityQmsApprovalBinding)bind(component, view, R.layout.activity_qms_approval);
  }
}
