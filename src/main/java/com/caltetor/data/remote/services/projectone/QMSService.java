/*
 * Declares the Retrofit calls for QMS checklists: uploading, editing and deleting photos,
 * acknowledging and updating checklist items, clearing punchlists, and loading sites, checklists,
 * templates, items and results. Write calls send url-encoded form fields or multipart parts, and
 * read calls put their ids in the URL path as decimal text. A Call does nothing until it is
 * executed or enqueued.
 */
package com.caltetor.data.remote.services.projectone;

import com.caltetor.data.local.computed.projectone.QmsResultData;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.projectone.QMSPhotoResponse;
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemResponse;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface QMSService {
    /**
     * Multipart upload: id_customer goes in the path. Every other value, numbers and coordinates
     * included, must arrive already wrapped as a RequestBody part, and uploadfile is the image
     * part with its own name.
     */
    @Multipart
    @POST("qms/photo/upload/{id_customer}")
    Call<QMSPhotoResponse> upload(@Part MultipartBody.Part uploadfile,
                                  @Path("id_customer") int idCustomer,
                                  @Part("id_project") RequestBody idProject,
                                  @Part("location") RequestBody location,
                                  @Part("id_qms_checklist") RequestBody idQmsChecklist,
                                  @Part("id_qms_checklist_data") RequestBody idQmsChecklistData,
                                  @Part("qms_item_description") RequestBody qmsItemDescription,
                                  @Part("qms_photo_description") RequestBody qmsPhotoDescription,
                                  @Part("qms_photo_tag") RequestBody qmsPhotoTag,
                                  @Part("latitude") RequestBody latitude,
                                  @Part("longitude") RequestBody longitude,
                                  @Part("photo_uuid") RequestBody photoUUID);

    /**
     * The four values go as url-encoded form fields under the key names written here; the
     * acknowledged flag is sent as an int and the date as a string the caller formats.
     */
    @FormUrlEncoded
    @POST("qms/checklist/item/acknowledge")
    Call<BaseResponse> ackQmsChecklist(@Field("id_qms_checklist_data") long idQmsChecklistData,
                                       @Field("qms_item_acknowleged") int qmsItemAcknowleged,
                                       @Field("qms_item_acknowleged_by") String qmsItemAcknowlegedBy,
                                       @Field("qms_item_acknowleged_date") String qmsItemAcknowlegedDate);

    /**
     * Sends both the result and the acknowledged flag as ints; the answer carries the item and its
     * photos as the server holds them after the change.
     */
    @FormUrlEncoded
    @POST("qms/checklist/item/update")
    Call<UpdateQmsChecklistItemResponse> updateChecklistItem(@Field("id_project_location") long idProjectLocation,
                                                             @Field("id_qms_checklist_data") long idQmsChecklistData,
                                                             @Field("qms_item_data_result") int qmsItemDataResult,
                                                             @Field("qms_item_data_description") String qmsItemDataDescription,
                                                             @Field("qms_item_acknowleged") int qmsItemAcknowleged);

    /**
     * detail is a string the caller builds; BaseResponse has no fields, so nothing from the
     * response body reaches the caller.
     */
    @FormUrlEncoded
    @POST("qms/punchlist/clear")
    Call<BaseResponse> clearQmsPunchlist(@Field("id_customer") int idCustomer,
                                         @Field("id_project") int idProject,
                                         @Field("detail") String detail);

    /**
     * json_data carries the extra field values as one JSON string; the answer comes back as a raw
     * JsonObject that the caller reads by key.
     */
    @FormUrlEncoded
    @POST("qms/checklist/item/extra")
    Call<JsonObject> updateChecklistItemExtraField(@Field("id_project_location") long idProjectLocation,
                                                   @Field("id_qms_item_checklist") long idQmsItemChecklist,
                                                   @Field("json_data") String jsonData);

    @FormUrlEncoded
    @POST("qms/photo/delete")
    Call<BaseResponse> deleteQMSPhoto(@Field("id_qms_photo") long idQmsPhoto,
                                      @Field("remark") String remark);

    /**
     * Each GET call from here on places its id in the URL path and lets Gson map the body directly
     * to the entity or list type named in the Call.
     */
    @GET("qms/sites/{id_project}")
    Call<List<SiteEntity>> getSites(@Path("id_project") int idProject);

    @GET("qms/checklists/{id_project_location}")
    Call<List<QMSChecklistEntity>> getChecklists(@Path("id_project_location") long idProjectLocation);

    @GET("qms/checklist/{id_qms_checklist}")
    Call<QMSChecklistEntity> getChecklist(@Path("id_qms_checklist") long idQmsChecklist);

    @GET("qms/{id_qms}")
    Call<QMSEntity> getQms(@Path("id_qms") long idQms);

    @GET("qms/templates/{id_qms}")
    Call<List<QMSTemplateEntity>> getTemplates(@Path("id_qms") long idQms);

    @GET("qms/results/{id_qms}")
    Call<QmsResultData> getQmsResultData(@Path("id_qms") long idQms);

    @GET("qms/checklist/{id_qms_checklist}/items")
    Call<List<QMSDetailsEntity>> getChecklistDetails(@Path("id_qms_checklist") long idQmsChecklist);

    @GET("qms/checklist/item/{id_qms_checklist_data}/photos")
    Call<List<Photo>> getChecklistDetailPhotos(@Path("id_qms_checklist_data") long idQmsChecklistData);

    /**
     * The image goes as a base64 string in a url-encoded form field, so its + and / characters are
     * percent-encoded in transit; the answer is read as a Photo.
     */
    @FormUrlEncoded
    @POST("qms/photo/edit")
    Call<Photo> editPhoto(@Field("id_qms_photo") long idQmsPhoto,
                          @Field("photo") String base64Image);
}
