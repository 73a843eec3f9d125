/*
 * Declares the typed binding for fragment_ticket_site_docs, which exposes the docList RecyclerView
 * and the siteName TextView and has no variable. The static inflate methods build the binding by
 * inflating R.layout.fragment_ticket_site_docs, and the bind methods wrap a view already inflated
 * from it. The two-argument forms supply DataBindingUtil's default component to the deprecated
 * forms.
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
 * Binding for the fragment_ticket_site_docs layout: the documents of the ticket's site.
 */
public abstract class FragmentTicketSiteDocsBinding extends ViewDataBinding {
  /**
   * This field and siteName are public and final so screen code fills them directly; the
   * constructor sets them once, in alphabetical order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView docList;

  @NonNull
  public final android.widget.TextView siteName;

  protected FragmentTicketSiteDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView docList,
      android.widget.TextView siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docList = docList;
    this.siteName = siteName;
  }

  @NonNull
  public static FragmentTicketSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose the concrete binding for
    // fragment_ticket_site_docs.
    return ViewDataBinding.<FragmentTicketSiteDocsBinding>inflateInternal(inflater, R.layout.fragment_ticket_site_docs, root, attachToRoot, component);
  }

  public static FragmentTicketSiteDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSiteDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from fragment_ticket_site_docs, the layout named
    // here.
    return (FragmentTicketSiteDocsBinding)bind(component, view, R.layout.fragment_ticket_site_docs);
  }
}
