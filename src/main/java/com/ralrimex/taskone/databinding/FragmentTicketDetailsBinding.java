/*
 * Declares the typed binding for fragment_ticket_details. It exposes five Spinners for type,
 * priority, category, subcategory and status, two RecyclerViews for departments and teams, and a
 * ticket variable. The static inflate methods build the binding by inflating
 * R.layout.fragment_ticket_details, and the bind methods wrap a view already inflated from it. The
 * two-argument forms supply DataBindingUtil's default component to the deprecated forms. setTicket
 * is abstract, so the concrete binding stores the ticket and schedules the text views it drives.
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
 * Binding for the fragment_ticket_details layout: the ticket, its lookup values, departments and teams.
 */
public abstract class FragmentTicketDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, and screen code fills them directly; the constructor
   * takes them in alphabetical order, which is not the order of their binding slots.
   */
  @NonNull
  public final android.widget.Spinner categorySpinner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView departmentList;

  @NonNull
  public final android.widget.Spinner prioritySpinner;

  @NonNull
  public final android.widget.Spinner statusSpinner;

  @NonNull
  public final android.widget.Spinner subCategorySpinner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView teamList;

  @NonNull
  public final android.widget.Spinner typeSpinner;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketEntity mTicket;

  /**
   * The parameter order here must match the argument order in the subclass's super call, or views
   * land in the wrong fields; two Spinners swapped would not even fail a cast.
   */
  protected FragmentTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Spinner categorySpinner,
      androidx.recyclerview.widget.RecyclerView departmentList,
      android.widget.Spinner prioritySpinner,
      android.widget.Spinner statusSpinner,
      android.widget.Spinner subCategorySpinner,
      androidx.recyclerview.widget.RecyclerView teamList,
      android.widget.Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.departmentList = departmentList;
    this.prioritySpinner = prioritySpinner;
    this.statusSpinner = statusSpinner;
    this.subCategorySpinner = subCategorySpinner;
    this.teamList = teamList;
    this.typeSpinner = typeSpinner;
  }

  /**
   * This is abstract so that the concrete binding can both store the ticket and mark the title,
   * subject and description texts for update.
   */
  public abstract void setTicket(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity ticket);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketEntity getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose the concrete binding for
    // fragment_ticket_details.
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, root, attachToRoot, component);
  }

  public static FragmentTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from fragment_ticket_details, the layout named here.
    return (FragmentTicketDetailsBinding)bind(component, view, R.layout.fragment_ticket_details);
  }
}
