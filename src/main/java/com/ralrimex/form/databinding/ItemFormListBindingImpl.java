/*
 * Shows a Form's name in the label of an item_form_list row. setItem stores the form, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock, and
 * rewrites the label when the item bit or the full-refresh bit is among them. No observable fields
 * are watched, so changes inside the Form do not redraw the row until setItem or invalidateAll is
 * called again.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;

/**
 * Writes the variables of item_form_list into its views. Dirty bits: 0x1 item, 0x2 full refresh.
 */
public class ItemFormListBindingImpl extends ItemFormListBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemFormListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the layout: index 0 is the root LinearLayout and index
        // 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFormListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are only needed to locate the views during mapBindings, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that
        // view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 alone still passes the 0x3 test
                // in executeBindings, so the label is rewritten.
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
        // Any other id, such as a callback the adapter sets on every row, changes nothing and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.Form) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.Form item) {
        this.mItem = item;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set during a pass
        // survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step lets a setter that runs during this pass
            // queue a fresh rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.Form item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text. For example, after setItem(form) the flags are 0x1, and
            // 0x1 & 0x3 is 1, so the label shows form.getFormName().
            this.label.setText(item == null ? null : item.getFormName());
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
