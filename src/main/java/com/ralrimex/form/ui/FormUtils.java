package com.ralrimex.form.ui;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormFieldType;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.places.PlacePickerActivity;

/** The form screens' field rules: field kinds, dependency values, grouping and the stored value rows. */
public class FormUtils {
    private static final String TAG = FormUtils.class.getSimpleName();
    public static final String TYPE_GROUP = "group";
    // fields whose pick (a SelectableItem) is stored and sent as the picked item's value, as is an
    // autocomplete field's
    private static final List<String> PICKED_VALUE_TYPES = Arrays.asList("select", "sitelist", "jobs", "layout",
            "generaldetail", "location_candidate", "lookup", "lookupadvance", "lookupselect");

    public static String typeName(FormDetail detail) {
        FormField field = detail.getFormField();
        if (field == null || field.getType() == null || field.getType().getFormFieldTypeName() == null) {
            return "";
        }
        return field.getType().getFormFieldTypeName();
    }

    public static boolean isLookupField(FormDetail detail) {
        return "lookup".equalsIgnoreCase(typeName(detail));
    }

    public static boolean isLookupAdvanceField(FormDetail detail) {
        return "lookupadvance".equalsIgnoreCase(typeName(detail));
    }

    public static boolean isLookupSelect(FormDetail detail) {
        return "lookupselect".equalsIgnoreCase(typeName(detail));
    }

    public static boolean isGroupField(FormDetail detail) {
        return TYPE_GROUP.equals(typeName(detail));
    }

    /** A multi-value field: selectcombo, a 102502 layout or a multiselect general detail. */
    public static boolean isMultiValueField(FormDetail detail) {
        String type = typeName(detail);
        return "selectcombo".equalsIgnoreCase(type)
                || ("layout".equalsIgnoreCase(type) && "102502".equalsIgnoreCase(detail.getLayoutType()))
                || ("generaldetail".equalsIgnoreCase(type) && "multiselect".equalsIgnoreCase(detail.getLayoutType()));
    }

    public static boolean isOperatorNOTIN(FormDetail detail) {
        return "NOT IN".equalsIgnoreCase(detail.getFormDetailParentOperator());
    }

    /** The parent values a dependent field shows for ("Yes,Maybe" gives [Yes, Maybe]). */
    public static List<String> getFormDetailParentValues(FormDetail detail) {
        List<String> values = new ArrayList<>();
        if (!TextUtils.isEmpty(detail.getFormDetailParentValue())) {
            for (String value : detail.getFormDetailParentValue().split(",")) {
                values.add(value.trim());
            }
        }
        return values;
    }

