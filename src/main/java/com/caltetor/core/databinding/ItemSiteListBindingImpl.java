/*
 * Applies a SiteEntity and a selection flag to the views of the item_site_list row. Each setter
 * stores its value, sets a bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads each needed site
 * property once, and updates only the views whose inputs changed. Bits 0x1 (site) and 0x4
 * (everything) drive the site text, visibility and colour updates, while 0x2 and 0x4 drive the
 * checkbox. The constructor looks up the views, clears their tags and calls invalidateAll so the
 * first pass writes every view.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.BR;
import com.caltetor.core.R;

public class ItemSiteListBindingImpl extends ItemSiteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 tagged views of the layout into an array indexed 0 to 8,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange ignoring every field
        // change; index 1 is the checkbox and index 7 the rolloutRegion view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each bound view's tag removes the binding markers the layout put on these views
        // once they have been mapped.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rolloutRegion.setTag(null);
        // Ties this binding to the root view so ViewDataBinding can find it from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits with 0x4, which alone
                // satisfies both the 0x5 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from a setter or invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.site or BR.isSelected, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else if (BR.isSelected == variableId) {
            // The cast unboxes a Boolean, so passing null here throws NullPointerException.
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Site) {
        this.mSite = Site;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment; the requested rebind then picks the bit up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind; only the
        // setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs during this pass leaves
        // its bit for the next pass instead of having it dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        java.lang.String siteSiteId = null;
        boolean siteIsDistanceEnabled = false;
        java.lang.String siteNominalL2Division = null;
        java.lang.String siteDistanceDisplay = null;
        java.lang.String sitePLocationName = null;
        java.lang.String siteRollOutRegion = null;
        boolean siteShowCandidate = false;
        boolean siteIsLongDistance = false;
        boolean isSelected = mIsSelected;
        int siteIsDistanceEnableBooleanViewVISIBLEViewGONE = 0;
        boolean sitePLocationNameIsEmpty = false;
        int siteShowCandidateBooleanViewVISIBLEViewGONE = 0;
        int siteIsLongDistanceColorColorDangerColorColorActive = 0;
        int sitePLocationNameIsEmptyViewGONEViewVISIBLE = 0;

        // True when site changed or on a full refresh; when only isSelected changed, the site
        // reads and their view writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null site every string stays null and every flag false. The row then
                // shows empty texts, mboundView4, mboundView6 and mboundView8 are GONE, and
                // mboundView6 gets the colorActive background.
                if (site != null) {
                    // read site.siteId
                    siteSiteId = site.getSiteId();
                    // read site.isDistanceEnabled
                    siteIsDistanceEnabled = site.isDistanceEnabled();
                    // read site.nominalL2Division
                    siteNominalL2Division = site.getNominalL2Division();
                    // read site.distanceDisplay
                    siteDistanceDisplay = site.getDistanceDisplay();
                    // read site.projectLocationName
                    sitePLocationName = site.getProjectLocationName();
                    // read site.rolloutRegion
                    siteRollOutRegion = site.getRolloutRegion();
                    // read site.showCandidateStatus
                    siteShowCandidate = site.isShowCandidateStatus();
                    // read site.isLongDistance
                    siteIsLongDistance = site.isLongDistance();
                }
            // These branches only record which way each condition went, in the local copy of the
            // flags, using the bits listed in the flag map below.
            if((dirtyFlags & 0x5L) != 0) {
                if(siteIsDistanceEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(siteShowCandidate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(siteIsLongDistance) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read site.isDistanceEnabled ? View.VISIBLE : View.GONE
            siteIsDistanceEnableBooleanViewVISIBLEViewGONE = (siteIsDistanceEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read TextUtils.isEmpty(site.projectLocationName)
            sitePLocationNameIsEmpty = android.text.TextUtils.isEmpty(sitePLocationName);
            // read site.showCandidateStatus ? View.VISIBLE : View.GONE
            siteShowCandidateBooleanViewVISIBLEViewGONE = (siteShowCandidate) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read site.isLongDistance ? @color/colorDanger : @color/colorActive
            siteIsLongDistanceColorColorDangerColorColorActive = ((siteIsLongDistance) ? (getColorFromResource(mboundView6, R.color.colorDanger)) : (getColorFromResource(mboundView6, R.color.colorActive)));
            if((dirtyFlags & 0x5L) != 0) {
                if(sitePLocationNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(site.projectLocationName) ? View.GONE : View.VISIBLE
            sitePLocationNameIsEmptyViewGONEViewVISIBLE = (sitePLocationNameIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The checkbox depends only on isSelected, so it is written when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, siteSiteId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, siteNominalL2Division);
            // mboundView4 is hidden when projectLocationName is null or empty: for example ""
            // gives GONE and "North" gives VISIBLE, while mboundView5 shows the name itself.
            this.mboundView4.setVisibility(sitePLocationNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sitePLocationName);
            // isLongDistance true paints the distance view with colorDanger and false with
            // colorActive; the view itself is shown only when isDistanceEnabled is true.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(siteIsLongDistanceColorColorDangerColorColorActive));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, siteDistanceDisplay);
            this.mboundView6.setVisibility(siteIsDistanceEnableBooleanViewVISIBLEViewGONE);
            // Receives the whole site, including null, rather than one of its properties.
            com.caltetor.core.databinding.TextBinding.setSiteStatus(this.mboundView8, site);
            this.mboundView8.setVisibility(siteShowCandidateBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rolloutRegion, siteRollOutRegion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: site
        0x2L: isSelected
        0x4L: all (invalidateAll)
        0x8L / 0x10L: TextUtils.isEmpty(site.projectLocationName) false / true
        0x20L / 0x40L: site.isDistanceEnabled false / true
        0x80L / 0x100L: site.isLongDistance false / true
        0x200L / 0x400L: site.showCandidateStatus false / true
    flag mapping end*/
}
