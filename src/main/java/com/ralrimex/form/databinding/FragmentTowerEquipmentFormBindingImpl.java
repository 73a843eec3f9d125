/*
 * Binds a table layout with an add-equipment button to a page label and a LookupTableCallback,
 * turning clicks on its root, that button and four image buttons into callback calls. The
 * constructor maps nine views, wraps six click sources in numbered listeners and calls
 * invalidateAll, so the first executeBindings pass sets the add button's label through
 * TextBinding.translateText, attaches the listeners and writes the page label. Setters mark bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears them and updates only what
 * they cover. Clicks read the callback at click time and do nothing when it is null.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentTowerEquipmentFormBindingImpl extends FragmentTowerEquipmentFormBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    /**
     * Action container and table view are found by id in slots 7 and 8; slot 0 is the root, slot 1
     * the add button, 2 to 5 the image buttons and 6 the label.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionContainer, 7);
        sViewsWithIds.put(R.id.tableview, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentTowerEquipmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTowerEquipmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the action container, the add button, the root and the table view;
        // the 0 means no observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evrencoskun.tableview.TableView) bindings[8]
            );
        this.addEquipment.setTag(null);
        this.fragmentContainer.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.ralrimex.form.generated.callback.OnClickListener(this, 6);
        // Source numbers: 1 emptyClick on the root (mCallback18), 2 onOpenCreateNew on the add
        // button (mCallback20), 3 onPrev on mboundView2 (mCallback21), 4 onNext on mboundView3, 5
        // onRefresh on mboundView4 and 6 onFilter on mboundView5 (mCallback24). No source here
        // calls onSelectAll.
        mCallback22 = new com.ralrimex.form.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.ralrimex.form.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.ralrimex.form.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 loses nothing: 0x4 & 0x5 is nonzero, so the initial
                // pass writes the label too, and clicks read the callback field directly.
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.pageText == variableId) {
            setPageText((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.lookuptable.LookupTableCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageText(@Nullable java.lang.String PageText) {
        this.mPageText = PageText;
        synchronized(this) {
            // Here pageText is bit 0x1 and callback bit 0x2, the reverse of the lookup-table
            // binding. Example: from flags 0 this leaves 0x1; 0x1 & 0x4 is 0 and 0x1 & 0x5 is 1,
            // so only the label is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageText);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 & 0x4 and 0x2 & 0x5 are both 0, so executeBindings updates no view; the new
            // callback is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps a setter that runs during this pass from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageText = mPageText;
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
        long dirtyFlagsOrSet = dirtyFlags;

        if ((dirtyFlags & 0x4L) != 0) {
                // Label and listeners are set only on the initial pass; the listeners dispatch
                // through the callback field, so they need no refresh.
                com.caltetor.core.databinding.TextBinding.translateText(this.addEquipment, this.addEquipment.getResources().getString(R.string.add_equipment));
                this.addEquipment.setOnClickListener(mCallback20);
                this.fragmentContainer.setOnClickListener(mCallback18);
                this.mboundView2.setOnClickListener(mCallback21);
                this.mboundView3.setOnClickListener(mCallback22);
                this.mboundView4.setOnClickListener(mCallback23);
                this.mboundView5.setOnClickListener(mCallback24);
        }

        // Mask 0x5 covers a pageText change and the initial pass; a null label is handed to the
        // adapter unchanged.
        if ((dirtyFlagsOrSet & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pageText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Numbers outside 1 to 6 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackEmptyClickNull = callback != null;
                if (callbackEmptyClickNull) {
                    callback.emptyClick();
                }
                break;
            }
            case 2: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnOpenCreateNewNull = callback != null;
                if (callbackOnOpenCreateNewNull) {
                    callback.onOpenCreateNew();
                }
                break;
            }
            case 3: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnPrevNull = callback != null;
                if (callbackOnPrevNull) {
                    callback.onPrev();
                }
                break;
            }
            case 4: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnNextNull = callback != null;
                if (callbackOnNextNull) {
                    callback.onNext();
                }
                break;
            }
            case 5: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnRefreshNull = callback != null;
                if (callbackOnRefreshNull) {
                    callback.onRefresh();
                }
                break;
            }
            case 6: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnFilterNull = callback != null;
                if (callbackOnFilterNull) {
                    callback.onFilter();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageText
        flag 1 (0x2L): callback
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
