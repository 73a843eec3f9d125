/*
 * Shows a team's name in the item_ticket_team layout, whose root is a single TextView. setTeam, or
 * setVariable with BR.team, stores the entity, raises bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and hands the name, or null for a null
 * team, to TextBinding.translateText. The constructor's call to invalidateAll raises 0x2, so the
 * first pass writes the text even with no team set.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;

/**
 * Writes the variables into the item_ticket_team views.
 */
public class ItemTicketTeamBindingImpl extends ItemTicketTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemTicketTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 1; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTicketTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding, so bind on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which is enough to force the single text
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.team == variableId) {
            setTeam((com.caltetor.data.local.entity.taskone.TicketTeamEntity) variable);
        }
        else {
            // Other ids return false, so the caller knows this layout does not hold that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(@Nullable com.caltetor.data.local.entity.taskone.TicketTeamEntity Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setTeam that comes later raises a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketTeamEntity team = mTeam;
        // Mask 0x3 holds both bits. For example, flags of 0x1 after setTeam give 0x1 & 0x3 = 1, so
        // the name is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView0, team != null ? team.getTeamName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
