/*
 * Shows one fibre link both on a map and as a list. It reads the location id and link name from
 * its arguments, loads the link through the view model and, on success, draws the connection spans
 * as lines and lists the markers. Tapping a marker row stores the link's statuses in the session
 * and opens a picker for that marker. When the picker returns, the chosen status is written into
 * the marker and the whole link is redrawn from the kept response.
 */
package com.caltetor.fibreone.ui.map

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetor.core.ui.BaseFragment
import com.caltetor.core.viewmodel.MainViewModel
import com.caltetor.data.Resource
import com.caltetor.data.SelectableItem
import com.caltetor.data.Status
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.remote.model.fibreone.OspLinkResponse
import com.caltetor.data.session.SessionManager
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.FragmentFibreMapBinding
import com.caltetor.fibreone.ui.fibrenodes.createMarkerList
import com.caltetor.fibreone.ui.fibrenodes.findConnections
import com.caltetor.fibreone.ui.fibrenodes.generateNodes
import com.caltetor.fibreone.ui.map.markers.MarkerListAdapter
import com.caltetor.fibreone.ui.map.markers.MarkerListAdapter.OSPListElement
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity
import com.caltetor.fibreone.ui.utils.bundleConnectionPair
import com.caltetor.fibreone.ui.utils.connectionPair
import com.caltetor.fibreone.ui.utils.getLength
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import java.util.Locale

/**
 * The fibre map of one link (fibre_nav arguments idProjectLocation and linkName): its connections
 * drawn as map lines and its markers listed in link order; a tapped marker's status is picked in
 * ItemSelectionActivity.
 */
class FibreMapFragment : BaseFragment<MainViewModel, FragmentFibreMapBinding>() {
    private var idProjectLocation = 0L
    private var linkName: String? = null
    private var link: OspLinkResponse? = null
    private var selectedMarker: OspMarker? = null
    /**
     * Created together with the fragment, so the same adapter instance is attached to each new
     * view; its tap handler is pickMarkerStatus.
     */
    private val adapter = MarkerListAdapter { element -> pickMarkerStatus(element) }

    override fun getLayoutRes(): Int = R.layout.fragment_fibre_map

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        idProjectLocation = arguments?.getLong(ARG_ID_PROJECT_LOCATION) ?: 0L
        linkName = arguments?.getString(ARG_LINK_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call's return value is not used; this method returns the root of dataBinding
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(dataBinding.recyclerView.context, DividerItemDecoration.VERTICAL)
        )
        dataBinding.recyclerView.adapter = adapter
        dataBinding.title = linkName
        activity?.title = linkName
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties updates to the view, so they stop once the view
        // is destroyed. The loaded link is also kept so that a status change can redraw without
        // reloading.
        viewModel!!.loadOspLink(idProjectLocation).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let {
                    link = it
                    showLink(it)
                }
                Status.ERROR -> dataBinding.summary.text = resource.message
                else -> dataBinding.summary.text = "Loading\u2026"
            }
        }
    }

    private fun showLink(link: OspLinkResponse) {
        val markers = link.markers.orEmpty()
        val statuses = link.statuses.orEmpty()
        // Lines from any earlier draw are removed first, so a redraw after a status pick does not
        // stack new lines on old ones.
        dataBinding.map.clear()
        // Without a marker of type "-1" the link is not drawn: the list is emptied, the map stays
        // clear and the summary explains why.
        if (markers.none { it.fiberLinkMarkerType == "-1" }) {
            dataBinding.summary.text = "This link has no far end A marker."
            dataBinding.resource = Resource.success(listOf<OSPListElement>())
            return
        }
        val root = generateNodes(markers, link.connections.orEmpty())
        val elements = mutableListOf<OSPListElement>()
        createMarkerList(root, statuses, elements)
        dataBinding.resource = Resource.success(elements)

        val spans = mutableListOf<OspConnection>()
        findConnections(root, spans)
        // Spans refer to markers by id; a span whose end is not among the markers is skipped and
        // adds no length.
        val byId = markers.associateBy { it.idFiberLinkMarker }
        var length = 0.0
        spans.forEach { span ->
            val a = byId[span.markerA] ?: return@forEach
            val b = byId[span.markerB] ?: return@forEach
            val polyline = dataBinding.map.addPolyline(
                PolylineOptions()
                    .add(LatLng(a.fiberLinkMarkerLat, a.fiberLinkMarkerLng))
                    .add(LatLng(b.fiberLinkMarkerLat, b.fiberLinkMarkerLng))
                    .color(if (span.endsInEndpoint) Color.rgb(242, 140, 40) else Color.rgb(31, 78, 121))
                    .width(6f)
            )
            // The span and its matching status, or null when no status matches, are attached to
            // the line through connectionPair.
            polyline.connectionPair =
                bundleConnectionPair(span, statuses.find { it.idOspStatus == span.fiberLinkConnStatus })
            length += polyline.getLength()
        }
        // Lengths are summed as doubles and shown to whole metres in the default locale; for
        // example, 5 markers, 4 spans and a total of 1234.6 read "5 markers, 4 spans, 1235 m".
        dataBinding.summary.text = String.format(
            Locale.getDefault(), "%d markers, %d spans, %.0f m", markers.size, spans.size, length
        )
    }

    private fun pickMarkerStatus(element: OSPListElement) {
        // Connection rows have no marker, so they open nothing.
        val marker = element.marker?.first ?: return
        // Kept because the picker's result arrives later in onActivityResult, which applies it to
        // this marker.
        selectedMarker = marker
        SessionManager.getInstance().selectableItems =
            link?.statuses.orEmpty().map { SelectableItem(it.ospStatusName, it.idOspStatus) }
        startActivityForResult(
            ItemSelectionActivity.newIntent(activity, "Status of " + marker.fiberLinkMarkerName),
            REQUEST_MARKER_VALUE
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests, or from a cancelled picker, change nothing.
        if (requestCode != REQUEST_MARKER_VALUE || resultCode != Activity.RESULT_OK) return
        val value = data?.getStringExtra(ItemSelectionActivity.NXO_EXTRA_VALUE)
        // A missing value ends the method here, before the marker is touched. Otherwise the picked
        // status is stored on the selected marker, and showLink rebuilds the list and the lines
        // from the kept link.
        selectedMarker?.fiberLinkMarkerStatus = SelectableItem.fromString(value ?: return).value
        link?.let { showLink(it) }
    }

    companion object {
        const val ARG_ID_PROJECT_LOCATION = "idProjectLocation"
        const val ARG_LINK_NAME = "linkName"
        const val REQUEST_MARKER_VALUE = 301
    }
}
