/*
 * Exposes the item_ticket_list row's views that have ids as final fields. It also holds three
 * bound values: the ticket, whether the row is selected and whether the selection control shows.
 * The static inflate and bind overloads fix the layout to R.layout.item_ticket_list, and the short
 * forms pass DataBindingUtil's default component. The subclass implements the three setters and
 * decides how the values reach the views.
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
 * Binding for the item_ticket_list layout: one ticket row.
 */
public abstract class ItemTicketListBinding extends ViewDataBinding {
  /**
   * These views are passed in by the subclass constructor, one for each id in the layout, and
   * never change after construction.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.RelativeLayout selectionContainer;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.TextView statusBand;

  /**
   * The row's selection state, read back by getIsSelected; it is false until setIsSelected is
   * called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * False until setShowSelection is called.
   */
  @Bindable
  protected boolean mShowSelection;

  /**
   * Null until setTicket is called; getTicket returns it as it is.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketEntity mTicket;

  protected ItemTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.LinearLayout content,
      android.widget.RelativeLayout selectionContainer,
      android.widget.TextView status,
      android.widget.TextView statusBand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.content = content;
    this.selectionContainer = selectionContainer;
    this.status = status;
    this.statusBand = statusBand;
  }

  public abstract void setIsSelected(boolean isSelected);

  @Nullable
  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setShowSelection(boolean showSelection);

  @Nullable
  public boolean getShowSelection() {
    return mShowSelection;
  }

  public abstract void setTicket(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity ticket);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketEntity getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false only uses root to build the layout
    // params.
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, root, attachToRoot, component);
  }

  public static ItemTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ItemTicketListBinding)bind(component, view, R.layout.item_ticket_list);
  }
}
