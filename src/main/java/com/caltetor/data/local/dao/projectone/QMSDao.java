package com.caltetor.data.local.dao.projectone;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsSyncedItem;

import java.util.List;

/** The QMS tables: checklist items and photos, and the queues of changes made on the device. */
@Dao
public interface QMSDao {
    @Query("SELECT * FROM qms_update WHERE idQmsUpdate = :idQmsUpdate")
    QMSUpdateEntity getQMSUpdate(long idQmsUpdate);

    @Delete
    void deleteQmsUpdate(QMSUpdateEntity update);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQmsSynced(QmsSyncedItem item);

    @Query("SELECT * FROM qms_details WHERE idQmsChecklistData = :idQmsChecklistData")
    QMSDetailsEntity getQMSDetails(long idQmsChecklistData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQMSDetails(QMSDetailsEntity details);

    @Query("SELECT * FROM qms_auto_check WHERE idQmsChecklistData = :idQmsChecklistData ORDER BY idQmsAutoCheck")
    List<QMSAutoCheckEntity> getAutocheck(long idQmsChecklistData);

    @Delete
    void deleteAutoCheck(QMSAutoCheckEntity autoCheck);

    @Query("SELECT * FROM qms_photo_update WHERE idProjectLocation = :idProjectLocation"
            + " AND idQmsChecklistData = :idQmsChecklistData ORDER BY idPhotoUpdate")
    List<PhotoUpdate> getPhotoUpdates(long idProjectLocation, long idQmsChecklistData);

    @Delete
    void deleteQmsPhotoUpdate(PhotoUpdate photoUpdate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePhotos(List<Photo> photos);

    @Query("DELETE FROM qms_photo WHERE idQmsPhoto = :idQmsPhoto")
    void deleteQmsPhoto(long idQmsPhoto);

    @Query("SELECT * FROM qms_detail_extra_update WHERE idQmsDetailExtraUpdate = :idQmsDetailExtraUpdate")
    QMSDetailExtraUpdateEntity getExtraUpdate(long idQmsDetailExtraUpdate);

    @Query("DELETE FROM qms_detail_extra_update WHERE idQmsDetailExtraUpdate = :idQmsDetailExtraUpdate")
    void deleteExtraUpdate(long idQmsDetailExtraUpdate);

    @Delete
    void deleteExtraUpdate(QMSDetailExtraUpdateEntity update);

    @Query("DELETE FROM qms_detail_extra_update WHERE idQmsItemChecklistData = :idQmsChecklistData")
    void deleteExtraUpdateByDetail(long idQmsChecklistData);

    @Query("SELECT * FROM sites")
    List<com.caltetor.data.local.entity.projectone.SiteEntity> getSitesRaw();

    @Query("SELECT * FROM sites WHERE idProjectLocation = :idProjectLocation")
    com.caltetor.data.local.entity.projectone.SiteEntity getSite(long idProjectLocation);

    @Query("SELECT * FROM qms_permission")
    List<com.caltetor.data.local.entity.projectone.QMSPermissionEntity> getQMSPermissionRaw();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQMSPermissions(List<com.caltetor.data.local.entity.projectone.QMSPermissionEntity> permissions);
}
