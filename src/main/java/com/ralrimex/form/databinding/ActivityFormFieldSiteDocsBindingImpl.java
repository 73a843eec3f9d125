/*
 * Binds the site-docs activity layout to four variables: a selected image shown in the ImageView,
 * a resource passed to the RecyclerView through ListBindingAdapter, a callback run when the
 * floating action button is tapped, and an enable flag that is stored but bound to no view. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those bits under the lock and updates only the views whose bits are set. Taps arrive through one
 * OnClickListener with source id 1, which reads the current callback at tap time.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.databinding.ImageBindingAdapter;
import com.ralrimex.form.BR;
import com.ralrimex.form.R;

/**
 * Implements the generated OnClickListener.Listener so that the listener built in the constructor
 * can route taps back into _internalCallbackOnClick.
 */
public class ActivityFormFieldSiteDocsBindingImpl extends ActivityFormFieldSiteDocsBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar carries no binding expression, so it is found by id and placed in slot 4 of
        // the bindings array. The constructor casts slots 0 to 3 to the container, image, list and
        // button.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ActivityFormFieldSiteDocsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 entries, and the private constructor
        // casts those entries to the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFormFieldSiteDocsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The views are already mapped, so their tags are reset to null. setRootTag then tags the
        // root with this binding.
        this.container.setTag(null);
        this.fabAsbuiltAdd.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 so that the first pass attaches the click listener and binds both the
        // image and the list, even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every mask tested in executeBindings includes
                // it, so plain assignment covers every binding without keeping earlier bits.
                mDirtyFlags = 0x10L;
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
        if (BR.selectedItem == variableId) {
            setSelectedItem((com.caltetor.data.local.computed.projectone.FormFieldImage) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.enableNewItem == variableId) {
            // The value is unboxed into the boolean parameter, so a null Boolean here throws
            // NullPointerException.
            setEnableNewItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable com.caltetor.data.local.computed.projectone.FormFieldImage SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // Bit 0x1 marks selectedItem and is tested through the mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 marks the callback, but no mask in executeBindings tests it, because the
            // click handler reads mCallback directly. The bit still keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x4 marks resource and is tested through the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setEnableNewItem(boolean EnableNewItem) {
        // Only the field changes here. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads the value, so no view follows it.
        this.mEnableNewItem = EnableNewItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable fields are
        // registered and no change notifications arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs while views update
        // sets fresh bits for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single consistent set of
        // values.
        com.caltetor.data.local.computed.projectone.FormFieldImage selectedItem = mSelectedItem;
        com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;

        if ((dirtyFlags & 0x10L) != 0) {
            this.fabAsbuiltAdd.setOnClickListener(mCallback10);
        }
        // Example: after setSelectedItem and setResource the flags are 0x5. 0x5 & 0x11 = 0x1, so
        // the image is rebound; 0x5 & 0x14 = 0x4, so the list is too; 0x5 & 0x10 = 0, so the
        // listener is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageBindingAdapter.setFormFieldImage(this.imageView, selectedItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback callback = mCallback;

        // A tap is ignored while no callback has been set.
        boolean callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            callback.onClickAddNew();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
