/*
 * Fills a site row from one SiteEntity, the variable item. setItem stores it, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets 0x2 instead. executeBindings reads the flags
 * under the lock. When either bit is set, it reads four strings from the item and writes three
 * texts into the row, using the division when the location name is empty. A null item clears all
 * three texts.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.BR;
import com.caltetor.core.R;

/**
 * Writes the site of item_site_selection_list into its views: site id, location name (its nominal
 * division when it has none) and rollout region. Dirty bits: 0x1 item, 0x2 full refresh.
 */
public class ItemSiteSelectionListBindingImpl extends ItemSiteSelectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id. Slots 1 to 3, the three text views, are found by
        // mapBindings through their binding tags, and slot 0 is the root, hence the size 7 below.
        sViewsWithIds.put(R.id.rightSection, 4);
        sViewsWithIds.put(R.id.btnDetails, 5);
        sViewsWithIds.put(R.id.arrowIndicator, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSiteSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSiteSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: arrowIndicator at 6,
        // btnDetails at 5, rightSection at 4, then the TextView at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Every binding tag has done its job once mapBindings has run, so each is cleared;
        // setRootTag then stores the binding on the root.
        this.rolloutRegion.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.item is the id of the "item" variable. A value of another type passed for it fails
        // the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only queues a rebind; the texts change when executeBindings runs, not during this call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity item = mItem;
        // The locals start null, so a null item writes null into every text view and empties the
        // row instead of keeping a previous site's values.
        java.lang.String itemSiteId = null;
        java.lang.String itemProjectLocationName = null;
        java.lang.String itemNominalL2Division = null;
        java.lang.String itemRolloutRegion = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.siteId
                    itemSiteId = item.getSiteId();
                    // read item.projectLocationName
                    itemProjectLocationName = item.getProjectLocationName();
                    // read item.nominalL2Division
                    itemNominalL2Division = item.getNominalL2Division();
                    // read item.rolloutRegion
                    itemRolloutRegion = item.getRolloutRegion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSiteId);
            // TextUtils.isEmpty treats null and "" alike. A location name of "" or null with
            // division "North" shows "North", while a name of "Depot 4" shows "Depot 4" whatever
            // the division.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.TextUtils.isEmpty(itemProjectLocationName) ? itemNominalL2Division : itemProjectLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rolloutRegion, itemRolloutRegion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
