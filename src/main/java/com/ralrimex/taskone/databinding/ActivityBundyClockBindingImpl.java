/*
 * Binds the bundy clock screen: three read-only selectors showing cost type, job and ticket,
 * clock-in and clock-out buttons, and an included loader driven by a status value. Each setter
 * stores its variable, sets one dirty bit, notifies and requests a rebind. executeBindings later
 * takes and clears those bits, computes derived values only for the dirty groups and writes them
 * to the views. Clicks go through listener objects that carry a source id into
 * _internalCallbackOnClick, which forwards them to the BundyClockActivityCallback if one is set.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrimex.taskone.BR;
import com.caltetor.data.translation.TranslationUtils;

public class ActivityBundyClockBindingImpl extends ActivityBundyClockBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all: slot 1 (the RelativeLayout) contains an included
        // loader_large layout, whose binding lands at index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {10},
            new int[] {com.caltetor.core.R.layout.loader_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its view id instead of a binding tag and is stored at index 11,
        // which is the last of the twelve slots.
        sViewsWithIds.put(com.ralrimex.taskone.R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Holds the included loader's binding, taken from bindings[10]; status updates and rebinds are
     * passed on to it.
     */
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source ids map as follows: 1 selects a cost type (mCallback13), 2 a job (mCallback14), 3 a
     * ticket (mCallback15), 4 clocks in (mCallback16) and 5 clocks out (mCallback17).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityBundyClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBundyClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root CoordinatorLayout, and index 11, the toolbar, go to the superclass;
        // the 0 argument means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[10];
        // Registers the loader binding as a child of this one, so it is handled together with this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind everything, replacing the all-ones initial value of
        // mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every group mask in executeBindings contains it (0x41, 0x42,
                // 0x48, 0x50, 0x60), so this single bit refreshes every view, including the static
                // labels.
                mDirtyFlags = 0x40L;
        }
        // The included loader has its own flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or its included loader has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, for example BR.user (139), leaving
        // all state unchanged.
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.isClockOut == variableId) {
            // The cast unboxes to a primitive boolean, so the variable must be a non-null Boolean.
            setIsClockOut((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket) variable);
        }
        else if (BR.costType == variableId) {
            setCostType((com.caltetor.data.local.entity.taskone.TimeSheetCostType) variable);
        }
        else if (BR.job == variableId) {
            setJob((com.caltetor.data.local.entity.taskone.TimeSheetJob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        // All six setters follow the same order: store the value, set its bit under the lock,
        // notify listeners, then schedule executeBindings.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setIsClockOut(boolean IsClockOut) {
        this.mIsClockOut = IsClockOut;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClockOut);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    public void setCostType(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetCostType CostType) {
        this.mCostType = CostType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.costType);
        super.requestRebind();
    }
    public void setJob(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetJob Job) {
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.job);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a job, cost type or ticket
        // object only reaches the screen after its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        boolean isClockOut = mIsClockOut;
        com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;
        java.lang.String ticketText = null;
        java.lang.String costTypeName = null;
        java.lang.String jobName = null;
        int viewVisibilityClockIn = 0;
        java.lang.String ticket$TranslateText = null;
        com.caltetor.data.local.entity.taskone.TimeSheetCostType costType = mCostType;
        int viewVisibilityClockOut = 0;
        com.caltetor.data.local.entity.taskone.TimeSheetJob job = mJob;
        com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket ticket = mTicket;
        java.lang.String costType$TranslateTimeSheetCostTypeName = null;
        java.lang.String job$TranslateName = null;
        boolean enabledClockIn = false;

        // 0x42 means isClockOut (0x2) or a full rebind (0x40). Example: when isClockOut is true,
        // the clock-in button becomes GONE, clock-out becomes VISIBLE and enabledClockIn is false.
        if ((dirtyFlags & 0x42L) != 0) {



                if (isClockOut) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            // read isClockOut ? View.GONE : View.VISIBLE
            viewVisibilityClockIn = ((isClockOut) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !isClockOut
            enabledClockIn = !isClockOut;
            // read isClockOut ? View.VISIBLE : View.GONE
            viewVisibilityClockOut = ((isClockOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // A null ticket leaves ticketText null, and that null is what gets passed to
                // translate.
                if (ticket != null) {
                        // read ticket.getText()
                        ticketText = ticket.getText();
                }


                // read TranslationUtils.translate(ticket.getText())
                ticket$TranslateText = TranslationUtils.translate(ticketText);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                if (costType != null) {
                        // read costType.getTimeSheetCostTypeName()
                        costTypeName = costType.getTimeSheetCostTypeName();
                }


                // read TranslationUtils.translate(costType.getTimeSheetCostTypeName())
                costType$TranslateTimeSheetCostTypeName = TranslationUtils.translate(costTypeName);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (job != null) {
                        // read job.getName()
                        jobName = job.getName();
                }


                // read TranslationUtils.translate(job.getName())
                job$TranslateName = TranslationUtils.translate(jobName);
        }
        // The loader receives status only when status (0x1) or a full rebind (0x40) is dirty.
        if ((dirtyFlags & 0x41L) != 0) {

                this.mboundView11.setStatus(status);
        }
        // Runs only on a full rebind. Each label is loaded from string resources and then
        // translated, and the button listeners are attached once here because they never change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, this.mboundView2.getResources().getString(com.ralrimex.taskone.R.string.cost_type));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, this.mboundView4.getResources().getString(com.ralrimex.taskone.R.string.job));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView6, this.mboundView6.getResources().getString(com.ralrimex.taskone.R.string.ticket));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView8, this.mboundView8.getResources().getString(com.ralrimex.taskone.R.string.clock_in));
            this.mboundView8.setOnClickListener(mCallback16);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView9, this.mboundView9.getResources().getString(com.ralrimex.taskone.R.string.clock_out));
            this.mboundView9.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, costType$TranslateTimeSheetCostTypeName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView3.setEnabled(enabledClockIn);
            // Sets the click listener and makes clickability follow enabledClockIn, so while
            // clocked out none of the three selectors opens its picker.
            ViewBindingAdapter.setOnClick(this.mboundView3, mCallback13, enabledClockIn);
            this.mboundView5.setEnabled(enabledClockIn);
            ViewBindingAdapter.setOnClick(this.mboundView5, mCallback14, enabledClockIn);
            this.mboundView7.setEnabled(enabledClockIn);
            ViewBindingAdapter.setOnClick(this.mboundView7, mCallback15, enabledClockIn);
            this.mboundView8.setVisibility(viewVisibilityClockIn);
            this.mboundView9.setVisibility(viewVisibilityClockOut);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, job$TranslateName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ticket$TranslateText);
        }
        // Runs the loader's own pending bindings after this binding's views are written.
        executeBindingsOn(mboundView11);
    }
    /**
     * Dispatches on the source id that each listener was created with; an id outside 1 to 5 does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0JavaLangObjectNull = false;
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;
                // callback != null
                callbackArg_0JavaLangObjectNull = (false) || ((callback) != (null));
                if (callbackArg_0JavaLangObjectNull) {
                    callback.clockOut();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;
                // callback != null
                callbackArg_0JavaLangObjectNull = (false) || ((callback) != (null));
                if (callbackArg_0JavaLangObjectNull) {
                    callback.onClickSelectTicket();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;
                // callback != null
                callbackArg_0JavaLangObjectNull = (false) || ((callback) != (null));
                if (callbackArg_0JavaLangObjectNull) {
                    callback.onClickSelectCostType();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;
                // callback != null
                callbackArg_0JavaLangObjectNull = (false) || ((callback) != (null));
                if (callbackArg_0JavaLangObjectNull) {
                    callback.clockIn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;
                // callback != null
                callbackArg_0JavaLangObjectNull = (false) || ((callback) != (null));
                if (callbackArg_0JavaLangObjectNull) {
                    callback.onClickSelectJob();
                }
                break;
            }
        }
    }
    /**
     * Bits 0 to 5 mark the six variables and bit 6 a full rebind; bits 7 to 10 are recorded by the
     * isClockOut branch.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): isClockOut
        flag 2 (0x4L): callback
        flag 3 (0x8L): ticket
        flag 4 (0x10L): costType
        flag 5 (0x20L): job
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): isClockOut branches
    flag mapping end*/
}
