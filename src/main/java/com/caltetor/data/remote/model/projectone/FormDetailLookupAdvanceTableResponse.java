/*
 * Carries a lookup table's columns and rows as raw Gson JsonObjects, so callers read each column
 * and cell by key name themselves. FormService.getFormDetailLookupAdvTable returns it.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The stored lookup-table rows of a submission's field, with the table's columns. */
public class FormDetailLookupAdvanceTableResponse {
    @SerializedName("columns")
    private List<JsonObject> columns;

    /**
     * Null, not empty, when the rows key is missing.
     */
    @SerializedName("rows")
    private List<JsonObject> rows;

    public FormDetailLookupAdvanceTableResponse() {
    }

    public List<JsonObject> getColumns() {
        return columns;
    }

    public void setColumns(List<JsonObject> columns) {
        this.columns = columns;
    }

    public List<JsonObject> getRows() {
        return rows;
    }

    public void setRows(List<JsonObject> rows) {
        this.rows = rows;
    }
}
