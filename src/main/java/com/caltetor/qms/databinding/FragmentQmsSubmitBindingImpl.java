/*
 * Binds the QMS submit form to its thirteen variables. The constructor looks up eighteen views in
 * one pass, hands fourteen of them to the base class, wires five clickable views to the callback
 * and schedules a full pass. Each setter stores its value, ORs in its own dirty bit and requests a
 * rebind. executeBindings then runs only the blocks whose mask meets a raised bit, each mask being
 * that variable's bit plus the full-refresh bit 0x2000. Callback, checklist, isPunchlist,
 * isUpdated and punchlist appear in no mask, so setting them changes no view here.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;

/**
 * Binds the item (template, title, remarks), the site, the sample image, the photos and the status; the result and
 * reason fields and the camera, gallery (hidden when isGalleryOptionDisabled) and submit buttons call the callback.
 * Dirty bits follow the variables in alphabetical order (0x1 callback ... 0x1000 status), 0x2000 a full refresh.
 */
public class FragmentQmsSubmitBindingImpl extends FragmentQmsSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id into slots 11 to 14; mapBindings fills the remaining slots, 0
        // to 10 and 15 to 17, from the layout itself, eighteen slots in all.
        sViewsWithIds.put(com.caltetor.qms.R.id.btnPanel, 11);
        sViewsWithIds.put(com.caltetor.qms.R.id.qrQms, 12);
        sViewsWithIds.put(com.caltetor.qms.R.id.samplePhotoText, 13);
        sViewsWithIds.put(com.caltetor.qms.R.id.scrollView, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    public FragmentQmsSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentQmsSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen views go to the base class in the order its constructor declares them; slot 0,
        // the root, is also kept as mboundView0, and the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewText.setTag(null);
        this.topPanel.setTag(null);
        this.name.setTag(null);
        this.severity.setTag(null);
        this.response.setTag(null);
        this.reason.setTag(null);
        this.examplPhotoBtnContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.sessionProgress.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        // the result and reason fields and the submit, camera and gallery buttons call the callback set when they are clicked
        this.severity.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickResult(); });
        this.reason.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickReason(); });
        this.mboundView10.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickSubmit(); });
        this.mboundView16.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickCamera(); });
        this.mboundView17.setOnClickListener(v -> { if (mCallback != null) mCallback.onClickGallery(); });

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit remains, and every block in executeBindings includes
                // it, so the first pass applies all values. If no variable has been set yet, null
                // objects and false flags give recyclerView GONE, gallery button VISIBLE, severity
                // enabled, sample container GONE and progress GONE.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any setter's bit or the full-refresh bit waits for executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is matched to its setter; an unknown id returns false and stores nothing.
        if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback) variable);
        }
        else if (BR.checklist == variableId) {
            setChecklist((com.caltetor.data.local.entity.projectone.QMSEntity) variable);
        }
        else if (BR.details == variableId) {
            setDetails((com.caltetor.data.local.entity.projectone.QMSDetailsEntity) variable);
        }
        else if (BR.hasPhoto == variableId) {
            // Boolean variables are unboxed by the cast, so passing null for hasPhoto or any other
            // flag throws NullPointerException.
            setHasPhoto((boolean) variable);
        }
        else if (BR.isGalleryOptionDisabled == variableId) {
            setIsGalleryOptionDisabled((boolean) variable);
        }
        else if (BR.isPunchlist == variableId) {
            setIsPunchlist((boolean) variable);
        }
        else if (BR.isQmsStatusSelectionDisabled == variableId) {
            setIsQmsStatusSelectionDisabled((boolean) variable);
        }
        else if (BR.isUpdated == variableId) {
            setIsUpdated((boolean) variable);
        }
        else if (BR.punchlist == variableId) {
            setPunchlist((com.caltetor.data.local.entity.projectone.QMSPunchListEntity) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.sampleImage == variableId) {
            setSampleImage((com.caltetor.data.local.entity.projectone.QMSSampleImage) variable);
        }
        else if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is in no executeBindings mask; the listeners read mCallback directly, so the
            // rebind only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public void setChecklist(@Nullable com.caltetor.data.local.entity.projectone.QMSEntity Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            // No block reads checklist, so this bit changes no view; the value is only stored and
            // announced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checklist);
        super.requestRebind();
    }

    public void setDetails(@Nullable com.caltetor.data.local.entity.projectone.QMSDetailsEntity Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    public void setHasPhoto(boolean HasPhoto) {
        this.mHasPhoto = HasPhoto;
        // Bit 0x8 pairs with the full-refresh bit in mask 0x2008, the only block that reads
        // hasPhoto.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasPhoto);
        super.requestRebind();
    }

    public void setIsGalleryOptionDisabled(boolean IsGalleryOptionDisabled) {
        this.mIsGalleryOptionDisabled = IsGalleryOptionDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isGalleryOptionDisabled);
        super.requestRebind();
    }

    public void setIsPunchlist(boolean IsPunchlist) {
        this.mIsPunchlist = IsPunchlist;
        synchronized(this) {
            // Like checklist, isPunchlist drives no view in this binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPunchlist);
        super.requestRebind();
    }

    public void setIsQmsStatusSelectionDisabled(boolean IsQmsStatusSelectionDisabled) {
        this.mIsQmsStatusSelectionDisabled = IsQmsStatusSelectionDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isQmsStatusSelectionDisabled);
        super.requestRebind();
    }

    public void setIsUpdated(boolean IsUpdated) {
        this.mIsUpdated = IsUpdated;
        synchronized(this) {
            // isUpdated likewise appears in no mask and drives no view here.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isUpdated);
        super.requestRebind();
    }

    public void setPunchlist(@Nullable com.caltetor.data.local.entity.projectone.QMSPunchListEntity Punchlist) {
        this.mPunchlist = Punchlist;
        synchronized(this) {
            // punchlist is stored and announced but bound to no view here.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.punchlist);
        super.requestRebind();
    }

    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Matched by mask 0x2200, which passes the value, even null, to the list adapter
            // helper for recyclerView.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    public void setSampleImage(@Nullable com.caltetor.data.local.entity.projectone.QMSSampleImage SampleImage) {
        this.mSampleImage = SampleImage;
        synchronized(this) {
            // Matched by mask 0x2400, which shows or hides the sample picture and loads it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.sampleImage);
        super.requestRebind();
    }

    public void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        // Bit 0x1000 with the full-refresh bit forms mask 0x3000 for the progress.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.status);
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
        // Flags are copied and zeroed under the lock the setters use, so a bit raised after this
        // point triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Object variables are read into locals once; the boolean flags and sampleImage are read
        // from their fields inside each block.
        com.caltetor.data.local.entity.projectone.QMSDetailsEntity details = mDetails;
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        com.caltetor.data.Resource resource = mResource;
        com.caltetor.data.Status status = mStatus;
        // Runs for details (0x4) or a full refresh; a null details, or one without a template,
        // leaves topPanel and response with null text.
        if ((dirtyFlags & 0x2004L) != 0) {
            // read details.template.templateSubHeaderName, formatQmsDetailTitle(details), details.qmsItemDataDescription
            com.caltetor.data.local.entity.projectone.QMSTemplateEntity detailsTemplate = (details != null) ? details.getTemplate() : null;
            this.topPanel.setText((detailsTemplate != null) ? detailsTemplate.getTemplateSubHeaderName() : null);
            // The title is built from the whole details object by the string helper and set
            // through the sanitising text setter.
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.name, com.caltetor.core.utils.NXOStringUtils.formatQmsDetailTitle(details));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.response, (details != null) ? details.getQmsItemDataDescription() : null);
        }
        // Mask 0x2800: previewText shows the site's toString, or null text when no site is set.
        if ((dirtyFlags & 0x2800L) != 0) {
            // read site.toString()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewText, (site != null) ? site.toString() : null);
        }
        // Mask 0x2040: when selection is disabled, severity is disabled too and its taps no longer
        // reach onClickResult.
        if ((dirtyFlags & 0x2040L) != 0) {
            // read !isQmsStatusSelectionDisabled
            this.severity.setEnabled(!mIsQmsStatusSelectionDisabled);
        }
        // Mask 0x2008: for example, setHasPhoto(true) alone raises 0x8, so only this block runs
        // and recyclerView becomes VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x2008L) != 0) {
            // read hasPhoto ? VISIBLE : GONE
            this.recyclerView.setVisibility(mHasPhoto ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x2010: the gallery button is hidden when the option is disabled and shown
        // otherwise.
        if ((dirtyFlags & 0x2010L) != 0) {
            // read isGalleryOptionDisabled ? GONE : VISIBLE
            this.mboundView17.setVisibility(mIsGalleryOptionDisabled ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // read sampleImage != null ? VISIBLE : GONE, the viewer's picture of sampleImage.url
            this.examplPhotoBtnContainer.setVisibility(mSampleImage != null ? android.view.View.VISIBLE : android.view.View.GONE);
            // The picture is loaded only for a non-null sampleImage; with null the container is
            // GONE and the ImageView keeps whatever it last showed.
            if (mSampleImage != null) {
                // The address is the session's viewer endpoint string followed directly by the
                // image's url, with nothing added between them.
                com.caltetor.core.databinding.ImageBindingAdapter.loadImageUrl(this.mboundView15,
                        com.caltetor.data.session.SessionManager.getInstance().getViewerEndpoint() + mSampleImage.getUrl());
            }
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // Runs for resource (0x200) or a full refresh.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        // Mask 0x3000, status or full refresh: the progress shows only for LOADING, so a null
        // status hides it.
        if ((dirtyFlags & 0x3000L) != 0) {
            // read status == LOADING
            this.sessionProgress.setVisibility(status == com.caltetor.data.Status.LOADING ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2000 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): checklist
        flag 2 (0x4L): details
        flag 3 (0x8L): hasPhoto
        flag 4 (0x10L): isGalleryOptionDisabled
        flag 5 (0x20L): isPunchlist
        flag 6 (0x40L): isQmsStatusSelectionDisabled
        flag 7 (0x80L): isUpdated
        flag 8 (0x100L): punchlist
        flag 9 (0x200L): resource
        flag 10 (0x400L): sampleImage
        flag 11 (0x800L): site
        flag 12 (0x1000L): status
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
