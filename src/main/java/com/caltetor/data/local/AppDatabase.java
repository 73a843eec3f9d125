package com.caltetor.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.caltetor.data.local.dao.fileone.FileDao;
import com.caltetor.data.local.entity.fileone.files.FileEntity;
import com.caltetor.data.local.entity.fileone.files.FolderEntity;

/** The app's offline store. */
@Database(entities = {
        FileEntity.class,
        FolderEntity.class,
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FileDao fileDao();
}
