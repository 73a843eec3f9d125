package com.caltetor.fibreone.ui.map

/** The host of the map screens: shows or hides its app bar for them. */
interface OnMenuVisibilityChangeListener {
    fun onMenuVisibilityChanged(isVisible: Boolean)

    fun hideAppBarToTop()
}
