package com.caltetor.data.local.computed.taskone;

import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A ticket's workflow at one level: the user's own tasks, the groups (templates) and each group's items
 * under the group's groupId.
 */
public class WorkflowData {
    @SerializedName("my_tasks")
    private List<WorkflowItemEntity> myTaskList;

    @SerializedName("workflow_templates")
    private List<WorkflowTemplate> workflowTemplates;

    @SerializedName("workflow_items")
    private Map<String, List<WorkflowItemEntity>> workflowItems;

    public Resource<List<WorkflowItemEntity>> getMyTasks() {
        return Resource.success(myTaskList);
    }

    public List<WorkflowTemplate> getWorkflowTemplates() {
        return workflowTemplates;
    }

    public Map<String, List<WorkflowItemEntity>> getWorkflowItems() {
        return workflowItems;
    }
}
