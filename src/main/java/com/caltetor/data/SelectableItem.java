package com.caltetor.data;

/** A label shown to the user and the value it stands for; pickers hand it on as its toString(). */
public class SelectableItem {
    private final String label;
    private final String value;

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

    @Override
    public String toString() {
        return com.caltetor.data.utils.NXOGsonUtils.getInstance().toJson(this);
    }
}
