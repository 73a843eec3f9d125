/*
 * Holds the one value bound into the item_ticket_department layout, a TicketDepartmentEntity, and
 * gives the static ways to create or attach the binding. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the longer forms, which fix the layout
 * to R.layout.item_ticket_department. The subclass implements setDepartment and writes the value
 * into the views.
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
 * Binding for the item_ticket_department layout: a department of the ticket.
 */
public abstract class ItemTicketDepartmentBinding extends ViewDataBinding {
  /**
   * Read back by getDepartment; it stays null until setDepartment is called.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketDepartmentEntity mDepartment;

  protected ItemTicketDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDepartment(@Nullable com.caltetor.data.local.entity.taskone.TicketDepartmentEntity department);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketDepartmentEntity getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static ItemTicketDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root and adds it there only when
    // attachToRoot is true; a list adapter passes false and lets the list attach the row.
    return ViewDataBinding.<ItemTicketDepartmentBinding>inflateInternal(inflater, R.layout.item_ticket_department, root, attachToRoot, component);
  }

  public static ItemTicketDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ItemTicketDepartmentBinding)bind(component, view, R.layout.item_ticket_department);
  }
}
