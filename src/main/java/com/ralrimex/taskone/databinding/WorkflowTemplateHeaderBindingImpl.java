/*
 * The first TextView gets the expanded or collapsed marker followed by the translated template
 * name, and the second gets the completion text for the template. Each setter stores its value,
 * raises its own bit (0x1 for isExpanded, 0x2 for template) and asks for a rebind, while
 * invalidateAll raises 0x4. executeBindings takes and clears the bits under the lock and then
 * redoes only the texts whose inputs changed.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;

/**
 * Writes the variables into the workflow_template_header views: the group's name, marked open or
 * closed, and IMSStringUtils.formatCompletionText.
 */
public class WorkflowTemplateHeaderBindingImpl extends WorkflowTemplateHeaderBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WorkflowTemplateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root LinearLayout, and indexes 1 and 2 are the
        // two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkflowTemplateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so it forces both texts to be written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any of the three bits is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isExpanded == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (BR.template == variableId) {
            setTemplate((com.caltetor.data.local.computed.taskone.WorkflowTemplate) variable);
        }
        else {
            // Other ids return false, so the caller knows this layout does not hold that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Only bit 0x1 is raised, so the completion text is left alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    public void setTemplate(@Nullable com.caltetor.data.local.computed.taskone.WorkflowTemplate Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new template rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.template);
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
            // Taken and cleared under the lock, so a setter that runs later raises a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        boolean isExpanded = mIsExpanded;
        com.caltetor.data.local.computed.taskone.WorkflowTemplate template = mTemplate;
        // Mask 0x7, because the name line depends on both values. For example, toggling isExpanded
        // alone leaves flags of 0x1, and 0x1 & 0x7 = 1, so the marker and the name are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String templateName = template != null ? template.getTemplateName() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                    (isExpanded ? "\u25BE " : "\u25B8 ") + (templateName != null ? com.caltetor.data.translation.TranslationUtils.translate(templateName) : ""));
        }
        // Mask 0x6 leaves out isExpanded. With flags of 0x1, 0x1 & 0x6 = 0, so expanding or
        // collapsing does not recompute the counts.
        if ((dirtyFlags & 0x6L) != 0) {
            // formatCompletionText receives the template itself, even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.ralrimex.taskone.utils.IMSStringUtils.formatCompletionText(template));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): template
        flag 2 (0x4L): null
    flag mapping end*/
}
