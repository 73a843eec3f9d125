/*
 * Fills the fragment_ticket_details views from a TicketEntity. mapBindings collects eleven views
 * by index: slot 0 holds the root ScrollView, slots 1 to 3 hold three text views this binding
 * writes, and slots 4 to 10 hold the id views given to the base class. setTicket, reached directly
 * or through setVariable with BR.ticket, stores the ticket, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes the flags under the lock and,
 * when either bit is set, writes the formatted title, subject and description.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;

/**
 * Writes the variables into the fragment_ticket_details views.
 */
public class FragmentTicketDetailsBindingImpl extends FragmentTicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 4 to 10 must match the bindings indexes in the private constructor;
        // slots 1 to 3 have no id and only this binding writes them.
        sViewsWithIds.put(com.ralrimex.taskone.R.id.typeSpinner, 4);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.prioritySpinner, 5);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.categorySpinner, 6);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.subCategorySpinner, 7);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.statusSpinner, 8);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.departmentList, 9);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.teamList, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root, three text views and seven id views; growing the layout
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter list, so the slots go
        // 6, 9, 5, 8, 7, 10, 4: for example, categorySpinner is slot 6 and typeSpinner is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and a later setTicket ORs 0x1 beside it instead of
                // replacing it.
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
        // Any other id returns false so callers learn that it was ignored; a value that is not a
        // TicketEntity fails the cast.
        if (BR.ticket == variableId) {
            setTicket((com.caltetor.data.local.entity.taskone.TicketEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // The OR keeps a pending 0x2, and the lock keeps this update from interleaving with
            // executeBindings zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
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
        com.caltetor.data.local.entity.taskone.TicketEntity ticket = mTicket;
        // With the mask 0x3, flags of 0x2 after construction or 0x1 after setTicket both give a
        // nonzero result, so all three texts are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // formatTicketTitle receives the ticket even when it is null, unlike the two lines
            // below, which test for null first and then write null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.ralrimex.taskone.utils.IMSStringUtils.formatTicketTitle(ticket));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticket != null ? ticket.getTicketSubject() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ticket != null ? ticket.getTicketDescription() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
