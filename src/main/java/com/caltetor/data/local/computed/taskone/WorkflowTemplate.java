/*
 * Gson-mapped counts for one workflow group. The class derives nothing from total, notApplicable
 * and completion, so any ratio such as completion out of total minus notApplicable has to be
 * computed by the code that reads it.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/** A group of a ticket's workflow (the items share its groupId) with its completion counts. */
public class WorkflowTemplate {
    /**
     * This string is the key under which WorkflowData.getWorkflowItems() holds the group's items.
     */
    @SerializedName("group_id")
    private String groupId;

    @SerializedName("template_name")
    private String templateName;

    /**
     * An int field that Gson leaves at 0 when its key is missing, as do notApplicable and
     * completion. A group sent without counts therefore reads as 0 of 0, not as an error.
     */
    @SerializedName("total")
    private int total;

    @SerializedName("not_applicable")
    private int notApplicable;

    @SerializedName("completion")
    private int completion;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNotApplicable() {
        return notApplicable;
    }

    public void setNotApplicable(int notApplicable) {
        this.notApplicable = notApplicable;
    }

    public int getCompletion() {
        return completion;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }
}
