/*
 * Binds one workflow item row. It holds the views of the row layout, records which inputs changed
 * as bits in a dirty mask, and on the next rebind pushes the item's flags, texts and layout
 * weights into those views. Callers set the row through setWorkflowItem and setListType, or by id
 * through setVariable; each of those two setters marks its bit and requests a rebind.
 * executeBindings then copies and clears the mask and updates each group of views whose bits are
 * set. Bit 0x1 is the list type, 0x8 the item, and 0x10 a full invalidation that also applies the
 * translated labels, while presentation rules beyond visibility and weight sums are delegated to
 * WorkflowBinding static helpers.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Concrete binding for the workflow item row; the superclass view fields and the private
 * mboundViewN fields here are filled from the same slot array, and the state read by
 * executeBindings is mListType, mWorkflowItem and the dirty mask.
 */
public class ItemWorkflowListBindingImpl extends ItemWorkflowListBinding {

    /**
     * Kept null, so mapBindings is told there are no included layouts to create child bindings
     * for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views located by id rather than by a binding tag; these take
     * slots 69 to 81 at the top of the 82-slot array, and none of them is updated in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay in step with the casts in the private constructor; for example,
        // slot 80 below is the LinearLayout passed to the superclass in the eighth view position.
        sViewsWithIds.put(R.id.comments, 69);
        sViewsWithIds.put(R.id.departments, 70);
        sViewsWithIds.put(R.id.teams, 71);
        sViewsWithIds.put(R.id.btnChecklist, 72);
        sViewsWithIds.put(R.id.btnForm, 73);
        sViewsWithIds.put(R.id.btnNa, 74);
        sViewsWithIds.put(R.id.btnClose, 75);
        sViewsWithIds.put(R.id.btnNaRequestAccess, 76);
        sViewsWithIds.put(R.id.btnSendRequestAccess, 77);
        sViewsWithIds.put(R.id.btnReopen, 78);
        sViewsWithIds.put(R.id.btnReject, 79);
        sViewsWithIds.put(R.id.btnApprove, 80);
        sViewsWithIds.put(R.id.btnSiteCloseRequestApproval, 81);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without an id are held privately and named by their slot, so mboundView11 is the
     * TextView at bindings[11]; they are touched only in the constructor and in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView52;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.LinearLayout mboundView55;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.LinearLayout mboundView58;
    @NonNull
    private final android.widget.TextView mboundView59;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView60;
    @NonNull
    private final android.widget.TextView mboundView62;
    @NonNull
    private final android.widget.TextView mboundView64;
    @NonNull
    private final android.widget.LinearLayout mboundView65;
    @NonNull
    private final android.widget.TextView mboundView66;
    @NonNull
    private final android.widget.TextView mboundView68;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills an array of 82 slots,
     * indices 0 to 81, using binding tags and the id table, and the private constructor then casts
     * each slot to its view type. With fewer than 82 slots, slot 81 (btnSiteCloseRequestApproval)
     * would fall outside the array.
     */
    public ItemWorkflowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; the order of the casts passed to super decides which view
     * each superclass field gets, so it must match the slot numbers used by the layout and the id
     * table.
     */
    private ItemWorkflowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; with none registered,
        // changes made inside the item object do not by themselves cause a rebind, only the
        // setters and invalidateAll do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[71]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; views found only
        // through sViewsWithIds, slots 69 to 81, are not cleared here.
        this.acknowledgedByLayout.setTag(null);
        this.attachment.setTag(null);
        this.audio.setTag(null);
        this.btnAck.setTag(null);
        this.btnAckChecklist.setTag(null);
        this.btnAckForm.setTag(null);
        this.btnAckSiteAccess.setTag(null);
        this.btnCloseSiteAffectedUpload.setTag(null);
        this.btnConfirmAndProceed.setTag(null);
        this.btnRejectAccessRequestItem.setTag(null);
        this.btnResendSafetyCheck.setTag(null);
        this.btnSendAccessRequestCode.setTag(null);
        this.btnSendSafetyCheck.setTag(null);
        this.btnShowSubticket.setTag(null);
        this.btnSignature.setTag(null);
        this.btnSubWorkflow.setTag(null);
        this.btnViewAffectedSites.setTag(null);
        this.btnViewReport.setTag(null);
        this.itemHeader.setTag(null);
        // Slot 0 is the root; its tag is cleared here and then set again by setRootTag at the end
        // of the constructor.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.LinearLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.LinearLayout) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.LinearLayout) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The remaining superclass views are cleared after the private fields; each call touches
        // one view, so their order has no effect.
        this.photoIcon.setTag(null);
        this.statusUpdatedByLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later;
        // it runs after every field is assigned.
        setRootTag(root);
        // Sets the mask to 0x10 and requests a rebind, so the first pass binds every group
        // including the static labels. This replaces the all-ones starting value of mDirtyFlags,
        // which the field initializer has already assigned by the time this constructor body runs.
        invalidateAll();
    }

    /**
     * Marks everything stale by assigning 0x10 rather than OR-ing, which drops any pending 0x1 or
     * 0x8 bits; nothing is lost because 0x10 passes all three tests in executeBindings (against
     * 0x19, 0x18 and 0x10), so those groups run anyway.
     */
    @Override
    public void invalidateAll() {
        // The same monitor guards the mask in the setters and in executeBindings, so the mask is
        // never read halfway through an update.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame are applied in one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bits from a setter whose rebind has not run
     * yet; executeBindings zeroes the mask at its start, so this turns false once a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id; returns true only when the id is one of the
     * four handled here, so callers can tell an unknown id from a successful set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listType == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of being
            // ignored; the two boolean branches below behave the same way with Boolean.
            setListType((int) variable);
        }
        else if (BR.isParent == variableId) {
            setIsParent((boolean) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.workflowItem == variableId) {
            // A null item is accepted and stored; executeBindings then falls back to default
            // values for every item-derived view.
            setWorkflowItem((com.caltetor.data.local.entity.taskone.WorkflowItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list type, sets bit 0x1, notifies observers of this binding's listType property
     * and schedules a rebind; with only this bit set, executeBindings skips recomputing item
     * values and reruns just the helpers that take listType.
     */
    @Override
    public void setListType(int ListType) {
        this.mListType = ListType;
        synchronized(this) {
            // OR keeps bits from earlier calls that have not been bound yet; for example
            // setWorkflowItem followed by setListType before the next frame leaves 0x9, and both
            // groups run in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listType);
        super.requestRebind();
    }

    /**
     * Only stores the value; unlike setListType and setWorkflowItem it sets no dirty bit and
     * requests no rebind.
     */
    @Override
    public void setIsParent(boolean IsParent) {
        this.mIsParent = IsParent;
    }

    /**
     * Same as setIsParent: the field is stored with no dirty bit and no rebind.
     */
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    /**
     * Stores the row's entity, sets bit 0x8 and schedules a rebind; 0x8 passes both the 0x18 and
     * 0x19 tests, so every item-dependent view is refreshed in the next pass.
     */
    @Override
    public void setWorkflowItem(@Nullable com.caltetor.data.local.entity.taskone.WorkflowItemEntity WorkflowItem) {
        this.mWorkflowItem = WorkflowItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.workflowItem);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so there is no field change to
     * turn into a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on rebind: snapshots and clears the mask, computes display values from the item when
     * bit 0x8 or 0x10 is set, then applies three groups of view updates keyed on the masks 0x18,
     * 0x19 and 0x10.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // its bit in the fresh mask and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every view in this pass sees the same item and
        // list type, even if a setter replaces them meanwhile.
        int listType = mListType;
        com.caltetor.data.local.entity.taskone.WorkflowItemEntity workflowItem = mWorkflowItem;
        // These defaults are what the views receive when the item is null: false flags turn into
        // GONE, and null strings and zero ints are passed on as they are.
        java.lang.String workflowItemWorkflowItemName = null;
        java.lang.String workflowItemTicketWorkflowItemStatusBy = null;
        java.lang.String workflowItemTicketWorkflowItemAcknowledgedBy = null;
        java.lang.String workflowTitleText = null;
        java.lang.String statusByText = null;
        java.lang.String acknowledgeByText = null;
        java.lang.String dependentText = null;
        boolean workflowItemShowSubticketsBtn = false;
        int workflowItemWorkflowItemPhotoRequired = 0;
        boolean workflowItemSiteLayoutColumnFull = false;
        boolean workflowItemNa = false;
        boolean workflowItemHasAccess = false;
        boolean workflowItemSiteCloseRequest = false;
        boolean workflowItemShowSiteLayout = false;
        boolean workflowItemShowForm = false;
        boolean workflowItemSafetyCheckReSendEnabled = false;
        boolean workflowItemShowSitesViewButton = false;
        boolean workflowItemShowSiteAssesConfirmBtn = false;
        int workflowItemTicketWorkflowItemAcknowledged = 0;
        boolean workflowItemWaitingApproval = false;
        boolean workflowItemChecklist = false;
        boolean workflowItemViewReportEnabled = false;
        boolean workflowItemSafetyCheckSendEnabled = false;
        boolean workflowItemShowSiteCloseButton = false;
        // The initial 0 equals View.VISIBLE, but these values are applied only inside the 0x18
        // group, and the 0x18 block always assigns them first.
        int showSubticketsBtnVisibility = 0;
        int photoRequiredVisibility = 0;
        int naVisibility = 0;
        int hasAccessVisibility = 0;
        int showSiteLayoutVisibility = 0;
        int showFormVisibility = 0;
        int safetyCheckReSendVisibility = 0;
        int showSitesViewButtonVisibility = 0;
        int showSiteAssesConfirmBtnVisibility = 0;
        int waitingApprovalVisibility = 0;
        int checklistVisibility = 0;
        int viewReportVisibility = 0;
        int safetyCheckSendVisibility = 0;
        int showSiteCloseButtonVisibility = 0;
        int unacknowledgedVisibility = 0;
        int unacknowledgedAndNoSiteCloseRequestVisibility = 0;
        // Weight sums are read from integer resources in the 0x18 block; the initial 0 is never
        // applied, since every setWeightSum call is in the same 0x18 group.
        int siteLayoutWeightSum = 0;
        int checklistWeightSum = 0;
        int formWeightSum = 0;
        int closeWeightSum = 0;
        int requestAccessWeightSum = 0;

        // 0x19 covers list type, item and full invalidation, and the inner 0x18 test narrows it to
        // item or full invalidation, the only cases where item-derived values are recomputed; a
        // list-type-only change (0x1) passes the outer test and fails the inner one.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // Every getter is guarded by a null check, so a null item yields false, 0 or null
                // for each value rather than a NullPointerException.
                workflowItemShowSubticketsBtn = (workflowItem != null) ? workflowItem.isShowSubticketsBtn() : false;
                workflowItemWorkflowItemPhotoRequired = (workflowItem != null) ? workflowItem.getWorkflowItemPhotoRequired() : 0;
                workflowItemWorkflowItemName = (workflowItem != null) ? workflowItem.getWorkflowItemName() : null;
                workflowItemSiteLayoutColumnFull = (workflowItem != null) ? workflowItem.isSiteLayoutColumnFull() : false;
                workflowItemNa = (workflowItem != null) ? workflowItem.isNa() : false;
                workflowItemHasAccess = (workflowItem != null) ? workflowItem.isHasAccess() : false;
                workflowItemSiteCloseRequest = (workflowItem != null) ? workflowItem.isSiteCloseRequest() : false;
                workflowItemShowSiteLayout = (workflowItem != null) ? workflowItem.isShowSiteLayout() : false;
                workflowItemTicketWorkflowItemStatusBy = (workflowItem != null) ? workflowItem.getTicketWorkflowItemStatusBy() : null;
                workflowItemShowForm = (workflowItem != null) ? workflowItem.isShowForm() : false;
                workflowItemTicketWorkflowItemAcknowledgedBy = (workflowItem != null) ? workflowItem.getTicketWorkflowItemAcknowledgedBy() : null;
                workflowItemSafetyCheckReSendEnabled = (workflowItem != null) ? workflowItem.isSafetyCheckReSendEnabled() : false;
                workflowItemShowSitesViewButton = (workflowItem != null) ? workflowItem.isShowSitesViewButton() : false;
                workflowItemShowSiteAssesConfirmBtn = (workflowItem != null) ? workflowItem.isShowSiteAssesConfirmBtn() : false;
                // Zero is read further down as not acknowledged, so a null item, which defaults to
                // 0 here, is treated as unacknowledged.
                workflowItemTicketWorkflowItemAcknowledged = (workflowItem != null) ? workflowItem.getTicketWorkflowItemAcknowledged() : 0;
                workflowItemWaitingApproval = (workflowItem != null) ? workflowItem.isWaitingApproval() : false;
                workflowItemChecklist = (workflowItem != null) ? workflowItem.isChecklist() : false;
                workflowItemViewReportEnabled = (workflowItem != null) ? workflowItem.isViewReportEnabled() : false;
                workflowItemSafetyCheckSendEnabled = (workflowItem != null) ? workflowItem.isSafetyCheckSendEnabled() : false;
                workflowItemShowSiteCloseButton = (workflowItem != null) ? workflowItem.isShowSiteCloseButton() : false;

                // Each flag ORs one bit of a pair into the local mask to record the branch taken;
                // for example showSubticketsBtn true adds 0x1000000000. These bits all lie above
                // 0x1F, so they never change the outcome of the 0x18, 0x19 and 0x10 tests, and
                // this repeated 0x18 test is always true inside the enclosing block.
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemShowSubticketsBtn) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemSiteLayoutColumnFull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemNa) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemHasAccess) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemShowSiteLayout) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemShowForm) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemSafetyCheckReSendEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemShowSitesViewButton) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemShowSiteAssesConfirmBtn) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemWaitingApproval) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemChecklist) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemViewReportEnabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemSafetyCheckSendEnabled) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(workflowItemShowSiteCloseButton) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // The four texts are built by IMSStringUtils from the whole item, null included,
                // rather than from single getters.
                workflowTitleText = com.ralrimex.taskone.utils.IMSStringUtils.formatWorkflowTitle(workflowItem);
                statusByText = com.ralrimex.taskone.utils.IMSStringUtils.formatStatusByText(workflowItem);
                acknowledgeByText = com.ralrimex.taskone.utils.IMSStringUtils.formatAcknowledgeByText(workflowItem);
                dependentText = com.ralrimex.taskone.utils.IMSStringUtils.formatDependentText(workflowItem);
                // True gives VISIBLE and false gives GONE, so a hidden view takes no space in its
                // row; each flag-based visibility below follows the same rule.
                showSubticketsBtnVisibility = (workflowItemShowSubticketsBtn) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read workflowItem.workflowItemPhotoRequired == 1
                boolean photoRequired = workflowItemWorkflowItemPhotoRequired == 1;
                // The weight sum is read from resources through mboundView40, the row it is
                // applied to; columnFull true picks layout_weightsum_2 and false picks
                // layout_weightsum_1.
                siteLayoutWeightSum = (workflowItemSiteLayoutColumnFull) ? mboundView40.getResources().getInteger(R.integer.layout_weightsum_2) : mboundView40.getResources().getInteger(R.integer.layout_weightsum_1);
                naVisibility = (workflowItemNa) ? android.view.View.VISIBLE : android.view.View.GONE;
                hasAccessVisibility = (workflowItemHasAccess) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Negated here so it can be combined with the acknowledgement test further down.
                boolean noSiteCloseRequest = !workflowItemSiteCloseRequest;
                showSiteLayoutVisibility = (workflowItemShowSiteLayout) ? android.view.View.VISIBLE : android.view.View.GONE;
                showFormVisibility = (workflowItemShowForm) ? android.view.View.VISIBLE : android.view.View.GONE;
                safetyCheckReSendVisibility = (workflowItemSafetyCheckReSendEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
                showSitesViewButtonVisibility = (workflowItemShowSitesViewButton) ? android.view.View.VISIBLE : android.view.View.GONE;
                showSiteAssesConfirmBtnVisibility = (workflowItemShowSiteAssesConfirmBtn) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read workflowItem.ticketWorkflowItemAcknowledged == 0
                boolean unacknowledged = workflowItemTicketWorkflowItemAcknowledged == 0;
                waitingApprovalVisibility = (workflowItemWaitingApproval) ? android.view.View.VISIBLE : android.view.View.GONE;
                checklistVisibility = (workflowItemChecklist) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewReportVisibility = (workflowItemViewReportEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
                safetyCheckSendVisibility = (workflowItemSafetyCheckSendEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
                showSiteCloseButtonVisibility = (workflowItemShowSiteCloseButton) ? android.view.View.VISIBLE : android.view.View.GONE;
                // photoRequired compares against exactly 1, so any other value, such as 0 from a
                // null item or 2, hides photoIcon.
                if((dirtyFlags & 0x18L) != 0) {
                    if(photoRequired) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // This flag sets three branch bits at once rather than one; like the bits above,
                // they do not affect the group tests.
                if((dirtyFlags & 0x18L) != 0) {
                    if(unacknowledged) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Drives photoIcon alone.
                photoRequiredVisibility = (photoRequired) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Unacknowledged items get layout_weightsum_2 for the form row, the same flag that
                // shows btnAckForm, and acknowledged ones get layout_weightsum_1.
                formWeightSum = (unacknowledged) ? mboundView26.getResources().getInteger(R.integer.layout_weightsum_2) : mboundView26.getResources().getInteger(R.integer.layout_weightsum_1);
                unacknowledgedVisibility = (unacknowledged) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ticketWorkflowItemAcknowledged == 0 & !siteCloseRequest
                boolean unacknowledgedAndNoSiteCloseRequest = unacknowledged & noSiteCloseRequest;
                // The checklist row follows the same rule as the form row, reading its resource
                // through mboundView22.
                checklistWeightSum = (unacknowledged) ? mboundView22.getResources().getInteger(R.integer.layout_weightsum_2) : mboundView22.getResources().getInteger(R.integer.layout_weightsum_1);
                // The combined flag is true only when the acknowledged value is 0 and
                // siteCloseRequest is false; for example acknowledged 0 with siteCloseRequest true
                // gives false, which hides btnAck while btnAckChecklist still shows.
                if((dirtyFlags & 0x18L) != 0) {
                    if(unacknowledgedAndNoSiteCloseRequest) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                unacknowledgedAndNoSiteCloseRequestVisibility = (unacknowledgedAndNoSiteCloseRequest) ? android.view.View.VISIBLE : android.view.View.GONE;
                // The close and request-access rows use close_layout_weightsum_3 when the combined
                // flag that shows btnAck is true and close_layout_weightsum_2 otherwise, each
                // reading resources through its own row view.
                closeWeightSum = (unacknowledgedAndNoSiteCloseRequest) ? mboundView30.getResources().getInteger(R.integer.close_layout_weightsum_3) : mboundView30.getResources().getInteger(R.integer.close_layout_weightsum_2);
                requestAccessWeightSum = (unacknowledgedAndNoSiteCloseRequest) ? mboundView35.getResources().getInteger(R.integer.close_layout_weightsum_3) : mboundView35.getResources().getInteger(R.integer.close_layout_weightsum_2);
            }
        }
        // Item-driven group: runs on 0x8 or 0x10 and applies every value computed above; with only
        // 0x1 set it is skipped, leaving these views as they were.
        if ((dirtyFlags & 0x18L) != 0) {

            // WorkflowBinding helpers receive the raw item, possibly null, and set the view state
            // from it themselves.
            WorkflowBinding.setWorkflowAcknowledgeLayout(this.acknowledgedByLayout, workflowItem);
            // attachment and audio share the hasAccess visibility.
            this.attachment.setVisibility(hasAccessVisibility);
            this.audio.setVisibility(hasAccessVisibility);
            // btnAck depends on both conditions, while the checklist, form and site-access
            // acknowledge buttons below depend only on the acknowledged value.
            this.btnAck.setVisibility(unacknowledgedAndNoSiteCloseRequestVisibility);
            this.btnAckChecklist.setVisibility(unacknowledgedVisibility);
            this.btnAckForm.setVisibility(unacknowledgedVisibility);
            this.btnAckSiteAccess.setVisibility(unacknowledgedVisibility);
            this.btnCloseSiteAffectedUpload.setVisibility(showSiteCloseButtonVisibility);
            this.btnConfirmAndProceed.setVisibility(showSiteAssesConfirmBtnVisibility);
            // btnRejectAccessRequestItem follows the na flag, and btnSendAccessRequestCode below
            // follows waitingApproval.
            this.btnRejectAccessRequestItem.setVisibility(naVisibility);
            this.btnResendSafetyCheck.setVisibility(safetyCheckReSendVisibility);
            this.btnSendAccessRequestCode.setVisibility(waitingApprovalVisibility);
            this.btnSendSafetyCheck.setVisibility(safetyCheckSendVisibility);
            this.btnShowSubticket.setVisibility(showSubticketsBtnVisibility);
            WorkflowBinding.setSignatureLayout(this.btnSignature, workflowItem);
            this.btnViewAffectedSites.setVisibility(showSitesViewButtonVisibility);
            this.btnViewReport.setVisibility(viewReportVisibility);
            WorkflowBinding.setWorkflowStatusColor(this.itemHeader, workflowItem);
            // Each avatar is loaded from the raw status-by or acknowledged-by string, while the
            // text beside it uses the formatted string from IMSStringUtils.
            com.caltetor.core.databinding.ImageBindingAdapter.loadAvatar(this.mboundView15, workflowItemTicketWorkflowItemStatusBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, statusByText);
            com.caltetor.core.databinding.ImageBindingAdapter.loadAvatar(this.mboundView18, workflowItemTicketWorkflowItemAcknowledgedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, acknowledgeByText);
            // The title text is set first and setWorkflowStatusColor then styles the same view;
            // that helper also styles itemHeader and statusUpdatedByLayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workflowTitleText);
            WorkflowBinding.setWorkflowStatusColor(this.mboundView2, workflowItem);
            // The checklist, form and site layout rows get visibility and weight sum together; the
            // close and request-access rows get only a weight sum here, as their visibility comes
            // from the listType group below.
            this.mboundView22.setVisibility(checklistVisibility);
            this.mboundView22.setWeightSum(checklistWeightSum);
            this.mboundView26.setVisibility(showFormVisibility);
            this.mboundView26.setWeightSum(formWeightSum);
            this.mboundView30.setWeightSum(closeWeightSum);
            this.mboundView35.setWeightSum(requestAccessWeightSum);
            this.mboundView40.setVisibility(showSiteLayoutVisibility);
            this.mboundView40.setWeightSum(siteLayoutWeightSum);
            WorkflowBinding.setWfItemTypeElementPlaceHolder(this.mboundView46, workflowItem);
            // The item name goes through setSanitizedText rather than plain setText.
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView5, workflowItemWorkflowItemName);
            WorkflowBinding.setWfItemTypeElementPlaceHolder(this.mboundView50, workflowItem);
            WorkflowBinding.setWfItemTypeElementPlaceHolder(this.mboundView54, workflowItem);
            // Submission value visibility, the value itself and the signature image are all
            // delegated to WorkflowBinding with the whole item.
            WorkflowBinding.setWorkflowItemSubmissionValueVisibility(this.mboundView6, workflowItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView66, dependentText);
            WorkflowBinding.setWorkflowItemSubmissionValue(this.mboundView8, workflowItem);
            WorkflowBinding.setWorkflowItemSignatureValue(this.mboundView9, workflowItem);
            this.photoIcon.setVisibility(photoRequiredVisibility);
            WorkflowBinding.setWorkflowStatusColor(this.statusUpdatedByLayout, workflowItem);
        }
        // List-type group: runs on 0x1, 0x8 or 0x10 and reads workflowItem and listType straight
        // from the locals, not from the values computed above, so a listType-only pass (mask 0x1)
        // still gets current results although the 0x18 block was skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            // These are the only views whose state depends on listType; each helper receives the
            // item and the list type together.
            WorkflowBinding.setSubWorkflowBtn(this.btnSubWorkflow, workflowItem, listType);
            WorkflowBinding.setWorkflowCloseLayoutVisibility(this.mboundView30, workflowItem, listType);
            WorkflowBinding.setWorkflowActionLayoutRequestAccessVisibility(this.mboundView35, workflowItem, listType);
            WorkflowBinding.setWorkflowReopenLayoutVisibility(this.mboundView47, workflowItem, listType);
            WorkflowBinding.setWorkflowApprovalLayoutVisibility(this.mboundView55, workflowItem, listType);
            WorkflowBinding.setWorkflowActionLayoutSiteCloseRequestApprovalVisibility(this.mboundView58, workflowItem, listType);
            WorkflowBinding.setWorkflowActionLayoutAccessRequestCodeVisibility(this.mboundView60, workflowItem, listType);
            WorkflowBinding.setWorkflowParentStatusText(this.mboundView65, workflowItem, listType);
        }
        // Static label group: runs only on 0x10, that is after invalidateAll, so these strings are
        // set once per full invalidation and not again when the item or list type changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each label is read from string resources through its own view and passed to
            // translateText; several labels are reused across rows, such as ack on four views and
            // na, send, prompt_close, approve and reject on two each.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView11, mboundView11.getResources().getString(R.string.view_report));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView13, mboundView13.getResources().getString(R.string.show_sub_tickets));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView24, mboundView24.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView25, mboundView25.getResources().getString(R.string.checklist));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView28, mboundView28.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView29, mboundView29.getResources().getString(R.string.view_form));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView32, mboundView32.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView33, mboundView33.getResources().getString(R.string.na));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView34, mboundView34.getResources().getString(R.string.prompt_close));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView37, mboundView37.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView38, mboundView38.getResources().getString(R.string.na));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView39, mboundView39.getResources().getString(R.string.send));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, mboundView4.getResources().getString(R.string.desc));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView42, mboundView42.getResources().getString(R.string.view));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView44, mboundView44.getResources().getString(R.string.prompt_close));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView48, mboundView48.getResources().getString(R.string.reopen));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView52, mboundView52.getResources().getString(R.string.btn_text_resend));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView56, mboundView56.getResources().getString(R.string.reject));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView57, mboundView57.getResources().getString(R.string.approve));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView59, mboundView59.getResources().getString(R.string.approve));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView62, mboundView62.getResources().getString(R.string.reject));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView64, mboundView64.getResources().getString(R.string.send));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView68, mboundView68.getResources().getString(R.string.view_sub_workflow));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView7, mboundView7.getResources().getString(R.string.submission_value));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
