/*
 * Binds one ticket row of a list to three variables: the selection flag, whether the selection
 * checkbox is shown, and a TicketEntity. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * in one locked step, then updates only the views whose inputs changed. Bit 0x8 marks a full
 * refresh and is part of every mask. Because the constructor calls invalidateAll, which sets that
 * bit, the first pass writes every view.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.utils.IMSStringUtils;

public class ItemTicketListBindingImpl extends ItemTicketListBinding {

    /**
     * A null value here means the row layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 10 and 11 of the array that
        // mapBindings fills, after the bound slots 0 to 9. The 12 passed in the constructor covers
        // indices 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.selectionContainer, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor collects the row's views into a 12-slot array and hands it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the count of observed local fields, which matches onFieldChange tracking
        // nothing.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the bound views are cleared once each view is held in a field; the root then
        // gets its binding tag from setRootTag.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.status.setTag(null);
        this.statusBand.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already satisfies the masks 0x9, 0xa
                // and 0xc, so any bits pending before are still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-refresh bit left by the constructor
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller that binds by
        // id can tell the value was ignored.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.showSelection == variableId) {
            setShowSelection((boolean) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.caltetor.data.local.entity.taskone.TicketEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // Example: after a full pass, setIsSelected(true) leaves mDirtyFlags at 0x1. In
        // executeBindings only the 0x9 test passes, so only the checkbox check state is rewritten
        // and the ticket texts are left alone.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setShowSelection(boolean ShowSelection) {
        this.mShowSelection = ShowSelection;
        synchronized(this) {
            // Bit 0x2 feeds only the 0xa tests, so only the checkbox visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSelection);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc tests, which refresh every ticket text, colour and the status
            // band together; a null ticket is accepted here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside a TicketEntity does not
        // trigger a rebind; calling setTicket again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter running during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variable values are copied into locals first, so all views in this pass use one
        // consistent set.
        boolean isSelected = mIsSelected;
        boolean showSelection = mShowSelection;
        int showSelectionViewVISIBLEViewGONE = 0;
        com.caltetor.data.local.entity.taskone.TicketEntity ticket = mTicket;
        java.lang.String ticketTicketPriorityName = null;
        java.lang.String ticketTicketCategoryName = null;
        java.lang.String ticketTicketSubcategoryName = null;
        java.lang.String ticketStatusName = null;
        java.lang.String ticketTicketSubject = null;
        java.lang.String ticketTicketNumber2Ticket = null;
        java.lang.String ticketTicketTypeName = null;

        // Visibility is worked out only when showSelection or a full refresh is pending. Otherwise
        // the local stays 0, and it is not applied either, because the apply step uses the same
        // 0xa test.
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= showSelection ? 0x20L : 0x10L;
            // read showSelection ? View.VISIBLE : View.GONE
            showSelectionViewVISIBLEViewGONE = ((showSelection) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null ticket the six names stay null, so the labels are set to null
                // instead of keeping text from a previous ticket.
                if (ticket != null) {
                    // read ticket.ticketPriorityName
                    ticketTicketPriorityName = ticket.getTicketPriorityName();
                    // read ticket.ticketCategoryName
                    ticketTicketCategoryName = ticket.getTicketCategoryName();
                    // read ticket.ticketSubcategoryName
                    ticketTicketSubcategoryName = ticket.getTicketSubcategoryName();
                    // read ticket.ticketStatusName
                    ticketStatusName = ticket.getTicketStatusName();
                    // read ticket.ticketSubject
                    ticketTicketSubject = ticket.getTicketSubject();
                    // read ticket.ticketTypeName
                    ticketTicketTypeName = ticket.getTicketTypeName();
                }
                // formatted ticket title, also computed when ticket is null
                ticketTicketNumber2Ticket = IMSStringUtils.formatTicketTitle(ticket);

        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs for bit 0x1 or a full refresh. Check state and visibility are written under
            // separate tests, so changing one does not rewrite the other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkbox.setVisibility(showSelectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each coloured label is first styled from the whole ticket and then given its
            // translated name. The title, the labels and the status band all run under the same
            // 0xc test, so they always refresh together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketTicketNumber2Ticket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ticketTicketSubject);
            com.ralrimex.taskone.databinding.TicketBinding.setTicketTypeColor(this.mboundView5, ticket);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView5, ticketTicketTypeName);
            com.ralrimex.taskone.databinding.TicketBinding.setTicketPriorityColor(this.mboundView6, ticket);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView6, ticketTicketPriorityName);
            com.ralrimex.taskone.databinding.TicketBinding.setTicketCategoryColor(this.mboundView7, ticket);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView7, ticketTicketCategoryName);
            com.ralrimex.taskone.databinding.TicketBinding.setTicketSubCategoryColor(this.mboundView8, ticket);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView8, ticketTicketSubcategoryName);
            com.ralrimex.taskone.databinding.TicketBinding.setTicketColor(this.status, ticket);
            com.caltetor.core.databinding.TextBinding.translateText(this.status, ticketStatusName);
            com.ralrimex.taskone.databinding.TicketBinding.setStatusBand(this.statusBand, ticket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): showSelection
        flag 2 (0x4L): ticket
        flag 3 (0x8L): null
        flag 4 (0x10L): showSelection ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showSelection ? View.VISIBLE : View.GONE
    flag mapping end*/
}
