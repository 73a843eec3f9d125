/*
 * Records in Room which checklist items the server has accepted, one row per item. Each record is
 * built from a QMSDetailsEntity by copying the three ids that place the item in its checklist and
 * site.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A checklist item whose queued change the server has taken. */
@Entity(tableName = "qms_synced_item")
public class QmsSyncedItem {
    /**
     * Keyed by the item id, so recording the same item twice hits the same row.
     */
    @PrimaryKey
    private long idQmsChecklistData;
    private long idQmsChecklist;
    private long idProjectLocation;

    /**
     * Copies only the ids, so later changes to detail do not reach the record; a null detail
     * throws a NullPointerException at the first getter call.
     */
    public static QmsSyncedItem fromQmsDetail(QMSDetailsEntity detail) {
        QmsSyncedItem item = new QmsSyncedItem();
        item.idQmsChecklistData = detail.getIdQmsChecklistData();
        item.idQmsChecklist = detail.getIdQmsChecklist();
        item.idProjectLocation = detail.getIdProjectLocation();
        return item;
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }
}
