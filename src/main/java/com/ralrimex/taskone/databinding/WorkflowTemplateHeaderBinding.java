/*
 * Holds the two values bound into the workflow_template_header layout: the WorkflowTemplate and
 * whether its group is expanded. The static inflate and bind overloads fix the layout to
 * R.layout.workflow_template_header, and the short forms pass DataBindingUtil's default component.
 * The subclass implements both setters and turns the values into the header's texts.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binding for the workflow_template_header layout: a workflow group's name and completion counts.
 */
public abstract class WorkflowTemplateHeaderBinding extends ViewDataBinding {
  /**
   * False, meaning collapsed, until setIsExpanded is called.
   */
  @Bindable
  protected boolean mIsExpanded;

  /**
   * Null until setTemplate is called; the header still renders with a null template.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.WorkflowTemplate mTemplate;

  protected WorkflowTemplateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setTemplate(@Nullable com.caltetor.data.local.computed.taskone.WorkflowTemplate template);

  @Nullable
  public com.caltetor.data.local.computed.taskone.WorkflowTemplate getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static WorkflowTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkflowTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The header is added to root only when attachToRoot is true.
    return ViewDataBinding.<WorkflowTemplateHeaderBinding>inflateInternal(inflater, R.layout.workflow_template_header, root, attachToRoot, component);
  }

  public static WorkflowTemplateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowTemplateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (WorkflowTemplateHeaderBinding)bind(component, view, R.layout.workflow_template_header);
  }
}
