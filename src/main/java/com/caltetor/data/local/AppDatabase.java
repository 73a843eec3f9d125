package com.caltetor.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.caltetor.data.local.dao.fileone.FileDao;
import com.caltetor.data.local.entity.fileone.files.FileEntity;
import com.caltetor.data.local.entity.fileone.files.FolderEntity;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsSyncedItem;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QmsLastVisit;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/** The app's offline store. */
@Database(entities = {
        FileEntity.class,
        FolderEntity.class,
        QMSDetailsEntity.class,
        QMSChecklistEntity.class,
        QMSUpdateEntity.class,
        QMSAutoCheckEntity.class,
        PhotoUpdate.class,
        Photo.class,
        QmsSyncedItem.class,
        QMSDetailExtraUpdateEntity.class,
        SiteEntity.class,
        QMSEntity.class,
        QMSTemplateEntity.class,
        QmsResultValue.class,
        QmsResultValueChecklist.class,
        QmsLastVisit.class,
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FileDao fileDao();

    public abstract QMSDao qmsDao();
}
