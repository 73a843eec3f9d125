/*
 * Fetches a ticket's workflow and workflow item types, and uploads files for workflow items
 * through TicketService. The two reads wrap a service call in an anonymous NetworkResource and
 * return its LiveData. The two uploads build multipart requests instead: TicketRepository.text
 * turns the ids and coordinates into text parts, and file() turns the path into a file part. The
 * requests are then enqueued, so their results reach the caller's Callback rather than a return
 * value.
 */
package com.caltetor.data.repository.taskone;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.google.gson.JsonObject;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;

/** A ticket's workflow, its item types, and the files sent for workflow items. */
public class WorkflowRepository {
    private final TicketService ticketService;

    @Inject
    public WorkflowRepository(TicketService ticketService) {
        this.ticketService = ticketService;
    }

    /** The workflow of the ticket at the level under parent (0: the top level), from the server. */
    public LiveData<Resource<WorkflowData>> getWorkflowList(int idCustomer, int idTicket, int parent, boolean isRemote) {
        return new NetworkResource<WorkflowData>() {
            @NonNull
            @Override
            protected Call<WorkflowData> createCall() {
                return ticketService.getWorkflowList(idCustomer, idTicket, parent);
            }
        }.getAsLiveData();
    }

    /**
     * Asks for one item type by customer and by idWorkflowItemTypeIndex as given, wrapped the same
     * way as getWorkflowList.
     */
    public LiveData<Resource<WorkflowItemTypeEntity>> getWorkflowItemType(int idCustomer, int idWorkflowItemTypeIndex) {
        return new NetworkResource<WorkflowItemTypeEntity>() {
            @NonNull
            @Override
            protected Call<WorkflowItemTypeEntity> createCall() {
                return ticketService.getWorkflowItemType(idCustomer, idWorkflowItemTypeIndex);
            }
        }.getAsLiveData();
    }

    /** Sends the file at that path as an attachment of the workflow item, with where it was taken. */
    public void upload(Context context, String realPathFromUri, long idTicket, long idTicketWorkflowItem,
                       Callback<JsonObject> callback, double latitude, double longitude) {
        // Every number is sent as its decimal text, so a latitude of -33.8 goes as "-33.8".
        // enqueue returns at once, and the outcome arrives through callback.
        ticketService.uploadWorkflowAttachment(TicketRepository.text(String.valueOf(idTicket)),
                TicketRepository.text(String.valueOf(idTicketWorkflowItem)),
                TicketRepository.text(String.valueOf(latitude)), TicketRepository.text(String.valueOf(longitude)),
                file(realPathFromUri)).enqueue(callback);
    }

    /** Sends the recording at that path for the workflow item. */
    public void uploadAudio(String data, WorkflowItemEntity workflowItemEntity, Callback<JsonObject> callback) {
        // The ticket and workflow item ids come from the entity, and data is the path of the
        // recording's file.
        ticketService.uploadAudio(TicketRepository.text(String.valueOf(workflowItemEntity.getIdTicket())),
                TicketRepository.text(String.valueOf(workflowItemEntity.getIdTicketWorkflowItem())),
                file(data)).enqueue(callback);
    }

    /**
     * Every upload's file goes under the form field "uploadfile". The file name is the last part
     * of path, and the type is application/octet-stream whatever the content.
     */
    private static MultipartBody.Part file(String path) {
        File file = new File(path);
        // RequestBody.create over a File reads the file when the request is written, not here, so
        // an unreadable path shows up through the call's callback instead of as an exception from
        // this method.
        return MultipartBody.Part.createFormData("uploadfile", file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
    }
}
