/*
 * Holds the form fields on screen and picks each row's layout from its kind, read-only state and
 * type name. The screen adds and drops fields through include and remove, and sortItems restores
 * the order kept in known. None of these methods notifies the RecyclerView, so the caller must do
 * it. Each ViewHolder wires its click, long-click and text listeners once, from its layout id. The
 * listeners read the holder's current detail, which onBindViewHolder replaces after binding.
 * Multi-value and site-doc rows rebuild their child rows on every bind.
 */
package com.ralrimex.form.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.google.gson.JsonParser;
import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ItemFormFieldImageListBinding;
import com.ralrimex.form.databinding.ItemFormFieldMultiSelectBinding;
import com.ralrimex.form.databinding.ItemFormFieldSiteDocListBinding;
import com.ralrimex.form.databinding.ItemMultiValueListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The rows of the form fields shown, one row layout per field kind; each row reports to the
 * FormFieldListCallback. The fields keep the order in which the screen first met them.
 */
public class FormFieldListAdapter extends RecyclerView.Adapter<FormFieldListAdapter.ViewHolder> {
    /**
     * Receives every field action from the rows, including the child image rows of site-doc
     * fields.
     */
    private final FormFieldListCallback callback;
    /**
     * Passed only to the child rows of multi-value fields.
     */
    private final MultiValueListCallback multiValueCallback;
    /**
     * The fields shown, in adapter position order. getItems hands out this same list.
     */
    private final List<FormDetail> items = new ArrayList<>();
    // every detail the screen asked about, in the order it first did (the form's order)
    private final List<FormDetail> known = new ArrayList<>();

    public FormFieldListAdapter(FormFieldListCallback callback, MultiValueListCallback multiValueCallback) {
        this.callback = callback;
        this.multiValueCallback = multiValueCallback;
    }

    /**
     * known only grows, so a field removed and later included again keeps its first position.
     */
    private void know(FormDetail detail) {
        if (!known.contains(detail)) {
            known.add(detail);
        }
    }

    /**
     * Duplicates are ignored. contains relies on FormDetail's equals.
     */
    public void include(FormDetail detail) {
        know(detail);
        if (!items.contains(detail)) {
            items.add(detail);
        }
    }

    public void remove(FormDetail detail) {
        // Recorded even while removing, so its place is known if it returns.
        know(detail);
        items.remove(detail);
    }

    public boolean isIncluded(FormDetail detail) {
        // A query also records the field. This is how the screen's first pass over the form fixes
        // the order.
        know(detail);
        return items.contains(detail);
    }

    public void sortItems() {
        // Every item passed through know, so indexOf is never -1. Example: known is [A, B, C] and
        // items is [C, A], so sorting gives [A, C].
        Collections.sort(items, Comparator.comparingInt(known::indexOf));
    }

    public List<FormDetail> getItems() {
        return items;
    }

    /** The picked project location (a SelectableItem string), null when the form has none shown. */
    public String getProjectLocationValue() {
        for (FormDetail detail : items) {
            // The first project-location field in display order wins. A hidden one is not seen.
            if ("projectlocation".equalsIgnoreCase(FormUtils.typeName(detail))) {
                return detail.getValue();
            }
        }
        return null;
    }

