/*
 * Holds one form field definition, which Room stores in form_detail and Gson reads from JSON. It
 * also holds the state a screen sets while the form is shown: the entered value or chosen items,
 * images, lookup data and display flags. The stored part is the non-transient fields, each reached
 * through its getter and setter. The screen state is both @Ignore and transient, so it lives only
 * in this object: it isn't written to the table, Gson skips it, and Java serialization of this
 * Serializable object leaves it out.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.google.gson.annotations.SerializedName;
import org.json.JSONArray;

import java.io.Serializable;
import java.util.List;

/** One field of a form (the definition row), with what a screen keeps for it while the form is open. */
@Entity(tableName = "form_detail")
public class FormDetail implements Serializable {
    @PrimaryKey
    @SerializedName("id_form_detail")
    private long idFormDetail;

    @SerializedName("id_form")
    private int idForm;

    @SerializedName("id_form_field")
    private long idFormField;

    @SerializedName("id_general_detail")
    private long idGeneralDetail;

    @SerializedName("id_lookup")
    private long idLookup;

    /**
     * A long that defaults to 0, so a detail whose JSON has no form_detail_parent reads as parent
     * 0.
     */
    @SerializedName("form_detail_parent")
    private long formDetailParent;

    /**
     * Kept as the raw string from JSON; nothing in this class splits or parses it.
     */
    @SerializedName("form_detail_parent_value")
    private String formDetailParentValue;

    /**
     * The label, the alert label and the display label come from three separate JSON keys, and
     * each is stored in its own column.
     */
    @SerializedName("form_detail_label")
    private String formDetailLabel;

    @SerializedName("form_detail_label_alert")
    private String formDetailLabelAlert;

    @SerializedName("form_detail_label_display")
    private String formDetailLabelDisplay;

    @SerializedName("form_detail_comment")
    private String formDetailComment;

    /**
     * Stored exactly as given; this class never reads it as a flag.
     */
    @SerializedName("form_detail_compulsory")
    private int formDetailCompulsory;

    @SerializedName("form_detail_external_id")
    private String formDetailExternalId;

    @SerializedName("form_detail_group")
    private String formDetailGroup;

    /**
     * These visibility ints are stored as given; the transient hidden flag is a separate field and
     * is not computed from them here.
     */
    @SerializedName("form_detail_prequal_visible")
    private int formDetailPrequalVisible;

    @SerializedName("form_detail_non_prequal_visible")
    private int formDetailNonPrequalVisible;

    @SerializedName("form_field_type_autocomplete")
    private int formFieldTypeAutocomplete;

    /**
     * A boolean kept apart from the int formFieldTypeAutocomplete; each of the two is set on its
     * own.
     */
    @SerializedName("auto_complete")
    private boolean autoComplete;

    @SerializedName("form_field_type_project")
    private int formFieldTypeProject;

    @SerializedName("form_field_type_name")
    private String formFieldTypeName;

    @SerializedName("general_detail_field")
    private String generalDetailField;

    @SerializedName("layout_type")
    private String layoutType;

    // how the parent value list is matched: "IN" (default) or "NOT IN"
    @SerializedName("form_detail_parent_operator")
    private String formDetailParentOperator;

    @Ignore
    private transient FormField formField;

    /**
     * Holds the value entered on screen; it is not in the table, so a detail reloaded from Room
     * has null here.
     */
    @Ignore
    private transient String value;

    /**
     * Holds the list passed to setMultiValues by reference, and is null until that call.
     */
    @Ignore
    private transient List<SelectableItem> multiValues;

    /**
     * Null on any detail that comes fresh from Room or from JSON.
     */
    @Ignore
    private transient List<FormFieldImage> fieldImages;

    @Ignore
    private transient List<SelectableItem> lookupValues;

    /**
     * org.json's JSONArray does not implement Serializable, so without transient, serializing a
     * FormDetail that holds one would throw NotSerializableException.
     */
    @Ignore
    private transient JSONArray lookupTable;

    @Ignore
    private transient JSONArray lookupTableData;

    /**
     * Display flags like this one start false on every new or deserialized object, because nothing
     * in this class restores them.
     */
    @Ignore
    private transient boolean hidden;

    @Ignore
    private transient boolean collapsed;

    @Ignore
    private transient boolean readOnly;

    @Ignore
    private transient boolean gdNonEditable;

    @Ignore
    private transient String prequalText;

    /**
     * Room and Gson create instances through this constructor; the transient fields then stay null
     * or false until a screen sets them.
     */
    public FormDetail() {
    }

    /**
     * These getters and setters pass values straight through, with no copying or checks, so the
     * caller shares the same lists and JSON arrays.
     */
    public long getIdFormDetail() {
        return idFormDetail;
    }

