/*
 * Fills one alert row. setAlert stores the alert, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and writes all five text
 * views together. The id text comes from IMSStringUtils.formatAlertId, which receives the alert
 * even when it is null. Level, title, message and date are read straight from the alert, or set to
 * null when there is none. The constructor calls invalidateAll, so the row is written on its first
 * rebind without any setter call.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;

/**
 * Writes the variables into the item_alert_list views.
 */
public class ItemAlertListBindingImpl extends ItemAlertListBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views give a six-slot array: slot 0 is the root layout, and slots 1 to 5 are
        // the text views in the order the alert fields are written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that a row is never shown with stale inflated text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only the invalidate bit. Since 0x2 & 0x3 = 2
                // passes the executeBindings test, all five views are rewritten.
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
        if (BR.alert == variableId) {
            setAlert((com.caltetor.data.local.entity.taskone.AlertEntity) variable);
        }
        else {
            // Ids other than alert are reported as not set instead of being silently ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable com.caltetor.data.local.entity.taskone.AlertEntity Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change at once; the views follow only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.alert);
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
            // Reads and clears under the same lock the setter uses, so a setAlert that lands
            // mid-bind raises a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.AlertEntity alert = mAlert;
        // Either bit, a new alert (0x1) or a full invalidate (0x2), rewrites every view; no single
        // view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // The alert is handed to the formatter even when null, unlike the four fields below,
            // which are guarded here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.ralrimex.taskone.utils.IMSStringUtils.formatAlertId(alert));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alert != null ? alert.getAlertLevel() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, alert != null ? alert.getAlertTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alert != null ? alert.getAlertMessage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, alert != null ? alert.getAlertDate() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): null
    flag mapping end*/
}
