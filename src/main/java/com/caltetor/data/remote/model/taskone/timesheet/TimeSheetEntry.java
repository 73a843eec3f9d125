package com.caltetor.data.remote.model.taskone.timesheet;

import com.google.gson.annotations.SerializedName;

/** One bundy-clock record: the job, ticket and cost type clocked in on. */
public class TimeSheetEntry {
    @SerializedName("id_time_sheet_job")
    private long idTimeSheetJob;
    @SerializedName("id_ticket")
    private long idTicket;
    @SerializedName("id_time_sheet_cost_type")
    private long idTimeSheetCostType;

    public long getIdTimeSheetJob() {
        return idTimeSheetJob;
    }

    public long getIdTicket() {
        return idTicket;
    }

    public long getIdTimeSheetCostType() {
        return idTimeSheetCostType;
    }
}
