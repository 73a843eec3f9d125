package com.caltetor.data.remote.model.projectone;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of a lookup table (or of a location's tower equipment): the columns, the page's rows and the count of all rows. */
public class LookupTableDataResponse {
    @SerializedName("columns")
    private List<JsonObject> columns;

    @SerializedName("rows")
    private List<JsonObject> rows;

    @SerializedName("total")
    private int total;

    public List<JsonObject> getColumns() {
        return columns;
    }

    public List<JsonObject> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
