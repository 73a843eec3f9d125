/*
 * Holder with no Room or Gson annotations that collects the rows chosen in a lookup-table field,
 * together with the table's columns, and builds them into one JsonObject.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** The rows picked in a form's lookup-table field, with the table's columns; stored as the field's value. */
public class LookupTableFormSelectedData {
    /**
     * Set-only: there are no getters, so generateFormData is the only way these values leave the
     * object.
     */
    private long idFormDetail;
    private long idFormSubmission;
    private List<JsonObject> columns;
    private List<JsonObject> rows;

    public void setIdFormDetail(long idFormDetail) {
        this.idFormDetail = idFormDetail;
    }

    public void setIdFormSubmission(long idFormSubmission) {
        this.idFormSubmission = idFormSubmission;
    }

    public void setColumns(List<JsonObject> columns) {
        this.columns = columns;
    }

    public void setRows(List<JsonObject> rows) {
        this.rows = rows;
    }

    /** {"id_form_detail", "id_form_submission", "columns": [...], "rows": [...]}. */
    public JsonObject generateFormData() {
        // Needs setColumns and setRows to be called with lists first, because a null list throws
        // NullPointerException at forEach. Order is kept: for idFormDetail 5, idFormSubmission 9
        // and rows r1, r2, the result is
        // {"id_form_detail":5,"id_form_submission":9,"columns":[...],"rows":[r1,r2]}. Empty lists
        // give empty arrays.
        JsonObject data = new JsonObject();
        data.addProperty("id_form_detail", idFormDetail);
        data.addProperty("id_form_submission", idFormSubmission);
        JsonArray columnArray = new JsonArray();
        columns.forEach(columnArray::add);
        JsonArray rowArray = new JsonArray();
        rows.forEach(rowArray::add);
        data.add("columns", columnArray);
        data.add("rows", rowArray);
        return data;
    }
}
