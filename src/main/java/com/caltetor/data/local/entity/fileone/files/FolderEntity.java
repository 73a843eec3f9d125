/*
 * Maps one document-store folder to a pc_folder row and to a Gson object, with a selection flag
 * that is left out of the table.
 */
package com.caltetor.data.local.entity.fileone.files;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A folder of the document store; root folders have no parentId. */
@Entity(tableName = "pc_folder")
public class FolderEntity {
    @PrimaryKey
    @SerializedName("folder_id")
    public long folderId;
    @SerializedName("parent_id")
    public Long parentId;
    @NonNull
    @ColumnInfo(name = "name")
    @SerializedName("name")
    public String folderName = "";
    @Ignore
    private boolean checked;

    public String getFolderName() {
        return folderName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
