/*
 * Declares the Room queries for the QMS tables, and Room generates the code behind them. Methods
 * that return LiveData run off the main thread and emit again each time a table they read changes.
 * Methods with a plain return type run synchronously, so Room refuses them on the main thread
 * unless the database allows main-thread queries. The qms_update, qms_photo_update and
 * qms_detail_extra_update rows are saved with plain @Insert, which returns the new row id, and are
 * later read and deleted by that id. Every other save uses REPLACE, so a row with a key already
 * stored overwrites the old one.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.caltetor.data.local.computed.projectone.QmsResultData;

import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsLastVisit;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.caltetor.data.local.entity.projectone.QmsSyncedItem;
import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.List;

/** The QMS tables: checklist items and photos, and the queues of changes made on the device. */
@Dao
public interface QMSDao {
    /**
     * Returns null when no queued update has this id, for example after deleteQmsUpdate has
     * already removed it.
     */
    @Query("SELECT * FROM qms_update WHERE idQmsUpdate = :idQmsUpdate")
    QMSUpdateEntity getQMSUpdate(long idQmsUpdate);

    /**
     * Room finds the row by the entity's primary key alone and ignores the other fields, so a
     * missing row simply deletes nothing.
     */
    @Delete
    void deleteQmsUpdate(QMSUpdateEntity update);

