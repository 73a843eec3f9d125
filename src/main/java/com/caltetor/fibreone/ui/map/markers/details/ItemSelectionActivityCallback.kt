package com.caltetor.fibreone.ui.map.markers.details

/** The add-new button of the marker value picker. */
interface ItemSelectionActivityCallback {
    fun onClickAddNew()
}
