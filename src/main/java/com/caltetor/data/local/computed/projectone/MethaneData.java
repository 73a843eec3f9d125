/*
 * Gson target for a payload whose "ticket_methane" array becomes TicketMethane objects. The list
 * stays null when the key is absent, and there is no setter.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.taskone.TicketMethane;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The methane readings of a ticket. */
public class MethaneData {
    @SerializedName("ticket_methane")
    private List<TicketMethane> ticketMethane;

    public List<TicketMethane> getTicketMethane() {
        return ticketMethane;
    }
}
