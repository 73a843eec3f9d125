package com.caltetor.data.remote.services.taskone;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TicketService {
    /** Applies a workflow item change (id_ticket_workflow_item, id_ticket, ticket_workflow_item_status, ..._value). */
    @FormUrlEncoded
    @POST("ticket/workflow/update")
    Call<JsonObject> updateWorkflowItem(@FieldMap Map<String, String> params);
}
