package com.caltetor.data.remote.model.taskone.timesheet;

import com.google.gson.annotations.SerializedName;

/** A ticket that clocked time can be booked to: its id and the text shown for it. */
public class TimeSheetTicket {
    @SerializedName("id")
    private long id;
    @SerializedName("text")
    private String text;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
