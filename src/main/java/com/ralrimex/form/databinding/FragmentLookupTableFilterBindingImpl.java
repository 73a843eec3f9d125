/*
 * Binds a filter panel layout to a filter callback and a resource for its list, and turns clicks
 * on the panel root and its clear and done buttons into callback calls. The constructor maps five
 * views, wraps three click sources in numbered listeners and calls invalidateAll, so the first
 * executeBindings pass attaches the listeners, sets both button labels through
 * TextBinding.translateText and hands the resource to the list. Setters mark bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears them and updates only what they cover.
 * Clicks read the callback at click time and do nothing when it is null.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentLookupTableFilterBindingImpl extends FragmentLookupTableFilterBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    /**
     * Only the action container is found by id, in slot 4; slot 3 is the recycler view and slots 0
     * to 2 are the root and the two buttons.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton filterViewActionsBtClearFilter;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton filterViewActionsBtDoneFilter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentLookupTableFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLookupTableFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the action container and the recycler view, while this class
        // keeps the root and both buttons itself. The 0 means no observable fields are watched, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.filterViewActionsBtClearFilter = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.filterViewActionsBtClearFilter.setTag(null);
        this.filterViewActionsBtDoneFilter = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.filterViewActionsBtDoneFilter.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ralrimex.form.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 loses nothing: the initial pass also runs the
                // resource branch through the 0x6 mask, and clicks read the callback field
                // directly.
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
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 drives no branch in executeBindings; the new callback is used from the next
            // click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Example: from flags 0 this leaves 0x2; 0x2 & 0x4 is 0, so listeners and labels stay
            // as they are, while 0x2 & 0x6 is 2, so the recycler view receives the new resource.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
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
        com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        long dirtyFlagsOrSet = dirtyFlags;

        if ((dirtyFlags & 0x4L) != 0) {
                this.containerLayout.setOnClickListener(mCallback9);
                this.filterViewActionsBtDoneFilter.setOnClickListener(mCallback11);
                this.filterViewActionsBtClearFilter.setOnClickListener(mCallback10);
                // Button labels come from string resources only on the initial pass, so a change
                // of callback or resource does not set them again.
                com.caltetor.core.databinding.TextBinding.translateText(this.filterViewActionsBtClearFilter, this.filterViewActionsBtClearFilter.getResources().getString(R.string.clear));
                com.caltetor.core.databinding.TextBinding.translateText(this.filterViewActionsBtDoneFilter, this.filterViewActionsBtDoneFilter.getResources().getString(R.string.done));
        }

        if ((dirtyFlagsOrSet & 0x6L) != 0) {
                // Runs on the initial pass and on every resource change; a null resource is handed
                // to the adapter unchanged.
                com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Numbers outside 1 to 3 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackEmptyClickNull = callback != null;
                if (callbackEmptyClickNull) {
                    callback.emptyClick();
                }
                break;
            }
            case 2: {
                com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnClearNull = callback != null;
                if (callbackOnClearNull) {
                    callback.onClear();
                }
                break;
            }
            case 3: {
                com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;
                // localized variable for keeping result of NPE calculation
                final boolean callbackOnDoneNull = callback != null;
                if (callbackOnDoneNull) {
                    callback.onDone();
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
        flag 1 (0x2L): resource
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
