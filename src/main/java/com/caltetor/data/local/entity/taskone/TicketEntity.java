/*
 * Maps one ticket from JSON and stores it as a row of the Room table ticket. Each of type,
 * priority, category, sub-category and status is carried as an id plus its name and colour text,
 * all copied flat into the one row. The class never looks up or recomputes a name from an id, and
 * its getters and setters only read and write fields. Columns take the Java field names, not the
 * JSON keys, so renaming a field changes the table's schema while leaving parsing alone.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A ticket of the customer, with the names and colours of its type, priority, category, sub-category and status. */
@Entity(tableName = "ticket")
public class TicketEntity {
    /**
     * The server's ticket id is the primary key and is not generated by Room; it is an int here,
     * while other classes in this package hold the same key as a long.
     */
    @PrimaryKey
    @SerializedName("id_ticket")
    private int idTicket;

    /**
     * Stored as sent; the class does not check or filter by it.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    /**
     * Subject and description are free text with no length or null checks; Room columns for String
     * fields accept null.
     */
    @SerializedName("ticket_subject")
    private String ticketSubject;

    @SerializedName("ticket_description")
    private String ticketDescription;

    /**
     * The id and the name and colour after it come from separate keys and can disagree; setting
     * one does not update the others, and the same holds for priority, category, sub-category and
     * status.
     */
    @SerializedName("id_ticket_type")
    private int idTicketType;

    @SerializedName("ticket_type_name")
    private String ticketTypeName;

    /**
     * Colour kept as text; the class neither parses nor validates it.
     */
    @SerializedName("ticket_type_color")
    private String ticketTypeColor;

    @SerializedName("id_priority")
    private int idPriority;

    @SerializedName("ticket_priority_name")
    private String ticketPriorityName;

    @SerializedName("ticket_priority_color")
    private String ticketPriorityColor;

    @SerializedName("id_category")
    private int idCategory;

    @SerializedName("ticket_category_name")
    private String ticketCategoryName;

    @SerializedName("ticket_category_color")
    private String ticketCategoryColor;

    @SerializedName("id_subcategory")
    private int idSubcategory;

    @SerializedName("ticket_subcategory_name")
    private String ticketSubcategoryName;

    @SerializedName("ticket_subcategory_color")
    private String ticketSubcategoryColor;

    /**
     * An int code whose name and colour come in the next two fields; StatusEntity holds both an id
     * and a statusValue, and nothing here says which of them this matches.
     */
    @SerializedName("ticket_status")
    private int ticketStatus;

    @SerializedName("ticket_status_name")
    private String ticketStatusName;

    @SerializedName("ticket_status_color")
    private String ticketStatusColor;

    /**
     * Primitive doubles, so a missing or null key leaves 0.0 in both, which looks like a real
     * point at zero.
     */
    @SerializedName("ticket_lat")
    private double ticketLat;

    @SerializedName("ticket_lng")
    private double ticketLng;

    @SerializedName("ticket_address")
    private String ticketAddress;

    /**
     * A JSON boolean; a missing key leaves false, the same as an explicit false, and Room stores
     * it as an integer column.
     */
    @SerializedName("methane_required")
    private boolean methaneRequired;

    /**
     * Kept as the server's text with no parsing, so any comparison on it is done on text.
     */
    @SerializedName("last_updated")
    private String lastUpdated;

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getTicketSubject() {
        return ticketSubject;
    }

    public void setTicketSubject(String ticketSubject) {
        this.ticketSubject = ticketSubject;
    }

    public String getTicketDescription() {
        return ticketDescription;
    }

    public void setTicketDescription(String ticketDescription) {
        this.ticketDescription = ticketDescription;
    }

    public int getIdTicketType() {
        return idTicketType;
    }

    public void setIdTicketType(int idTicketType) {
        this.idTicketType = idTicketType;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }

    public String getTicketTypeColor() {
        return ticketTypeColor;
    }

    public void setTicketTypeColor(String ticketTypeColor) {
        this.ticketTypeColor = ticketTypeColor;
    }

    public int getIdPriority() {
        return idPriority;
    }

    public void setIdPriority(int idPriority) {
        this.idPriority = idPriority;
    }

    public String getTicketPriorityName() {
        return ticketPriorityName;
    }

    public void setTicketPriorityName(String ticketPriorityName) {
        this.ticketPriorityName = ticketPriorityName;
    }

    public String getTicketPriorityColor() {
        return ticketPriorityColor;
    }

    public void setTicketPriorityColor(String ticketPriorityColor) {
        this.ticketPriorityColor = ticketPriorityColor;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public String getTicketCategoryName() {
        return ticketCategoryName;
    }

    public void setTicketCategoryName(String ticketCategoryName) {
        this.ticketCategoryName = ticketCategoryName;
    }

    public String getTicketCategoryColor() {
        return ticketCategoryColor;
    }

    public void setTicketCategoryColor(String ticketCategoryColor) {
        this.ticketCategoryColor = ticketCategoryColor;
    }

    public int getIdSubcategory() {
        return idSubcategory;
    }

    public void setIdSubcategory(int idSubcategory) {
        this.idSubcategory = idSubcategory;
    }

    public String getTicketSubcategoryName() {
        return ticketSubcategoryName;
    }

    public void setTicketSubcategoryName(String ticketSubcategoryName) {
        this.ticketSubcategoryName = ticketSubcategoryName;
    }

    public String getTicketSubcategoryColor() {
        return ticketSubcategoryColor;
    }

    public void setTicketSubcategoryColor(String ticketSubcategoryColor) {
        this.ticketSubcategoryColor = ticketSubcategoryColor;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getTicketStatusName() {
        return ticketStatusName;
    }

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    public String getTicketStatusColor() {
        return ticketStatusColor;
    }

    public void setTicketStatusColor(String ticketStatusColor) {
        this.ticketStatusColor = ticketStatusColor;
    }

    public double getTicketLat() {
        return ticketLat;
    }

    public void setTicketLat(double ticketLat) {
        this.ticketLat = ticketLat;
    }

    public double getTicketLng() {
        return ticketLng;
    }

    public void setTicketLng(double ticketLng) {
        this.ticketLng = ticketLng;
    }

    public String getTicketAddress() {
        return ticketAddress;
    }

    public void setTicketAddress(String ticketAddress) {
        this.ticketAddress = ticketAddress;
    }

    public boolean isMethaneRequired() {
        return methaneRequired;
    }

    public void setMethaneRequired(boolean methaneRequired) {
        this.methaneRequired = methaneRequired;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
