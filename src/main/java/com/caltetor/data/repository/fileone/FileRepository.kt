package com.caltetor.data.repository.fileone

import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.local.dao.fileone.FileDao
import com.caltetor.data.remote.services.fileone.FileService
import java.io.IOException
import javax.inject.Inject

/** Fills the file tables from the server; the screens read them through FileDao. */
class FileRepository @Inject constructor(private val fileService: FileService, val fileDao: FileDao) {

    /**
     * Replaces the stored folders and files with the project's on the server; returns the error message, or
     * null when stored. Blocks.
     */
    fun refresh(idProject: Int): String? {
        val response = try {
            fileService.getFiles(idProject).execute()
        } catch (e: IOException) {
            return e.message ?: e.toString()
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) return RetrofitErrorUtils.getError(response)
        fileDao.deleteFiles()
        fileDao.deleteFolders()
        body.folders?.let { fileDao.insertFolders(it) }
        body.files?.let { fileDao.insertFiles(it) }
        return null
    }
}
