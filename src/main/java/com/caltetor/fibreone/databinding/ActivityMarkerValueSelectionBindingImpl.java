/*
 * Pushes the picker's three variables into its views, with each setter marking one bit in a shared
 * dirty word that executeBindings consumes. A setter stores the value, ORs its bit under the
 * instance lock, notifies listeners and asks for a rebind. executeBindings then snapshots and
 * clears the word and updates only the views whose mask matches: the button's click listener, the
 * button's visibility and the list's resource. Bit 0x8 marks every view as stale, and
 * invalidateAll in the constructor sets it for the first pass.
 */
package com.caltetor.fibreone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.BR;
import com.caltetor.fibreone.R;

/**
 * Writes the variables of activity_marker_value_selection into its views. Dirty bits: 0x1 callback, 0x2 enableNewItem, 0x4 resource, 0x8 full refresh.
 */
public class ActivityMarkerValueSelectionBindingImpl extends ActivityMarkerValueSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Toolbar and search carry no expressions, so they are found by id; the root, list and
        // button come from their layout tags as slots 0, 3 and 4.
        sViewsWithIds.put(R.id.search, 2);
    }
    // views

    public ActivityMarkerValueSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMarkerValueSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.addNew.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits instead of adding to them, since a full
                // refresh rewrites every view anyway.
                mDirtyFlags = 0x8L;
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
        if (BR.callback == variableId) {
            setCallback((com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback) variable);
        }
        else if (BR.enableNewItem == variableId) {
            // safeUnbox turns a null Boolean into false, so clearing the variable hides the
            // button.
            setEnableNewItem(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public void setEnableNewItem(@Nullable boolean EnableNewItem) {
        this.mEnableNewItem = EnableNewItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enableNewItem);
        super.requestRebind();
    }

    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click lambda captures this local copy of the callback, so a later setCallback has to
        // set 0x1 and rebind before clicks reach the new object; a null callback removes the
        // listener.
        com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback callback = mCallback;
        boolean enableNewItem = mEnableNewItem;
        com.caltetor.data.Resource resource = mResource;
        int enableNewItemViewVISIBLEViewGONE = 0;
        // Mask 0xa is enableNewItem (0x2) plus full refresh (0x8). After setEnableNewItem(true)
        // the word is 0x2, and 0x2 & 0xa is nonzero, so the button becomes VISIBLE; 0x2 & 0x9 and
        // 0x2 & 0xc are zero, so the listener and the list are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                // read enableNewItem ? View.VISIBLE : View.GONE
                enableNewItemViewVISIBLEViewGONE = ((enableNewItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // android:onClick="@{() -> callback.onClickAddNew()}"
            this.addNew.setOnClickListener(callback == null ? null : v -> callback.onClickAddNew());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.addNew.setVisibility(enableNewItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for resource (0x4) or full refresh (0x8); a null resource is handed to the
            // adapter as is.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): enableNewItem
        flag 2 (0x4L): resource
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
