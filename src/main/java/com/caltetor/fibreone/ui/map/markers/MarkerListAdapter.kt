/*
 * Lists marker and connection rows using two row layouts. getItemViewType picks the far-end layout
 * for markers of type "-1" or "-2" and the waypoint layout for every other row, including all
 * connection rows. onBindViewHolder then fills whichever binding the holder has through that
 * binding's own setters. Only marker rows respond to taps.
 */
package com.caltetor.fibreone.ui.map.markers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.ui.BaseAdapter
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status
import com.caltetor.fibreone.databinding.MarkerFarEndItemBinding
import com.caltetor.fibreone.databinding.MarkerWaypointListItemBinding

/**
 * The marker list of a fibre link in link order: a marker row, then a row per connection from it
 * (see createMarkerList). Far ends ("-1", "-2") get their own row layout; a tap on a marker row is
 * handed to [onMarkerSelected].
 */
class MarkerListAdapter(private val onMarkerSelected: (OSPListElement) -> Unit) :
    BaseAdapter<MarkerListAdapter.ViewHolder, MarkerListAdapter.OSPListElement>() {

    /** One row: a marker or a connection, with its status. */
    class OSPListElement(
        val marker: Pair<OspMarker, Status?>? = null,
        val connection: Pair<OspConnection, Status?>? = null
    )

    /**
     * Holds the base binding type because rows of either layout share this holder.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val elements: MutableList<OSPListElement> = mutableListOf()

    override fun setData(data: List<OSPListElement>?) {
        if (data == null) return
        elements.clear()
        elements.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A connection row has no marker, so its type is null and it takes the waypoint layout.
        val type = elements[position].marker?.first?.fiberLinkMarkerType
        return if (type == "-1" || type == "-2") TYPE_FAR_END else TYPE_WAYPOINT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (viewType == TYPE_FAR_END) MarkerFarEndItemBinding.inflate(inflater, parent, false)
            else MarkerWaypointListItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = elements[position]
        val binding = holder.binding
        element.marker?.let { (marker, status) ->
            val label = marker.fiberLinkMarkerName ?: marker.idFiberLinkMarker
            when (binding) {
                is MarkerFarEndItemBinding -> binding.setLabel(label)
                is MarkerWaypointListItemBinding -> binding.setLabel(label)
            }
            setValue(binding, status?.ospStatusName)
            holder.itemView.setOnClickListener { onMarkerSelected(element) }
        }
        // The cast holds because connection rows never get the far-end layout; the label names the
        // two marker ids of the span.
        element.connection?.let { (connection, status) ->
            (binding as MarkerWaypointListItemBinding).setLabel("\u2514 span " + connection.markerA + " \u2192 " + connection.markerB)
            setValue(binding, status?.ospStatusName)
            // A recycled holder may still carry a marker row's click listener, so it is removed
            // here.
            holder.itemView.setOnClickListener(null)
        }
        // Writes the set values at once so the row is correct before it is laid out.
        binding.executePendingBindings()
    }

    /**
     * ViewDataBinding has no setValue, so the concrete binding type is checked; any other binding
     * type is left unchanged.
     */
    private fun setValue(binding: ViewDataBinding, value: String?) {
        when (binding) {
            is MarkerFarEndItemBinding -> binding.setValue(value)
            is MarkerWaypointListItemBinding -> binding.setValue(value)
        }
    }

    override fun getItemCount(): Int = elements.size

    companion object {
        private const val TYPE_FAR_END = 1
        private const val TYPE_WAYPOINT = 2
    }
}
