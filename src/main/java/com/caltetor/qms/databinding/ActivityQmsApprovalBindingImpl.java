/*
 * Binds the approval layout to its callback. The constructor looks up the root, four buttons, the
 * toolbar and the button panel in one pass, wires each button to one callback method and schedules
 * a first pass. The listeners read mCallback when clicked, so setCallback only stores the field
 * and raises bit 0x1. executeBindings has no view to update; it only clears the bits.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;

/**
 * Sets the buttons' clicks to the callback; callback is dirty bit 0x1, a full refresh 0x2.
 */
public class ActivityQmsApprovalBindingImpl extends ActivityQmsApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into fixed slots, toolbar 5 and btnPanel 6; slots 0 to 4 hold the
        // root and the four buttons, seven slots in all, as mapBindings is told.
        sViewsWithIds.put(com.caltetor.qms.R.id.toolbar, 5);
        sViewsWithIds.put(com.caltetor.qms.R.id.btnPanel, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    public ActivityQmsApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQmsApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, becomes both container and mboundView0; the 0 is the count of
        // observed fields, of which there are none.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // the buttons call the callback set when they are clicked
        this.mboundView1.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickPrevious(); });
        // With no callback set a click does nothing, and a callback replaced later is used on the
        // next click without new listeners.
        this.mboundView2.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickReject(); });
        this.mboundView3.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickApprove(); });
        this.mboundView4.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickNext(); });

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so only the full-refresh bit is pending.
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
        if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.approval.QmsApprovalActivityCallback) variable);
        }
        else {
            // Ids this layout does not declare are refused with false instead of an exception.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.caltetor.qms.ui.approval.QmsApprovalActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Set under the same lock as the read-and-clear in executeBindings, so a bit raised
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Nothing depends on the flags here, since no view's value comes from the callback.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
