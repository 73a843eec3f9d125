/*
 * Declares the Room database. The entity list in the annotation fixes the tables Room creates, and
 * Room's generated subclass implements each abstract accessor to return a DAO over some of those
 * tables. A DAO query naming a table whose entity is not listed here fails at compile time,
 * because Room checks the SQL against this schema. The schema is version 1 with exportSchema off,
 * so no schema JSON is written. Changing any listed entity means raising the version and supplying
 * a migration; otherwise Room throws when it opens a database built with the old schema. Accessors
 * are plain methods with no arguments.
 */
package com.caltetor.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.caltetor.data.local.dao.fileone.FileDao;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.SiteDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.fileone.files.FileEntity;
import com.caltetor.data.local.entity.fileone.files.FolderEntity;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormDetailDropDownOption;
import com.caltetor.data.local.entity.projectone.FormDropDownJob;
import com.caltetor.data.local.entity.projectone.FormDropDownOption;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormFieldType;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.GdAccess;
import com.caltetor.data.local.entity.projectone.GdLookupTable;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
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
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;

/** The app's offline store: one entity per line, one DAO per line. */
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
        SiteDetail.class,
        Form.class,
        FormDetail.class,
        FormDetailDropDownOption.class,
        FormField.class,
        FormFieldType.class,
        FormDropDownJob.class,
        GdAccess.class,
        FormDropDownOption.class,
        LayoutDistractor.class,
        GeneralDetailListItem.class,
        PrequalFormSiteData.class,
        GdLookupTable.class,
        FormSubmissionEntity.class,
        FormSubmissionFieldValue.class,
        WorkflowItemEntity.class,
        WorkflowItemUpdateEntity.class,
        StatusEntity.class,
        WorkerSubmissionQueueEntity.class,
        TicketEntity.class,
        TicketDepartmentEntity.class,
        TicketTeamEntity.class,
        TicketTypeEntity.class,
        PriorityEntity.class,
        CategoryEntity.class,
        QMSEntity.class,
        QMSTemplateEntity.class,
        QmsResultValue.class,
        QmsResultValueChecklist.class,
        QmsLastVisit.class,
        QMSPermissionEntity.class,
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Room by default throws if a DAO method that returns a plain value runs on the main thread.
    // Those calls belong on a background executor such as AppExecutors.diskIO, while
    // LiveData-returning methods run their queries off the main thread on their own.
    public abstract FileDao fileDao();

    public abstract QMSDao qmsDao();

    public abstract SiteDao siteDao();

    // FormDao is not limited to form definitions. It also reads and writes site_details,
    // prequal_form_site_data, gd_lookup_table and the two submission tables.
    public abstract FormDao formDao();

    public abstract WorkflowDao workflowDao();

    public abstract WorkerSubmissionDao workerSubmissionDao();

    public abstract TicketDao ticketDao();
}
