/*
 * Holds one comment as Gson reads it from JSON: each @SerializedName key fills the private field
 * under it. The getters and setters only read and write those fields, with no checks or
 * conversion. A key that is absent, or null for a long or int field, leaves the field at 0 or
 * null, so 0 or null can mean either a sent value or a missing key.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/** A chat comment of a ticket or of one of its workflow items (read from the server, not stored). */
public class CommentEntity {
    /**
     * The key strings, not the field names, must match the server's JSON; renaming a field does
     * not affect parsing, while changing a key makes Gson silently leave the field at its default.
     */
    @SerializedName("id_ticket_comment")
    private long idTicketComment;

    @SerializedName("id_ticket")
    private long idTicket;

    @SerializedName("id_ticket_workflow_item")
    private long idTicketWorkflowItem;

    @SerializedName("fullname")
    private String fullname;

    /**
     * The key is all lower case while the field and its accessors keep the mixed case pTID; only
     * the key matters for parsing.
     */
    @SerializedName("ptid")
    private String pTID;

    /**
     * A plain int code with no mapping in this class; its text arrives separately in
     * ticketCommentTypeDescription, and calling either setter leaves the other unchanged.
     */
    @SerializedName("ticket_comment_type")
    private int ticketCommentType;

    @SerializedName("ticket_comment")
    private String ticketComment;

    @SerializedName("ticket_comment_type_description")
    private String ticketCommentTypeDescription;

    @SerializedName("ticket_comment_chat_description")
    private String ticketCommentChatDescription;

    @SerializedName("ticket_comment_file")
    private String ticketCommentFile;

    /**
     * Kept as the server's text; nothing here parses it as a date, so any ordering done on it
     * directly compares text.
     */
    @SerializedName("last_updated")
    private String lastUpdated;

    public long getIdTicketComment() {
        return idTicketComment;
    }

    public void setIdTicketComment(long idTicketComment) {
        this.idTicketComment = idTicketComment;
    }

    public long getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(long idTicket) {
        this.idTicket = idTicket;
    }

    public long getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(long idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPTID() {
        return pTID;
    }

    public void setPTID(String pTID) {
        this.pTID = pTID;
    }

    public int getTicketCommentType() {
        return ticketCommentType;
    }

    public void setTicketCommentType(int ticketCommentType) {
        this.ticketCommentType = ticketCommentType;
    }

    public String getTicketComment() {
        return ticketComment;
    }

    public void setTicketComment(String ticketComment) {
        this.ticketComment = ticketComment;
    }

    public String getTicketCommentTypeDescription() {
        return ticketCommentTypeDescription;
    }

    public void setTicketCommentTypeDescription(String ticketCommentTypeDescription) {
        this.ticketCommentTypeDescription = ticketCommentTypeDescription;
    }

    public String getTicketCommentChatDescription() {
        return ticketCommentChatDescription;
    }

    public void setTicketCommentChatDescription(String ticketCommentChatDescription) {
        this.ticketCommentChatDescription = ticketCommentChatDescription;
    }

    public String getTicketCommentFile() {
        return ticketCommentFile;
    }

    public void setTicketCommentFile(String ticketCommentFile) {
        this.ticketCommentFile = ticketCommentFile;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
