package com.caltetor.data;

import android.text.TextUtils;

import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A picked label/value pair. Its string form (toString) is the JSON object that fromString reads back,
 * which is how a picked value is stored in a form field; a plain string reads as an item whose label
 * and value are that string.
 */
public class SelectableItem {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;

    public SelectableItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public static SelectableItem fromString(String text) {
        if (TextUtils.isEmpty(text)) {
            return new SelectableItem("", "");
        }
        try {
            SelectableItem item = NXOGsonUtils.getInstance().fromJson(text, SelectableItem.class);
            if (item != null) {
                return item;
            }
        } catch (JsonParseException | IllegalStateException e) {
            // not a stored item: the text is both label and value
        }
        return new SelectableItem(text, text);
    }

    /** The items of a stored list (a JSON array of items, or comma-separated values); an empty list for an empty text. */
    public static List<SelectableItem> fromStringList(String text) {
        List<SelectableItem> items = null;
        if (!TextUtils.isEmpty(text)) {
            try {
                items = NXOGsonUtils.getInstance().fromJson(text, new TypeToken<List<SelectableItem>>() {
                }.getType());
            } catch (JsonParseException | IllegalStateException e) {
                // not a stored list: the server's comma-separated values, each both label and value
                items = new ArrayList<>();
                for (String value : text.split(",")) {
                    items.add(new SelectableItem(value, value));
                }
            }
        }
        return items == null ? new ArrayList<>() : items;
    }

    /** What the server takes for a multi-value field: the array of the picked values. */
    public static Object toSubmissionJson(List<SelectableItem> items) {
        JSONArray values = new JSONArray();
        if (items != null) {
            for (SelectableItem item : items) {
                values.put(item.getValue());
            }
        }
        return values;
    }

    @Override
    public String toString() {
        return NXOGsonUtils.getInstance().toJson(this);
    }
}
