package com.ralrimex.gtacv3.services.updates

/** What UpdateManager tells the screen about an in-app update. */
interface UpdateListener {
    fun updateAvailable(mandatory: Boolean)
    fun updateWasPreviouslyCanceled()
    fun updateDownloadFailed()
    fun updateReady()
}
