/*
 * Shows selectable items as one-line text rows and passes the tapped item to the listener. setData
 * redraws all rows from its own list; a null list leaves the rows as they are.
 */
package com.caltetor.fibreone.ui.map.markers.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.core.ui.common.select.OnItemSelectListener
import com.caltetor.data.SelectableItem

/** One row per selectable item, its label; a tap picks it. */
class ItemSelectionListAdapter(private val listener: OnItemSelectListener) :
    BaseAdapter<ItemSelectionListAdapter.ViewHolder, SelectableItem>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items: MutableList<SelectableItem> = mutableListOf()

    override fun setData(data: List<SelectableItem>?) {
        // The activity refills the list it handed over, so a copy is kept.
        val copy = data?.toList() ?: return
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    /**
     * The platform's simple_list_item_1 layout has a TextView as its root, so the cast holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.label
        // The listener is set again on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { listener.onItemSelected(item) }
    }

    override fun getItemCount(): Int = items.size
}