    public void setIdFormDetail(long idFormDetail) {
        this.idFormDetail = idFormDetail;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public long getIdFormField() {
        return idFormField;
    }

    public void setIdFormField(long idFormField) {
        this.idFormField = idFormField;
    }

    public long getIdGeneralDetail() {
        return idGeneralDetail;
    }

    public void setIdGeneralDetail(long idGeneralDetail) {
        this.idGeneralDetail = idGeneralDetail;
    }

    public long getIdLookup() {
        return idLookup;
    }

    public void setIdLookup(long idLookup) {
        this.idLookup = idLookup;
    }

    public long getFormDetailParent() {
        return formDetailParent;
    }

    public void setFormDetailParent(long formDetailParent) {
        this.formDetailParent = formDetailParent;
    }

    public String getFormDetailParentValue() {
        return formDetailParentValue;
    }

    public void setFormDetailParentValue(String formDetailParentValue) {
        this.formDetailParentValue = formDetailParentValue;
    }

    public String getFormDetailLabel() {
        return formDetailLabel;
    }

    public void setFormDetailLabel(String formDetailLabel) {
        this.formDetailLabel = formDetailLabel;
    }

    public String getFormDetailLabelAlert() {
        return formDetailLabelAlert;
    }

    public void setFormDetailLabelAlert(String formDetailLabelAlert) {
        this.formDetailLabelAlert = formDetailLabelAlert;
    }

    public String getFormDetailLabelDisplay() {
        return formDetailLabelDisplay;
    }

    public void setFormDetailLabelDisplay(String formDetailLabelDisplay) {
        this.formDetailLabelDisplay = formDetailLabelDisplay;
    }

    public String getFormDetailComment() {
        return formDetailComment;
    }

    public void setFormDetailComment(String formDetailComment) {
        this.formDetailComment = formDetailComment;
    }

    public int getFormDetailCompulsory() {
        return formDetailCompulsory;
    }

    public void setFormDetailCompulsory(int formDetailCompulsory) {
        this.formDetailCompulsory = formDetailCompulsory;
    }

    public String getFormDetailExternalId() {
        return formDetailExternalId;
    }

    public void setFormDetailExternalId(String formDetailExternalId) {
        this.formDetailExternalId = formDetailExternalId;
    }

    public String getFormDetailGroup() {
        return formDetailGroup;
    }

    public void setFormDetailGroup(String formDetailGroup) {
        this.formDetailGroup = formDetailGroup;
    }

    public int getFormDetailPrequalVisible() {
        return formDetailPrequalVisible;
    }

    public void setFormDetailPrequalVisible(int formDetailPrequalVisible) {
        this.formDetailPrequalVisible = formDetailPrequalVisible;
    }

    public int getFormDetailNonPrequalVisible() {
        return formDetailNonPrequalVisible;
    }

    public void setFormDetailNonPrequalVisible(int formDetailNonPrequalVisible) {
        this.formDetailNonPrequalVisible = formDetailNonPrequalVisible;
    }

    public int getFormFieldTypeAutocomplete() {
        return formFieldTypeAutocomplete;
    }

    public void setFormFieldTypeAutocomplete(int formFieldTypeAutocomplete) {
        this.formFieldTypeAutocomplete = formFieldTypeAutocomplete;
    }

    public boolean isAutoComplete() {
        return autoComplete;
    }

    public void setAutoComplete(boolean autoComplete) {
        this.autoComplete = autoComplete;
    }

    public int getFormFieldTypeProject() {
        return formFieldTypeProject;
    }

    public void setFormFieldTypeProject(int formFieldTypeProject) {
        this.formFieldTypeProject = formFieldTypeProject;
    }

    public String getFormFieldTypeName() {
        return formFieldTypeName;
    }

    public void setFormFieldTypeName(String formFieldTypeName) {
        this.formFieldTypeName = formFieldTypeName;
    }

    public String getGeneralDetailField() {
        return generalDetailField;
    }

    public void setGeneralDetailField(String generalDetailField) {
        this.generalDetailField = generalDetailField;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Returns the transient FormField, which is null unless setFormField has been called on this
     * instance.
     */
    public FormField getFormField() {
        return formField;
    }

    public void setFormField(FormField formField) {
        this.formField = formField;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the same list reference the caller passed in, so changing that list changes the
     * detail's selection.
     */
    public List<SelectableItem> getMultiValues() {
        return multiValues;
    }

    public void setMultiValues(List<SelectableItem> multiValues) {
        this.multiValues = multiValues;
    }

    public List<FormFieldImage> getFieldImages() {
        return fieldImages;
    }

    public void setFieldImages(List<FormFieldImage> fieldImages) {
        this.fieldImages = fieldImages;
    }

    public List<SelectableItem> getLookupValues() {
        return lookupValues;
    }

    public void setLookupValues(List<SelectableItem> lookupValues) {
        this.lookupValues = lookupValues;
    }

    public JSONArray getLookupTable() {
        return lookupTable;
    }

    public void setLookupTable(JSONArray lookupTable) {
        this.lookupTable = lookupTable;
    }

    /**
     * Like lookupTable, this is null on a detail that comes fresh from Room.
     */
    public JSONArray getLookupTableData() {
        return lookupTableData;
    }

    public void setLookupTableData(JSONArray lookupTableData) {
        this.lookupTableData = lookupTableData;
    }

    /**
     * Returns only the transient flag and does not look at the stored visibility ints.
     */
    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Separate from readOnly; setting one of the two flags does not change the other.
     */
    public boolean isGdNonEditable() {
        return gdNonEditable;
    }

    public void setGdNonEditable(boolean gdNonEditable) {
        this.gdNonEditable = gdNonEditable;
    }

    /**
     * Null until it is set; it is never loaded from the table or from JSON.
     */
    public String getPrequalText() {
        return prequalText;
    }

    public void setPrequalText(String prequalText) {
        this.prequalText = prequalText;
    }

    /**
     * Returns the string as stored, or null if the JSON lacked the key; no default is filled in
     * here.
     */
    public String getFormDetailParentOperator() {
        return formDetailParentOperator;
    }

    public void setFormDetailParentOperator(String formDetailParentOperator) {
        this.formDetailParentOperator = formDetailParentOperator;
    }
}
