/*
 * Gson fills both public lists directly from the folders and files keys; a list whose key is
 * missing stays null rather than empty.
 */
package com.caltetor.data.remote.model.fileone;

import com.caltetor.data.local.entity.fileone.files.FileEntity;
import com.caltetor.data.local.entity.fileone.files.FolderEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The document store's folder tree and files. */
public class FilesResponse {
    @SerializedName("folders")
    public List<FolderEntity> folders;
    @SerializedName("files")
    public List<FileEntity> files;
}
