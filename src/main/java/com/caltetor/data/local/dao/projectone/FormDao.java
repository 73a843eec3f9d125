package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.projectone.SiteDetail;

import java.util.List;

@Dao
public interface FormDao {
    @Query("SELECT * FROM site_details WHERE idProjectLocation = :idProjectLocation ORDER BY idSiteDetail")
    LiveData<List<SiteDetail>> getSiteDetails(long idProjectLocation);

    @Query("DELETE FROM site_details WHERE idProjectLocation = :idProjectLocation")
    void deleteSiteDetails(long idProjectLocation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSiteDetails(List<SiteDetail> siteDetails);
}
