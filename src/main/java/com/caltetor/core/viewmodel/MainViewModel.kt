package com.caltetor.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.caltetor.data.Resource
import com.caltetor.data.local.entity.projectone.SiteEntity
import com.caltetor.data.remote.model.fibreone.OspLinkResponse
import com.caltetor.data.remote.model.projectone.SiteListResponse
import com.caltetor.data.repository.fibreone.OspRepository
import com.caltetor.data.repository.projectone.SiteRepository
import com.caltetor.data.local.computed.projectone.FormData
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity
import com.caltetor.data.repository.projectone.FormRepository
import com.google.gson.JsonObject
import java.io.File
import javax.inject.Inject

/** The view model the app's screens share with their host activity. */
class MainViewModel @Inject constructor(
    private val siteRepository: SiteRepository,
    private val ospRepository: OspRepository,
    private val formRepository: FormRepository
) : ViewModel() {

    /** The file a camera capture is written to. */
    var currentFilePath: File? = null

    /** The sites kept on the device (the offline site list). */
    val qMSSites: LiveData<Resource<List<SiteEntity>>> by lazy { siteRepository.getQMSSites() }

    /** One page of sites from the server (id_project, pagenum, pagesize, osp, filtervalue). */
    fun loadSites(query: Map<String, String>): LiveData<Resource<SiteListResponse>> =
        siteRepository.loadSites(query)

    /** A fibre link's markers, connections and statuses. */
    fun loadOspLink(idProjectLocation: Long): LiveData<Resource<OspLinkResponse>> =
        ospRepository.getLink(idProjectLocation)

    /** The project's forms (fetched first when online). */
    fun getFormData(isConnected: Boolean, idProject: Int): LiveData<Resource<FormData>> =
        formRepository.getFormData(isConnected, idProject)

    /** One form with its fields (fetched first when online). */
    fun getFormData(isConnected: Boolean, idProject: Int, idForm: Int): LiveData<Resource<FormData>> =
        formRepository.getFormData(isConnected, idProject, idForm)

    /** The form submissions saved on the device and not yet submitted. */
    val drafts: LiveData<Resource<List<FormSubmissionEntity>>> by lazy { formRepository.getDrafts() }

    /** The advanced lookup row of a general detail for a value. */
    fun getLookupDataAdv(idGeneralDetail: Long, value: String?): LiveData<Resource<JsonObject>> =
        formRepository.getLookupDataAdv(idGeneralDetail, value)
}
