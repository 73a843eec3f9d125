/*
 * Binds a layout that shows a selection text with search and clear buttons, routing their clicks
 * to a LookupTableFormListener. The constructor maps seven views, wraps two click sources in
 * numbered listeners and calls invalidateAll, so the first executeBindings pass attaches the
 * listeners, sets both button labels through TextBinding.translateText and writes selectionText.
 * Setters mark bits in mDirtyFlags and request a rebind; executeBindings takes and clears them and
 * updates only what they cover. The root container gets no click listener here.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentLookupTableFormBindingImpl extends FragmentLookupTableFormBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    /**
     * Header, action container and table view are found by id in slots 4, 5 and 6; slots 0 to 3
     * are the root, the two buttons and the text view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.actionContainer, 5);
        sViewsWithIds.put(R.id.tableview, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton fragmentLookupTableButtonSearch;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton fragmentLookupTableButtonUndo;
    @NonNull
    private final android.widget.TextView fragmentLookupTableText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentLookupTableFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLookupTableFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evrencoskun.tableview.TableView) bindings[6]
            );
        this.fragmentContainer.setTag(null);
        this.fragmentLookupTableButtonSearch = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.fragmentLookupTableButtonSearch.setTag(null);
        this.fragmentLookupTableButtonUndo = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.fragmentLookupTableButtonUndo.setTag(null);
        this.fragmentLookupTableText = (android.widget.TextView) bindings[3];
        this.fragmentLookupTableText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 loses nothing: the initial pass also writes the
                // text through the 0x6 mask, and clicks read the listener field directly.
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
        if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.lookuptable.LookupTableFormListener) variable);
        }
        else if (BR.selectionText == variableId) {
            setSelectionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableFormListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 alone drives no branch in executeBindings; the new listener is used from the
            // next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setSelectionText(@Nullable java.lang.String SelectionText) {
        this.mSelectionText = SelectionText;
        synchronized(this) {
            // Example: from flags 0 this leaves 0x2; 0x2 & 0x4 is 0, so buttons are not touched,
            // while 0x2 & 0x6 is 2, so only the text view is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectionText);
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
        com.ralrimex.form.ui.lookuptable.LookupTableFormListener callback = mCallback;
        java.lang.String selectionText = mSelectionText;
        long dirtyFlagsOrSet = dirtyFlags;
        // Despite its name, this value is only selectionText copied unchanged, so null or empty
        // text reaches the text view as it is.
        java.lang.String selectionTextIsEmptyNullSelectionText0 = null;

        if ((dirtyFlags & 0x4L) != 0) {
                this.fragmentLookupTableButtonSearch.setOnClickListener(mCallback12);
                this.fragmentLookupTableButtonUndo.setOnClickListener(mCallback13);
                // Labels are set only on the initial pass and are not refreshed when the listener
                // or the text changes.
                com.caltetor.core.databinding.TextBinding.translateText(this.fragmentLookupTableButtonSearch, this.fragmentLookupTableButtonSearch.getResources().getString(R.string.search_lookup));
                com.caltetor.core.databinding.TextBinding.translateText(this.fragmentLookupTableButtonUndo, this.fragmentLookupTableButtonUndo.getResources().getString(R.string.clear));
        }

        if ((dirtyFlagsOrSet & 0x6L) != 0) {
                        selectionTextIsEmptyNullSelectionText0 = selectionText;
            }
        if ((dirtyFlagsOrSet & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLookupTableText, selectionTextIsEmptyNullSelectionText0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Numbers outside 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                com.ralrimex.form.ui.lookuptable.LookupTableFormListener callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnOpenLookupTableNull = callback != null;
                if (callbackOnOpenLookupTableNull) {
                    callback.onOpenLookupTable();
                }
                break;
            }
            case 2: {
                com.ralrimex.form.ui.lookuptable.LookupTableFormListener callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnClearSelectedRowsNull = callback != null;
                if (callbackOnClearSelectedRowsNull) {
                    callback.onClearSelectedRows();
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
        flag 0 (0x1L): callback
        flag 1 (0x2L): selectionText
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
