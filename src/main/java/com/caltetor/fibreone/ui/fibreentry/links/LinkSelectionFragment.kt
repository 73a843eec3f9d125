/*
 * Shows a searchable, paged list of sites for one project, and opens a map or a detail screen for
 * the chosen site. When online, each load sends the project id, page number, page size and any
 * search text to the view model, then appends the returned page to the shared sites list. When
 * offline, it observes the view model's cached list and filters it locally by the search text.
 * First display, pull-to-refresh and search changes all reset state through clearState and then
 * load, while scrolling to the bottom asks for the next page. Every result passes through
 * filterSites, which binds a fresh copy of the list to the layout.
 */
package com.caltetor.fibreone.ui.fibreentry.links

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltetor.core.ui.BaseActivity
import com.caltetor.core.ui.BaseFragment
import com.caltetor.core.ui.LocationRequestCallback
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity
import com.caltetor.core.ui.common.select.sites.SiteSelectionListCallback
import com.caltetor.core.ui.sitedetails.SiteDetailActivity
import com.caltetor.core.utils.ConnectivityUtils
import com.caltetor.core.viewmodel.MainViewModel
import com.caltetor.core.workers.form.FetchSiteDetailsWorker
import com.caltetor.data.Resource
import com.caltetor.data.Status
import com.caltetor.data.local.entity.projectone.SiteEntity
import com.caltetor.data.remote.model.projectone.SiteListResponse
import com.caltetor.data.session.SessionManager
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.FragmentLinkSelectionBinding
import org.apache.commons.collections4.CollectionUtils
import java.util.Locale

