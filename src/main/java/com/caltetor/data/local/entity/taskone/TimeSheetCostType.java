package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/** The kind of cost (labour, travel, ...) that clocked time is booked as. */
public class TimeSheetCostType {
    @SerializedName("id_time_sheet_cost_type")
    private long idTimeSheetCostType;
    @SerializedName("time_sheet_cost_type_name")
    private String timeSheetCostTypeName;

    public long getIdTimeSheetCostType() {
        return idTimeSheetCostType;
    }

    public String getTimeSheetCostTypeName() {
        return timeSheetCostTypeName;
    }
}
