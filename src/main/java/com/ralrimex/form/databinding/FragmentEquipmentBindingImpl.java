/*
 * Binds the equipment form screen: a root RelativeLayout holding a large loader include and a
 * LinearLayout that hosts twenty included field layouts (select, text, number and textarea).
 * Construction maps the views into 23 slots, hands the field bindings to the superclass and marks
 * every include as contained, then invalidateAll schedules the first pass. One long of dirty bits,
 * guarded by synchronized(this), is shared by the field-change handlers, setStatus, invalidateAll
 * and executeBindings, which snapshots and clears it. Each pass sets the string labels on a full
 * invalidation, forwards the current Status to the loader, and then runs every included binding
 * through executeBindingsOn.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.caltetor.core.R;

public class FragmentEquipmentBindingImpl extends FragmentEquipmentBinding   {

    /**
     * Records which slots hold included layouts. The root in slot 0 includes loader_large into
     * slot 22. The LinearLayout in slot 1 includes the twenty field layouts into slots 2 through
     * 21, in the order listed. The size 23 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by its id alone; every slot is filled through tags and the
     * includes above.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"loader_large"},
            new int[] {22},
            new int[] {R.layout.loader_large});
        // The three arrays are parallel: entry i names the include, gives its slot and gives its
        // layout resource. For example, the tenth entry is item_equipment_field_number, stored in
        // slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"item_equipment_field_select", "item_equipment_field_select", "item_equipment_field_select", "item_equipment_field_text", "item_equipment_field_select", "item_equipment_field_select", "item_equipment_field_select", "item_equipment_field_text", "item_equipment_field_text", "item_equipment_field_number", "item_equipment_field_text", "item_equipment_field_text", "item_equipment_field_text", "item_equipment_field_number", "item_equipment_field_number", "item_equipment_field_select", "item_equipment_field_select", "item_equipment_field_select", "item_equipment_field_number", "item_equipment_field_textarea"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_text, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_text, com.ralrimex.form.R.layout.item_equipment_field_text, com.ralrimex.form.R.layout.item_equipment_field_number, com.ralrimex.form.R.layout.item_equipment_field_text, com.ralrimex.form.R.layout.item_equipment_field_text, com.ralrimex.form.R.layout.item_equipment_field_text, com.ralrimex.form.R.layout.item_equipment_field_number, com.ralrimex.form.R.layout.item_equipment_field_number, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_select, com.ralrimex.form.R.layout.item_equipment_field_number, com.ralrimex.form.R.layout.item_equipment_field_textarea});
        sViewsWithIds = null;
    }
    /**
     * Slot 0, the root view; the constructor clears its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 22, the included loader binding, which receives the Status in executeBindings.
     */
    @Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView22;
    /**
     * Bits 0x1 through 0x80000 mark changes in the twenty included bindings (local field ids 0 to
     * 19), 0x100000 marks a new Status, and 0x400000 means full invalidation. The initial -1L is
     * overwritten by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnsupport((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 1 :
                return onChangeSection((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 2 :
                return onChangeSector((com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) object, fieldId);
            case 3 :
                return onChangeName((com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) object, fieldId);
            case 4 :
                return onChangeLegs((com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) object, fieldId);
            case 5 :
                return onChangeTenant((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 6 :
                return onChangeActualProduct((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 7 :
                return onChangeCategory((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 8 :
                return onChangeLinkId((com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) object, fieldId);
            case 9 :
                return onChangeComment((com.ralrimex.form.databinding.ItemEquipmentFieldTextareaBinding) object, fieldId);
            case 10 :
                return onChangeStatusSelect((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 11 :
                return onChangeDimension((com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) object, fieldId);
            case 12 :
                return onChangeStructure((com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) object, fieldId);
            case 13 :
                return onChangeFarEnd((com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) object, fieldId);
            case 14 :
                return onChangeMonthly((com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) object, fieldId);
            case 15 :
                return onChangeRequestProduct((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 16 :
                return onChangeType((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 17 :
                return onChangeHeight((com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) object, fieldId);
            case 18 :
                return onChangeLicense((com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) object, fieldId);
            case 19 :
                return onChangeAzimuth((com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId equal to BR._all) counts; any narrower property change
     * returns false and schedules nothing. executeBindings does not test this bit, or the bits of
     * the nineteen sibling handlers, one by one. The bits only keep hasPendingBindings true and
     * trigger a pass that runs executeBindingsOn on every include.
     */
    private boolean onChangeOwnsupport(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding OwnsupportObj, int fieldId) {
        if (fieldId == BR._all) {
            // The same monitor guards every read and write of mDirtyFlags, so this OR cannot be
            // lost against the snapshot-and-clear in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding SectionObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSector(com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding SectorObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding NameObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a whole-object change on the legs number include sets 0x10 (16), the fifth bit,
     * which matches local field id 4.
     */
    private boolean onChangeLegs(com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding LegsObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenant(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding TenantObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActualProduct(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding ActualProductObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding CategoryObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkId(com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding LinkIdObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(com.ralrimex.form.databinding.ItemEquipmentFieldTextareaBinding CommentObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusSelect(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding StatusSelectObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDimension(com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding DimensionObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStructure(com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding StructureObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarEnd(com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding FarEndObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthly(com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding MonthlyObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestProduct(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding RequestProductObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding TypeObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeight(com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding HeightObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicense(com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding LicenseObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80000 is the highest child bit, for id 19; the bits above it are kept for the status and
     * full invalidation.
     */
    private boolean onChangeAzimuth(com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding AzimuthObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root using sIncludes and sViewsWithIds and fills a 23-slot array,
     * which the private constructor then unpacks.
     */
    public FragmentEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what its slot holds according to sIncludes. Slot 11 was registered as
     * item_equipment_field_number, so it is cast to ItemEquipmentFieldNumberBinding, and slot 1 is
     * the LinearLayout. A mismatch fails here with ClassCastException. The 20 is the number of
     * local field ids that onFieldChange handles.
     */
    private FragmentEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[8]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) bindings[16]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[4]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldTextareaBinding) bindings[21]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) bindings[12]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) bindings[9]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) bindings[15]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) bindings[11]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[19]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) bindings[10]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldNumberBinding) bindings[20]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) bindings[5]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[7]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[3]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) bindings[13]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[18]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldTextBinding) bindings[14]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[2]
            , (com.ralrimex.form.databinding.ItemEquipmentFieldSelectBinding) bindings[6]
            );
        // Marks each include as contained by this binding, so its bindings run from this object's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.actualProduct);
        setContainedBinding(this.azimuth);
        setContainedBinding(this.category);
        setContainedBinding(this.comment);
        setContainedBinding(this.dimension);
        setContainedBinding(this.farEnd);
        setContainedBinding(this.height);
        setContainedBinding(this.legs);
        setContainedBinding(this.license);
        setContainedBinding(this.linkId);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.rootLayout.setTag(null);
        // The loader is not passed to the superclass, so it lives in this class's own field and
        // has to be covered by hand in invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        this.mboundView22 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        setContainedBinding(this.monthly);
        setContainedBinding(this.name);
        setContainedBinding(this.ownsupport);
        // Clears the superclass recyclerView's mapping tag in the same way.
        this.recyclerView.setTag(null);
        setContainedBinding(this.requestProduct);
        setContainedBinding(this.section);
        setContainedBinding(this.sector);
        setContainedBinding(this.statusSelect);
        setContainedBinding(this.structure);
        setContainedBinding(this.tenant);
        setContainedBinding(this.type);
        // The root tag lets the binding be looked up from its root view. invalidateAll comes last
        // because it cascades into the includes, which are all contained by then, and schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the bits to exactly 0x400000, replacing any pending per-field bits because the full
     * pass covers them. All 21 includes are then invalidated before requestRebind, so the
     * scheduled pass finds them with work to do.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        tenant.invalidateAll();
        section.invalidateAll();
        category.invalidateAll();
        name.invalidateAll();
        type.invalidateAll();
        requestProduct.invalidateAll();
        actualProduct.invalidateAll();
        farEnd.invalidateAll();
        linkId.invalidateAll();
        legs.invalidateAll();
        dimension.invalidateAll();
        sector.invalidateAll();
        structure.invalidateAll();
        height.invalidateAll();
        azimuth.invalidateAll();
        ownsupport.invalidateAll();
        statusSelect.invalidateAll();
        license.invalidateAll();
        monthly.invalidateAll();
        comment.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }
    /**
     * Checks this binding's own bits first, under the lock, then each include in turn, returning
     * at the first one with pending work. It returns false only when this binding and all 21
     * includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tenant.hasPendingBindings()) {
            return true;
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        if (category.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (type.hasPendingBindings()) {
            return true;
        }
        if (requestProduct.hasPendingBindings()) {
            return true;
        }
        if (actualProduct.hasPendingBindings()) {
            return true;
        }
        if (farEnd.hasPendingBindings()) {
            return true;
        }
        if (linkId.hasPendingBindings()) {
            return true;
        }
        if (legs.hasPendingBindings()) {
            return true;
        }
        if (dimension.hasPendingBindings()) {
            return true;
        }
        if (sector.hasPendingBindings()) {
            return true;
        }
        if (structure.hasPendingBindings()) {
            return true;
        }
        if (height.hasPendingBindings()) {
            return true;
        }
        if (azimuth.hasPendingBindings()) {
            return true;
        }
        if (ownsupport.hasPendingBindings()) {
            return true;
        }
        if (statusSelect.hasPendingBindings()) {
            return true;
        }
        if (license.hasPendingBindings()) {
            return true;
        }
        if (monthly.hasPendingBindings()) {
            return true;
        }
        if (comment.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; a value of the wrong type throws ClassCastException at
     * the cast, and an unknown id returns false without changing anything. Null is accepted for
     * both variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the status, sets 0x100000 so the next pass forwards it to the loader, notifies
     * observers of BR.status and schedules a rebind.
     */
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    /**
     * Only stores the value for getResource; it sets no dirty bit, sends no notification and
     * schedules no rebind.
     */
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
    }

    /**
     * Sets the owner on this binding and then on each of the 21 includes, so all of them observe
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tenant.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
        category.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        type.setLifecycleOwner(lifecycleOwner);
        requestProduct.setLifecycleOwner(lifecycleOwner);
        actualProduct.setLifecycleOwner(lifecycleOwner);
        farEnd.setLifecycleOwner(lifecycleOwner);
        linkId.setLifecycleOwner(lifecycleOwner);
        legs.setLifecycleOwner(lifecycleOwner);
        dimension.setLifecycleOwner(lifecycleOwner);
        sector.setLifecycleOwner(lifecycleOwner);
        structure.setLifecycleOwner(lifecycleOwner);
        height.setLifecycleOwner(lifecycleOwner);
        azimuth.setLifecycleOwner(lifecycleOwner);
        ownsupport.setLifecycleOwner(lifecycleOwner);
        statusSelect.setLifecycleOwner(lifecycleOwner);
        license.setLifecycleOwner(lifecycleOwner);
        monthly.setLifecycleOwner(lifecycleOwner);
        comment.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, so any bit set while this pass
     * runs lands in the fresh mDirtyFlags and triggers another pass instead of being erased.
     * mStatus is read once, so the loader gets one consistent value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;

        // field labels are only set on a full invalidation
        if ((dirtyFlags & 0x400000L) != 0) {
            // Each of the twenty includes gets its label from the root view's Resources; a
            // status-only pass leaves the labels as they were.
            this.actualProduct.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.actualproduct));
            this.azimuth.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.azimuth));
            this.category.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.category));
            this.comment.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.comment));
            this.dimension.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.dimension));
            this.farEnd.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.farend));
            this.height.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.height));
            this.legs.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.legs));
            this.license.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.license));
            this.linkId.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.linkid));
            this.monthly.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.monthlyleave));
            this.name.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.name));
            this.ownsupport.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.ownsupport));
            this.requestProduct.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.requestproduct));
            this.section.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.section));
            this.sector.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.sector));
            this.statusSelect.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.status));
            this.structure.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.structure));
            this.tenant.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.tenant));
            this.type.setLabel(getRoot().getResources().getString(com.ralrimex.form.R.string.type));
        }
        // 0x500000 is 0x400000 | 0x100000, so the loader gets the status on a full pass or after
        // setStatus. Example: after setStatus alone, dirtyFlags is 0x100000. ANDed with 0x400000
        // it gives 0, so the labels are skipped, while ANDed with 0x500000 it gives 0x100000, so
        // the loader's setStatus runs.
        if ((dirtyFlags & 0x500000L) != 0) {
            this.mboundView22.setStatus(status);
        }
        // The includes run after the labels and status above, so the values set earlier in this
        // pass are applied in the same pass. They run in slot order, 2 through 21, and the loader
        // runs last.
        executeBindingsOn(tenant);
        executeBindingsOn(section);
        executeBindingsOn(category);
        executeBindingsOn(name);
        executeBindingsOn(type);
        executeBindingsOn(requestProduct);
        executeBindingsOn(actualProduct);
        executeBindingsOn(farEnd);
        executeBindingsOn(linkId);
        executeBindingsOn(legs);
        executeBindingsOn(dimension);
        executeBindingsOn(sector);
        executeBindingsOn(structure);
        executeBindingsOn(height);
        executeBindingsOn(azimuth);
        executeBindingsOn(ownsupport);
        executeBindingsOn(statusSelect);
        executeBindingsOn(license);
        executeBindingsOn(monthly);
        executeBindingsOn(comment);
        executeBindingsOn(mboundView22);
    }
}