    /** The picked project location's id, 0 when none is picked. */
    public long getIdProjectLocation() {
        String value = getProjectLocationValue();
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // A value whose SelectableItem value is not a number yields 0, like an empty one.
            return Long.parseLong(SelectableItem.fromString(value).getValue());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String labelOf(FormDetail detail) {
        // The display label wins when present. A compulsory flag of 1 appends " *", so "Site"
        // becomes "Site *".
        String label = TextUtils.isEmpty(detail.getFormDetailLabelDisplay()) ? detail.getFormDetailLabel() : detail.getFormDetailLabelDisplay();
        if (detail.getFormDetailCompulsory() == 1) {
            label = label + " *";
        }
        return label;
    }

    /** What a row shows of the field's value: the picked items' labels, the image count or the text. */
    public static String valueOf(FormDetail detail) {
        // The checks mirror layoutOf's order, so the text matches the row chosen.
        if (FormUtils.isGroupField(detail)) {
            return "Open";
        }
        if (isReadOnly(detail) && !TextUtils.isEmpty(detail.getPrequalText())) {
            return detail.getPrequalText();
        }
        if (FormUtils.isMultiValueField(detail)) {
            // the picked values are rows of their own (item_multi_value_list)
            return "";
        }
        String type = FormUtils.typeName(detail);
        if ("sitedoc".equalsIgnoreCase(type)) {
            // A null image list counts as "0 image(s)".
            return (detail.getFieldImages() == null ? 0 : detail.getFieldImages().size()) + " image(s)";
        }
        if (TextUtils.isEmpty(detail.getValue())) {
            return "";
        }
        if ("lookuptable".equalsIgnoreCase(type) || "towerequipment".equalsIgnoreCase(type)) {
            // the value is the picked rows with the table's columns (LookupTableFormSelectedData)
            return JsonParser.parseString(detail.getValue()).getAsJsonObject().getAsJsonArray("rows").size() + " row(s)";
        }
        if ("signature".equalsIgnoreCase(type)) {
            // the value is the drawn signature (a PNG in Base64)
            return "Signed";
        }
        // Select rows store a SelectableItem string, so only its label is shown.
        if (layoutOf(detail) == R.layout.item_form_field_select || layoutOf(detail) == R.layout.item_form_field_lookup_select) {
            return SelectableItem.fromString(detail.getValue()).getLabel();
        }
        return detail.getValue();
    }

    public static boolean isReadOnly(FormDetail detail) {
        return detail.isReadOnly() || detail.isGdNonEditable();
    }

    static int layoutOf(FormDetail detail) {
        // First match wins. For example, a read-only date field with prequal text gets the prequal
        // row, and autocomplete 1 overrides any type name.
        if (FormUtils.isGroupField(detail)) {
            return R.layout.item_form_field_group_header;
        }
        if (isReadOnly(detail) && !TextUtils.isEmpty(detail.getPrequalText())) {
            return R.layout.item_form_field_prequal_text;
        }
        if (FormUtils.isLookupField(detail) || FormUtils.isLookupAdvanceField(detail) || FormUtils.isLookupSelect(detail)) {
            return R.layout.item_form_field_lookup_select;
        }
        if (FormUtils.isMultiValueField(detail)) {
            return R.layout.item_form_field_multi_select;
        }
        if (detail.getFormFieldTypeAutocomplete() == 1) {
            return R.layout.item_form_field_select;
        }
        switch (FormUtils.typeName(detail).toLowerCase()) {
            case "textarea":
                return R.layout.item_form_field_textarea;
            case "number":
                return R.layout.item_form_field_number;
            case "date":
                return R.layout.item_form_field_date;
            case "datetime":
                return R.layout.item_form_field_date_time;
            case "attachment":
                return R.layout.item_form_field_attachment;
            case "sitedoc":
                return R.layout.item_form_field_site_doc_list;
            case "signature":
                return R.layout.item_form_field_signature;
            case "lookuptable":
                return R.layout.item_form_field_lookup_table;
            case "towerequipment":
                return R.layout.item_form_field_tower_equipment;
            case "qrcode":
                return R.layout.item_form_field_qr_code;
            case "submit":
                return R.layout.item_form_field_submit;
            case "select":
            case "sitelist":
            case "jobs":
            case "projectlocation":
            case "layout":
            case "generaldetail":
            case "location_candidate":
                return R.layout.item_form_field_select;
            default:
                // Unknown type names fall back to a plain text row.
                return R.layout.item_form_field_text;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        return layoutOf(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FormDetail detail = items.get(position);
        // Cleared first so the text watcher ignores the text that the binding writes below.
        holder.detail = null;
        holder.binding.setVariable(BR.formDetail, detail);
        holder.binding.setVariable(BR.callback, callback);
        // Runs the bindings now, while detail is null, instead of on the next frame.
        holder.binding.executePendingBindings();
        if (holder.binding instanceof ItemFormFieldMultiSelectBinding) {
            LinearLayout values = ((ItemFormFieldMultiSelectBinding) holder.binding).values;
            // A recycled holder still has the previous field's child rows.
            values.removeAllViews();
            for (SelectableItem item : detail.getMultiValues() == null ? new ArrayList<SelectableItem>() : detail.getMultiValues()) {
                ItemMultiValueListBinding row = ItemMultiValueListBinding.inflate(LayoutInflater.from(values.getContext()), values, true);
                row.setItem(item);
                row.setCallback(multiValueCallback);
                row.executePendingBindings();
            }
        } else if (holder.binding instanceof ItemFormFieldSiteDocListBinding) {
            LinearLayout images = ((ItemFormFieldSiteDocListBinding) holder.binding).images;
            images.removeAllViews();
            for (FormFieldImage image : detail.getFieldImages() == null ? new ArrayList<FormFieldImage>() : detail.getFieldImages()) {
                ItemFormFieldImageListBinding row = ItemFormFieldImageListBinding.inflate(LayoutInflater.from(images.getContext()), images, true);
                row.setItem(image);
                row.setFormDetail(detail);
                row.setCallback(callback);
                row.executePendingBindings();
            }
        }
        // From here on, clicks and edits are reported for this field.
        holder.detail = detail;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Listeners are set once per holder and read detail when fired, so they follow whichever field
     * is bound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        FormDetail detail;

        ViewHolder(ViewDataBinding binding, int layout) {
            super(binding.getRoot());
            this.binding = binding;
            // Each row layout's root must be a ViewGroup with the label first and the value view
            // last.
            View value = valueView(binding);
            if (layout == R.layout.item_form_field_submit) {
                // Submit rows wire only the value view, and that to onSubmitForm.
                value.setOnClickListener(v -> callback.onSubmitForm());
                return;
            }
            View label = ((ViewGroup) binding.getRoot()).getChildAt(0);
            if (layout == R.layout.item_form_field_qr_code) {
                label.setOnClickListener(v -> callback.onClickQrCode(detail));
            } else if (layout == R.layout.item_form_field_site_doc_list) {
                label.setOnClickListener(v -> callback.onClickSiteDocOpenCamera(detail));
                value.setOnLongClickListener(v -> {
                    // Returning true consumes the long press, so no click follows it.
                    callback.onClickSiteDocOpenGallery(detail);
                    return true;
                });
            } else {
                label.setOnClickListener(v -> callback.onClickHelp(detail));
            }
            if (value instanceof EditText) {
                ((EditText) value).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // A null stored value compares as "", so only real edits are reported, not
                        // text equal to the stored value.
                        if (detail != null && !TextUtils.equals(s.toString(), detail.getValue() == null ? "" : detail.getValue())) {
                            callback.onTextChanged(detail, s.toString());
                        }
                    }
                });
                // Text rows are edited in place and get no click listener.
                return;
            }
            value.setOnClickListener(v -> onClick(layout));
        }

        private View valueView(ViewDataBinding binding) {
            ViewGroup root = (ViewGroup) binding.getRoot();
            return root.getChildAt(root.getChildCount() - 1);
        }

        private void onClick(int layout) {
            if (layout == R.layout.item_form_field_group_header) {
                callback.onToggleGroup(detail);
            } else if (layout == R.layout.item_form_field_multi_select) {
                callback.onClickMultiSelect(detail);
            } else if (layout == R.layout.item_form_field_date) {
                callback.onClickDateSelect(detail);
            } else if (layout == R.layout.item_form_field_date_time) {
                callback.onClickDateTimeSelect(detail);
            } else if (layout == R.layout.item_form_field_attachment) {
                callback.onClickAttachment(detail);
            } else if (layout == R.layout.item_form_field_site_doc_list || layout == R.layout.item_form_field_signature) {
                callback.onClickAddSiteDoc(detail);
            } else if (layout == R.layout.item_form_field_lookup_table) {
                callback.onLookupTableFieldClicked(detail);
            } else if (layout == R.layout.item_form_field_tower_equipment) {
                callback.onTowerEquipmentFieldClicked(detail);
            } else if (layout != R.layout.item_form_field_prequal_text) {
                callback.onClickSelect(detail);
            }
        }
    }
}
