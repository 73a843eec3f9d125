/*
 * Maps one status from JSON through the @SerializedName keys and stores it as a row of the Room
 * table status; the explicit empty constructor lets Room and Gson create the object before setting
 * its fields.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A status of the customer's tickets and workflow items, by its value. */
@Entity(tableName = "status")
public class StatusEntity {
    @PrimaryKey
    @SerializedName("id_status")
    private long idStatus;

    /**
     * An int held apart from the primary key idStatus; nothing here keeps the two related or makes
     * statusValue unique.
     */
    @SerializedName("status_value")
    private int statusValue;

    @SerializedName("status_name")
    private String statusName;

    public StatusEntity() {
    }

    public long getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(long idStatus) {
        this.idStatus = idStatus;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