    /** Whether the parent's current value (plain, picked item or any of its picked items) is one of the values. */
    public static boolean containsDependentParentValue(FormDetail parent, List<String> values) {
        List<String> current = new ArrayList<>();
        if (parent.getMultiValues() != null) {
            for (SelectableItem item : parent.getMultiValues()) {
                current.add(item.getValue());
                current.add(item.getLabel());
            }
        }
        if (!TextUtils.isEmpty(parent.getValue())) {
            SelectableItem item = SelectableItem.fromString(parent.getValue());
            current.add(item.getValue());
            current.add(item.getLabel());
        }
        for (String value : values) {
            for (String c : current) {
                if (value.equalsIgnoreCase(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The rows that store one field's value in a submission; empty for a group header. */
    public static List<FormSubmissionFieldValue> getValuesForDetail(FormDetail detail, long idFormSubmission) {
        List<FormSubmissionFieldValue> values = new ArrayList<>();
        if (isGroupField(detail) || detail.getFormField() == null) {
            return values;
        }
        String type = typeName(detail);
        String value;
        if (isMultiValueField(detail)) {
            value = detail.getMultiValues() == null ? "" : NXOGsonUtils.getInstance().toJson(detail.getMultiValues());
        } else if ("sitedoc".equalsIgnoreCase(type)) {
            value = FormFieldImage.toCommaSeparated(detail.getFieldImages());
        } else if (PICKED_VALUE_TYPES.contains(type.toLowerCase()) || detail.getFormFieldTypeAutocomplete() == 1) {
            value = TextUtils.isEmpty(detail.getValue()) ? "" : SelectableItem.fromString(detail.getValue()).getValue();
        } else {
            value = detail.getValue() == null ? "" : detail.getValue();
        }
        FormSubmissionFieldValue row = new FormSubmissionFieldValue();
        row.setIdFormSubmission(idFormSubmission);
        row.setFieldName(detail.getFormField().getFormFieldName());
        row.setFieldType(type);
        row.setFieldValue(value);
        row.setLayoutType(detail.getLayoutType());
        values.add(row);
        return values;
    }

    /** A stored pick as the option of its value (so with the option's label); as stored when no option has that value. */
    public static SelectableItem pickedOption(String stored, List<SelectableItem> options) {
        return optionOf(SelectableItem.fromString(stored), options);
    }

    /** The stored picks of a multi-value field, each as the option of its value. */
    public static List<SelectableItem> pickedOptions(String stored, List<SelectableItem> options) {
        List<SelectableItem> items = new ArrayList<>();
        for (SelectableItem item : SelectableItem.fromStringList(stored)) {
            items.add(optionOf(item, options));
        }
        return items;
    }

    private static SelectableItem optionOf(SelectableItem item, List<SelectableItem> options) {
        for (SelectableItem option : options) {
            if (TextUtils.equals(option.getValue(), item.getValue())) {
                return option;
            }
        }
        return item;
    }

    /** A general detail's options as the pickers offer them (text, value). */
    public static List<SelectableItem> generalDetailOptions(List<GeneralDetailListItem> items) {
        List<SelectableItem> options = new ArrayList<>();
        for (GeneralDetailListItem item : items) {
            options.add(new SelectableItem(item.getDlistText(), item.getDlistValue()));
        }
        return options;
    }

    public static FormDetail findLookupTableField(List<FormDetail> details) {
        for (FormDetail detail : details) {
            if ("lookuptable".equalsIgnoreCase(typeName(detail))) {
                return detail;
            }
        }
        return null;
    }

    /**
     * grouping: a header row per group first met (label = group name) and the grouped fields hidden,
     * each group opening on its own screen. Otherwise with a groupName: only that group's fields.
     */
    public static List<FormDetail> formatByGroup(List<FormDetail> details, boolean grouping, String groupName) {
        List<FormDetail> items = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (FormDetail detail : details) {
            String group = detail.getFormDetailGroup();
            if (grouping) {
                if (!TextUtils.isEmpty(group)) {
                    if (!groups.contains(group)) {
                        groups.add(group);
                        items.add(groupHeader(group));
                    }
                    detail.setHidden(true);
                }
                items.add(detail);
            } else if (TextUtils.isEmpty(groupName) || groupName.equals(group)) {
                items.add(detail);
            }
        }
        return items;
    }

    private static FormDetail groupHeader(String group) {
        FormFieldType type = new FormFieldType();
        type.setFormFieldTypeName(TYPE_GROUP);
        FormField field = new FormField();
        field.setType(type);
        FormDetail header = new FormDetail();
        header.setFormDetailLabel(group);
        header.setFormDetailLabelDisplay(group);
        header.setFormField(field);
        header.setCollapsed(true);
        return header;
    }

    /** Opens the address picker; its result (request 244) carries the picked Place under "place". */
    public static void openGeoLocationPicker(Fragment fragment, String title) {
        fragment.startActivityForResult(PlacePickerActivity.newIntent(fragment.getContext(), title), 244);
    }

    /** Writes a scanned code into the field that asked for it and returns the rows to save. */
    public static List<FormSubmissionFieldValue> updateBarcodeFields(FormDetail current, String code,
                                                                     List<FormDetail> details, long idFormSubmission) {
        if (current == null) {
            return null;
        }
        current.setValue(code);
        return getValuesForDetail(current, idFormSubmission);
    }

    /** The general-detail fields named latitude or longitude. */
    public static List<FormDetail> findGeneralDetailLatLongFields(List<FormDetail> details) {
        List<FormDetail> fields = new ArrayList<>();
        for (FormDetail detail : details) {
            String name = detail.getGeneralDetailField();
            if ("generaldetail".equalsIgnoreCase(typeName(detail))
                    && ("latitude".equalsIgnoreCase(name) || "longitude".equalsIgnoreCase(name))) {
                fields.add(detail);
            }
        }
        return fields;
    }

    public static void updateLatLong(List<FormDetail> details, Place place) {
        if (place == null || place.getLatLng() == null) {
            return;
        }
        for (FormDetail detail : details) {
            if ("latitude".equalsIgnoreCase(detail.getGeneralDetailField())) {
                detail.setValue(String.valueOf(place.getLatLng().latitude));
            } else {
                detail.setValue(String.valueOf(place.getLatLng().longitude));
            }
        }
    }

    /** The parent general detail of a general detail's options (0 when they have none). */
    public static long getParentGeneralDetailId(List<GeneralDetailListItem> items) {
        for (GeneralDetailListItem item : items) {
            if (item.getDlistParent() > 0) {
                return item.getDlistParent();
            }
        }
        return 0;
    }

    /** The general detail whose options hang under a parent's options. */
    public static long getChildGeneralDetailId(List<GeneralDetailListItem> items) {
        return items.isEmpty() ? 0 : items.get(0).getIdGeneralDetail();
    }

    public static FormDetail findFormDetailByGeneralDetailId(List<FormDetail> details, long idGeneralDetail) {
        for (FormDetail detail : details) {
            if (detail.getIdGeneralDetail() == idGeneralDetail) {
                return detail;
            }
        }
        return null;
    }

    public static void logForFormDetail(FormDetail detail, long idFormDetail, String message) {
        if (detail.getIdFormDetail() == idFormDetail) {
            Log.d(TAG, idFormDetail + ": " + message);
        }
    }
}
