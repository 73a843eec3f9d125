/*
 * Shows the menu's title in the row's only view, a TextView at the root. Two dirty bits drive it:
 * 0x1 is set by setMenu and 0x2 by invalidateAll. executeBindings takes and clears them under the
 * lock, then rewrites the text if either bit was set.
 */
package com.ralrimex.gtacv3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.BR;

/**
 * Writes the menu entry's title into the row.
 */
public class ItemMenuListBindingImpl extends ItemMenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test, so the first pass after construction writes
                // the title even if no menu was set.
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
        // Only BR.menu is accepted; a value of another type fails the cast, and any other id
        // returns false.
        boolean variableSet = true;
        if (BR.menu == variableId) {
            setMenu((com.ralrimex.gtacv3.ui.main.HomeMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.ralrimex.gtacv3.ui.main.HomeMenu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending invalidateAll bit is kept; for
            // example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is requested. The text changes only once
        // executeBindings runs.
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setMenu that races with this pass sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrimex.gtacv3.ui.main.HomeMenu menu = mMenu;
        // Stays null when menu is null, and that null is what setText receives.
        java.lang.String menuTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    // read menu.title
                    menuTitle = menu.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, menuTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
