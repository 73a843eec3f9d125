/*
 * Ticket data flows through three kinds of resource. The ticket list and the ticket details use
 * NetworkBoundResource directly, and their saveCallResult clears the customer's or the ticket's
 * rows before writing the server's. lookup() builds the same kind of resource from a Call, a save
 * method and a stored query for the customer's lookup lists, saving without deleting first.
 * remote() wraps a Call in NetworkResource for data that is shown but not stored. getTicket reads
 * rows stored by getTickets or loadTicketDetails, while departments and teams are stored only by
 * loadTicketDetails.
 */
package com.caltetor.data.repository.taskone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.caltetor.data.remote.model.taskone.TicketDetailsResponse;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse;
import com.caltetor.data.remote.services.taskone.TicketService;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Tickets: the list, a ticket with its departments and teams, and the customer's lookup lists are kept in
 * the database; chat, alerts, site docs and as-built photos are read from the server each time.
 */
public class TicketRepository {
    private final TicketService ticketService;
    private final TicketDao ticketDao;
    /**
     * Passed to each NetworkBoundResource here; remote() needs no executor.
     */
    private final AppExecutors appExecutors;

    @Inject
    public TicketRepository(TicketService ticketService, TicketDao ticketDao, AppExecutors appExecutors) {
        this.ticketService = ticketService;
        this.ticketDao = ticketDao;
        this.appExecutors = appExecutors;
    }

    /** The customer's tickets, fetched on every call; the server's list replaces the stored one, kept for offline use. */
    public LiveData<Resource<List<TicketEntity>>> getTickets(int idCustomer) {
        return new NetworkBoundResource<List<TicketEntity>, List<TicketEntity>>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable List<TicketEntity> item) {
                if (item != null) {
                    // The delete comes first, so tickets the server no longer lists for this
                    // customer leave the table; a null answer keeps the old list.
                    ticketDao.deleteTickets(idCustomer);
                    ticketDao.saveTickets(item);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<TicketEntity> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<TicketEntity>> loadFromDb(List<TicketEntity> data) {
                return ticketDao.getTickets(idCustomer);
            }

            @NonNull
            @Override
            protected Call<List<TicketEntity>> createCall() {
                return ticketService.getTickets(idCustomer);
            }
        }.getAsLiveData();
    }

