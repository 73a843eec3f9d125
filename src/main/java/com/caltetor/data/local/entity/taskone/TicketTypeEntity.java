/*
 * Maps one ticket type from JSON and stores it as a row of the Room table ticket_type; columns
 * take the Java field names, not the JSON keys.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A ticket type of the customer. */
@Entity(tableName = "ticket_type")
public class TicketTypeEntity {
    /**
     * The server's id is the key and is not generated by Room; TicketEntity carries its own copy
     * of the type name, which is not kept in step with this row.
     */
    @PrimaryKey
    @SerializedName("id_ticket_type")
    private int idTicketType;

    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("ticket_type_name")
    private String ticketTypeName;

    public int getIdTicketType() {
        return idTicketType;
    }

    public void setIdTicketType(int idTicketType) {
        this.idTicketType = idTicketType;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }
}
