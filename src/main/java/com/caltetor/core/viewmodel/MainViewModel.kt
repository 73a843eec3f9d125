package com.caltetor.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.caltetor.data.Resource
import com.caltetor.data.local.entity.projectone.SiteEntity
import com.caltetor.data.remote.model.fibreone.OspLinkResponse
import com.caltetor.data.remote.model.projectone.SiteListResponse
import com.caltetor.data.repository.fibreone.OspRepository
import com.caltetor.data.repository.projectone.SiteRepository
import javax.inject.Inject

/** The view model the app's screens share with their host activity. */
class MainViewModel @Inject constructor(
    private val siteRepository: SiteRepository,
    private val ospRepository: OspRepository
) : ViewModel() {

    /** The sites kept on the device (the offline site list). */
    val qMSSites: LiveData<Resource<List<SiteEntity>>> by lazy { siteRepository.getQMSSites() }

    /** One page of sites from the server (id_project, pagenum, pagesize, osp, filtervalue). */
    fun loadSites(query: Map<String, String>): LiveData<Resource<SiteListResponse>> =
        siteRepository.loadSites(query)

    /** A fibre link's markers, connections and statuses. */
    fun loadOspLink(idProjectLocation: Long): LiveData<Resource<OspLinkResponse>> =
        ospRepository.getLink(idProjectLocation)
}
