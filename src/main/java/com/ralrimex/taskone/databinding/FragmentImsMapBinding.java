/*
 * Declares the typed binding for fragment_ims_map, which exposes the location TextView, the map
 * view and a ticket variable. The static inflate methods build the binding by inflating the
 * layout, and the bind methods wrap a view already inflated from it. Each two-argument form passes
 * DataBindingUtil's default component on to the deprecated form, and that form names
 * R.layout.fragment_ims_map so the matching concrete binding is created. Storing the ticket and
 * marking views for update are left to the abstract setTicket.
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
 * Binding for the fragment_ims_map layout: where the ticket is, on the map.
 */
public abstract class FragmentImsMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView location;

  @NonNull
  public final stubs.maps.MapStandInView map;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketEntity mTicket;

  protected FragmentImsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView location,
      stubs.maps.MapStandInView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.map = map;
  }

  /**
   * This is abstract so that the concrete binding can both store the value and schedule the
   * address text to be rewritten.
   */
  public abstract void setTicket(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity ticket);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketEntity getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentImsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose the concrete binding, and root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentImsMapBinding>inflateInternal(inflater, R.layout.fragment_ims_map, root, attachToRoot, component);
  }

  public static FragmentImsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to have been inflated from fragment_ims_map, the layout named
    // here.
    return (FragmentImsMapBinding)bind(component, view, R.layout.fragment_ims_map);
  }
}
