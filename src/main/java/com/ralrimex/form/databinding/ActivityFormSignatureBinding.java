/*
 * Holds typed references to the views of the activity_form_signature layout, plus two bindable
 * variables: a Status and a SignatureActivityListener callback. Every inflate and bind method
 * resolves to the data binding library with R.layout.activity_form_signature. The library builds
 * the concrete binding, finds the views and passes them into the protected constructor. Both
 * variable setters are abstract, so storing a value and refreshing views is up to a subclass; the
 * getters only read the protected fields.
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

import com.caltetor.data.Status;
import com.ralrimex.form.R;
import com.ralrimex.form.ui.signature.SignatureActivityListener;

/**
 * Binding for the activity_form_signature layout: the signature pad, its clear and done buttons and the
 * loader shown by status.
 */
public abstract class ActivityFormSignatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actions;

  @NonNull
  public final android.widget.LinearLayout btnCancel;

  @NonNull
  public final android.widget.LinearLayout btnDone;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.TextView signatureHint;

  /**
   * The drawing surface is a public final field, so callers reach it straight from the binding
   * without a view lookup.
   */
  @NonNull
  public final com.github.gcacace.signaturepad.views.SignaturePad signaturePad;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Backing field for the status variable; it is null until something assigns it, and getStatus
   * returns it as is.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected SignatureActivityListener mCallback;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; each view argument is
   * stored once here and the final fields are never reassigned.
   */
  protected ActivityFormSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actions, android.widget.LinearLayout btnCancel,
      android.widget.LinearLayout btnDone, androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.TextView signatureHint, com.github.gcacace.signaturepad.views.SignaturePad signaturePad,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.container = container;
    this.signatureHint = signatureHint;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setCallback(@Nullable SignatureActivityListener callback);

  @Nullable
  public SignatureActivityListener getCallback() {
    return mCallback;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent, which is null unless a default component was
   * registered.
   */
  @NonNull
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_form_signature under the given parent, attaching only if attachToRoot is
    // true, and returns the binding tied to the new root view.
    return ViewDataBinding.<ActivityFormSignatureBinding>inflateInternal(inflater, R.layout.activity_form_signature, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_form_signature layout, because the layout id
   * passed below decides which binding is built.
   */
  @NonNull
  public static ActivityFormSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormSignatureBinding)bind(component, view, R.layout.activity_form_signature);
  }
}
