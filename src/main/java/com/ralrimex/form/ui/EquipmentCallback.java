package com.ralrimex.form.ui;

/** The host of EquipmentFragment: told when the new equipment was stored. */
public interface EquipmentCallback {
    void onEquipmentAdded();
}
