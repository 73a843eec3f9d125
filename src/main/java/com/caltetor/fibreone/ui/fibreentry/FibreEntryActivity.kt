/*
 * Hosts the fibre-entry navigation graph and hands it the launch extras, and lets its fragments
 * request location and toggle the action bar. requestForLocation lazily creates a single
 * NXOLocationManager. retrieveLastLocation and getNXOLocation only reach that manager after the
 * call, so fragments must request location first.
 */
package com.caltetor.fibreone.ui.fibreentry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.caltetor.core.ui.BaseActivity
import com.caltetor.core.ui.LocationRequestCallback
import com.caltetor.core.utils.NXOLocationManager
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.ActivityFibreEntryBinding
import com.caltetor.fibreone.ui.map.OnMenuVisibilityChangeListener

class FibreEntryActivity : BaseActivity<ActivityFibreEntryBinding>(),
    OnMenuVisibilityChangeListener,
    LocationRequestCallback {
    override fun getLayoutRes(): Int = R.layout.activity_fibre_entry

    override fun getClassTag(): String = TAG

    override fun getActivityContext(): Activity = this

    override fun getContainer(): View = dataBinding.container

    companion object {

        @JvmStatic
        fun newIntent(context: Context, idProject: Int): Intent =
            Intent(context, FibreEntryActivity::class.java).putExtra("ARG_ID_PROJECT", idProject)

        val TAG: String = FibreEntryActivity::class.java.simpleName
    }

    private var nxoLocationManager: NXOLocationManager? = null

    override fun onMenuVisibilityChanged(isVisible: Boolean) {
        // Does nothing when the activity has no action bar.
        supportActionBar?.let { if (isVisible) it.show() else it.hide() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

        // The start destination receives the intent extras, for example ARG_ID_PROJECT; the extras
        // are null when the intent carried none.
        navHostFragment.navController.setGraph(R.navigation.fibre_nav, intent.extras)
    }

    override fun requestForLocation() {
        // The null check keeps repeat calls from creating a second manager or calling resume
        // again.
        if (nxoLocationManager == null) {
            nxoLocationManager = NXOLocationManager(activityContext as AppCompatActivity)
            nxoLocationManager?.let {
                it.resume()
            }
        }
    }

    override fun retrieveLastLocation(
        successCallback: NXOLocationManager.NXOLocationSuccessCallback?,
        errorCallback: NXOLocationManager.NXOLocationErrorCallback
    ) {
        nxoLocationManager?.let {
            it.retrieveLastLocation(successCallback, errorCallback)
        } ?: kotlin.run {
            // Before requestForLocation has run, the error callback fires with an empty message
            // and the success callback is never called.
            errorCallback.onError("")
        }
    }

    /**
     * Null until requestForLocation has created the manager.
     */
    override fun getNXOLocation(): Location? = nxoLocationManager?.location

    override fun hideAppBarToTop() {
        supportActionBar?.hide()
    }
}
