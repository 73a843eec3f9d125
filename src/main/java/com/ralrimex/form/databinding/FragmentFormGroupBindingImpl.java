/*
 * Concrete binding for fragment_form_group that maps a Status onto a private loader and a Resource
 * onto the RecyclerView. Each setter writes its field, sets one dirty bit under the instance lock,
 * notifies property observers and schedules a rebind. executeBindings then takes and clears all
 * bits at once and, if any was set, reapplies both views from the fields. setVariable translates
 * BR.resource and BR.status into calls to those setters.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;

/**
 * Writes the variables of fragment_form_group into its views. Dirty bits: 0x1 resource, 0x2 status, 0x4 full refresh.
 */
public class FragmentFormGroupBindingImpl extends FragmentFormGroupBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Private and found at array slot 2; its visibility is set only in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar loader;

    public FragmentFormGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has three slots: root FrameLayout at 0, RecyclerView at 1,
        // loader at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFormGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loader = (android.widget.ProgressBar) bindings[2];
        // The lookup tags are cleared, as the fields now hold the views.
        this.loader.setTag(null);
        this.recyclerView.setTag(null);
        // Binds this instance to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single refresh bit 0x4, which the
                // 0x7 mask still matches.
                mDirtyFlags = 0x4L;
        }
        // Defers the work to a scheduled executeBindings pass.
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
        // Any id other than BR.resource or BR.status is rejected with false and no state change.
        if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResource(@Nullable com.caltetor.data.Resource resource) {
        this.mResource = resource;
        synchronized(this) {
            // OR-ing merges this bit with any already pending, so several setter calls can share
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new value now; the views catch up when the scheduled rebind runs.
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    public void setStatus(@Nullable com.caltetor.data.Status status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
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
            // Copy and reset happen together under the lock, so a bit raised afterwards waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.caltetor.data.Resource resource = mResource;
        com.caltetor.data.Status status = mStatus;
        // One mask covers all three bits, so the loader and list always refresh together. For
        // example, setStatus(Status.LOADING) leaves the flags at 0x2, and 0x2 & 0x7 is nonzero, so
        // the loader becomes VISIBLE and ListBindingAdapter receives the current resource again. A
        // later setStatus(null) gives GONE, since null is not LOADING.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loader.setVisibility(status == com.caltetor.data.Status.LOADING ? View.VISIBLE : View.GONE);
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
