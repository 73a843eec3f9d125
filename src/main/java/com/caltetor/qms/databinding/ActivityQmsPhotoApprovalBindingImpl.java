/*
 * Binds the photo approval layout to its callback and status. The constructor looks up the root, a
 * progress bar, four buttons, the toolbar and the pager, wires each button to one callback method
 * and schedules a first pass. Setters store their value, raise a dirty bit and request a rebind.
 * executeBindings then applies only the status to the progress bar, because the listeners read
 * mCallback themselves when clicked.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;

/**
 * Sets the buttons' clicks to the callback and shows the progress while status is LOADING; dirty bits 0x1 callback,
 * 0x2 status, 0x4 a full refresh.
 */
public class ActivityQmsPhotoApprovalBindingImpl extends ActivityQmsPhotoApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id get slots 6 and 7; the root is 0, the progress bar 1 and the buttons 2
        // to 5, eight slots in all.
        sViewsWithIds.put(com.caltetor.qms.R.id.toolbar, 6);
        sViewsWithIds.put(com.caltetor.qms.R.id.mViewPager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    public ActivityQmsPhotoApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQmsPhotoApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is both container and mboundView0; the pager and toolbar come from
        // their id slots, and the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // the buttons call the callback set when they are clicked
        this.mboundView2.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickPrevious(); });
        // With no callback set a click is ignored, and a later setCallback takes effect on the
        // next click.
        this.mboundView3.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickReject(); });
        this.mboundView4.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickApprove(); });
        this.mboundView5.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickNext(); });

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-refresh bit, which the
                // status block's mask includes.
                mDirtyFlags = 0x4L;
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
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is neither callback nor status.
            return variableSet;
    }

    public void setCallback(@Nullable com.caltetor.qms.ui.approval.QmsApprovalActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Raised under the lock that executeBindings takes to read and clear, so it cannot be
            // lost mid-pass.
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
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared; a status set after this point raises its bit
        // again and triggers another pass.
        com.caltetor.data.Status status = mStatus;
        // 0x6 is status (0x2) or full refresh (0x4); the callback's 0x1 is left out. After
        // construction the flags are 0x4 and status is null, so the progress is GONE.
        // setStatus(LOADING) then gives 0x2 and VISIBLE, while setCallback alone gives 0x1 and
        // leaves the progress as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // read status == LOADING
            this.mboundView1.setVisibility(status == com.caltetor.data.Status.LOADING ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
