/*
 * Builds a tree of FiberNode objects from flat marker and connection lists, then flattens that
 * tree back into lists. generateNodes takes the "-1" marker as root and, when a "-2" end marker
 * exists, builds the children through mutual recursion between findChildNodes and createNode,
 * which link each child by its parent id. Each node's connections are resolved after its children,
 * one per child, taken from the supplied list or created when absent. findConnections and
 * createMarkerList then walk a finished tree depth-first, appending to lists the caller owns.
 */
package com.caltetor.fibreone.ui.fibrenodes

import android.util.Log
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status
import com.caltetor.fibreone.ui.map.markers.MarkerListAdapter.OSPListElement

fun generateNodes(markers: List<OspMarker>, connections: List<OspConnection>): FiberNode {
    val (rootMarkers, childMarkers) = markers.partition { it.fiberLinkMarkerType == "-1" }

    // first() throws NoSuchElementException when no marker has type "-1"; any further "-1" markers
    // are ignored.
    val rootMarker = rootMarkers.first()
    Log.e("finbernodeutils", "generateNodes: farend A: " + rootMarker.fiberLinkMarkerName)
    val end = childMarkers.find { it.fiberLinkMarkerType == "-2" }
    Log.e("finbernodeutils", "generateNodes: farend B: " + end?.fiberLinkMarkerName)
    Log.e("finbernodeutils", "child markers size: " + childMarkers.size)

    val rootFiberNode = FiberNode(
        ospMarker = rootMarker
    )

    // With several non-root markers the tree follows parent links; with one or none, the end
    // marker becomes the root's only child. Without a "-2" marker the root is returned with no
    // children or connections.
    if(childMarkers.size > 1 && end != null) {
        rootFiberNode.children = findChildNodes(rootMarker, childMarkers, end, connections)
        rootFiberNode.connections = findConnectionsForNode(rootFiberNode, connections)
    }
    else if(end != null) {
        val childNodes = mutableListOf(
            createNode(end, childMarkers, end, connections)
        )
        rootFiberNode.children = childNodes
        rootFiberNode.connections = findConnectionsForNode(rootFiberNode, connections)
    }

    return rootFiberNode
}


fun findChildNodes(
    rootMarker: OspMarker,
    markers: List<OspMarker>,
    endMarker: OspMarker,
    connections: List<OspConnection>
): List<FiberNode> {

    Log.e("finbernodeutils", "findChildNodes: root: " + rootMarker.fiberLinkMarkerName + " ---- end: " + endMarker.fiberLinkMarkerName)

    // Find children of the root marker in the markers
    var children = markers.filter {
        // A "-2" marker is not hung directly under the "-1" root. It is reached instead by being
        // appended below the last "0" marker of a chain.
        it.fiberLinkMarkerParent == rootMarker.idFiberLinkMarker &&
                !(it.fiberLinkMarkerType == "-2" &&
                        rootMarker.fiberLinkMarkerType == "-1")
    }.toMutableList()

    val childNodes = mutableListOf<FiberNode>()

    // Check if root marker doesn't have any children
    if(children.isEmpty()) {
        // A childless "0" marker continues to the end marker, whose own subtree createNode builds;
        // any other childless marker becomes a leaf.
        if(rootMarker.fiberLinkMarkerType == "0") {
            childNodes.add(
                createNode(endMarker, markers, endMarker, connections)
            )
        }
        return childNodes
    }


    val zeroMarkers = children.filter { it.fiberLinkMarkerType == "0" }
    // A "0" marker with no "0" children chains on to the end marker, so every "0" branch reaches
    // the end; an end marker already among its children is not added twice.
    if(zeroMarkers.isEmpty() && rootMarker.fiberLinkMarkerType=="0" && !children.contains(endMarker)) {
        // No further "0" markers below this one, so it connects to the end marker
        children.add(endMarker)
    }

    children.forEach{ marker ->
        childNodes.add(createNode(marker, markers, endMarker, connections))
    }
    return childNodes
}

