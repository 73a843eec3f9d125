package com.ralrimex.fileone.files

import com.caltetor.data.local.entity.fileone.files.FileEntity
import com.caltetor.data.local.entity.fileone.files.FolderEntity

/** What a tap or a long press on a files grid cell does. */
interface FileSelectCallback {
    fun onFileClicked(file: FileEntity)
    fun onFolderClicked(folder: FolderEntity?)
    fun onFileSelectionChanged(file: FileEntity?, selected: Boolean)
}
