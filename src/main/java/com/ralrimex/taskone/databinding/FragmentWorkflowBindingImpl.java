/*
 * Drives the fragment_workflow views from dirty bits. The setters for workflowData, selectedTab,
 * presenter and hasParent each store the value, OR one bit into mDirtyFlags under the object lock,
 * notify listeners and request a rebind. executeBindings later takes the flags, clears them, and
 * updates only the view groups whose masks match. invalidateAll sets bit 0x20, and every group
 * mask includes it, so a full pass recomputes everything and is also the only time the fab
 * listener, the two empty-state texts and the search hint are applied. Fab clicks come back
 * through _internalCallbackOnClick and are passed on to the current presenter.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

public class FragmentWorkflowBindingImpl extends FragmentWorkflowBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header, tabLayout and swipeRefreshView take part in no expression, so mapBindings finds
        // them by id and stores them in slots 9, 10 and 11 of the 12-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.swipeRefreshView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container shown only while selectedTab is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Empty-state label for the my-tasks list, visible only when that list's data is a non-null
     * empty list.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Empty-state label for workflow items, visible only when the items map is non-null and empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shown only when hasParent is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final com.ralrimex.taskone.generated.callback.OnClickListener mCallback1;

    public FragmentWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 12 slots, one for each tagged view
        // plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match both the layout's view tags and sViewsWithIds, or the casts
     * fail.
     */
    private FragmentWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SearchView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.ExpandableListView) bindings[6]
            );
        // Clears the marker tags used to locate views, so the views' tags are free for other use.
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.myTaskList.setTag(null);
        this.search.setTag(null);
        this.workflowListView.setTag(null);
        // Records this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone; because each group mask contains
                // 0x20, the next pass updates every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit not yet taken by executeBindings counts as pending, including the all-ones
        // initial value.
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
        if (BR.workflowData == variableId) {
            setWorkflowData((com.caltetor.data.local.computed.taskone.WorkflowData) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.selectedTab == variableId) {
            setSelectedTab((java.lang.Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ralrimex.taskone.ui.workflow.WorkflowPresenter) variable);
        }
        else if (BR.hasParent == variableId) {
            setHasParent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects the workflowData group (mask 0x21) on the next pass.
     */
    public void setWorkflowData(@Nullable com.caltetor.data.local.computed.taskone.WorkflowData WorkflowData) {
        this.mWorkflowData = WorkflowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workflowData);
        super.requestRebind();
    }
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
    }
    /**
     * Bit 0x4 selects the tab group (mask 0x24).
     */
    public void setSelectedTab(int SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedTab);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no group mask, because the presenter is read at click time rather than
     * bound to a view.
     */
    public void setPresenter(@Nullable com.ralrimex.taskone.ui.workflow.WorkflowPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the hasParent group (mask 0x30).
     */
    public void setHasParent(boolean HasParent) {
        this.mHasParent = HasParent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasParent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables
        com.caltetor.data.local.computed.taskone.WorkflowData workflowData = mWorkflowData;
        int selectedTab = mSelectedTab;
        com.ralrimex.taskone.ui.workflow.WorkflowPresenter presenter = mPresenter;
        boolean hasParent = mHasParent;
        // Variables
        com.caltetor.data.Resource workflowDataMyTasks = null;
        java.util.List workflowDataMyTasksData = null;
        java.util.List<com.caltetor.data.local.computed.taskone.WorkflowTemplate> workflowDataWorkflowTemplates = null;
        java.util.Map<java.lang.String, java.util.List<com.caltetor.data.local.entity.taskone.WorkflowItemEntity>> workflowDataWorkflowItems = null;
        boolean workflowDataWorkflowItemsIsEmpty = false;
        boolean workflowDataMyTasksDataIsEmpty = false;
        int workflowDataWorkflowItemsIsEmptyViewVISIBLEViewGONE = 0;
        int workflowDataMyTasksDataIsEmptyViewVISIBLEViewGONE = 0;
        boolean selectedTabInt0 = false;
        boolean selectedTabInt1 = false;
        int selectedTabInt0ViewVISIBLEViewGONE = 0;
        int selectedTabInt1ViewVISIBLEViewGONE = 0;
        int hasParentViewVISIBLEViewGONE = 0;

        // When workflowData is null, every derived value stays null or false, so both empty labels
        // become GONE rather than VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {

                if (workflowData != null) {
                    // read workflowData.myTasks
                    workflowDataMyTasks = workflowData.getMyTasks();
                    // read workflowData.workflowTemplates
                    workflowDataWorkflowTemplates = workflowData.getWorkflowTemplates();
                    // read workflowData.workflowItems
                    workflowDataWorkflowItems = workflowData.getWorkflowItems();
                }

                // A null myTasks data list counts as not empty. For example, data null gives GONE
                // for mboundView3, while an empty list gives VISIBLE.
                if (workflowDataMyTasks != null) {
                    // read workflowData.myTasks.data
                    workflowDataMyTasksData = (java.util.List) workflowDataMyTasks.data;
                }
                if (workflowDataWorkflowItems != null) {
                    // read workflowData.workflowItems.isEmpty()
                    workflowDataWorkflowItemsIsEmpty = workflowDataWorkflowItems.isEmpty();
                }
            // The bits above 0x20 only record which branch each condition took; the view updates
            // below test only the group masks.
            if((dirtyFlags & 0x21L) != 0) {
                if(workflowDataWorkflowItemsIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                if (workflowDataMyTasksData != null) {
                    // read workflowData.myTasks.data.isEmpty()
                    workflowDataMyTasksDataIsEmpty = workflowDataMyTasksData.isEmpty();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(workflowDataMyTasksDataIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read workflowData.workflowItems.isEmpty() ? View.VISIBLE : View.GONE
                workflowDataWorkflowItemsIsEmptyViewVISIBLEViewGONE = ((workflowDataWorkflowItemsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read workflowData.myTasks.data.isEmpty() ? View.VISIBLE : View.GONE
                workflowDataMyTasksDataIsEmptyViewVISIBLEViewGONE = ((workflowDataMyTasksDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: selectedTab 1 makes mboundView2 GONE and workflowListView VISIBLE; selectedTab
        // 2 makes both GONE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read selectedTab == 0
                selectedTabInt0 = (selectedTab) == (0);
                // read selectedTab == 1
                selectedTabInt1 = (selectedTab) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(selectedTabInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(selectedTabInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read selectedTab == 0 ? View.VISIBLE : View.GONE
                selectedTabInt0ViewVISIBLEViewGONE = ((selectedTabInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectedTab == 1 ? View.VISIBLE : View.GONE
                selectedTabInt1ViewVISIBLEViewGONE = ((selectedTabInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a hasParent change or a full invalidation and maps true to VISIBLE and false to
        // GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(hasParent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read hasParent ? View.VISIBLE : View.GONE
                hasParentViewVISIBLEViewGONE = ((hasParent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only after invalidateAll, because no setter sets 0x20; these values do not depend
        // on any variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fab.setOnClickListener(mCallback1);
            // The helper receives the resolved text_empty string rather than the resource id.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView3, this.mboundView3.getResources().getString(R.string.text_empty));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView5, this.mboundView5.getResources().getString(R.string.text_empty));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setVisibility(selectedTabInt0ViewVISIBLEViewGONE);
            this.workflowListView.setVisibility(selectedTabInt1ViewVISIBLEViewGONE);
        }
        // Applies the workflowData results computed above; the adapters receive the raw Resource,
        // list and map, which may be null.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView3.setVisibility(workflowDataMyTasksDataIsEmptyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(workflowDataWorkflowItemsIsEmptyViewVISIBLEViewGONE);
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.myTaskList, workflowDataMyTasks);
            com.caltetor.core.databinding.ButtonBindingAdapter.setResource(this.workflowListView, workflowDataWorkflowTemplates, workflowDataWorkflowItems);
        }
        // Only mboundView7 depends on hasParent.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView7.setVisibility(hasParentViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ralrimex.taskone.ui.workflow.WorkflowPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);

        // presenter != null
        if (presenterJavaLangObjectNull) {
            // presenter.onBackButtonClicked(callbackArg_0)
            presenter.onBackButtonClicked(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int indx, Object var, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
