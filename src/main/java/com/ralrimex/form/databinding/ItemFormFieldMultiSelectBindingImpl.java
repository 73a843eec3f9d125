/*
 * Keeps the multiple-pick row in step with its form detail. Each setter stores its value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings takes and clears the
 * bits, rewrites the label, value text and enabled state, and sets the included read-only mark.
 * The included includes_read_only_mark binding receives every invalidation, pending check,
 * lifecycle owner and binding pass, and the constructor's invalidateAll makes the first pass fill
 * every view.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;

/**
 * Writes the variables of item_form_field_multi_select into its views. Dirty bits: 0x1 formDetail, 0x2 callback, 0x4 full refresh.
 */
public class ItemFormFieldMultiSelectBindingImpl extends ItemFormFieldMultiSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 label, 2 value, 3 the included mark inside slot 0, and 4 the
        // values container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"includes_read_only_mark"},
            new int[] {3},
            new int[] {com.ralrimex.form.R.layout.includes_read_only_mark});
        // Maps R.id.values to slot 4; that view carries no binding tag, so mapBindings finds it by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrimex.form.R.id.values, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding mboundView01;

    public ItemFormFieldMultiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4, the highest being the id-only values container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is passed to the base class as values; slot 3 stays here as the child binding.
     */
    private ItemFormFieldMultiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding) bindings[3];
        // Makes this row the container of the mark binding, so the child's rebind requests go
        // through this row.
        setContainedBinding(this.mboundView01);
        this.label.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 (a pending 0x3 becomes 0x4); the 0x7 mask in
     * executeBindings makes that a full redraw, and the child is invalidated with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this row has dirty bits or the included mark has its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for formDetail and callback; a value of the wrong class throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.formDetail == variableId) {
            setFormDetail((com.caltetor.data.local.entity.projectone.FormDetail) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.FormFieldListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the flag is set, so a pass that sees 0x1 also sees the new form
     * detail.
     */
    public void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail formDetail) {
        this.mFormDetail = formDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formDetail);
        super.requestRebind();
    }

    /**
     * Even though only the callback changed, bit 0x2 triggers the same full redraw in
     * executeBindings.
     */
    public void setCallback(@Nullable com.ralrimex.form.ui.FormFieldListCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Forwards the owner, so the included mark follows the row's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are snapshot and cleared under the lock, so a setter that runs mid-pass leaves its
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        com.ralrimex.form.ui.FormFieldListCallback callback = mCallback;
        // Any of the three bits passes, for example 0x4 after invalidateAll or 0x5 after
        // invalidateAll and then setFormDetail.
        if ((dirtyFlags & 0x7L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateText(this.label, com.ralrimex.form.ui.FormFieldListAdapter.labelOf(formDetail));
            this.value.setText(com.ralrimex.form.ui.FormFieldListAdapter.valueOf(formDetail));
            // a read-only field stays clickable: the screen answers that it is not editable
            this.value.setEnabled(!formDetail.isGdNonEditable());
            // Uses FormFieldListAdapter.isReadOnly, a separate test from the isGdNonEditable call
            // that drives the value's enabled state above.
            this.mboundView01.setReadOnly(com.ralrimex.form.ui.FormFieldListAdapter.isReadOnly(formDetail));
        }
        // Comes after setReadOnly, so the mark's new state is drawn in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formDetail
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
