/*
 * Shows a list of sites as link rows and forwards row taps and details-button taps to the
 * callback. setData replaces the rows with a copy of the given list and redraws all of them; a
 * null list leaves the current rows in place.
 */
package com.caltetor.fibreone.ui.fibreentry.links

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.core.ui.common.select.sites.SiteSelectionListCallback
import com.caltetor.data.local.entity.projectone.SiteEntity
import com.caltetor.fibreone.databinding.ItemLinkSelectionListBinding

/** One row per link (site); a tap selects it, the details button asks for its details. */
class LinkSelectionListAdapter(private val callback: SiteSelectionListCallback) :
    BaseAdapter<LinkSelectionListAdapter.ViewHolder, SiteEntity?>() {

    class ViewHolder(val binding: ItemLinkSelectionListBinding) : RecyclerView.ViewHolder(binding.root)

    private val sites: MutableList<SiteEntity?> = mutableListOf()

    override fun setData(data: List<SiteEntity?>?) {
        if (data == null) return
        sites.clear()
        sites.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLinkSelectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val site = sites[position]
        holder.binding.setItem(site)
        // Applying the bound item now, rather than on the next frame, keeps a recycled row from
        // showing its previous site.
        holder.binding.executePendingBindings()
        // A null site still gets a row, but neither tap does anything for it.
        holder.itemView.setOnClickListener { site?.let { callback.onItemSelected(it) } }
        holder.binding.btnDetails.setOnClickListener { site?.let { callback.onClickDetails(it) } }
    }

    override fun getItemCount(): Int = sites.size
}
