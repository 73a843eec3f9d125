/*
 * Builds one Room database for the whole graph and hands out its DAOs from it. The database is
 * @Singleton, so every DAO provider receives the same instance. The DAO providers themselves are
 * unscoped and ask the database again at each injection.
 */
package com.ralrimex.gtacv3.di;

import android.app.Application;

import androidx.room.Room;

import com.caltetor.data.local.AppDatabase;
import com.caltetor.data.local.dao.fileone.FileDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.SiteDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.dao.taskone.TicketDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** The app's database and its DAOs. */
@Module
public class DatabaseModule {
    @Provides
    @Singleton
    static AppDatabase appDatabase(Application application) {
        // The Application bound by the component builder gives Room its context, and the named
        // file is kept in the app's databases directory.
        return Room.databaseBuilder(application, AppDatabase.class, "gtacv3.db").build();
    }

    /**
     * Every DAO provider follows this shape, so a new DAO needs only its accessor on AppDatabase
     * and one more method here.
     */
    @Provides
    static FileDao fileDao(AppDatabase database) {
        return database.fileDao();
    }

    @Provides
    static QMSDao qmsDao(AppDatabase database) {
        return database.qmsDao();
    }

    @Provides
    static SiteDao siteDao(AppDatabase database) {
        return database.siteDao();
    }

    @Provides
    static FormDao formDao(AppDatabase database) {
        return database.formDao();
    }

    @Provides
    static WorkflowDao workflowDao(AppDatabase database) {
        return database.workflowDao();
    }

    @Provides
    static WorkerSubmissionDao workerSubmissionDao(AppDatabase database) {
        return database.workerSubmissionDao();
    }

    @Provides
    static TicketDao ticketDao(AppDatabase database) {
        return database.ticketDao();
    }
}
