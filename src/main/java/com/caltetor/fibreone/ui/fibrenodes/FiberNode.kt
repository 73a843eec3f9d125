package com.caltetor.fibreone.ui.fibrenodes

import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker

/** A marker of a fibre link with the markers after it and the connections to them. */
class FiberNode(
    val ospMarker: OspMarker,
    var children: List<FiberNode> = listOf(),
    var connections: MutableList<OspConnection> = mutableListOf()
)
