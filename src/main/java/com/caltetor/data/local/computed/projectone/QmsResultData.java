/*
 * Room relation holder: one QMSEntity row embedded column by column, plus every QmsResultValue and
 * QmsResultValueChecklist row whose idQms equals the QMS row's idQms. Room fills the two lists
 * with separate queries, so a DAO method returning this type should be marked @Transaction to read
 * a consistent set. A QMS with no matching rows gets empty lists. The Gson keys let the same class
 * take server JSON.
 */
package com.caltetor.data.local.computed.projectone;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The results the items of a QMS can be given. */
public class QmsResultData {
    @Embedded
    @SerializedName("qms")
    public QMSEntity qms;

    @Relation(parentColumn = "idQms", entityColumn = "idQms")
    @SerializedName("result_values")
    public List<QmsResultValue> resultValues;

    @Relation(parentColumn = "idQms", entityColumn = "idQms")
    @SerializedName("result_value_checklists")
    public List<QmsResultValueChecklist> resultValueChecklists;

    public List<QmsResultValue> getResultValues() {
        return resultValues;
    }

    public List<QmsResultValueChecklist> getResultValueChecklists() {
        return resultValueChecklists;
    }
}
