/*
 * Shows a SelectableItem's label in a row whose root is itself the TextView. setItem sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and, for either bit, writes item.getLabel(), or null when there is no item. setCallback
 * only stores the callback, so changing it causes no redraw.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;

/**
 * Writes the variables of item_multi_value_list into its view. Dirty bits: 0x1 item, 0x2 full refresh (callback is only kept).
 */
public class ItemMultiValueListBindingImpl extends ItemMultiValueListBinding  {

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

    public ItemMultiValueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 view is mapped: index 0, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMultiValueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The tag only located the view during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass writes the label even before any
                // setItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The adapter sets both item and callback. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.SelectableItem) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.MultiValueListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.SelectableItem item) {
        this.mItem = item;
        synchronized(this) {
            // Locked so executeBindings' read-and-clear cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.ralrimex.form.ui.MultiValueListCallback callback) {
        // No dirty bit, no notifyPropertyChanged and no rebind: executeBindings never reads
        // mCallback.
        this.mCallback = callback;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.SelectableItem item = mItem;
        java.lang.String itemLabel = null;
        // itemLabel stays null when the item is null, so the row is cleared instead of keeping a
        // recycled label.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setItem with an item labelled "A" gives flags 0x1, and 0x1 & 0x3 is 1, so
            // the TextView shows "A".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
