/*
 * Provides the RecyclerView of fragment_form_group and two bindable variables, a Resource and a
 * Status. The setters are abstract and the getters just return the protected fields, so how a
 * value reaches the views is left to the subclass. The inflate and bind overloads delegate to the
 * data binding library with R.layout.fragment_form_group, which builds the binding and passes the
 * list view to the constructor.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for the fragment_form_group layout: the fields of a form, its groups as rows, and a loader.
 */
public abstract class FragmentFormGroupBinding extends ViewDataBinding {
  /**
   * Public final so the hosting screen can set up the list without a view lookup.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Null until assigned; getStatus returns whatever is stored here.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * The list view is found by the library before this runs; the constructor only stores it.
   */
  protected FragmentFormGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  /**
   * Abstract so the subclass decides how a new status is recorded and how the views learn of it.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent, null when none was registered.
   */
  @NonNull
  public static FragmentFormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormGroupBinding>inflateInternal(inflater, R.layout.fragment_form_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given layout id decides which binding class the library builds for the view.
   */
  @Deprecated
  public static FragmentFormGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFormGroupBinding)bind(component, view, R.layout.fragment_form_group);
  }
}
