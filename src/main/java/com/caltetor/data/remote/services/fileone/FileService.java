/*
 * A Retrofit interface that fetches a project's folder tree and files, with the project id sent as
 * a query parameter.
 */
package com.caltetor.data.remote.services.fileone;

import com.caltetor.data.remote.model.fileone.FilesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FileService {
    @GET("files")
    Call<FilesResponse> getFiles(@Query("id_project") int idProject);
}
