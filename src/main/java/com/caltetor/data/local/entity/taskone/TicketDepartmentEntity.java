/*
 * Maps one department assignment from JSON and stores it as a row of the Room table
 * ticket_department, whose columns use the Java field names.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A department a ticket is assigned to. */
@Entity(tableName = "ticket_department")
public class TicketDepartmentEntity {
    /**
     * Keyed by the assignment's own id, so several rows may share one idTicket, one per
     * department.
     */
    @PrimaryKey
    @SerializedName("id_ticket_department")
    private int idTicketDepartment;

    /**
     * An int, like the idTicket of TicketEntity; no foreign key is declared, so Room does not
     * check that the ticket exists.
     */
    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("department_name")
    private String departmentName;

    public int getIdTicketDepartment() {
        return idTicketDepartment;
    }

    public void setIdTicketDepartment(int idTicketDepartment) {
        this.idTicketDepartment = idTicketDepartment;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
