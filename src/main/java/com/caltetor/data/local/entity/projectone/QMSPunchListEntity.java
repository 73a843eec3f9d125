package com.caltetor.data.local.entity.projectone;

/** A punch-list entry: an item that failed and is to be cleared (id_process "punchlist"). */
public class QMSPunchListEntity {
    private long idQmsChecklistData;

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }
}
