/*
 * Gathers the bundy clock's choices (jobs, tickets and cost types) and the current open entry, all
 * read by Gson from one response; only getters are offered.
 */
package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** What the bundy clock offers to pick, and the user's open record (null when clocked out). */
public class BundyClockResponse {
    @SerializedName("jobs")
    private List<TimeSheetJob> jobs;
    @SerializedName("tickets")
    private List<TimeSheetTicket> tickets;
    @SerializedName("cost_types")
    private List<TimeSheetCostType> costTypes;
    /**
     * Null when the user is clocked out; each list is also null, not empty, when its key is
     * missing.
     */
    @SerializedName("entry")
    private TimeSheetEntry entry;

    public List<TimeSheetJob> getJobs() {
        return jobs;
    }

    public List<TimeSheetTicket> getTickets() {
        return tickets;
    }

    public List<TimeSheetCostType> getCostTypes() {
        return costTypes;
    }

    public TimeSheetEntry getEntry() {
        return entry;
    }
}
