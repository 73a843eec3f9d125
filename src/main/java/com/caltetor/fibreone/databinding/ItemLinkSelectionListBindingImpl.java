/*
 * Fills a link row from its SiteEntity item using a two-bit dirty word, where setItem sets 0x1 and
 * invalidateAll sets 0x2. setItem stores the item, marks its bit under the lock, notifies and
 * requests a rebind. executeBindings takes and clears the word, reads the location alias, site id
 * and rollout region from the item, and writes them into the three text views in one step.
 */
package com.caltetor.fibreone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.BR;
import com.caltetor.fibreone.R;

/**
 * Writes the variables of item_link_selection_list into its views. Dirty bits: 0x1 item, 0x2 full refresh.
 */
public class ItemLinkSelectionListBindingImpl extends ItemLinkSelectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the details button is found by id, as slot 4; the root and the three texts come
        // from layout tags as slots 0 to 3.
        sViewsWithIds.put(R.id.btnDetails, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLinkSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLinkSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The alias and site id views have no public field, so they are kept here for
        // executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rolloutRegion.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bit.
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
        if (BR.item == variableId) {
            // The cast throws ClassCastException for a value that is not a SiteEntity; null passes
            // through.
            setItem((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setItem during this pass sets 0x1 again and gets its
            // own rebind.
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity item = mItem;
        // These start as null, so a null item leaves all three strings null and the views are
        // given null text.
        java.lang.String itemLocationAlias = null;
        java.lang.String itemSiteId = null;
        java.lang.String itemRolloutRegion = null;
        // After setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the getters run and all
        // three texts are rewritten together; no field has a bit of its own.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.locationAlias
                    itemLocationAlias = item.getLocationAlias();
                    // read item.siteId
                    itemSiteId = item.getSiteId();
                    // read item.rolloutRegion
                    itemRolloutRegion = item.getRolloutRegion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read step, so texts are only written in the pass that read
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLocationAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSiteId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rolloutRegion, itemRolloutRegion);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