    /**
     * When an item with the same primary key is already stored, REPLACE deletes that row and
     * inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQmsSynced(QmsSyncedItem item);

    /**
     * Synchronous form of getQMSDetailsLiveData; returns null when the checklist data row is
     * absent.
     */
    @Query("SELECT * FROM qms_details WHERE idQmsChecklistData = :idQmsChecklistData")
    QMSDetailsEntity getQMSDetails(long idQmsChecklistData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQMSDetails(QMSDetailsEntity details);

    /**
     * Room returns an empty list, not null, when the checklist data has no auto-check rows.
     */
    @Query("SELECT * FROM qms_auto_check WHERE idQmsChecklistData = :idQmsChecklistData ORDER BY idQmsAutoCheck")
    List<QMSAutoCheckEntity> getAutocheck(long idQmsChecklistData);

    @Delete
    void deleteAutoCheck(QMSAutoCheckEntity autoCheck);

    /**
     * Both ids must match here, while getPhotoUpdatesLiveData filters on the checklist data id
     * alone and can return more rows for the same item.
     */
    @Query("SELECT * FROM qms_photo_update WHERE idProjectLocation = :idProjectLocation"
            + " AND idQmsChecklistData = :idQmsChecklistData ORDER BY idPhotoUpdate")
    List<PhotoUpdate> getPhotoUpdates(long idProjectLocation, long idQmsChecklistData);

    @Delete
    void deleteQmsPhotoUpdate(PhotoUpdate photoUpdate);

    /**
     * Overload of the entity delete that takes only the key, so the row doesn't have to be loaded
     * first.
     */
    @Query("DELETE FROM qms_photo_update WHERE idPhotoUpdate = :idPhotoUpdate")
    void deleteQmsPhotoUpdate(long idPhotoUpdate);

    /**
     * Emits the whole list again after each change to qms_photo_update, including deletes through
     * either deleteQmsPhotoUpdate.
     */
    @Query("SELECT * FROM qms_photo_update WHERE idQmsChecklistData = :idQmsChecklistData ORDER BY idPhotoUpdate")
    LiveData<List<PhotoUpdate>> getPhotoUpdatesLiveData(long idQmsChecklistData);

    @Insert
    long savePhotoUpdate(PhotoUpdate photoUpdate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePhotos(List<Photo> photos);

    /**
     * Removes a single photo, whereas deletePhotos removes every photo of one checklist data row.
     */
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

    /**
     * Runs the same query as SiteDao.getSites, so both observe the same rows in siteId order.
     */
    @Query("SELECT * FROM sites ORDER BY siteId")
    LiveData<List<SiteEntity>> getQMSSites();

    /**
     * Emits null while no site has this project location.
     */
    @Query("SELECT * FROM sites WHERE idProjectLocation = :idProjectLocation")
    LiveData<SiteEntity> getSiteLiveData(long idProjectLocation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSites(List<SiteEntity> sites);

    @Query("SELECT * FROM qms_checklist WHERE idProjectLocation = :idProjectLocation ORDER BY idQmsChecklist")
    LiveData<List<QMSChecklistEntity>> getChecklists(long idProjectLocation);

    @Query("SELECT * FROM qms_checklist WHERE idQmsChecklist = :idQmsChecklist")
    LiveData<QMSChecklistEntity> getChecklistLiveData(long idQmsChecklist);

    /**
     * Synchronous form of getChecklistLiveData; returns null when the checklist is absent.
     */
    @Query("SELECT * FROM qms_checklist WHERE idQmsChecklist = :idQmsChecklist")
    QMSChecklistEntity getChecklist(long idQmsChecklist);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveChecklists(List<QMSChecklistEntity> checklists);

    @Query("SELECT * FROM qms WHERE idQms = :idQms")
    LiveData<QMSEntity> getQmsLiveData(long idQms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQms(QMSEntity qms);

    @Query("SELECT * FROM qms_template WHERE idQms = :idQms ORDER BY idQmsTemplate")
    LiveData<List<QMSTemplateEntity>> getTemplates(long idQms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTemplates(List<QMSTemplateEntity> templates);

    /**
     * The backticks are needed because order is an SQL keyword. Rows with the same order fall back
     * to idQmsChecklistData, so order 1 with ids 7 and 5 comes out as 5, then 7.
     */
    @Query("SELECT * FROM qms_details WHERE idQmsChecklist = :idQmsChecklist ORDER BY `order`, idQmsChecklistData")
    LiveData<List<QMSDetailsEntity>> getChecklistDetails(long idQmsChecklist);

    @Query("SELECT * FROM qms_details WHERE idQmsChecklistData = :idQmsChecklistData")
    LiveData<QMSDetailsEntity> getQMSDetailsLiveData(long idQmsChecklistData);

    /**
     * List overload of saveQMSDetails; each row replaces any stored row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQMSDetails(List<QMSDetailsEntity> details);

    @Query("SELECT * FROM qms_photo WHERE idQmsChecklistData = :idQmsChecklistData ORDER BY idQmsPhoto")
    LiveData<List<Photo>> getPhotos(long idQmsChecklistData);

    @Query("DELETE FROM qms_photo WHERE idQmsChecklistData = :idQmsChecklistData")
    void deletePhotos(long idQmsChecklistData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePhoto(Photo photo);

    /**
     * Room runs the qms read, and any further reads the QmsResultData shape needs, in one
     * transaction, so no write can land between them.
     */
    @Transaction
    @Query("SELECT * FROM qms WHERE idQms = :idQms")
    LiveData<QmsResultData> getQmsResultData(long idQms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResultValues(List<QmsResultValue> values);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResultValueChecklists(List<QmsResultValueChecklist> values);

    /**
     * REPLACE keeps one row per primary key, so a later visit with the same key overwrites the
     * earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQmsLastVisit(QmsLastVisit lastVisit);

    /**
     * Returns null until a visit for this checklist has been saved.
     */
    @Query("SELECT * FROM qms_last_visit WHERE idQmsChecklist = :idQmsChecklist")
    QmsLastVisit getQmsLastVisit(long idQmsChecklist);

    /**
     * Throws on a key conflict instead of replacing; the returned row id is the key that
     * getQMSUpdate takes.
     */
    @Insert
    long saveQmsUpdate(QMSUpdateEntity update);

    /**
     * Works like saveQmsUpdate: it throws on a key conflict and returns the row id that
     * getExtraUpdate and deleteExtraUpdate take.
     */
    @Insert
    long saveExtraUpdate(QMSDetailExtraUpdateEntity update);

    /**
     * Unlike getQMSSites, this read is unordered and synchronous; it returns an empty list when no
     * sites are stored.
     */
    @Query("SELECT * FROM sites")
    List<SiteEntity> getSitesRaw();

    /**
     * Returns null when no site has this project location.
     */
    @Query("SELECT * FROM sites WHERE idProjectLocation = :idProjectLocation")
    SiteEntity getSite(long idProjectLocation);

    @Query("SELECT * FROM qms_permission")
    List<QMSPermissionEntity> getQMSPermissionRaw();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQMSPermissions(List<QMSPermissionEntity> permissions);
}
