/*
 * Room row and Gson shape of one job number that job fields can offer, keyed by an id that Room
 * generates.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A job number offered by job fields. */
@Entity(tableName = "form_dropdown_job")
public class FormDropDownJob {
    /**
     * Zero counts as unset, so Room generates the key on insert; a nonzero id from the JSON is
     * kept as it is.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_job")
    private long idJob;

    /**
     * Held as text, so the number is stored exactly as the JSON gives it.
     */
    @SerializedName("job_number")
    private String jobNumber;

    public FormDropDownJob() {
    }

    public long getIdJob() {
        return idJob;
    }

    public void setIdJob(long idJob) {
        this.idJob = idJob;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }
}
