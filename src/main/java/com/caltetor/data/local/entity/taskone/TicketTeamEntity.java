/*
 * Maps one team assignment from JSON and stores it as a row of the Room table ticket_team, with
 * columns named after the Java fields.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A team a ticket is assigned to. */
@Entity(tableName = "ticket_team")
public class TicketTeamEntity {
    /**
     * The assignment's own id is the key, so several rows may share one idTicket, one per team.
     */
    @PrimaryKey
    @SerializedName("id_ticket_team")
    private int idTicketTeam;

    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("team_name")
    private String teamName;

    public int getIdTicketTeam() {
        return idTicketTeam;
    }

    public void setIdTicketTeam(int idTicketTeam) {
        this.idTicketTeam = idTicketTeam;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
