/*
 * Keeps the row's label TextView and value EditText in step with the label and value variables,
 * using a bit mask of pending changes. Each setter stores its variable, sets its own bit, notifies
 * observers and asks for a rebind. executeBindings later takes and clears the mask under the
 * object's lock. It then writes only the views whose bit, or the full-refresh bit 0x4, is set.
 * setVariable lets generic code reach the same setters by BR id.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;

/**
 * Writes label and value into the row's views.
 */
public class ItemEquipmentFieldSelectBindingImpl extends ItemEquipmentFieldSelectBinding  {

    /**
     * With no included layouts and no id-mapped views, mapBindings locates all three views through
     * their binding tags.
     */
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

    /**
     * mapBindings fills three slots: 0 the root LinearLayout, 1 the label TextView, 2 the EditText
     * handed to the base class.
     */
    public ItemEquipmentFieldSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEquipmentFieldSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textField.setTag(null);
        // setRootTag ties the root view to this binding. The invalidateAll that follows leaves
        // only the full-refresh bit set, so the first pass writes both views even if no variable
        // was ever set.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns 0x4 over the mask rather than OR-ing it in; 0x4 matches both test masks in
     * executeBindings, so nothing pending is lost and both views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than label or value, so callers can tell the variable does
     * not belong to this layout. A non-String argument for either id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this never reports a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a setter that runs during the writes
        // below sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String value = mValue;
        // 0x5 is label (0x1) or full refresh (0x4). After only setValue the mask is 0x2, and 0x2 &
        // 0x5 is 0, so the label view is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView1, label);
        }
        // 0x6 covers value (0x2) and full refresh (0x4); a null value is passed to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, value);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
