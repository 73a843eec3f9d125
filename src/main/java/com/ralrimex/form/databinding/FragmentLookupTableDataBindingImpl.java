/*
 * Binds a lookup-table screen layout to a callback and a page label, and turns clicks on its root
 * and five image buttons into callback calls. The constructor maps nine views, wraps six click
 * sources in numbered listeners and calls invalidateAll, so the first executeBindings pass
 * attaches the listeners and writes the label. Setters record changes as bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and updates only the views they
 * cover. _internalCallbackOnClick reads the current callback at click time and skips the call when
 * it is null.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentLookupTableDataBindingImpl extends FragmentLookupTableDataBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds tells mapBindings to put the action container and the table view in slots 7
     * and 8; slots 0 to 6 hold the root, the five image buttons and the label text view.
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
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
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
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLookupTableDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the inflated layout; the private constructor
        // casts each slot, so a view of another type fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLookupTableDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evrencoskun.tableview.TableView) bindings[8]
            );
        this.fragmentContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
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
        mCallback9 = new com.ralrimex.form.generated.callback.OnClickListener(this, 6);
        // Each listener carries the source number that _internalCallbackOnClick switches on: 1
        // emptyClick, 2 onPrev, 3 onNext, 4 onRefresh, 5 onSelectAll, 6 onFilter. Field names do
        // not follow these numbers; for example mCallback2 carries 5 and is set on mboundView4, so
        // that button calls onSelectAll.
        mCallback6 = new com.ralrimex.form.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ralrimex.form.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.ralrimex.form.generated.callback.OnClickListener(this, 5);
        // Only the initial-binding bit is needed here: it attaches every listener and, because the
        // label branch tests 0x6, also writes pageText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, which is harmless
                // because the 0x4 pass rewrites the label and clicks read the callback field
                // directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, such as 0x4 right after construction or a setter's bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use returns false and changes nothing; a value of the wrong
        // type for a known id throws ClassCastException at the cast.
        if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.lookuptable.LookupTableCallback) variable);
        }
        else if (BR.pageText == variableId) {
            setPageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 alone drives no branch of executeBindings, so a new callback refreshes no
            // view; it is used from the next click on, since the click handler reads the field
            // then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setPageText(@Nullable java.lang.String PageText) {
        this.mPageText = PageText;
        synchronized(this) {
            // Example: from flags 0 this leaves 0x2; in executeBindings 0x2 & 0x4 is 0, so
            // listeners are not touched, while 0x2 & 0x6 is 2, so only the label is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs while views
            // are being updated sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
        java.lang.String pageText = mPageText;
        long dirtyFlagsOrSet = dirtyFlags;

        if ((dirtyFlags & 0x4L) != 0) {
                // Listeners are attached only on the initial pass; they need no refresh because
                // each one dispatches through the callback field.
                this.fragmentContainer.setOnClickListener(mCallback4);
                this.mboundView1.setOnClickListener(mCallback5);
                this.mboundView2.setOnClickListener(mCallback6);
                this.mboundView3.setOnClickListener(mCallback7);
                this.mboundView4.setOnClickListener(mCallback2);
                this.mboundView5.setOnClickListener(mCallback9);
        }

        if ((dirtyFlagsOrSet & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pageText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor; any number outside 1 to
        // 6 matches no case and is ignored.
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
                final boolean callbackOnPrevNull = callback != null;
                if (callbackOnPrevNull) {
                    callback.onPrev();
                }
                break;
            }
            case 3: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnNextNull = callback != null;
                if (callbackOnNextNull) {
                    callback.onNext();
                }
                break;
            }
            case 4: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnRefreshNull = callback != null;
                if (callbackOnRefreshNull) {
                    callback.onRefresh();
                }
                break;
            }
            case 5: {
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnSelectAllNull = callback != null;
                if (callbackOnSelectAllNull) {
                    callback.onSelectAll();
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
        flag 0 (0x1L): callback
        flag 1 (0x2L): pageText
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
