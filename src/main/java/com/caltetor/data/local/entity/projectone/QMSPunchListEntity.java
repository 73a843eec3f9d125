package com.caltetor.data.local.entity.projectone;

/** A punch-list entry: an item that failed and is to be cleared (id_process "punchlist"), and who clears it. */
public class QMSPunchListEntity {
    private long idQmsChecklistData;
    private String qmsItemDataClearedBy;

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public String getQmsItemDataClearedBy() {
        return qmsItemDataClearedBy;
    }

    public void setQmsItemDataClearedBy(String qmsItemDataClearedBy) {
        this.qmsItemDataClearedBy = qmsItemDataClearedBy;
    }
}
