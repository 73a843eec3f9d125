package com.caltetor.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.SiteDao;
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/** The app's database: one entity per line, one DAO per line. */
@Database(entities = {
        SiteEntity.class,
        SiteDetail.class,
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SiteDao siteDao();

    public abstract FormDao formDao();
}
