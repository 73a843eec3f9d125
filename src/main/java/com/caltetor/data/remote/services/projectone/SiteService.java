/*
 * A Retrofit interface for the site list, loaded one page at a time with query keys the caller
 * supplies, and for the details of chosen sites; a Call sends nothing until it is executed or
 * enqueued.
 */
package com.caltetor.data.remote.services.projectone;

import com.caltetor.data.remote.model.projectone.SiteDetailResponse;
import com.caltetor.data.remote.model.projectone.SiteListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SiteService {
    /** id_project, pagenum (from 0), pagesize, osp, and filtervalue when searching. */
    @GET("sites")
    Call<SiteListResponse> getSites(@QueryMap Map<String, String> query);

    /** ids: comma-separated id_project_location values. */
    @GET("sites/details")
    Call<SiteDetailResponse> getSiteDetails(@Query("id_project") int idProject, @Query("ids") String ids);
}
