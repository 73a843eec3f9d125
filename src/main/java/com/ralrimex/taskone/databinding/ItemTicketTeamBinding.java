/*
 * Holds the one value bound into the item_ticket_team layout, a TicketTeamEntity, and gives the
 * static ways to create or attach the binding. The short inflate and bind forms pass
 * DataBindingUtil's default component to the longer forms, which fix the layout to
 * R.layout.item_ticket_team. The subclass implements setTeam and writes the value into the views.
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
 * Binding for the item_ticket_team layout: a team of the ticket.
 */
public abstract class ItemTicketTeamBinding extends ViewDataBinding {
  /**
   * Read back by getTeam; it stays null until setTeam is called.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketTeamEntity mTeam;

  protected ItemTicketTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTeam(@Nullable com.caltetor.data.local.entity.taskone.TicketTeamEntity team);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketTeamEntity getTeam() {
    return mTeam;
  }

  @NonNull
  public static ItemTicketTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTicketTeamBinding>inflateInternal(inflater, R.layout.item_ticket_team, root, attachToRoot, component);
  }

  public static ItemTicketTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ItemTicketTeamBinding)bind(component, view, R.layout.item_ticket_team);
  }
}
