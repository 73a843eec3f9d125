/*
 * Fills the approval detail views from the three bound values. Each setter stores its value, sets
 * its own bit in mDirtyFlags (item 0x1, photosResource 0x2, result 0x4) and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose mask shares a
 * bit with them. Every mask also includes bit 0x8, which invalidateAll sets, so a full
 * invalidation refreshes every view. That includes the translated all-photos label, which nothing
 * else triggers.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.utils.NXOStringUtils;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentQmsApprovalDetailBindingImpl extends FragmentQmsApprovalDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView allPhotosText;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The scroll view is bound to no expression but must still be found during mapping, so its id
    // is registered for slot 6 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 6);
  }

  public FragmentQmsApprovalDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array. Slot 0 is the root, slots 1 to 5 are the views with
    // expressions, and slot 6 is the scroll view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentQmsApprovalDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots map as 1 topPanel, 2 name, 3 severity, 4 allPhotosText, 5 recyclerView and 6
    // scrollView. The local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.ScrollView) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[3], (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.allPhotosText = (android.widget.TextView) bindings[4];
    this.allPhotosText.setTag(null);
    this.name.setTag(null);
    this.recyclerView.setTag(null);
    this.severity.setTag(null);
    this.topPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone matches every mask used in executeBindings.
        mDirtyFlags = 8L;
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
      setItem((com.caltetor.data.local.entity.projectone.QMSDetailsEntity) variable);
    }
    else if (BR.photosResource == variableId) {
      setPhotosResource((com.caltetor.data.Resource) variable);
    }
    else if (BR.result == variableId) {
      setResult((com.caltetor.data.local.computed.projectone.NameValuePair) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable QMSDetailsEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setPhotosResource(@Nullable Resource PhotosResource) {
    this.mPhotosResource = PhotosResource;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.photosResource);
    super.requestRebind();
  }

  @Override
  public void setResult(@Nullable NameValuePair Result) {
    this.mResult = Result;
    synchronized(this) {
      // Only bit 0x4 is set, so the next pass matches mask 0xc alone. For example, setResult by
      // itself rewrites only the severity field and leaves name, topPanel and the photo list
      // untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.result);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable local fields, no field change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are read and cleared under the lock, a setter that runs during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.data.local.entity.projectone.QMSDetailsEntity item = mItem;
    com.caltetor.data.Resource photosResource = mPhotosResource;
    com.caltetor.data.local.computed.projectone.NameValuePair result = mResult;
    java.lang.String itemTemplateTemplateSubHeaderName = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxResultGetName = null;
    java.lang.String formattedTitle = null;
    com.caltetor.data.local.entity.projectone.QMSTemplateEntity itemTemplate = null;

    // Mask 0x9 matches an item change (0x1) or a full invalidation (0x8). A null item leaves both
    // the template and the sub-header null.
    if ((dirtyFlags & 0x9L) != 0) {



            // read item.template
            itemTemplate = (item != null) ? item.getTemplate() : null;
            // read formattedTitle
            formattedTitle = NXOStringUtils.formatQmsDetailTitle(item);
            // read item.template.templateSubHeaderName
            itemTemplateTemplateSubHeaderName = (itemTemplate != null) ? itemTemplate.getTemplateSubHeaderName() : null;
    }
    if ((dirtyFlags & 0xcL) != 0) {



            // read result.getName()
            androidxDatabindingViewDataBindingSafeUnboxResultGetName = (result) != null ? result.getName() : null;
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // This runs only on a full invalidation, because the label text comes from string
        // resources, not from a bound value.
        com.caltetor.core.databinding.TextBinding.translateText(this.allPhotosText, allPhotosText.getResources().getString(R.string.all_photos));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        com.caltetor.core.databinding.TextBinding.setSanitizedText(this.name, formattedTitle);
        this.topPanel.setText(itemTemplateTemplateSubHeaderName);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, photosResource);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.severity, androidxDatabindingViewDataBindingSafeUnboxResultGetName);
    }
  }
}
