/*
 * Queues one device-side change as a single Room row that holds both the changed item and its
 * checklist, flattened into prefixed columns.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A queued change of a checklist item: the item as changed on the device, with its checklist. */
@Entity(tableName = "qms_update")
public class QMSUpdateEntity {
    /**
     * Room assigns this on insert using SQLite autoincrement, so later queued changes get larger
     * ids.
     */
    @PrimaryKey(autoGenerate = true)
    private long idQmsUpdate;
    /**
     * Room does not use the embedded item's own primary key here, so several queued rows may hold
     * the same item; the prefixes keep the item's columns apart from the checklist's.
     */
    @Embedded(prefix = "detail_")
    private QMSDetailsEntity detail;
    @Embedded(prefix = "checklist_")
    private QMSChecklistEntity checklist;

    public long getIdQmsUpdate() {
        return idQmsUpdate;
    }

    public void setIdQmsUpdate(long idQmsUpdate) {
        this.idQmsUpdate = idQmsUpdate;
    }

    public QMSDetailsEntity getDetail() {
        return detail;
    }

    public void setDetail(QMSDetailsEntity detail) {
        this.detail = detail;
    }

    public QMSChecklistEntity getChecklist() {
        return checklist;
    }

    public void setChecklist(QMSChecklistEntity checklist) {
        this.checklist = checklist;
    }
}
