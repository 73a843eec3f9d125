/*
 * Maps one document-store file both to a pc_file row in Room and to JSON through the Gson names,
 * and adds a selection flag kept only in memory.
 */
package com.caltetor.data.local.entity.fileone.files;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A file of the document store, in the folder parentId; fileKey names it to the download url. */
@Entity(tableName = "pc_file")
public class FileEntity {
    @PrimaryKey
    @SerializedName("file_id")
    public long fileId;
    @SerializedName("parent_id")
    public Long parentId;
    @NonNull
    @ColumnInfo(name = "name")
    @SerializedName("name")
    public String fileName = "";
    @ColumnInfo(name = "ext")
    @SerializedName("ext")
    public String fileExt;
    @SerializedName("file_key")
    public String fileKey;
    @Ignore
    private boolean checked;

    public String getFileName() {
        return fileName;
    }

    public String getFileExt() {
        return fileExt;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
