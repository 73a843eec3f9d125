/*
 * Declares the view holder for the QMS submit screen. It keeps final references to fourteen views
 * that have layout ids. It also holds thirteen bindable values: a layout callback, several QMS
 * entities, a site, a status, a resource and five boolean flags. Instances come from the inflate
 * or bind methods. The screen is then driven through abstract setters that a concrete subclass
 * implements, and each getter returns the protected field its setter is meant to assign.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback;

/**
 * The class is abstract: it holds the views and values but leaves the setters, and so the way
 * changes reach the views, to a subclass.
 */
public abstract class FragmentQmsSubmitBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout btnPanel;

  @NonNull
  public final RelativeLayout examplPhotoBtnContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final FloatingActionButton qrQms;

  @NonNull
  public final RelativeLayout ready;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText response;

  @NonNull
  public final TextView samplePhotoText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar sessionProgress;

  @NonNull
  public final TextInputEditText severity;

  @NonNull
  public final TextView topPanel;

  /**
   * Stays null until setCallback runs; the setter's signature accepts null.
   */
  @Bindable
  protected QMSSubmitLayoutCallback mCallback;

  @Bindable
  protected QMSEntity mChecklist;

  @Bindable
  protected QMSDetailsEntity mDetails;

  /**
   * The primitive flags read false until their setters run, so a screen that never sets them gets
   * false from every boolean getter.
   */
  @Bindable
  protected boolean mHasPhoto;

  @Bindable
  protected boolean mIsGalleryOptionDisabled;

  @Bindable
  protected boolean mIsPunchlist;

  @Bindable
  protected boolean mIsQmsStatusSelectionDisabled;

  @Bindable
  protected boolean mIsUpdated;

  @Bindable
  protected QMSPunchListEntity mPunchlist;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected QMSSampleImage mSampleImage;

  @Bindable
  protected SiteEntity mSite;

  @Bindable
  protected Status mStatus;

  /**
   * The views are stored in the order given. Five TextViews, two TextInputEditTexts and two
   * RelativeLayouts share types, so arguments swapped within one of those groups still compile and
   * bind to the wrong fields.
   */
  protected FragmentQmsSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPanel, RelativeLayout examplPhotoBtnContainer, TextView name,
      TextView previewText, FloatingActionButton qrQms, RelativeLayout ready, TextView reason,
      RecyclerView recyclerView, TextInputEditText response, TextView samplePhotoText,
      ScrollView scrollView, ProgressBar sessionProgress, TextInputEditText severity,
      TextView topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPanel = btnPanel;
    this.examplPhotoBtnContainer = examplPhotoBtnContainer;
    this.name = name;
    this.previewText = previewText;
    this.qrQms = qrQms;
    this.ready = ready;
    this.reason = reason;
    this.recyclerView = recyclerView;
    this.response = response;
    this.samplePhotoText = samplePhotoText;
    this.scrollView = scrollView;
    this.sessionProgress = sessionProgress;
    this.severity = severity;
    this.topPanel = topPanel;
  }

  /**
   * Every setter here is abstract, while the getter beside it returns the protected field. An
   * implementation must assign that field for the getter to show the new value.
   */
  public abstract void setCallback(@Nullable QMSSubmitLayoutCallback Callback);

  @Nullable
  public QMSSubmitLayoutCallback getCallback() {
    return mCallback;
  }

  public abstract void setChecklist(@Nullable QMSEntity Checklist);

  @Nullable
  public QMSEntity getChecklist() {
    return mChecklist;
  }

  public abstract void setDetails(@Nullable QMSDetailsEntity Details);

  @Nullable
  public QMSDetailsEntity getDetails() {
    return mDetails;
  }

  public abstract void setHasPhoto(boolean HasPhoto);

  /**
   * The boolean getters use the get prefix, which gives names like getIsPunchlist for the fields
   * whose names already start with is.
   */
  public boolean getHasPhoto() {
    return mHasPhoto;
  }

  public abstract void setIsGalleryOptionDisabled(boolean IsGalleryOptionDisabled);

  public boolean getIsGalleryOptionDisabled() {
    return mIsGalleryOptionDisabled;
  }

  public abstract void setIsPunchlist(boolean IsPunchlist);

  public boolean getIsPunchlist() {
    return mIsPunchlist;
  }

  public abstract void setIsQmsStatusSelectionDisabled(boolean IsQmsStatusSelectionDisabled);

  public boolean getIsQmsStatusSelectionDisabled() {
    return mIsQmsStatusSelectionDisabled;
  }

  public abstract void setIsUpdated(boolean IsUpdated);

  public boolean getIsUpdated() {
    return mIsUpdated;
  }

  public abstract void setPunchlist(@Nullable QMSPunchListEntity Punchlist);

  @Nullable
  public QMSPunchListEntity getPunchlist() {
    return mPunchlist;
  }

  public abstract void setResource(@Nullable Resource Resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setSampleImage(@Nullable QMSSampleImage SampleImage);

  @Nullable
  public QMSSampleImage getSampleImage() {
    return mSampleImage;
  }

  public abstract void setSite(@Nullable SiteEntity Site);

  @Nullable
  public SiteEntity getSite() {
    return mSite;
  }

  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component. The four-argument overload it calls is
    // deprecated, so new callers should use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsSubmitBinding>inflateInternal(inflater, R.layout.fragment_qms_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree with no parent and does not attach it, so the caller must add the root
    // view itself.
    return ViewDataBinding.<FragmentQmsSubmitBinding>inflateInternal(inflater, R.layout.fragment_qms_submit, null, false, component);
  }

  public static FragmentQmsSubmitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the fragment_qms_submit layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQmsSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQmsSubmitBinding)bind(component, view, R.layout.fragment_qms_submit);
  }
}
