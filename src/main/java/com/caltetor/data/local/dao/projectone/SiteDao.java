/*
 * Declares Room reads and writes for the sites table alone: getSites emits the rows in siteId
 * order and emits again on each change, and saveSites replaces rows with matching keys.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.List;

/** The sites kept for offline use. */
@Dao
public interface SiteDao {
    @Query("SELECT * FROM sites ORDER BY siteId")
    LiveData<List<SiteEntity>> getSites();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSites(List<SiteEntity> sites);
}
