/*
 * Bundles a ticket with its department and team lists, each read by Gson from its own key. Each
 * part arrives already as the entity type the local data layer uses.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A ticket with the departments and teams it is assigned to. */
public class TicketDetailsResponse {
    /**
     * Null when the response has no ticket key; the two lists are likewise null when their keys
     * are missing.
     */
    @SerializedName("ticket")
    private TicketEntity ticket;

    @SerializedName("departments")
    private List<TicketDepartmentEntity> departments;

    @SerializedName("teams")
    private List<TicketTeamEntity> teams;

    public TicketEntity getTicket() {
        return ticket;
    }

    public List<TicketDepartmentEntity> getDepartments() {
        return departments;
    }

    public List<TicketTeamEntity> getTeams() {
        return teams;
    }
}
