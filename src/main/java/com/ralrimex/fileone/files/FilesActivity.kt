/*
 * Runs the files screen for the session's project. It refreshes the local store, shows the root,
 * moves between folders, runs searches and tracks which files are checked. Store reads run on the
 * disk executor. Every change to folder, backFromSearch and the adapter is posted to the main
 * thread, so open itself has to be called off the main thread. Together, folder and backFromSearch
 * decide what Back does: leave a search, go up one level, or leave the screen.
 */
package com.ralrimex.fileone.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.caltetor.core.ui.BaseProtectedActivity
import com.caltetor.core.utils.NXODownloadManager
import com.caltetor.data.AppExecutors
import com.caltetor.data.local.computed.fileone.FileItem
import com.caltetor.data.local.entity.fileone.files.FileEntity
import com.caltetor.data.local.entity.fileone.files.FolderEntity
import com.caltetor.data.repository.fileone.FileRepository
import com.caltetor.data.session.SessionManager
import com.ralrimex.fileone.R
import com.ralrimex.fileone.databinding.ActivityFilesBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The project's documents: root folders first; a folder opens, back goes up, the search field narrows the
 * shown cells as typed and searches every folder on submit (back returns to the folder the search started in),
 * a long press selects a file, a tap on a file downloads it.
 */
class FilesActivity : BaseProtectedActivity<ActivityFilesBinding>(), FileSelectCallback {
    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var appExecutors: AppExecutors

    private val adapter = FilesGridAdapter(this)

    /** The open folder; null at the root. */
    private var folder: FolderEntity? = null

    /** While a submitted search's results show, Back's way to the folder the search started in. */
    private var backFromSearch: (() -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.activity_files

    override fun getClassTag(): String = TAG

    override fun getActivityContext(): Activity = this

    override fun getContainer(): View = dataBinding.fileList

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so fileRepository and appExecutors are set before
        // anything in onCreate can reach them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setupActionBar(dataBinding.toolbar, true)
        // Three cells per row.
        dataBinding.fileList.layoutManager = GridLayoutManager(this, 3)
        dataBinding.fileList.adapter = adapter
        dataBinding.search.queryHint = getString(R.string.search)
        dataBinding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                adapter.search(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Only the first submit in a run of searches records the start folder. Later
                // submits keep it, so Back returns to where the searching began rather than to the
                // previous results.
                if (backFromSearch == null) {
                    // Copied to a local so the lambda keeps this folder after show sets folder to
                    // null.
                    val start = folder
                    backFromSearch = { open(start) }
                }
                // Results belong to no folder, so the title falls back to the files string.
                // Matching folders are listed before matching files.
                show(null) {
                    fileRepository.fileDao.searchFolders(query).map { FileItem(folder = it) } +
                            fileRepository.fileDao.searchFiles(query).map { FileItem(file = it) }
                }
                return true
            }
        })
        appExecutors.diskIO().execute {
            // refresh finishes before the root listing, so open(null) reads the refreshed store. A
            // non-null result is a message shown on the main thread, and the root opens either
            // way.
            val error = fileRepository.refresh(SessionManager.getInstance().project.idProject)
            appExecutors.mainThread().execute { error?.let { showMessage(it) } }
            open(null)
        }
    }

    /** Shows the folder's subfolders and files (the root folders for null). Call off the main thread. */
    private fun open(folder: FolderEntity?) {
        // Example: at the root only parent folders are listed, with no files. Inside a folder, its
        // subfolders come before its files.
        val items = if (folder == null) {
            fileRepository.fileDao.getParentFolders().map { FileItem(folder = it) }
        } else {
            fileRepository.fileDao.getFoldersByFolderId(folder.folderId).map { FileItem(folder = it) } +
                    fileRepository.fileDao.getFilesByFolderId(folder.folderId).map { FileItem(file = it) }
        }
        appExecutors.mainThread().execute {
            this.folder = folder
            // Clearing this ends search mode whenever any folder opens, including a folder tapped
            // among search results.
            backFromSearch = null
            adapter.setData(items)
            updateTitle()
        }
    }

    /**
     * Like open, but it leaves backFromSearch as it is, which keeps the way back from search
     * results. items is evaluated on the disk thread.
     */
    private fun show(folder: FolderEntity?, items: () -> List<FileItem>) {
        appExecutors.diskIO().execute {
            val found = items()
            appExecutors.mainThread().execute {
                this.folder = folder
                adapter.setData(found)
                updateTitle()
            }
        }
    }

    private fun updateTitle() {
        supportActionBar?.title = folder?.folderName ?: getString(R.string.files)
        // Counts only checked files; folder items have no file and are not counted. Example: two
        // checked files give the items_selected string with 2, and zero clears the subtitle.
        val selected = adapter.inData.count { it.file?.isChecked == true }
        supportActionBar?.subtitle = if (selected > 0) getString(R.string.items_selected, selected) else null
    }

    override fun onFolderClicked(folder: FolderEntity?) {
        // open reads the store, so it is started on the disk executor.
        appExecutors.diskIO().execute { open(folder) }
    }

    override fun onFileClicked(file: FileEntity) {
        // The file's key is appended to the session's download base, and the file name is passed
        // along.
        NXODownloadManager.download(this, SessionManager.getInstance().downloadUrl + file.fileKey, file.fileName)
    }

    override fun onFileSelectionChanged(file: FileEntity?, selected: Boolean) {
        // A null file changes nothing, but the title is still refreshed.
        file?.isChecked = selected
        updateTitle()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While search results show, Back only reopens the start folder on the disk thread; open
        // then clears backFromSearch.
        backFromSearch?.let { return appExecutors.diskIO().execute(it) }
        // At the root, Back falls through to the default and leaves the screen.
        val current = folder ?: return super.onBackPressed()
        appExecutors.diskIO().execute {
            // A folder without a parentId goes up to the root. Otherwise the parent is looked up
            // by that id and opened.
            open(current.parentId?.let { fileRepository.fileDao.getParentForFolderOrFile(it) })
        }
    }

    companion object {
        val TAG: String = FilesActivity::class.java.simpleName

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, FilesActivity::class.java)
    }
}
