/*
 * Declares the Retrofit calls of the forms module: fetching form definitions, submitting answers
 * as url-encoded fields or as multipart uploads, uploading site documents, and reading lookups,
 * autocomplete rows, lookup tables, tower equipment and prequal values. Each method only builds a
 * Call; nothing is sent until the caller executes or enqueues it, and paths resolve against the
 * Retrofit base URL. The four submit overloads share form/submit and differ only in how the body
 * is encoded.
 */
package com.caltetor.data.remote.services.projectone;

import com.caltetor.data.remote.model.projectone.FormAutoCompleteResponse;
import com.caltetor.data.remote.model.projectone.FormDataResponse;
import com.caltetor.data.remote.model.projectone.FormDetailLookupAdvanceTableResponse;
import com.caltetor.data.remote.model.projectone.LookupResponse;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.caltetor.data.remote.model.projectone.SiteDocUploadResponse;
import com.caltetor.data.remote.model.projectone.TowerEquipmentFieldsResponse;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FormService {
    @GET("form/data")
    Call<FormDataResponse> getFormData();

    /**
     * Url-encoded body: data and is_submitted go as form fields, while id_project goes in the
     * query string.
     */
    @FormUrlEncoded
    @POST("form/submit")
    Call<JsonObject> submit(@Query("id_project") int idProject, @Field("data") String data, @Field("is_submitted") int isSubmitted);

    /**
     * The multipart variant of the call above, used when a file comes along. data and is_submitted
     * must be wrapped as RequestBody parts, and uploadfile carries its own part name.
     */
    @Multipart
    @POST("form/submit")
    Call<JsonObject> submit(@Query("id_project") int idProject, @Part("data") RequestBody data, @Part MultipartBody.Part uploadfile,
                            @Part("is_submitted") RequestBody isSubmitted);

    /**
     * Each map entry becomes one form field, so the caller must put every key the server needs
     * into the map.
     */
    @FormUrlEncoded
    @POST("form/submit")
    Call<JsonObject> submit(@FieldMap Map<String, String> params);

    /**
     * Multipart with a map: each entry becomes a part named by its key, sent next to the file
     * part.
     */
    @Multipart
    @POST("form/submit")
    Call<JsonObject> submit(@Part MultipartBody.Part uploadfile, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("form/sitedoc")
    Call<SiteDocUploadResponse> uploadSitedoc(@Query("file_name") String fileName, @Part MultipartBody.Part uploadfile);

    /**
     * Retrofit leaves a null query value out of the URL, so a null search sends no search
     * parameter at all.
     */
    @GET("form/lookup")
    Call<LookupResponse> getFormDetailLookup(@Query("id_general_detail") long idGeneralDetail, @Query("search") String search);

    @GET("form/lookup/advance/search")
    Call<LookupResponse> searchLookupAdvanceData(@Query("id_lookup_field") long idLookupField, @Query("search") String search);

    @GET("form/lookup/advance")
    Call<JsonObject> getLookupDataAdv(@Query("id_general_detail") long idGeneralDetail, @Query("filter_data") String filterData);

    @GET("form/autocomplete")
    Call<FormAutoCompleteResponse> getAutoCompleteData(@Query("id_project") int idProject, @Query("field") String field,
                                                       @Query("search") String searchTerm);

    @GET("form/lookup/table")
    Call<FormDetailLookupAdvanceTableResponse> getFormDetailLookupAdvTable(@Query("id_form_detail") long idFormDetail,
                                                                           @Query("id_form_data") long idFormData);

    /**
     * Each map entry becomes a query parameter, so the caller chooses every key, including those
     * for the page to load.
     */
    @GET("form/lookup/table/data")
    Call<LookupTableDataResponse> getLookupData(@QueryMap Map<String, String> data);

    @GET("form/tower-equipment/data")
    Call<LookupTableDataResponse> getFormTowerEquipmentData(@QueryMap Map<String, String> data);

    @GET("form/tower-equipment/fields")
    Call<TowerEquipmentFieldsResponse> getFormEquipmentField();

    @GET("form/tower/resources")
    Call<com.caltetor.data.remote.model.form.TowerResources> getTowerResources(@Query("id_project_location") long idProjectLocation);

    /** data: the JSON of an EquipmentPost. */
    @FormUrlEncoded
    @POST("form/tower/equipment")
    Call<JsonObject> addUpdateTowerSectionEquipment(@Field("data") String data);

    /** The prequal form values of project locations (ids comma separated; id_form 0 = every form). */
    @GET("form/prequal/sitedata")
    Call<java.util.List<com.caltetor.data.local.entity.projectone.PrequalFormSiteData>> getPrequalFormSiteData(
            @Query("id_project") int idProject, @Query("id_project_locations") String idProjectLocations,
            @Query("id_form") int idForm);
}
