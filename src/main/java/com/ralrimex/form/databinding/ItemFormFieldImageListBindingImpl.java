/*
 * Shows one FormFieldImage as an image plus its path text, and makes a third view act as a remove
 * button. The setters store item, formDetail or callback, raise their bit and request a rebind.
 * executeBindings writes the image and path only when the item changed or a full refresh is
 * pending, and attaches the click listener only on a full refresh. That listener is one object
 * built in the constructor. It calls _internalCallbackOnClick, which reads the current callback,
 * formDetail and item at click time, so a new formDetail or callback needs no view update to take
 * effect.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;

/**
 * Writes the variables of item_form_field_image_list into its views. Dirty bits: 0x1 item, 0x2 formDetail, 0x4 callback, 0x8 full refresh.
 */
public class ItemFormFieldImageListBindingImpl extends ItemFormFieldImageListBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFormFieldImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the ImageView at 1, the path TextView at 2 and
        // the clickable TextView at 3. None are handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8, which both masks in executeBindings test.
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
        // Checks item, formDetail and callback in turn; any other id returns false without
        // touching state.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.computed.projectone.FormFieldImage) variable);
        }
        else if (BR.formDetail == variableId) {
            setFormDetail((com.caltetor.data.local.entity.projectone.FormDetail) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.FormFieldListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.computed.projectone.FormFieldImage item) {
        this.mItem = item;
        synchronized(this) {
            // 0x1 is the only setter bit that executeBindings acts on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail formDetail) {
        this.mFormDetail = formDetail;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings; the new value reaches the row only
            // through the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formDetail);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.ralrimex.form.ui.FormFieldListCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            // 0x4 likewise changes no view; the listener reads mCallback when a click happens.
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen under the lock, so bits raised during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.computed.projectone.FormFieldImage item = mItem;
        java.lang.String itemPath = null;
        // 0x9 is item (0x1) or full refresh (0x8). itemPath stays null when item is null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        // For example, setItem alone gives 0x1: 0x1 & 0x9 is nonzero, so the image and path are
        // written, while 0x1 & 0x8 is zero, so the listener is left alone. setFormDetail (0x2) or
        // setCallback (0x4) alone match neither test.
        if ((dirtyFlags & 0x9L) != 0) {
            com.caltetor.core.databinding.ImageBindingAdapter.setFormFieldImage(this.mboundView1, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPath);
        }
        // The listener object never changes, so attaching it on a full refresh is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrimex.form.ui.FormFieldListCallback callback = mCallback;
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        com.caltetor.data.local.computed.projectone.FormFieldImage item = mItem;
        // With no callback set, the click is dropped. Otherwise the callback gets formDetail and
        // item as they stand now, and either may be null. sourceId is not checked because this
        // binding creates only one listener.
        boolean callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onRemoveFormFieldImage(formDetail, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): formDetail
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
