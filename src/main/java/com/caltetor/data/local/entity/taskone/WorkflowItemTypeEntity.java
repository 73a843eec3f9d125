/*
 * Describes one workflow item type as Gson reads it from the server's JSON. Each field is filled
 * from the snake_case key in its @SerializedName, so a Java field can be renamed freely but a key
 * string must stay exactly as the server sends it. The getters and setters do no checks, and no
 * value depends on another.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/** The definition of a workflow item type: its name and what closing it asks for. */
public class WorkflowItemTypeEntity {
    /**
     * A key missing from the JSON leaves this at 0, the int default, so 0 cannot be told apart
     * from a missing id.
     */
    @SerializedName("id_workflow_item_type")
    private int idWorkflowItemType;

    @SerializedName("workflow_item_type_index")
    private int workflowItemTypeIndex;

    @SerializedName("workflow_item_type_name")
    private String workflowItemTypeName;

    @SerializedName("workflow_item_type_element_placeholder")
    private String workflowItemTypeElementPlaceholder;

    /**
     * A missing key reads as false, so only an explicit true makes closing an item of this type
     * ask for an attachment.
     */
    @SerializedName("attachment_required")
    private boolean attachmentRequired;

    public int getIdWorkflowItemType() {
        return idWorkflowItemType;
    }

    public void setIdWorkflowItemType(int idWorkflowItemType) {
        this.idWorkflowItemType = idWorkflowItemType;
    }

    public int getWorkflowItemTypeIndex() {
        return workflowItemTypeIndex;
    }

    public void setWorkflowItemTypeIndex(int workflowItemTypeIndex) {
        this.workflowItemTypeIndex = workflowItemTypeIndex;
    }

    public String getWorkflowItemTypeName() {
        return workflowItemTypeName;
    }

    public void setWorkflowItemTypeName(String workflowItemTypeName) {
        this.workflowItemTypeName = workflowItemTypeName;
    }

    public String getWorkflowItemTypeElementPlaceholder() {
        return workflowItemTypeElementPlaceholder;
    }

    public void setWorkflowItemTypeElementPlaceholder(String workflowItemTypeElementPlaceholder) {
        this.workflowItemTypeElementPlaceholder = workflowItemTypeElementPlaceholder;
    }

    public boolean isAttachmentRequired() {
        return attachmentRequired;
    }

    public void setAttachmentRequired(boolean attachmentRequired) {
        this.attachmentRequired = attachmentRequired;
    }
}
