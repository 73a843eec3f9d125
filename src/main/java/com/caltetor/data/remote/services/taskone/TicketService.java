/*
 * Declares, as a Retrofit interface, the ticket endpoints that the ticket repositories call. Reads
 * are GET requests keyed by id_customer and/or id_ticket query values. Changes go out as one form
 * post or as multipart posts, where the text fields are RequestBody parts beside a file part. Each
 * method only returns an unexecuted Call, so the caller chooses between execute and enqueue and
 * decides where the answer is stored.
 */
package com.caltetor.data.remote.services.taskone;

import com.caltetor.data.local.computed.projectone.MethaneData;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.remote.model.taskone.TicketDetailsResponse;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface TicketService {
    /** Applies a workflow item change (id_ticket_workflow_item, id_ticket, ticket_workflow_item_status, ..._value). */
    @FormUrlEncoded
    @POST("ticket/workflow/update")
    Call<JsonObject> updateWorkflowItem(@FieldMap Map<String, String> params);

    /**
     * Gives all tickets of one customer; TicketRepository.getTickets replaces its stored list for
     * that customer with this answer.
     */
    @GET("ticket/list")
    Call<List<TicketEntity>> getTickets(@Query("id_customer") int idCustomer);

    /**
     * Answers with the ticket, its departments and its teams in one body;
     * TicketRepository.loadTicketDetails splits that body into three tables.
     */
    @GET("ticket/details")
    Call<TicketDetailsResponse> getTicketDetails(@Query("id_customer") int idCustomer, @Query("id_ticket") int idTicket);

    @GET("ticket/types")
    Call<List<TicketTypeEntity>> getTypes(@Query("id_customer") int idCustomer);

    @GET("ticket/priorities")
    Call<List<PriorityEntity>> getPriorities(@Query("id_customer") int idCustomer);

    /** Categories and sub-categories (category_parent > 0) together. */
    @GET("ticket/categories")
    Call<List<CategoryEntity>> getCategories(@Query("id_customer") int idCustomer);

    @GET("ticket/statuses")
    Call<List<StatusEntity>> getStatusList(@Query("id_customer") int idCustomer);

    @GET("ticket/comments")
    Call<List<CommentEntity>> getTicketComments(@Query("id_ticket") long idTicket);

    /**
     * Uses the same path as getTicketComments but also sends id_ticket_workflow_item, asking for
     * the comments of one workflow item of the ticket.
     */
    @GET("ticket/comments")
    Call<List<CommentEntity>> getTicketWorkflowItemComments(@Query("id_ticket") long idTicket,
                                                            @Query("id_ticket_workflow_item") long idTicketWorkflowItem);

    @GET("ticket/alerts")
    Call<List<AlertEntity>> getAlertList(@Query("id_ticket") int idTicket);

    @GET("ticket/sitedocs")
    Call<TicketSiteDocsResponse> getTicketSitedoc(@Query("id_ticket") int idTicket);

    /**
     * Returns MethaneData, a type from the projectone computed package; MethaneRepository is the
     * caller.
     */
    @GET("ticket/methane")
    Call<MethaneData> getMethaneData(@Query("id_customer") int idCustomer, @Query("id_ticket") int idTicket);

    @GET("ticket/asbuilt")
    Call<List<TicketAsbuiltPhoto>> getAsbuiltPhotos(@Query("id_ticket") int idTicket);

    /**
     * The ticket id travels as its own text part named id_ticket. The file part carries its own
     * form name and file name, which TicketRepository sets to uploadfile and the file's name.
     */
    @Multipart
    @POST("ticket/asbuilt/upload")
    Call<TicketAsbuiltPhoto> uploadAsbuiltPhoto(@Part("id_ticket") RequestBody idTicket, @Part MultipartBody.Part file);

    /**
     * parent is sent as a third query value beside customer and ticket. The answer is a single
     * WorkflowData object, not a list.
     */
    @GET("ticket/workflow")
    Call<WorkflowData> getWorkflowList(@Query("id_customer") int idCustomer, @Query("id_ticket") int idTicket,
                                       @Query("parent") int parent);

    /**
     * Finds a workflow item type by its index within the customer, with no ticket involved.
     */
    @GET("ticket/workflow/itemtype")
    Call<WorkflowItemTypeEntity> getWorkflowItemType(@Query("id_customer") int idCustomer,
                                                     @Query("workflow_item_type_index") int idWorkflowItemTypeIndex);

    /**
     * Latitude and longitude go as text parts, so callers turn the coordinates into strings before
     * building the parts. The answer is read as a raw JsonObject.
     */
    @Multipart
    @POST("ticket/workflow/attachment")
    Call<JsonObject> uploadWorkflowAttachment(@Part("id_ticket") RequestBody idTicket,
                                              @Part("id_ticket_workflow_item") RequestBody idTicketWorkflowItem,
                                              @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude,
                                              @Part MultipartBody.Part file);

    /**
     * Works like uploadWorkflowAttachment but sends no position parts.
     */
    @Multipart
    @POST("ticket/workflow/audio")
    Call<JsonObject> uploadAudio(@Part("id_ticket") RequestBody idTicket,
                                 @Part("id_ticket_workflow_item") RequestBody idTicketWorkflowItem,
                                 @Part MultipartBody.Part file);
}
