/*
 * Shows FileItem rows in a RecyclerView, each with a checkbox, a name and an icon, and passes
 * taps, long presses and checkbox changes to the FileSelectCallback. It keeps two lists. backData
 * is the full copy that setData fills, and inData is the visible subset that getItemCount and
 * onBindViewHolder read. search rebuilds inData from backData on each call, so setData must run
 * first for there to be anything to filter.
 */
package com.ralrimex.fileone.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.fileone.R
import com.ralrimex.fileone.databinding.ListItemFileBinding
import com.ralrimex.fileone.files.utils.getDocIconUrl
import com.caltetor.core.databinding.ImageBindingAdapter
import com.caltetor.core.databinding.TextBinding
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.data.local.computed.fileone.FileItem

class FilesGridAdapter(private val fileSelectCallback: FileSelectCallback) :
    BaseAdapter<FilesGridAdapter.FileViewHolder, FileItem>() {

    class FileViewHolder(val listItemFileBinding: ListItemFileBinding) :
        RecyclerView.ViewHolder(listItemFileBinding.root)

    /**
     * Row positions index into this list, and search replaces it with a new filtered list.
     */
    var inData: MutableList<FileItem> = mutableListOf()
    /**
     * Unfiltered copy that only setData writes, used as the source for every search.
     */
    var backData: MutableList<FileItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(ListItemFileBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = inData[position]
        holder.listItemFileBinding.apply {
            // Cleared so a recycled row carries no checked-change listener from an earlier bind;
            // the box then shows this item's selection and reports its changes.
            selection.setOnCheckedChangeListener(null)
            selection.isChecked = item.file?.isChecked == true
            selection.setOnCheckedChangeListener { _, checked ->
                fileSelectCallback.onFileSelectionChanged(item.file, checked)
            }
            TextBinding.translateText(name, item.name)
            // An item with an extension gets its icon from the URL that getDocIconUrl builds, and
            // one with a null extension gets the folder drawable.
            item.ext?.run {
                ImageBindingAdapter.loadImageUrl(icon, getDocIconUrl(this))
            } ?: run {
                icon.setImageResource(R.drawable.ic_twotone_folder_36)
            }
            // A row whose file is null counts as a folder and passes item.folder to the callback.
            root.setOnClickListener {
                item.file?.run {
                    fileSelectCallback.onFileClicked(this)
                } ?: run {
                    fileSelectCallback.onFolderClicked(item.folder)
                }
            }
            // A long press always reports selected = true, even if the item is already checked,
            // and leaves the checkbox itself unchanged. Returning true consumes the event.
            root.setOnLongClickListener {
                fileSelectCallback.onFileSelectionChanged(item.file, true)
                true
            }
        }
    }

    override fun getItemCount(): Int = inData.size

    override fun setData(data: List<FileItem>?) {
        // A null list leaves the current rows and both lists as they were.
        if (data == null) return

        inData.clear()
        backData.clear()
        inData.addAll(data)
        backData.addAll(data)

        notifyDataSetChanged()
    }

    fun search(search: String) {
        // Each call starts again from backData, so typing "ab" after "a" filters the full list
        // rather than the last result. An empty search restores every item.
        inData = backData.toMutableList()
        if (search.isNotEmpty()) {
            // The match is a case-insensitive substring test, so "doc" keeps "MyDOCs.pdf" and
            // drops "image.png". A null name is treated as "" and is removed by any non-empty
            // search.
            inData.removeAll { !it.name.orEmpty().contains(search, true) }
        }
        notifyDataSetChanged()
    }
}
