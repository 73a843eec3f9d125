/*
 * Lets the user clock in on a chosen job, ticket and cost type and later clock out, through
 * TimeSheetRepository. On create it loads the option lists for the session's project and user, and
 * an open entry in that answer turns the screen to its clocked-in state. The three picks live on
 * the data binding. Each picker hands its list to SessionManager and opens ItemSelectionActivity,
 * and onActivityResult maps the returned id back to an item. Every request goes through observe,
 * which drives the loader status and shows errors. isClockOut is true while an entry is open.
 */
package com.ralrimex.taskone.ui.bundyclock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.caltetor.core.ui.BaseProtectedActivity
import com.caltetor.data.Resource
import com.caltetor.data.SelectableItem
import com.caltetor.data.Status
import com.caltetor.data.local.entity.taskone.TimeSheetCostType
import com.caltetor.data.local.entity.taskone.TimeSheetJob
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetEntry
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket
import com.caltetor.data.repository.taskone.TimeSheetRepository
import com.caltetor.data.session.SessionManager
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity
import com.ralrimex.taskone.R
import com.ralrimex.taskone.databinding.ActivityBundyClockBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The bundy clock: the user picks a job, a ticket and a cost type and clocks in on them, later clocks out.
 * An open record from an earlier clock-in shows as clocked in, with its picks.
 */
class BundyClockActivity : BaseProtectedActivity<ActivityBundyClockBinding>(), BundyClockActivityCallback {
    @Inject
    lateinit var timeSheetRepository: TimeSheetRepository

    /**
     * The lists are filled from the bundy clock answer. The pickers and every id lookup read them,
     * so they stay empty until that request succeeds.
     */
    private var jobs: List<TimeSheetJob> = listOf()
    private var tickets: List<TimeSheetTicket> = listOf()
    private var costTypes: List<TimeSheetCostType> = listOf()

    override fun getLayoutRes(): Int = R.layout.activity_bundy_clock

    override fun getClassTag(): String = TAG

    override fun getActivityContext(): Activity = this

    override fun getContainer(): View = dataBinding.container

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // If the base onCreate has already finished the activity, nothing below is set up.
        if (isFinishing) return
        val session = SessionManager.getInstance()
        setupActionBar(dataBinding.toolbar, true)
        supportActionBar?.title = getString(R.string.bundy_clock)
        dataBinding.callback = this
        // The screen starts in the clock-in state until an open entry turns up.
        dataBinding.isClockOut = false
        observe(timeSheetRepository.getBundyClock(session.project.idProject, session.user.ptid)) { clock ->
            jobs = clock.jobs.orEmpty()
            tickets = clock.tickets.orEmpty()
            costTypes = clock.costTypes.orEmpty()
            // The three lists are stored before the entry is shown, so showClockedIn can resolve
            // its ids against them.
            clock.entry?.let { showClockedIn(it) }
        }
    }

    /** Shows the request's status on the loader; on success hands on the body, on error shows the message. */
    private fun <T> observe(request: LiveData<Resource<T>>, onSuccess: (T) -> Unit) {
        // Every emission, LOADING included, sets dataBinding.status. A SUCCESS with null data
        // calls nothing, and an ERROR without a message shows an empty one.
        request.observe(this) { resource ->
            dataBinding.status = resource.status
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let(onSuccess)
                Status.ERROR -> showMessage(resource.message.orEmpty())
                Status.LOADING -> {}
            }
        }
    }

    private fun showClockedIn(entry: TimeSheetEntry) {
        // Each id of the entry is looked up in its loaded list. An id missing from its list leaves
        // that pick null, while isClockOut still becomes true.
        dataBinding.job = jobs.firstOrNull { it.idTimeSheetJob == entry.idTimeSheetJob }
        dataBinding.ticket = tickets.firstOrNull { it.id == entry.idTicket }
        dataBinding.costType = costTypes.firstOrNull { it.idTimeSheetCostType == entry.idTimeSheetCostType }
        dataBinding.isClockOut = true
    }

    override fun clockIn() {
        val job = dataBinding.job
        val ticket = dataBinding.ticket
        val costType = dataBinding.costType
        // All three picks are required; if any one is missing, a message is shown and no request
        // is sent.
        if (job == null || ticket == null || costType == null) {
            showMessage(getString(R.string.bundy_clock_pick_all))
            return
        }
        val session = SessionManager.getInstance()
        // On success, the returned entry is shown as the open one, with its picks matched in the
        // same way as on start.
        observe(
            timeSheetRepository.clockIn(
                session.project.idProject, session.user.ptid, job.idTimeSheetJob, ticket.id,
                costType.idTimeSheetCostType
            )
        ) { showClockedIn(it) }
    }

    override fun clockOut() {
        // Only the user's id is sent. The picks stay bound afterwards, so the next clock-in can
        // reuse them.
        observe(timeSheetRepository.clockOut(SessionManager.getInstance().user.ptid)) {
            dataBinding.isClockOut = false
        }
    }

    override fun onClickSelectJob() {
        // Each item carries its display text and its id as a string, and onActivityResult parses
        // that string back into a number.
        pick(getString(R.string.job), jobs.map { SelectableItem(it.name, it.idTimeSheetJob.toString()) }, REQUEST_JOB)
    }

    override fun onClickSelectTicket() {
        pick(getString(R.string.ticket), tickets.map { SelectableItem(it.text, it.id.toString()) }, REQUEST_TICKET)
    }

    override fun onClickSelectCostType() {
        pick(
            getString(R.string.cost_type),
            costTypes.map { SelectableItem(it.timeSheetCostTypeName, it.idTimeSheetCostType.toString()) },
            REQUEST_COST_TYPE
        )
    }

    private fun pick(title: String, items: List<SelectableItem>, requestCode: Int) {
        // The list is handed over through the SessionManager singleton, not through the intent.
        SessionManager.getInstance().selectableItems = items
        navigateToActivityForResult(ItemSelectionActivity.newIntent(this, title), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing.
        if (resultCode != RESULT_OK) return
        val value = data?.getStringExtra(ItemSelectionActivity.NXO_EXTRA_VALUE)
        // When the returned value yields no numeric id, the pick stays as it was. For example, an
        // id of "12" goes on to select the item with id 12, while "abc" returns here.
        val id = SelectableItem.fromString(value).value?.toLongOrNull() ?: return
        // Request codes other than the three fall through. An id that is no longer in its list
        // sets that pick to null.
        when (requestCode) {
            REQUEST_JOB -> dataBinding.job = jobs.firstOrNull { it.idTimeSheetJob == id }
            REQUEST_TICKET -> dataBinding.ticket = tickets.firstOrNull { it.id == id }
            REQUEST_COST_TYPE -> dataBinding.costType = costTypes.firstOrNull { it.idTimeSheetCostType == id }
        }
    }

    companion object {
        val TAG: String = BundyClockActivity::class.java.simpleName
        /**
         * These are the request codes of the three pickers, and onActivityResult tells the pickers
         * apart by them.
         */
        const val REQUEST_JOB = 401
        const val REQUEST_TICKET = 402
        const val REQUEST_COST_TYPE = 403

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, BundyClockActivity::class.java)
    }
}
