package com.caltetor.data.remote.model.projectone;

/** The answer of a FormService lookup call; no member of it is read yet. */
public class TowerEquipmentFieldsResponse {
}
