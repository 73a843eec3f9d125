/*
 * Declares the typed binding for the fragment_equipment layout. It holds one public final field
 * per included equipment field row, plus a LinearLayout, and the constructor assigns all of them
 * once. Two bindable variables, a Resource and a Status, are kept here with getters. Their setters
 * are abstract and left to the concrete binding, which also runs the view updates. Static inflate
 * and bind methods create a binding for that layout or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component, and the overloads that
 * take one are deprecated.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrimex.form.R;

/**
 * Abstract over ViewDataBinding, so the bindings pass and the variable setters come from a
 * concrete subclass.
 */
public abstract class FragmentEquipmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each ItemEquipmentField binding is the child binding of one included row. Its type tells
     * which row layout it uses: Select, Number, Text or Textarea.
     */
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding actualProduct;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding azimuth;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding category;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldTextareaBinding comment;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding dimension;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding farEnd;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding height;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding legs;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding license;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding linkId;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding monthly;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding name;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding ownsupport;
    /**
     * A plain LinearLayout view, not a child binding like the other fields.
     */
    @NonNull
    public final android.widget.LinearLayout recyclerView;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding requestProduct;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding section;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding sector;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding statusSelect;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding structure;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding tenant;
    @NonNull
    public final com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding type;
    /**
     * Read back through getResource. Nothing in this class writes it, so it stays null until the
     * subclass setter stores a value.
     */
    @Bindable
    protected com.caltetor.data.Resource mResource;
    /**
     * Read back through getStatus and, like mResource, null until a setter stores a value.
     */
    @Bindable
    protected com.caltetor.data.Status mStatus;

    /**
     * The constructor only stores the references it is given; it neither inflates nor checks them.
     * Every field is final, so these views and child bindings are fixed for the binding's
     * lifetime.
     */
    protected FragmentEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding actualProduct
        , com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding azimuth
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding category
        , com.ralrimex.form.databinding.ItemEquipmentFieldTextareaBinding comment
        , com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding dimension
        , com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding farEnd
        , com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding height
        , com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding legs
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding license
        , com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding linkId
        , com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding monthly
        , com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding name
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding ownsupport
        , android.widget.LinearLayout recyclerView
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding requestProduct
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding section
        , com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding sector
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding statusSelect
        , com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding structure
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding tenant
        , com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding type
    ) {
        // Passes the component, the root view and the count of observable local fields up to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actualProduct = actualProduct;
        this.azimuth = azimuth;
        this.category = category;
        this.comment = comment;
        this.dimension = dimension;
        this.farEnd = farEnd;
        this.height = height;
        this.legs = legs;
        this.license = license;
        this.linkId = linkId;
        this.monthly = monthly;
        this.name = name;
        this.ownsupport = ownsupport;
        this.recyclerView = recyclerView;
        this.requestProduct = requestProduct;
        this.section = section;
        this.sector = sector;
        this.statusSelect = statusSelect;
        this.structure = structure;
        this.tenant = tenant;
        this.type = type;
    }
    /**
     * Abstract, so storing the value and requesting a rebind are left to the implementing class.
     */
    public abstract void setResource(@Nullable com.caltetor.data.Resource Resource);
    /**
     * Returns the last stored resource, or null if none has been stored yet.
     */
    public com.caltetor.data.Resource getResource() {
        return mResource;
    }
    /**
     * Abstract for the same reason as setResource.
     */
    public abstract void setStatus(@Nullable com.caltetor.data.Status Status);
    public com.caltetor.data.Status getStatus() {
        return mStatus;
    }

    @NonNull
    public static FragmentEquipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEquipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout by its id and returns its binding, typed through the
        // generic return.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_equipment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEquipmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEquipmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEquipmentBinding>inflateInternal(inflater, R.layout.fragment_equipment, null, false, component);
    }
    @NonNull
    public static FragmentEquipmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEquipmentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast relies on the view being the root of fragment_equipment, because the layout id
        // passed here decides which binding is created.
        return (FragmentEquipmentBinding)bind(component, view, R.layout.fragment_equipment);
    }
}
