/*
 * Site lists come straight from SiteService as pages chosen by the query map. Each successful page
 * is written to SiteDao on the disk executor, while the same Resource is passed on unchanged.
 * getQMSSites reads the stored sites back without any network call.
 */
package com.caltetor.data.repository.projectone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.SiteDao;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.projectone.SiteListResponse;
import com.caltetor.data.remote.services.projectone.SiteService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

/** The project's sites: pages from the server, each kept in the database for offline use. */
public class SiteRepository {
    private final SiteService siteService;
    private final SiteDao siteDao;
    private final AppExecutors appExecutors;

    @Inject
    public SiteRepository(SiteService siteService, SiteDao siteDao, AppExecutors appExecutors) {
        this.siteService = siteService;
        this.siteDao = siteDao;
        this.appExecutors = appExecutors;
    }

    /**
     * query goes unchanged to getSites, so paging and filters are whatever keys the caller puts in
     * the map.
     */
    public LiveData<Resource<SiteListResponse>> loadSites(Map<String, String> query) {
        LiveData<Resource<SiteListResponse>> call = new NetworkResource<SiteListResponse>() {
            @NonNull
            @Override
            protected Call<SiteListResponse> createCall() {
                return siteService.getSites(query);
            }
        }.getAsLiveData();
        MediatorLiveData<Resource<SiteListResponse>> result = new MediatorLiveData<>();
        // Every state, including loading and error, is forwarded. Only a success that has sites
        // triggers a save, and setValue does not wait for that save, so an observer may see a page
        // before its rows are stored.
        result.addSource(call, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getSites() != null) {
                List<SiteEntity> sites = resource.data.getSites();
                appExecutors.diskIO().execute(() -> siteDao.saveSites(sites));
            }
            result.setValue(resource);
        });
        return result;
    }

    /** The sites kept on the device. */
    public LiveData<Resource<List<SiteEntity>>> getQMSSites() {
        // Reads every site SiteDao.getSites() returns, whichever query loaded it.
        return new LocalResource<List<SiteEntity>>() {
            @NonNull
            @Override
            protected LiveData<List<SiteEntity>> loadFromDb(List<SiteEntity> data) {
                return siteDao.getSites();
            }
        }.getAsLiveData();
    }
}
