/*
 * Stores the user's permission rows in Room and reads them from the server's JSON with Gson. Each
 * row is identified by its location and sub-location pair. create and update are numeric flags
 * attached to that pair.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/** One permission row of the user: a location ("*", "FORM", ...), a sub-location and its create/update flags. */
@Entity(tableName = "qms_permission", primaryKeys = {"location", "sub_location"})
public class QMSPermissionEntity {
    // Both key fields start as an empty string and are marked non-null because Room refuses null
    // in primary-key columns; a row whose key is absent from the JSON keeps the empty string.
    @NonNull
    @SerializedName("location")
    private String location = "";

    @NonNull
    @SerializedName("sub_location")
    private String sub_location = "";

    // The flags are ints rather than booleans and are 0 when the key is absent.
    @SerializedName("create")
    private int create;

    @SerializedName("update")
    private int update;

    @NonNull
    public String getLocation() {
        return location;
    }

    public void setLocation(@NonNull String location) {
        this.location = location;
    }

    @NonNull
    public String getSub_location() {
        return sub_location;
    }

    public void setSub_location(@NonNull String sub_location) {
        this.sub_location = sub_location;
    }

    public int getCreate() {
        return create;
    }

    public void setCreate(int create) {
        this.create = create;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }
}
