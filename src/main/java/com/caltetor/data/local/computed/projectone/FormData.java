/*
 * Gson model for the server's form payload. Each field is filled by reflection from the JSON key
 * in its @SerializedName, so a Java field can be renamed freely, but changing a key string stops
 * that part from parsing. A key missing from the JSON leaves its field null, not an empty list, so
 * each getter's result needs a null check. The class holds no logic; its setters let code assemble
 * an instance by hand.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormDetailDropDownOption;
import com.caltetor.data.local.entity.projectone.FormDropDownJob;
import com.caltetor.data.local.entity.projectone.FormDropDownOption;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormFieldType;
import com.caltetor.data.local.entity.projectone.GdAccess;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Every cached form table together: what the server sends for the forms and what a form screen shows. */
public class FormData {
    /**
     * The list under "forms" and the single form under "form" are independent, and whichever key
     * the JSON lacks leaves its field null.
     */
    @SerializedName("forms")
    private List<Form> forms;

    @SerializedName("form")
    private Form form;

    @SerializedName("details")
    private List<FormDetail> details;

    /**
     * There are two distinct option types. "dropdown_options" gives FormDetailDropDownOption rows,
     * which FormDao stores in form_detail_dropdown_option, while "form_field_dropdown_options"
     * below gives FormDropDownOption rows for form_field_dropdown_option. Swapping the keys would
     * parse each array into the wrong class.
     */
    @SerializedName("dropdown_options")
    private List<FormDetailDropDownOption> dropDownOptions;

    @SerializedName("form_field_dropdown_options")
    private List<FormDropDownOption> formFielddropDownOptions;

    @SerializedName("fields")
    private List<FormField> fields;

    @SerializedName("field_types")
    private List<FormFieldType> fieldTypes;

    @SerializedName("distractors")
    private List<LayoutDistractor> distractors;

    /**
     * Parsed from "jobs" into FormDropDownJob rows, the type FormDao saves in form_dropdown_job.
     */
    @SerializedName("jobs")
    private List<FormDropDownJob> jobs;

    /**
     * Parsed from "gdaccess" into GdAccess rows, the type FormDao keeps in gd_access.
     */
    @SerializedName("gdaccess")
    private List<GdAccess> gdaccess;

    /**
     * Has a getter but no setter, so within this class only Gson sets it, from
     * "general_detail_list".
     */
    @SerializedName("general_detail_list")
    private List<GeneralDetailListItem> generalDetailItems;

    /**
     * Gson uses this no-argument constructor to create the instance and then sets the fields.
     */
    public FormData() {
    }

    public List<Form> getForms() {
        return forms;
    }

    public void setForms(List<Form> forms) {
        this.forms = forms;
    }

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public List<FormDetail> getDetails() {
        return details;
    }

    public void setDetails(List<FormDetail> details) {
        this.details = details;
    }

    public List<FormDetailDropDownOption> getDropDownOptions() {
        return dropDownOptions;
    }

    public void setDropDownOptions(List<FormDetailDropDownOption> dropDownOptions) {
        this.dropDownOptions = dropDownOptions;
    }

    public List<FormDropDownOption> getFormFielddropDownOptions() {
        return formFielddropDownOptions;
    }

    public void setFormFielddropDownOptions(List<FormDropDownOption> formFielddropDownOptions) {
        this.formFielddropDownOptions = formFielddropDownOptions;
    }

    public List<FormField> getFields() {
        return fields;
    }

    public void setFields(List<FormField> fields) {
        this.fields = fields;
    }

    public List<FormFieldType> getFieldTypes() {
        return fieldTypes;
    }

    public void setFieldTypes(List<FormFieldType> fieldTypes) {
        this.fieldTypes = fieldTypes;
    }

    public List<LayoutDistractor> getDistractors() {
        return distractors;
    }

    public void setDistractors(List<LayoutDistractor> distractors) {
        this.distractors = distractors;
    }

    public List<FormDropDownJob> getJobs() {
        return jobs;
    }

    public void setJobs(List<FormDropDownJob> jobs) {
        this.jobs = jobs;
    }

    public List<GdAccess> getGdaccess() {
        return gdaccess;
    }

    public void setGdaccess(List<GdAccess> gdaccess) {
        this.gdaccess = gdaccess;
    }

    public List<GeneralDetailListItem> getGeneralDetailItems() {
        return generalDetailItems;
    }
}
