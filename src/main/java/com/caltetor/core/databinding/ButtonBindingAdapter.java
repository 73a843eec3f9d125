/*
 * Passes workflow templates, and their items keyed by string, into an expandable list's own
 * adapter.
 */
package com.caltetor.core.databinding;

import android.widget.ExpandableListView;

import com.caltetor.core.ui.BaseIMSExpandableListViewAdapter;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

import java.util.List;
import java.util.Map;

public class ButtonBindingAdapter {
    /** Hands the groups and their items to the list's BaseIMSExpandableListViewAdapter; nothing without data. */
    public static void setResource(ExpandableListView listView, List<WorkflowTemplate> workflowTemplates,
                                   Map<String, List<WorkflowItemEntity>> workflowItems) {
        // A null argument means the data hasn't arrived, and the adapter's current content is
        // kept.
        if (workflowTemplates == null || workflowItems == null) {
            return;
        }
        // Any other adapter type, or no adapter, is left alone, which makes the call a no-op.
        if (listView.getExpandableListAdapter() instanceof BaseIMSExpandableListViewAdapter) {
            ((BaseIMSExpandableListViewAdapter) listView.getExpandableListAdapter()).setData(workflowTemplates, workflowItems);
        }
    }
}
