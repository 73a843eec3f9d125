/*
 * Shows one as-built photo, with the image loaded from the session's endpoint plus the photo key,
 * a name line and a line of coordinates and date. setItem stores the item, sets bit 0x1 and
 * requests a rebind; executeBindings takes and clears the flags under the lock and rewrites all
 * three views. The constructor maps four views, clears their tags and invalidates everything so
 * that the first pass runs.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;

/**
 * Writes the variables into the item_ticket_asbuilt_photo views.
 */
public class ItemTicketAsbuiltPhotoBindingImpl extends ItemTicketAsbuiltPhotoBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTicketAsbuiltPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four tagged views: the root layout, the image at index 1 and the two text lines at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketAsbuiltPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // 0x2 is the invalidate-all bit, enough on its own to pass the 0x3 check below.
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
        // Any other id reports false without changing the item.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item dirty under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock; a setter that runs afterwards sets its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto item = mItem;
        // 0x3 passes for a new item or invalidate-all; all three views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is plain concatenation with no separator added: endpoint E and key K give E
            // + "ticket/asbuilt/photo/" + K. SessionManager is only consulted when item is
            // non-null; otherwise the loader gets null.
            com.caltetor.core.databinding.ImageBindingAdapter.loadImageUrl(this.mboundView1, item != null ? com.caltetor.data.session.SessionManager.getInstance().getEndPoint() + "ticket/asbuilt/photo/" + item.getPhotoKey() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getPhotoName() : null);
            // Coordinates and date are joined by concatenation, so latitude 12.5, longitude 3.25
            // and date D give "12.5, 3.25 | D"; a getter that returns null appears as the word
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getPhotoLat() + ", " + item.getPhotoLng() + " | " + item.getPhotoDate() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
