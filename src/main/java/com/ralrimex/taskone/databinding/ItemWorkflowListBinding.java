/*
 * Declares the views and bindable state of a workflow item row. The constructor stores thirty-four
 * views as final fields, and four protected fields hold the bound WorkflowItemEntity, the isParent
 * and isSelected flags and an int list type. Static factories inflate or bind the
 * item_workflow_list layout. The setters are abstract, while the getters just return the protected
 * fields, so they reflect whatever a concrete setter last stored. Factories without a component
 * argument forward to their deprecated counterparts with DataBindingUtil.getDefaultComponent(), so
 * both paths end in the same inflate or bind call.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

/**
 * The constructor is protected, so callers obtain an instance through inflate or bind, while a
 * subclass supplies the view references and implements the four setters.
 */
public abstract class ItemWorkflowListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acknowledgedByLayout;

  @NonNull
  public final TextView attachment;

  @NonNull
  public final TextView audio;

  /**
   * The twenty-five LinearLayout fields whose names start with btn are plain view references; this
   * class attaches no click handling to them.
   */
  @NonNull
  public final LinearLayout btnAck;

  @NonNull
  public final LinearLayout btnAckChecklist;

  @NonNull
  public final LinearLayout btnAckForm;

  @NonNull
  public final LinearLayout btnAckSiteAccess;

  @NonNull
  public final LinearLayout btnApprove;

  @NonNull
  public final LinearLayout btnChecklist;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnCloseSiteAffectedUpload;

  @NonNull
  public final LinearLayout btnConfirmAndProceed;

  @NonNull
  public final LinearLayout btnForm;

  @NonNull
  public final LinearLayout btnNa;

  @NonNull
  public final LinearLayout btnNaRequestAccess;

  @NonNull
  public final LinearLayout btnReject;

  @NonNull
  public final LinearLayout btnRejectAccessRequestItem;

  @NonNull
  public final LinearLayout btnReopen;

  @NonNull
  public final LinearLayout btnResendSafetyCheck;

  @NonNull
  public final LinearLayout btnSendAccessRequestCode;

  @NonNull
  public final LinearLayout btnSendRequestAccess;

  @NonNull
  public final LinearLayout btnSendSafetyCheck;

  @NonNull
  public final LinearLayout btnShowSubticket;

  @NonNull
  public final LinearLayout btnSignature;

  @NonNull
  public final LinearLayout btnSiteCloseRequestApproval;

  @NonNull
  public final LinearLayout btnSubWorkflow;

  @NonNull
  public final LinearLayout btnViewAffectedSites;

  @NonNull
  public final LinearLayout btnViewReport;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView departments;

  @NonNull
  public final CardView itemHeader;

  @NonNull
  public final TextView photoIcon;

  @NonNull
  public final LinearLayout statusUpdatedByLayout;

  @NonNull
  public final TextView teams;

  /**
   * These fields are protected so a subclass setter can store into them; the getters below read
   * them directly.
   */
  @Bindable
  protected WorkflowItemEntity mWorkflowItem;

  @Bindable
  protected boolean mIsParent;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected int mListType;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * Each view argument is stored unchanged in the field of the same name, so the argument order
   * must match the order in which the concrete class passes the views.
   */
  protected ItemWorkflowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acknowledgedByLayout, TextView attachment, TextView audio, LinearLayout btnAck,
      LinearLayout btnAckChecklist, LinearLayout btnAckForm, LinearLayout btnAckSiteAccess,
      LinearLayout btnApprove, LinearLayout btnChecklist, LinearLayout btnClose,
      LinearLayout btnCloseSiteAffectedUpload, LinearLayout btnConfirmAndProceed,
      LinearLayout btnForm, LinearLayout btnNa, LinearLayout btnNaRequestAccess,
      LinearLayout btnReject, LinearLayout btnRejectAccessRequestItem, LinearLayout btnReopen,
      LinearLayout btnResendSafetyCheck, LinearLayout btnSendAccessRequestCode,
      LinearLayout btnSendRequestAccess, LinearLayout btnSendSafetyCheck,
      LinearLayout btnShowSubticket, LinearLayout btnSignature,
      LinearLayout btnSiteCloseRequestApproval, LinearLayout btnSubWorkflow,
      LinearLayout btnViewAffectedSites, LinearLayout btnViewReport, TextView comments,
      TextView departments, CardView itemHeader, TextView photoIcon,
      LinearLayout statusUpdatedByLayout, TextView teams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledgedByLayout = acknowledgedByLayout;
    this.attachment = attachment;
    this.audio = audio;
    this.btnAck = btnAck;
    this.btnAckChecklist = btnAckChecklist;
    this.btnAckForm = btnAckForm;
    this.btnAckSiteAccess = btnAckSiteAccess;
    this.btnApprove = btnApprove;
    this.btnChecklist = btnChecklist;
    this.btnClose = btnClose;
    this.btnCloseSiteAffectedUpload = btnCloseSiteAffectedUpload;
    this.btnConfirmAndProceed = btnConfirmAndProceed;
    this.btnForm = btnForm;
    this.btnNa = btnNa;
    this.btnNaRequestAccess = btnNaRequestAccess;
    this.btnReject = btnReject;
    this.btnRejectAccessRequestItem = btnRejectAccessRequestItem;
    this.btnReopen = btnReopen;
    this.btnResendSafetyCheck = btnResendSafetyCheck;
    this.btnSendAccessRequestCode = btnSendAccessRequestCode;
    this.btnSendRequestAccess = btnSendRequestAccess;
    this.btnSendSafetyCheck = btnSendSafetyCheck;
    this.btnShowSubticket = btnShowSubticket;
    this.btnSignature = btnSignature;
    this.btnSiteCloseRequestApproval = btnSiteCloseRequestApproval;
    this.btnSubWorkflow = btnSubWorkflow;
    this.btnViewAffectedSites = btnViewAffectedSites;
    this.btnViewReport = btnViewReport;
    this.comments = comments;
    this.departments = departments;
    this.itemHeader = itemHeader;
    this.photoIcon = photoIcon;
    this.statusUpdatedByLayout = statusUpdatedByLayout;
    this.teams = teams;
  }

  public abstract void setWorkflowItem(@Nullable WorkflowItemEntity workflowItem);

  /**
   * Null until setWorkflowItem stores an item. Likewise, the getters below return false or 0
   * before their setters run, because those are the Java field defaults.
   */
  @Nullable
  public WorkflowItemEntity getWorkflowItem() {
    return mWorkflowItem;
  }

  public abstract void setIsParent(boolean isParent);

  public boolean getIsParent() {
    return mIsParent;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setListType(int listType);

  public int getListType() {
    return mListType;
  }

  @NonNull
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as it does with LayoutInflater: when true the row is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<ItemWorkflowListBinding>inflateInternal(inflater, R.layout.item_workflow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the three-argument inflate with no parent.
    return ViewDataBinding.<ItemWorkflowListBinding>inflateInternal(inflater, R.layout.item_workflow_list, null, false, component);
  }

  @NonNull
  public static ItemWorkflowListBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_workflow_list; the default component is used, as
    // in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (ItemWorkflowListBinding)bind(component, view, R.layout.item_workflow_list);
  }
}
