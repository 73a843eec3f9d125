/*
 * Binds the signature activity layout: a Status is forwarded to an included loader layout, and two
 * buttons report clear and done taps to a SignatureActivityListener. The loader's binding is a
 * child binding, so invalidation, pending-binding checks, the lifecycle owner and each
 * executeBindings pass are passed on to it. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits and acts only on the ones set. Both buttons share
 * _internalCallbackOnClick and are told apart by source ids 1 and 2.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.form.BR;

public class ActivityFormSignatureBindingImpl extends ActivityFormSignatureBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. The loader_large include sits inside the view in slot 1, and
        // its binding takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {4},
            new int[] {com.caltetor.core.R.layout.loader_large});
        // Views without expressions are found by id: toolbar in slot 5, signatureHint in 6,
        // signaturePad in 7 and actions in 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrimex.form.R.id.toolbar, 5);
        sViewsWithIds.put(com.ralrimex.form.R.id.signatureHint, 6);
        sViewsWithIds.put(com.ralrimex.form.R.id.signaturePad, 7);
        sViewsWithIds.put(com.ralrimex.form.R.id.actions, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included loader layout. It keeps its own dirty state and receives the status
     * value from this binding.
     */
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback19;

    public ActivityFormSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFormSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.container.setTag(null);
        // Slot 1, the RelativeLayout that hosts the include, is not a field of the base class, so
        // it is held here.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[4];
        // Links the loader binding to this one as its parent binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback20 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It makes executeBindings attach both listeners
                // and, through the mask 0x5, send the status to the loader.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views rebind on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader counts as pending work for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.signature.SignatureActivityListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 marks status and is tested through the mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.signature.SignatureActivityListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 marks the callback, but no mask tests it, because each tap reads mCallback
            // at the moment it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both bindings share one lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.form.ui.signature.SignatureActivityListener callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setStatus alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the
            // status is passed on; 0x1 & 0x4 = 0, so the listeners are left alone.
            this.mboundView11.setStatus(status);
        }
        // This runs on every pass, whatever the flags, so the loader applies the status set just
        // above within the same pass.
        executeBindingsOn(mboundView11);
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCallback19);
            this.btnDone.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the button: 1 comes from btnCancel and 2 from btnDone.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrimex.form.ui.signature.SignatureActivityListener callback = mCallback;
                boolean callbackCallbackNull = (callback) != (null);
                // A cancel tap with no callback set does nothing.
                if (callbackCallbackNull) {
                    callback.onSignatureClear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrimex.form.ui.signature.SignatureActivityListener callback = mCallback;
                boolean callbackNotNull = (callback) != (null);
                // A done tap with no callback set does nothing.
                if (callbackNotNull) {
                    callback.onSignatureDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
