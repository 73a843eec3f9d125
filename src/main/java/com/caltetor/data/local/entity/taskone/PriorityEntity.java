/*
 * Maps one priority from JSON through the @SerializedName keys and to a row of the Room table
 * priority, whose columns take the Java field names rather than the JSON keys.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A ticket priority of the customer. */
@Entity(tableName = "priority")
public class PriorityEntity {
    /**
     * The server's id is the primary key and is not generated by Room, so one id maps to one row.
     */
    @PrimaryKey
    @SerializedName("id_priority")
    private int idPriority;

    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("priority_name")
    private String priorityName;

    public int getIdPriority() {
        return idPriority;
    }

    public void setIdPriority(int idPriority) {
        this.idPriority = idPriority;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }
}