fun createNode(rootMarker: OspMarker, markers: List<OspMarker>, endMarker: OspMarker, connections: List<OspConnection>): FiberNode {
    val rootNode = FiberNode(
        ospMarker = rootMarker,
    )
    Log.e("finbernodeutils", "createNode: name: " + rootNode.ospMarker.fiberLinkMarkerName)

    rootNode.children = findChildNodes(rootMarker, markers, endMarker, connections)
    rootNode.connections = findConnectionsForNode(rootNode, connections)

    return rootNode
}

fun findConnectionsForNode(node: FiberNode, connections: List<OspConnection>): MutableList<OspConnection> {
    // Connections line up with children by index: connections[i] links this node to children[i].
    return node.children.map { childNode ->
        findConnectionBetween(node.ospMarker, childNode.ospMarker, connections)
    }.toMutableList()
}

/**
 * Checks if connection between [startMarker] and [endMarker] exists in list [connections]. If not creates an empty [OspConnection] object
 * and adds marker id to properties markerA and markerB, will also mark the connection if [endMarker] is an endpoint.
 */
fun findConnectionBetween(startMarker: OspMarker, endMarker: OspMarker, connections: List<OspConnection>): OspConnection {
    if(connections.isEmpty()) {
        return createEmptyConnectionFor(startMarker, endMarker)
    }
    // Matching is directional, so a record stored as markerB to markerA does not match. The found
    // object is changed in place, which means the caller's list also sees the endsInEndpoint flag.
    val connection = connections.firstOrNull {
        it.markerA == startMarker.idFiberLinkMarker && it.markerB == endMarker.idFiberLinkMarker
    }
    if(connection != null) {
        connection.endsInEndpoint = endMarker.fiberLinkMarkerType == "1"
    }
    return connection ?: createEmptyConnectionFor(startMarker, endMarker)
}

/**
 * Used when connections list is missing and connection needs to be visualized between markers.
 */
fun createEmptyConnectionFor(startMarker: OspMarker, endMarker: OspMarker): OspConnection {
    return OspConnection(
        markerA = startMarker.idFiberLinkMarker,
        markerB = endMarker.idFiberLinkMarker,
        endsInEndpoint = endMarker.fiberLinkMarkerType == "1",
        fiberLinkConnId = (Math.random()*-1000).toInt().toString(),
        fiberLinkConnFrom = "0",
    )
}

public fun findConnections(
    node: FiberNode, connections: MutableList<OspConnection>
) {
    Log.e("finbernodeutils", "findConnections node: " + node.ospMarker.fiberLinkMarkerName)
    // A leaf adds nothing: connections are built one per child, so a leaf has none.
    if(node.children.isEmpty()) {
        Log.e("finbernodeutils", "findConnections: empty" + node.ospMarker.fiberLinkMarkerName)
        return
    }
    connections.addAll(node.connections)
    node.children.forEach {
        findConnections(it, connections)
    }
}


public fun createMarkerList(node: FiberNode, statuses: List<Status>, elements: MutableList<OSPListElement>) {
    Log.e("finbernodeutils", "findConnections node: " + node.ospMarker.fiberLinkMarkerName)
    val marker = node.ospMarker

    val status = statuses.find { marker.fiberLinkMarkerStatus == it.idOspStatus }
    elements.add(OSPListElement(Pair(marker, status)))

    if(node.children.isEmpty()) {
        Log.e("finbernodeutils", "findConnections: empty" + node.ospMarker.fiberLinkMarkerName)
        return
    }

    // Sorting by descending Boolean puts true first. The sort is stable, so ties keep child order.
    // Only node.connections is reordered, which is why the child is later looked up by markerB
    // rather than by index.
    if(node.connections.size > 1)
    // connections that end in an endpoint come first
        node.connections.sortByDescending { (it.endsInEndpoint)}

    node.connections.forEach {connection ->
        val connectionStatus = statuses.find { connection.fiberLinkConnStatus == it.idOspStatus }
        elements.add(OSPListElement(connection = Pair(connection, connectionStatus)))
        val child = node.children.find { it.ospMarker.idFiberLinkMarker == connection.markerB }
        // Each connection is followed by the whole subtree of its target before the next
        // connection is listed. The !! throws if no child carries that marker id.
        createMarkerList(child!!, statuses, elements)
    }
}
