/*
 * Shows or hides the root TextView according to the readOnly variable. setReadOnly stores the
 * value, sets bit 0x1 under the object's lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the bits and sets the view's visibility. Construction ends
 * with invalidateAll, which sets 0x2, so the first pass applies the default false and hides the
 * view.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;

/**
 * Writes the variable of includes_read_only_mark into its view. Dirty bits: 0x1 readOnly, 0x2 full refresh.
 */
public class IncludesReadOnlyMarkBindingImpl extends IncludesReadOnlyMarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public IncludesReadOnlyMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot holds the root TextView at index 0, which is the only view this binding
        // updates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludesReadOnlyMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 0x2 alone already forces
                // the visibility to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.readOnly == variableId) {
            // The unboxing cast throws NullPointerException for a null value and
            // ClassCastException for a non-Boolean value. Other variable ids return false and
            // change nothing.
            setReadOnly((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadOnly(boolean readOnly) {
        this.mReadOnly = readOnly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, so observers see the new value
        // even before the view changes.
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a setReadOnly that arrives
            // during the pass sets its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean readOnly = mReadOnly;
        // The mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, 0x2 &
        // 0x3 is nonzero, and visibility is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // True gives VISIBLE. False gives GONE, so the mark also gives up its space in the
            // row.
            this.mboundView0.setVisibility(readOnly ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readOnly
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
