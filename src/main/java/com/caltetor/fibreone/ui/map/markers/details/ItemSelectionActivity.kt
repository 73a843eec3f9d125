/*
 * Lets the user pick one entry from the session's selectable items, narrowing the list by search
 * text, and returns the chosen entry as a string result. newIntent packs a title and two flags
 * into the launch intent, and onCreate reads them back. onCreate then sets the toolbar title,
 * connects the search view and recycler, and binds a copy of the session items. Every search
 * change or close rebuilds the shared items list from the session and binds it again. Picking an
 * item sets RESULT_OK with the item's string form and finishes the activity.
 */
package com.caltetor.fibreone.ui.map.markers.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SearchView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltetor.core.ui.BaseProtectedActivity
import com.caltetor.core.ui.common.select.OnItemSelectListener
import com.caltetor.data.Resource
import com.caltetor.data.SelectableItem
import com.caltetor.data.session.SessionManager
import com.caltetor.data.translation.TranslationUtils
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.ActivityMarkerValueSelectionBinding

import org.apache.commons.collections4.CollectionUtils

class ItemSelectionActivity :
    BaseProtectedActivity<ActivityMarkerValueSelectionBinding>(), OnItemSelectListener,
    SearchView.OnCloseListener, SearchView.OnQueryTextListener, ItemSelectionActivityCallback {
    /**
     * Read from the launch intent in onCreate; stays false when the extra is absent.
     */
    private var enableItemDetails: Boolean = false

    /**
     * Read from the launch intent and passed to the binding's enableNewItem variable for the
     * layout to use.
     */
    private var enableNewItem: Boolean = false

    /**
     * One list instance that is bound to the layout; applyFilter refills it in place and then
     * binds it again.
     */
    private val items: MutableList<SelectableItem> = ArrayList()

    /**
     * Holds the latest text received from the search view, whether typed or submitted.
     */
    private var query: String = ""

    companion object {
        val TAG: String = ItemSelectionActivity::class.java.simpleName
        private const val NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE"
        const val NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE"
        const val NXO_EXTRA_ENABLE_ITEM_DETAILS = "NXO_EXTRA_ENABLE_ITEM_DETAILS"
        const val NXO_EXTRA_ENABLE_ADD_NEW = "NXO_EXTRA_ENABLE_ADD_NEW"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context?,
            title: String? = "SELECT",
            enableAddNew: Boolean = false,
            enableItemDetails: Boolean = false
        ): Intent {
            val intent = Intent(context, ItemSelectionActivity::class.java)
            intent.putExtra(NXO_EXTRA_TITLE, title)
            Log.e(TAG, "newIntent: $enableAddNew")
            intent.putExtra(NXO_EXTRA_ENABLE_ADD_NEW, enableAddNew)
            intent.putExtra(NXO_EXTRA_ENABLE_ITEM_DETAILS, enableItemDetails)
            return intent
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_marker_value_selection
    }

    override fun getClassTag(): String {
        return TAG
    }

    override fun getActivityContext(): Activity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(dataBinding!!.toolbar, true)
        if (intent != null) {
            enableNewItem = intent.getBooleanExtra(NXO_EXTRA_ENABLE_ADD_NEW, false)
            enableItemDetails = intent.getBooleanExtra(NXO_EXTRA_ENABLE_ITEM_DETAILS, false)
        }
        dataBinding!!.callback = this
        dataBinding!!.enableNewItem = enableNewItem
        // A missing or empty title falls back to the translated "SELECT" key; any other title is
        // also passed through TranslationUtils.translate.
        if (TextUtils.isEmpty(intent.getStringExtra(NXO_EXTRA_TITLE))) {
            supportActionBar!!.title =
                TranslationUtils.translate("SELECT")
        } else {
            supportActionBar!!.title =
                TranslationUtils.translate(intent.getStringExtra(NXO_EXTRA_TITLE))
        }
        val mLayoutManager = LinearLayoutManager(activityContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // The divider uses the same vertical orientation as the layout manager, so separators are
        // drawn between rows.
        val mDividerItemDecoration = DividerItemDecoration(
            dataBinding!!.recyclerView.getContext(),
            mLayoutManager.orientation
        )

        dataBinding!!.search.setOnCloseListener(this)
        dataBinding!!.search.setOnQueryTextListener(this)

        dataBinding!!.recyclerView.addItemDecoration(mDividerItemDecoration)
        dataBinding!!.recyclerView.setLayoutManager(mLayoutManager)
        dataBinding!!.recyclerView.adapter = ItemSelectionListAdapter(this)
        // The first display is the full session list with no filter applied.
        items.addAll(SessionManager.getInstance().selectableItems)
        dataBinding!!.resource = Resource.success(
            items
        )
    }

    override fun getContainer(): View {
        return dataBinding!!.container
    }

    override fun onItemSelected(item: SelectableItem) {
        // selected item
        val returnIntent = Intent()
        // The result carries only item.toString(), not the item itself, under NXO_EXTRA_VALUE.
        returnIntent.putExtra(NXO_EXTRA_VALUE, item.toString())
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun applyFilter(search: String?) {
        Log.e(TAG, "applyFilter: $search")
        // Both branches reload the full session list first, so making the query shorter brings
        // back items an earlier query removed. For example, with "Pole" and "Manhole", "pol" keeps
        // only "Pole", and "ole" keeps both.
        if (TextUtils.isEmpty(search)) {
            items.clear()
            items.addAll(SessionManager.getInstance().selectableItems)
        } else {
            items.clear()
            items.addAll(SessionManager.getInstance().selectableItems)
            // Filters the list in place and keeps labels that contain the search text, ignoring
            // case because both sides are lowercased.
            CollectionUtils.filter(items) { input ->
                input.label.toLowerCase().contains(search!!.toLowerCase())
            }
        }
        dataBinding!!.resource = Resource.success(
            items
        )
    }

    /**
     * Closing the search view clears the filter. Returning true marks the close as handled by this
     * listener.
     */
    override fun onClose(): Boolean {
        applyFilter(null)
        return true
    }

    /**
     * Returning true marks the submit as handled, so the SearchView does not run its default
     * search action.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        this.query = query
        applyFilter(query)
        return true
    }

    /**
     * Filters on every keystroke, so results update while the user types.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        query = newText
        applyFilter(newText)
        return true
    }

    override fun onClickAddNew() {
        Log.e(TAG, "onClickAddNew: ")
    }

    override fun onClickDetails(item: SelectableItem) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: ")
    }

}
