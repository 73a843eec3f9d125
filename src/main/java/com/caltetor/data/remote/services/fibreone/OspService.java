/*
 * A Retrofit interface that loads one fibre link's markers, connections and statuses, with the
 * project location id placed in the URL path.
 */
package com.caltetor.data.remote.services.fibreone;

import com.caltetor.data.remote.model.fibreone.OspLinkResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OspService {
    @GET("osp/links/{id_project_location}")
    Call<OspLinkResponse> getLink(@Path("id_project_location") long idProjectLocation);
}
