/*
 * Declares the typed binding for fragment_ticket_asbuilt, which exposes the photoList RecyclerView
 * and the upload FloatingActionButton and has no variable. The static inflate methods build the
 * binding by inflating R.layout.fragment_ticket_asbuilt, and the bind methods wrap a view already
 * inflated from it. The two-argument forms supply DataBindingUtil's default component to the
 * deprecated forms.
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
 * Binding for the fragment_ticket_asbuilt layout: the ticket's as-built photos and the upload button.
 */
public abstract class FragmentTicketAsbuiltBinding extends ViewDataBinding {
  /**
   * This field and upload are public and final so screen code can reach both views straight from
   * the binding; the constructor sets them once.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoList;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton upload;

  protected FragmentTicketAsbuiltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView photoList,
      com.google.android.material.floatingactionbutton.FloatingActionButton upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoList = photoList;
    this.upload = upload;
  }

  @NonNull
  public static FragmentTicketAsbuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketAsbuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose the concrete binding for
    // fragment_ticket_asbuilt.
    return ViewDataBinding.<FragmentTicketAsbuiltBinding>inflateInternal(inflater, R.layout.fragment_ticket_asbuilt, root, attachToRoot, component);
  }

  public static FragmentTicketAsbuiltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketAsbuiltBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from fragment_ticket_asbuilt, the layout named here.
    return (FragmentTicketAsbuiltBinding)bind(component, view, R.layout.fragment_ticket_asbuilt);
  }
}
