/*
 * Declares the view holder for the QMS approval detail screen. It keeps direct references to the
 * views that carry layout ids, and three bindable values: a detail item, a photos resource and a
 * name/value result. A subclass turns these values into view contents. Callers create an instance
 * through inflate or bind and then supply data through the abstract setters; the getters only
 * return what the setters stored.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.qms.R;

/**
 * The class is abstract, so the subclass supplies the setters and the rebinding work; the
 * constructor here only stores the views it is handed.
 */
public abstract class FragmentQmsApprovalDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText severity;

  @NonNull
  public final TextView topPanel;

  /**
   * getItem reads this field back; it stays null until setItem runs, and null is an accepted
   * value.
   */
  @Bindable
  protected QMSDetailsEntity mItem;

  @Bindable
  protected Resource mPhotosResource;

  @Bindable
  protected NameValuePair mResult;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the views
   * arrive already located in the inflated tree.
   */
  protected FragmentQmsApprovalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, RecyclerView recyclerView, ScrollView scrollView,
      TextInputEditText severity, TextView topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.severity = severity;
    this.topPanel = topPanel;
  }

  public abstract void setItem(@Nullable QMSDetailsEntity item);

  @Nullable
  public QMSDetailsEntity getItem() {
    return mItem;
  }

  public abstract void setPhotosResource(@Nullable Resource photosResource);

  @Nullable
  public Resource getPhotosResource() {
    return mPhotosResource;
  }

  public abstract void setResult(@Nullable NameValuePair result);

  @Nullable
  public NameValuePair getResult() {
    return mResult;
  }

  @NonNull
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With a non-null root and attachToRoot false, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_qms_approval_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root carries no parent
    // layout parameters.
    return ViewDataBinding.<FragmentQmsApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_qms_approval_detail, null, false, component);
  }

  public static FragmentQmsApprovalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQmsApprovalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view from the fragment_qms_approval_detail layout instead of
    // inflating a new one.
    return (FragmentQmsApprovalDetailBinding)bind(component, view, R.layout.fragment_qms_approval_detail);
  }
}
