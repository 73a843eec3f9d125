/*
 * Holds one methane reading as Gson reads it from JSON, each @SerializedName key filling its
 * field; it is not a Room entity and carries no ticket id of its own, only a workflow item id.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/** A methane reading of a ticket, taken for the ticket or one of its workflow items. */
public class TicketMethane {
    @SerializedName("id_ticket_methane")
    private long idTicketMethane;

    /**
     * Stays 0 when the JSON has no such key, the same as an explicit 0.
     */
    @SerializedName("id_ticket_workflow_item")
    private long idTicketWorkflowItem;

    @SerializedName("methane_item_description")
    private String methaneItemDescription;

    /**
     * The reading is held as text, not a number, so no unit or range is checked and any arithmetic
     * needs parsing first.
     */
    @SerializedName("methane_value")
    private String methaneValue;

    /**
     * Server text, not parsed as a date.
     */
    @SerializedName("methane_date")
    private String methaneDate;

    public long getIdTicketMethane() {
        return idTicketMethane;
    }

    public void setIdTicketMethane(long idTicketMethane) {
        this.idTicketMethane = idTicketMethane;
    }

    public long getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(long idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public String getMethaneItemDescription() {
        return methaneItemDescription;
    }

    public void setMethaneItemDescription(String methaneItemDescription) {
        this.methaneItemDescription = methaneItemDescription;
    }

    public String getMethaneValue() {
        return methaneValue;
    }

    public void setMethaneValue(String methaneValue) {
        this.methaneValue = methaneValue;
    }

    public String getMethaneDate() {
        return methaneDate;
    }

    public void setMethaneDate(String methaneDate) {
        this.methaneDate = methaneDate;
    }
}