class LinkSelectionFragment : BaseFragment<MainViewModel, FragmentLinkSelectionBinding>(),
    SiteSelectionListCallback, SearchView.OnCloseListener, SearchView.OnQueryTextListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound to the main looper in onCreate, so the delayed load posted by delayLoad runs on the UI
     * thread.
     */
    private var handler: Handler? = null
    private var searchText: String? = null

    /**
     * Holds every page loaded since the last clearState, in arrival order; filterSites hands the
     * binding a copy of it.
     */
    private var sites = ArrayList<SiteEntity>()
    private var adapter: LinkSelectionListAdapter? = null

    private var locationRequestCallback: LocationRequestCallback? = null
    private var idProject = 0
    private var redirectTo = 0
    /**
     * Zero-based page index sent as pagenum; the scroll listener raises it and clearState resets
     * it to 0.
     */
    private var pageNum = 0
    // raised by clearState, so a page asked for before it is not added to the new list
    private var loadGeneration = 0
    /**
     * Set once a page comes back shorter than pageSize, which stops the scroll listener from
     * asking for more pages until clearState runs.
     */
    private var allLoaded = false
    private var pageSize = 50
    // 1 enables distance display on the listed sites
    private var currentTab = 0
    private var callback: SiteSelectionListCallback = this
    /**
     * Kept as a single instance so delayLoad can remove a pending run before posting a new one.
     */
    private val siteLoader = Runnable { loadSites() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_link_selection
    }

    /**
     * Fails at once when the host activity does not implement LocationRequestCallback, then reads
     * the arguments that newInstance sets; with no arguments the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity !is LocationRequestCallback) {
            throw IllegalStateException(
                "Activity must implements " + LocationRequestCallback::class.java.simpleName
            )
        }
        locationRequestCallback = activity as LocationRequestCallback?
        handler = Handler(Looper.getMainLooper())
        idProject = arguments!!.getInt(ARG_ID_PROJECT)
        redirectTo = arguments!!.getInt(ARG_REDIRECT_TO)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = DividerItemDecoration(
            dataBinding.recyclerView.context,
            linearLayoutManager.orientation
        )
        dataBinding.swipeRefreshView.setOnRefreshListener(this)
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        initScrollListener()
        // The fragment itself is the item callback, so taps on a row come back to onItemSelected
        // and onClickDetails.
        adapter = LinkSelectionListAdapter(callback)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.search.setOnCloseListener(this)
        dataBinding.search.setOnQueryTextListener(this)
        activity?.setTitle("Link Selection")
        return dataBinding.root
    }

    override fun getViewModel(): Class<MainViewModel>? {
        return MainViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields outlive the view, so a recreated view starts from page 0 with an empty list
        // instead of appending to what was loaded before.
        clearState()
        loadSites()
    }

    private fun clearState() {
        pageNum = 0
        allLoaded = false
        loadGeneration++
        sites.clear()
        Log.e(SiteSelectionActivity.TAG, "clearState: ")
    }


    override fun onRefresh() {
        clearState()
        loadSites()
    }

    /**
     * Builds the request for the current page; filtervalue is added only for non-empty search text
     * and is trimmed of characters up to space, so "  pole 4 " is sent as "pole 4".
     */
    private fun generateQuery(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["id_project"] = idProject.toString()
        map["pagenum"] = pageNum.toString()
        map["pagesize"] = pageSize.toString()
        map["osp"] = "1"
        if (!TextUtils.isEmpty(searchText)) {
            map["filtervalue"] = searchText!!.trim { it <= ' ' }
        }
        return map
    }

    /**
     * Debounces search: each call cancels the pending load and schedules a new one a second later,
     * so typing "ab" quickly reloads once, about a second after the "b".
     */
    private fun delayLoad() {
        Log.e(SiteSelectionActivity.TAG, "delayLoad: ")
        handler!!.removeCallbacks(siteLoader)
        handler!!.postDelayed(siteLoader, 1000)
    }

    private fun loadSites() {
        if (!ConnectivityUtils.isOnline(activity)) {
            // The cached list is one LiveData: the earlier observer is replaced, not added to.
            viewModel!!.qMSSites.removeObservers(this)
            viewModel!!.qMSSites.observe(this) { listResource ->
                Log.e(SiteSelectionActivity.TAG, "loadSites: local " + listResource.status)
                dataBinding.swipeRefreshView.isRefreshing =
                    listResource.status == Status.LOADING
                if (listResource.data != null) {
                    filterSites(listResource.data, true)
                }
            }
        } else {
            // Captured so that a response to a query sent before a later clearState is dropped
            // instead of being appended to the new list.
            val generation = loadGeneration
            viewModel!!.loadSites(generateQuery())
                .observe(this) { siteListResponseResource: Resource<SiteListResponse> ->
                    if (generation != loadGeneration) return@observe
                    dataBinding.swipeRefreshView.isRefreshing =
                        siteListResponseResource.status == Status.LOADING
                    if (siteListResponseResource.status == Status.SUCCESS) {
                        if (siteListResponseResource.data != null && siteListResponseResource.data!!.sites != null) {
                            // A short page marks the end of the list, for example 30 sites against
                            // a pageSize of 50; a full page of 50 leaves allLoaded false, so one
                            // more request is needed to learn that the list is complete.
                            if (siteListResponseResource.data!!.sites.size < pageSize) {
                                allLoaded = true
                            }
                            filterSites(siteListResponseResource.data!!.sites, false)
                        }
                    }
                }
        }
    }

    private fun filterSites(
        newList: List<SiteEntity>?,
        local: Boolean
    ) {
        // A null result returns before the binding is updated, so the list shown stays as it was;
        // an empty one shows what is left, after clearState nothing.
        if (newList == null) return
        if (local) {
            // The cached list is the whole set each time, so the shown list is rebuilt from it
            // rather than appended to.
            clearState()
            if (TextUtils.isEmpty(searchText)) {
                sites.addAll(newList)
            } else {
                val filtered: MutableList<SiteEntity> = ArrayList()
                filtered.addAll(newList)
                // Matching is case-insensitive on the entity's toString text, so a search for
                // "North" keeps any site whose text contains "north".
                CollectionUtils.filter(filtered) { siteEntity: SiteEntity ->
                    siteEntity.toString().lowercase(Locale.getDefault())
                        .contains(searchText!!.lowercase(Locale.getDefault()))
                }
                sites.addAll(filtered)
            }
        } else {
            sites.addAll(newList)
        }
        // Applied to every site held, earlier pages included, each time a result arrives.
        for (siteEntity in sites) {
            siteEntity.isDistanceEnabled = currentTab == 1
        }
        // A new list is handed to the binding on each call, so the bound resource is a copy of
        // sites, not the list itself.
        val data: MutableList<SiteEntity?> = ArrayList()
        if (sites.size > 0) {
            data.addAll(sites)
        }
        dataBinding.setResource(Resource.success(data))
    }

    /**
     * Returns false so the SearchView keeps its default close handling; a reload is scheduled only
     * when there was search text to drop.
     */
    override fun onClose(): Boolean {
        Log.e(SiteSelectionActivity.TAG, "onClose: ")
        if (TextUtils.isEmpty(searchText)) {
            searchText = ""
        } else {
            searchText = ""
            clearState()
            delayLoad()
        }
        return false
    }

    override fun onQueryTextSubmit(s: String): Boolean {
        Log.e(SiteSelectionActivity.TAG, "onQueryTextSubmit: ")
        // The comparison ignores case, so changing "Pole" to "pole" keeps the loaded list and
        // schedules no reload.
        if (!s.equals(searchText, ignoreCase = true)) {
            searchText = s
            clearState()
            delayLoad()
        }
        return false
    }

    /**
     * Each keystroke that changes the text clears the list at once, while the reload itself waits
     * in delayLoad.
     */
    override fun onQueryTextChange(s: String): Boolean {
        Log.e(SiteSelectionActivity.TAG, "onQueryTextChange: ")
        if (!s.equals(searchText, ignoreCase = true)) {
            searchText = s
            clearState()
            delayLoad()
        }
        return false
    }


    /**
     * Passes the site's location id and alias to the map screen as navigation arguments.
     */
    override fun onItemSelected(item: SiteEntity) {
        val controller = findNavController()
        val action =
            LinkSelectionFragmentDirections.actionLinkSelectionFragmentToFibreMapFragment()
        action.idProjectLocation = item.idProjectLocation
        action.linkName = item.locationAlias
        controller.navigate(
            action
        )
    }

    /**
     * Ids of zero or below are ignored. Otherwise a detail fetch is queued for the session's
     * current project, not for the idProject argument, before the detail screen opens. A
     * NumberFormatException thrown anywhere in this block is swallowed.
     */
    override fun onClickDetails(item: SiteEntity) {
        try {
            val id = item.idProjectLocation
            if (id <= 0) return
            val activity =
                activity ?: throw NullPointerException("null cannot be cast to non-null type com.caltetor.core.ui.BaseActivity<*>")
            val baseActivity: BaseActivity<*> = activity as BaseActivity<*>
            val ids: MutableList<Long?> = ArrayList()
            ids.add(id)
            baseActivity.workManager.enqueue(
                FetchSiteDetailsWorker.getDefaultRequest(
                    SessionManager.getInstance().project.idProject,
                    ids
                )
            )
            baseActivity.navigateToActivity(
                SiteDetailActivity.newIntent(baseActivity, item.siteId, id),
                true
            )
        } catch (ignored: NumberFormatException) {
        }
    }

    private fun initScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!dataBinding.swipeRefreshView.isRefreshing && layoutManager != null) {
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // The next page is requested only when the last item is fully visible and the
                    // device is online; the offline cached list is never paged.
                    if (lastVisibleItemPosition == dataBinding.recyclerView.adapter!!.itemCount - 1) {
                        Log.e(SiteSelectionActivity.TAG, "onScrolled:")
                        if (ConnectivityUtils.isOnline(activity)) {
                            if (!allLoaded) {
                                Log.e(SiteSelectionActivity.TAG, "load more")
                                pageNum++
                                loadSites()
                            } else {
                                Log.e(
                                    SiteSelectionActivity.TAG,
                                    "onScrolled: all loaded total: " + sites.size
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val ARG_ID_PROJECT = "ARG_ID_PROJECT"
        const val ARG_REDIRECT_TO = "ARG_REDIRECT_TO"
        val TAG = LinkSelectionFragment::class.java.simpleName

        /**
         * Creates the fragment with the two arguments that onCreate reads.
         */
        fun newInstance(idProject: Int, redirectTo: Int): LinkSelectionFragment {
            val args = Bundle()
            args.putInt(ARG_ID_PROJECT, idProject)
            args.putInt(ARG_REDIRECT_TO, redirectTo)
            val fragment = LinkSelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
