package com.caltetor.core.ui;

import android.widget.BaseExpandableListAdapter;

import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

import java.util.List;
import java.util.Map;

/** An expandable list adapter that takes its groups and children from a binding (ButtonBindingAdapter.setResource). */
public abstract class BaseIMSExpandableListViewAdapter extends BaseExpandableListAdapter {
    public abstract void setData(List<WorkflowTemplate> workflowTemplates, Map<String, List<WorkflowItemEntity>> workflowItemEntityMap);
}
