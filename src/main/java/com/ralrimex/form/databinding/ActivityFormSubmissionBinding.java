/*
 * Gives typed access to the toolbar and the FrameLayout container of activity_form_submission; it
 * has no bindable variables. The two inflate methods and two bind methods all delegate to the data
 * binding library with R.layout.activity_form_submission. The library creates the concrete
 * binding, which finds both views and hands them to the protected constructor.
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
 * Binding for the activity_form_submission layout: one group of a form (FormFragment) under a toolbar.
 */
public abstract class ActivityFormSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Both views arrive already resolved, so the fields are set once and stay fixed for the life of
   * the binding.
   */
  protected ActivityFormSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }

  /**
   * Short form that passes DataBindingUtil's default component, which is null unless one was
   * registered.
   */
  @NonNull
  public static ActivityFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormSubmissionBinding>inflateInternal(inflater, R.layout.activity_form_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; the layout id given here tells the library which
   * binding to create for the view.
   */
  @Deprecated
  public static ActivityFormSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormSubmissionBinding)bind(component, view, R.layout.activity_form_submission);
  }
}
