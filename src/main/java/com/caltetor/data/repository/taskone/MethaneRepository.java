/*
 * Turns TicketService.getMethaneData into a LiveData of Resource through NetworkResource. The
 * readings are never written to the database, so each getMethaneData call builds and sends a new
 * request.
 */
package com.caltetor.data.repository.taskone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.MethaneData;
import com.caltetor.data.remote.services.taskone.TicketService;

import javax.inject.Inject;

import retrofit2.Call;

/** The methane readings of a ticket, from the server. */
public class MethaneRepository {
    private final TicketService ticketService;

    @Inject
    public MethaneRepository(TicketService ticketService) {
        this.ticketService = ticketService;
    }

    public LiveData<Resource<MethaneData>> getMethaneData(int idCustomer, int idTicket) {
        return new NetworkResource<MethaneData>() {
            @NonNull
            @Override
            protected Call<MethaneData> createCall() {
                // idCustomer and idTicket go unchanged as the two query parameters.
                return ticketService.getMethaneData(idCustomer, idTicket);
            }
        }.getAsLiveData();
    }
}
