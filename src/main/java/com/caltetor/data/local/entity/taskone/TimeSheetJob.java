package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/** A job of the project that time is booked to on the bundy clock. */
public class TimeSheetJob {
    @SerializedName("id_time_sheet_job")
    private long idTimeSheetJob;
    @SerializedName("name")
    private String name;

    public long getIdTimeSheetJob() {
        return idTimeSheetJob;
    }

    public String getName() {
        return name;
    }
}
