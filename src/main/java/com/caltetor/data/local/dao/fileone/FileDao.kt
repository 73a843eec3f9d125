/*
 * Room data access for the pc_file and pc_folder tables: bulk inserts that replace rows on key
 * conflict, child lookups by parent id, name substring search, and wipes of each whole table.
 */
package com.caltetor.data.local.dao.fileone

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caltetor.data.local.entity.fileone.files.FileEntity
import com.caltetor.data.local.entity.fileone.files.FolderEntity

@Dao
interface FileDao {

    /**
     * Fetches one folder by its id, or null when no row matches.
     */
    @Query("SELECT * FROM pc_folder WHERE folderId = :folderId")
    fun getParentForFolderOrFile(folderId: Long): FolderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFiles(files: List<FileEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFolders(folders: List<FolderEntity>)

    /**
     * Returns only direct children, so deeper contents need one call per subfolder.
     */
    @Query("SELECT * FROM pc_file WHERE parentId = :folderId")
    fun getFilesByFolderId(folderId: Long): List<FileEntity>

    @Query("SELECT * FROM pc_folder WHERE parentId = :folderId")
    fun getFoldersByFolderId(folderId: Long): List<FolderEntity>

    /**
     * Matches names containing the text, and any % or _ inside it acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM pc_file WHERE name LIKE '%' || :search || '%'")
    fun searchFiles(search: String): List<FileEntity>

    @Query("SELECT * FROM pc_folder WHERE name LIKE '%' || :search || '%'")
    fun searchFolders(search: String): List<FolderEntity>
    /**
     * Root folders are those whose parentId is null.
     */
    @Query("SELECT * FROM pc_folder WHERE  parentId IS NULL ")
    fun getParentFolders(): List<FolderEntity>

    @Query("SELECT * FROM pc_folder WHERE folderId = :folderId")
    fun getParentForFolderOrFile(folderId: String): FolderEntity?

    @Query("DELETE FROM pc_file")
    fun deleteFiles()

    @Query("DELETE FROM pc_folder")
    fun deleteFolders()
}
