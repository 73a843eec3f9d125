/*
 * Builds the activity_files binding over a view tree that is already inflated. The public
 * constructor walks the tree once with mapBindings, which puts each view into a slot of an array.
 * The private constructor then passes the three id-marked views up to ActivityFilesBinding and
 * keeps the root. The layout binds no variables, so the dirty-flag methods only set and clear one
 * pending-rebind bit.
 */
package com.ralrimex.fileone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * activity_files has no variables: the screen drives its views.
 */
public class ActivityFilesBindingImpl extends ActivityFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the array from mapBindings. Slot 0 is the root LinearLayout
        // and the three ids take slots 1 to 3, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(com.ralrimex.fileone.R.id.toolbar, 1);
        sViewsWithIds.put(com.ralrimex.fileone.R.id.search, 2);
        sViewsWithIds.put(com.ralrimex.fileone.R.id.fileList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of ActivityFilesBinding's constructor, not in slot order: 3
        // is the RecyclerView, 2 the SearchView and 1 the Toolbar. Mixing them up makes a cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs once even
        // though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to bit 0 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
