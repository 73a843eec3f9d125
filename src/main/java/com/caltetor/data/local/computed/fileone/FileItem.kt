/*
 * Wraps either a file or a folder entity as one list item, and the file is preferred whenever both
 * are set.
 */
package com.caltetor.data.local.computed.fileone

import com.caltetor.data.local.entity.fileone.files.FileEntity
import com.caltetor.data.local.entity.fileone.files.FolderEntity

class FileItem(
    val file: FileEntity? = null,
    val folder: FolderEntity? = null
) {
    /**
     * Reads and writes the file's flag when a file is present, otherwise the folder's; with
     * neither, it reads false and writes do nothing.
     */
    var isChecked: Boolean
        get() = (file?.isChecked ?: folder?.isChecked) == true
        set(checked) {
            file?.let {
                it.isChecked = checked
            } ?: folder?.let { it.isChecked = checked }
        }
    val name: String?
        get() = file?.fileName ?: folder?.folderName
    val ext: String?
        get() = file?.fileExt
}