    /**
     * Reads only the database; the row comes from getTickets or loadTicketDetails.
     */
    public LiveData<Resource<TicketEntity>> getTicket(int idTicket) {
        return new LocalResource<TicketEntity>() {
            @NonNull
            @Override
            protected LiveData<TicketEntity> loadFromDb(TicketEntity data) {
                return ticketDao.getTicket(idTicket);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<TicketDepartmentEntity>>> getTicketDepartments(int idTicket) {
        return new LocalResource<List<TicketDepartmentEntity>>() {
            @NonNull
            @Override
            protected LiveData<List<TicketDepartmentEntity>> loadFromDb(List<TicketDepartmentEntity> data) {
                return ticketDao.getTicketDepartments(idTicket);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<TicketTeamEntity>>> getTicketTeams(int idTicket) {
        return new LocalResource<List<TicketTeamEntity>>() {
            @NonNull
            @Override
            protected LiveData<List<TicketTeamEntity>> loadFromDb(List<TicketTeamEntity> data) {
                return ticketDao.getTicketTeams(idTicket);
            }
        }.getAsLiveData();
    }

    /** Fetches the ticket with its departments and teams, stores them, and gives the stored ticket. */
    public LiveData<Resource<TicketEntity>> loadTicketDetails(int idCustomer, int idTicket) {
        return new NetworkBoundResource<TicketEntity, TicketDetailsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable TicketDetailsResponse item) {
                // A body without a ticket stores nothing, leaving the departments and teams as
                // they were.
                if (item == null || item.getTicket() == null) {
                    return;
                }
                ticketDao.saveTickets(java.util.Collections.singletonList(item.getTicket()));
                // Each list is cleared for the ticket even when the answer lacks it, so a null
                // departments list leaves the ticket with none stored; the teams work the same
                // way.
                ticketDao.deleteTicketDepartments(idTicket);
                if (item.getDepartments() != null) {
                    ticketDao.saveTicketDepartments(item.getDepartments());
                }
                ticketDao.deleteTicketTeams(idTicket);
                if (item.getTeams() != null) {
                    ticketDao.saveTicketTeams(item.getTeams());
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable TicketEntity data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<TicketEntity> loadFromDb(TicketDetailsResponse data) {
                // The LiveData is the stored ticket row, not the TicketDetailsResponse, so
                // departments and teams must be observed through getTicketDepartments and
                // getTicketTeams.
                return ticketDao.getTicket(idTicket);
            }

            @NonNull
            @Override
            protected Call<TicketDetailsResponse> createCall() {
                return ticketService.getTicketDetails(idCustomer, idTicket);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<TicketTypeEntity>>> getTypes(int idCustomer) {
        // The Call and the stored LiveData are both created here, when getTypes is called, and
        // then handed to lookup.
        return lookup(ticketService.getTypes(idCustomer), ticketDao::saveTypes, ticketDao.getTypes(idCustomer));
    }

    public LiveData<Resource<List<PriorityEntity>>> getPriorities(int idCustomer) {
        return lookup(ticketService.getPriorities(idCustomer), ticketDao::savePriorities, ticketDao.getPriorities(idCustomer));
    }

    public LiveData<Resource<List<CategoryEntity>>> getCategories(int idCustomer) {
        return lookup(ticketService.getCategories(idCustomer), ticketDao::saveCategories, ticketDao.getCategories(idCustomer));
    }

    public LiveData<Resource<List<CategoryEntity>>> getSubCategories(int idCustomer) {
        // Fetches and saves the whole category list, as getCategories does; only the stored query
        // differs, reading sub-categories instead.
        return lookup(ticketService.getCategories(idCustomer), ticketDao::saveCategories, ticketDao.getSubCategories(idCustomer));
    }

    public LiveData<Resource<List<StatusEntity>>> getStatusList(int idCustomer) {
        // The stored statuses are read with getStatusList(), which takes no customer id.
        return lookup(ticketService.getStatusList(idCustomer), ticketDao::saveStatusList, ticketDao.getStatusList());
    }

    /** A lookup list: fetched on every call and stored, then the stored rows (the stored ones when offline). */
    private <T> LiveData<Resource<List<T>>> lookup(Call<List<T>> call, java.util.function.Consumer<List<T>> save,
                                                   LiveData<List<T>> stored) {
        // createCall returns the Call captured by this lookup() call. A Retrofit Call can run only
        // once, so each public method call builds a fresh one.
        return new NetworkBoundResource<List<T>, List<T>>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable List<T> item) {
                if (item != null) {
                    save.accept(item);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<T> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<T>> loadFromDb(List<T> data) {
                // stored arrives already built, so the data argument is ignored.
                return stored;
            }

            @NonNull
            @Override
            protected Call<List<T>> createCall() {
                return call;
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<CommentEntity>>> getTicketComments(long idTicket) {
        return remote(ticketService.getTicketComments(idTicket));
    }

    /**
     * Unlike getTicketComments, this asks for the comments of one workflow item of the ticket.
     */
    public LiveData<Resource<List<CommentEntity>>> getTicketWorkflowItemComments(long idTicket, long idWorkflowItem) {
        return remote(ticketService.getTicketWorkflowItemComments(idTicket, idWorkflowItem));
    }

    public LiveData<Resource<List<AlertEntity>>> getAlertList(int idTicket) {
        return remote(ticketService.getAlertList(idTicket));
    }

    public LiveData<Resource<TicketSiteDocsResponse>> getTicketSitedoc(int idTicket) {
        return remote(ticketService.getTicketSitedoc(idTicket));
    }

    public LiveData<Resource<List<TicketAsbuiltPhoto>>> getAsbuiltPhotos(int idTicket) {
        return remote(ticketService.getAsbuiltPhotos(idTicket));
    }

    /** Sends the photo file at that path as an as-built photo of the ticket. */
    public LiveData<Resource<TicketAsbuiltPhoto>> uploadAsbuiltPhoto(long idTicket, String realPathFromUri) {
        File file = new File(realPathFromUri);
        // uploadfile is the form field name under which the server receives the image.
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadfile", file.getName(),
                RequestBody.create(file, MediaType.parse("image/*")));
        // The ticket id is sent as plain text; for example, 42 becomes the part body "42".
        return remote(ticketService.uploadAsbuiltPhoto(text(String.valueOf(idTicket)), part));
    }

    /**
     * Wraps a string as a text/plain body for multipart fields such as id_ticket.
     */
    static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * Shared by every server-only read and by the upload: there is no database step, only the
     * Call's outcome as a Resource.
     */
    private static <T> LiveData<Resource<T>> remote(Call<T> call) {
        return new NetworkResource<T>() {
            @NonNull
            @Override
            protected Call<T> createCall() {
                return call;
            }
        }.getAsLiveData();
    }
}
