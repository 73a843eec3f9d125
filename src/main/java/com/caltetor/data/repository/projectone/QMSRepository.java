/*
 * Backs the QMS screens in three ways. Most reads pair a Room query with a QMSService call in a
 * NetworkBoundResource whose saveCallResult writes the answer through QMSDao, while LocalResource
 * wraps the reads that come only from the database. updateChecklistItem and editPhoto run their
 * blocking call on appExecutors.diskIO() and post loading, success or error into a MutableLiveData
 * that they return at once. The queue methods only write rows through QMSDao for the sync workers
 * and send nothing themselves.
 */
package com.caltetor.data.repository.projectone;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.Resource;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.local.computed.projectone.QmsResultData;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsLastVisit;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemResponse;
import com.caltetor.data.remote.services.projectone.QMSService;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * QMS data: sites, checklists, their items, templates, photos and result values are read from QMSDao and
 * refreshed from QMSService; item and photo changes go to the server and are stored as it answers; changes
 * made offline are queued for the QMS sync workers.
 */
public class QMSRepository {
    private final QMSService qmsService;
    private final QMSDao qmsDao;
    /**
     * diskIO() is the executor used here both for database writes and for the blocking execute()
     * calls.
     */
    private final AppExecutors appExecutors;

    @Inject
    public QMSRepository(QMSService qmsService, QMSDao qmsDao, AppExecutors appExecutors) {
        this.qmsService = qmsService;
        this.qmsDao = qmsDao;
        this.appExecutors = appExecutors;
    }

    /**
     * shouldFetch is true whatever is stored, so the sites are requested on every call. No delete
     * runs before saveSites, and loadFromDb reads qmsDao.getQMSSites(), which takes no project id.
     */
    public LiveData<Resource<List<SiteEntity>>> getQmsSites(int idProject) {
        return new NetworkBoundResource<List<SiteEntity>, List<SiteEntity>>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable List<SiteEntity> item) {
                if (item != null) qmsDao.saveSites(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SiteEntity> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<SiteEntity>> loadFromDb(List<SiteEntity> data) {
                return qmsDao.getQMSSites();
            }

            @NonNull
            @Override
            protected Call<List<SiteEntity>> createCall() {
                return qmsService.getSites(idProject);
            }
        }.getAsLiveData();
    }

    /**
     * Reads only the database, so a site appears only after something has stored it, for example
     * getQmsSites.
     */
    public LiveData<Resource<SiteEntity>> getProjectLocationLiveDataById(long idProjectLocation) {
        return new LocalResource<SiteEntity>() {
            @NonNull
            @Override
            protected LiveData<SiteEntity> loadFromDb(SiteEntity data) {
                return qmsDao.getSiteLiveData(idProjectLocation);
            }
        }.getAsLiveData();
    }

    /**
     * Fetches the checklists on every call and reads back the stored checklists of the location; a
     * null answer saves nothing.
     */
    public LiveData<Resource<List<QMSChecklistEntity>>> getChecklists(long idProjectLocation) {
        return new NetworkBoundResource<List<QMSChecklistEntity>, List<QMSChecklistEntity>>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable List<QMSChecklistEntity> item) {
                if (item != null) qmsDao.saveChecklists(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<QMSChecklistEntity> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<QMSChecklistEntity>> loadFromDb(List<QMSChecklistEntity> data) {
                return qmsDao.getChecklists(idProjectLocation);
            }

            @NonNull
            @Override
            protected Call<List<QMSChecklistEntity>> createCall() {
                return qmsService.getChecklists(idProjectLocation);
            }
        }.getAsLiveData();
    }

    /**
     * Fetches only while nothing is stored for the id, so a stored checklist is shown as it is,
     * without a refresh. The single answer is wrapped in a one-element list so that saveChecklists
     * can be reused.
     */
    public LiveData<Resource<QMSChecklistEntity>> getQmsChecklistById(long idQmsChecklist) {
        return new NetworkBoundResource<QMSChecklistEntity, QMSChecklistEntity>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable QMSChecklistEntity item) {
                if (item != null) qmsDao.saveChecklists(Collections.singletonList(item));
            }

            @Override
            protected boolean shouldFetch(@Nullable QMSChecklistEntity data) {
                return data == null;
            }

            @NonNull
            @Override
            protected LiveData<QMSChecklistEntity> loadFromDb(QMSChecklistEntity data) {
                return qmsDao.getChecklistLiveData(idQmsChecklist);
            }

            @NonNull
            @Override
            protected Call<QMSChecklistEntity> createCall() {
                return qmsService.getChecklist(idQmsChecklist);
            }
        }.getAsLiveData();
    }

    /**
     * Works like getQmsChecklistById: the server is asked only while no QMS row with that id is
     * stored.
     */
    public LiveData<Resource<QMSEntity>> getQmsLiveDataById(long idQms) {
        return new NetworkBoundResource<QMSEntity, QMSEntity>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable QMSEntity item) {
                if (item != null) qmsDao.saveQms(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable QMSEntity data) {
                return data == null;
            }

            @NonNull
            @Override
            protected LiveData<QMSEntity> loadFromDb(QMSEntity data) {
                return qmsDao.getQmsLiveData(idQms);
            }

            @NonNull
            @Override
            protected Call<QMSEntity> createCall() {
                return qmsService.getQms(idQms);
            }
        }.getAsLiveData();
    }

    /**
     * Fetches the templates of the QMS on every call; a null answer leaves the stored templates as
     * they are.
     */
    public LiveData<Resource<List<QMSTemplateEntity>>> getTemplates(long idQms) {
        return new NetworkBoundResource<List<QMSTemplateEntity>, List<QMSTemplateEntity>>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable List<QMSTemplateEntity> item) {
                if (item != null) qmsDao.saveTemplates(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<QMSTemplateEntity> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<QMSTemplateEntity>> loadFromDb(List<QMSTemplateEntity> data) {
                return qmsDao.getTemplates(idQms);
            }

            @NonNull
            @Override
            protected Call<List<QMSTemplateEntity>> createCall() {
                return qmsService.getTemplates(idQms);
            }
        }.getAsLiveData();
    }

    /** The items in the server's order, which the device keeps in their order column. */
    public LiveData<Resource<List<QMSDetailsEntity>>> getChecklistDetails(long idQmsChecklist) {
        return new NetworkBoundResource<List<QMSDetailsEntity>, List<QMSDetailsEntity>>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable List<QMSDetailsEntity> item) {
                if (item == null) return;
                // Each order follows the list position; for example, an answer [A, B, C] is saved
                // with orders 0, 1 and 2. The entities are changed in place before one
                // saveQMSDetails call stores the whole list.
                for (int i = 0; i < item.size(); i++) {
                    item.get(i).setOrder(i);
                }
                qmsDao.saveQMSDetails(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<QMSDetailsEntity> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<QMSDetailsEntity>> loadFromDb(List<QMSDetailsEntity> data) {
                return qmsDao.getChecklistDetails(idQmsChecklist);
            }

            @NonNull
            @Override
            protected Call<List<QMSDetailsEntity>> createCall() {
                return qmsService.getChecklistDetails(idQmsChecklist);
            }
        }.getAsLiveData();
    }

    /**
     * Reads the database only; no request is made for a single item.
     */
    public LiveData<Resource<QMSDetailsEntity>> getQmsDetail(long idQmsChecklistData) {
        return new LocalResource<QMSDetailsEntity>() {
            @NonNull
            @Override
            protected LiveData<QMSDetailsEntity> loadFromDb(QMSDetailsEntity data) {
                return qmsDao.getQMSDetailsLiveData(idQmsChecklistData);
            }
        }.getAsLiveData();
    }

    /** The server's photos of the item replace the stored ones, so photos deleted there go here too. */
    public LiveData<Resource<List<Photo>>> getChecklistDetailPhotos(long idQmsChecklistData) {
        return new NetworkBoundResource<List<Photo>, List<Photo>>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable List<Photo> item) {
                if (item == null) return;
                // The delete runs before the save, so an empty answer leaves the item with no
                // stored photos, while a null answer returns early and keeps the old ones.
                qmsDao.deletePhotos(idQmsChecklistData);
                qmsDao.savePhotos(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Photo> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<Photo>> loadFromDb(List<Photo> data) {
                return qmsDao.getPhotos(idQmsChecklistData);
            }

            @NonNull
            @Override
            protected Call<List<Photo>> createCall() {
                return qmsService.getChecklistDetailPhotos(idQmsChecklistData);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<QmsResultData>> getQmsResultData(long idQms) {
        return new NetworkBoundResource<QmsResultData, QmsResultData>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable QmsResultData item) {
                // Nothing is stored unless the answer carries its QMS. The QMS row is saved first,
                // then the result values and then their checklists, each list only when present.
                if (item == null || item.qms == null) return;
                qmsDao.saveQms(item.qms);
                if (item.resultValues != null) qmsDao.saveResultValues(item.resultValues);
                if (item.resultValueChecklists != null) qmsDao.saveResultValueChecklists(item.resultValueChecklists);
            }

            @Override
            protected boolean shouldFetch(@Nullable QmsResultData data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<QmsResultData> loadFromDb(QmsResultData data) {
                return qmsDao.getQmsResultData(idQms);
            }

            @NonNull
            @Override
            protected Call<QmsResultData> createCall() {
                return qmsService.getQmsResultData(idQms);
            }
        }.getAsLiveData();
    }

    /**
     * Sends the item's result (value) and text to the server at once and stores the item and photos it
     * answers with; the item keeps its place in the list and its acknowledgement is sent unchanged.
     */
    public LiveData<Resource<QMSDetailsEntity>> updateChecklistItem(long idProjectLocation, long idQmsChecklistData,
                                                                    int value, String text) {
        // Starts in the loading state so observers see progress before the disk thread posts the
        // outcome. postValue is needed because the outcome is set from that thread.
        MutableLiveData<Resource<QMSDetailsEntity>> result = new MutableLiveData<>(Resource.loading(null));
        appExecutors.diskIO().execute(() -> {
            // The stored item supplies the acknowledgement to resend and the list order to keep.
            // With no stored item, the acknowledgement is sent as 0 and the saved detail keeps
            // whatever order the answer's entity has.
            QMSDetailsEntity current = qmsDao.getQMSDetails(idQmsChecklistData);
            int acknowleged = current != null ? current.getQmsItemAcknowleged() : 0;
            try {
                Response<UpdateQmsChecklistItemResponse> response = qmsService.updateChecklistItem(idProjectLocation,
                        idQmsChecklistData, value, text, acknowleged).execute();
                // A failed status, an empty body or a body without a detail all end as an error
                // carrying RetrofitErrorUtils' message, and nothing is stored.
                if (!response.isSuccessful() || response.body() == null || response.body().getDetail() == null) {
                    result.postValue(Resource.error(RetrofitErrorUtils.getError(response), null));
                    return;
                }
                QMSDetailsEntity detail = response.body().getDetail();
                // Without this copy, the saved item would take its order from the answer and lose
                // the place that getChecklistDetails gave it.
                if (current != null) detail.setOrder(current.getOrder());
                qmsDao.saveQMSDetails(detail);
                // The answer's photos are added with savePhotos; unlike getChecklistDetailPhotos,
                // this path deletes no stored photos first.
                if (response.body().getPhotos() != null) qmsDao.savePhotos(response.body().getPhotos());
                result.postValue(Resource.success(detail));
            } catch (IOException e) {
                result.postValue(Resource.error(e.getMessage(), null));
            }
        });
        return result;
    }

    /** Uploads the drawn-on photo (Base64) in place of the photo idQmsPhoto and stores what the server answers. */
    public LiveData<Resource<Photo>> editPhoto(long idQmsPhoto, String base64Image) {
        MutableLiveData<Resource<Photo>> result = new MutableLiveData<>(Resource.loading(null));
        appExecutors.diskIO().execute(() -> {
            try {
                // Runs the blocking execute on the disk executor. On success the answer is saved
                // and then posted; on failure nothing is saved.
                Response<Photo> response = qmsService.editPhoto(idQmsPhoto, base64Image).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    result.postValue(Resource.error(RetrofitErrorUtils.getError(response), null));
                    return;
                }
                qmsDao.savePhoto(response.body());
                result.postValue(Resource.success(response.body()));
            } catch (IOException e) {
                result.postValue(Resource.error(e.getMessage(), null));
            }
        });
        return result;
    }

    public void saveQmsLastVisit(long idQmsChecklist, QMSDetailsEntity detailsEntity) {
        // The entity is built on the caller's thread, and only the insert goes to the disk
        // executor. detailsEntity must therefore be non-null, and the method returns before the
        // row is written.
        QmsLastVisit lastVisit = new QmsLastVisit();
        lastVisit.setIdQmsChecklist(idQmsChecklist);
        lastVisit.setIdQmsChecklistData(detailsEntity.getIdQmsChecklistData());
        appExecutors.diskIO().execute(() -> qmsDao.saveQmsLastVisit(lastVisit));
    }

    /** The item last shown of the checklist, 0 if none. Call off the main thread. */
    public long getQmsLastVisit(long idQmsChecklist) {
        QmsLastVisit lastVisit = qmsDao.getQmsLastVisit(idQmsChecklist);
        return lastVisit != null ? lastVisit.getIdQmsChecklistData() : 0;
    }

    /**
     * Stores the answered item and queues it, with its checklist, for QMSSingleSyncWorker; returns the
     * queued update's id. Call off the main thread.
     */
    public long queueChecklistItemUpdate(QMSDetailsEntity detail) {
        // The item is saved before the queue row, so the stored item shows the answer while the
        // update waits. The checklist is read from the database by the item's checklist id and put
        // on the update beside it.
        qmsDao.saveQMSDetails(detail);
        QMSUpdateEntity update = new QMSUpdateEntity();
        update.setDetail(detail);
        update.setChecklist(qmsDao.getChecklist(detail.getIdQmsChecklist()));
        return qmsDao.saveQmsUpdate(update);
    }

    /** The item's photos queued for QMSSingleSyncWorker, as they change. */
    public LiveData<List<PhotoUpdate>> getQueuedPhotos(long idQmsChecklistData) {
        // Returns the Room LiveData directly, not wrapped in a Resource, so it carries no loading
        // or error state.
        return qmsDao.getPhotoUpdatesLiveData(idQmsChecklistData);
    }

    /**
     * Queues the photo file of the item for QMSSingleSyncWorker, which uploads it before the item's answer, with
     * the site's name and the device's position when known; returns the queued photo's id. Call off the main thread.
     */
    public long queuePhotoUpdate(QMSDetailsEntity detail, String path, String location, Location position) {
        // The ids and the item's description are copied from the item into the queued row when it
        // is queued.
        PhotoUpdate update = new PhotoUpdate();
        update.setPath(path);
        update.setIdCustomer(detail.getIdCustomer());
        update.setIdProject(detail.getIdProject());
        update.setIdProjectLocation(detail.getIdProjectLocation());
        update.setIdQmsChecklist(detail.getIdQmsChecklist());
        update.setIdQmsChecklistData(detail.getIdQmsChecklistData());
        update.setQmsItemDescription(detail.getQmsItemDescription());
        update.setLocation(location);
        // With no position, latitude and longitude stay unset. Otherwise they are stored as
        // decimal strings; for example, -33.86 becomes "-33.86".
        if (position != null) {
            update.setLatitude(String.valueOf(position.getLatitude()));
            update.setLongitude(String.valueOf(position.getLongitude()));
        }
        // A fresh random UUID is made on each call, so queuing the same path twice gives two rows
        // with different UUIDs.
        update.setPhotoUUID(UUID.randomUUID().toString());
        return qmsDao.savePhotoUpdate(update);
    }

    /** Drops a queued photo before it is sent. Call off the main thread. */
    public void deleteQueuedPhoto(long idPhotoUpdate) {
        qmsDao.deleteQmsPhotoUpdate(idPhotoUpdate);
    }

    /** Queues the item's extra fields (JSON) for QMSExtraSyncWorker; returns the queued update's id. Call off the main thread. */
    public long queueExtraUpdate(QMSDetailsEntity detail, String jsonData) {
        // jsonData is stored exactly as given; nothing here checks that it parses.
        QMSDetailExtraUpdateEntity update = new QMSDetailExtraUpdateEntity();
        update.setIdProjectLocation(detail.getIdProjectLocation());
        update.setIdQmsItemChecklist(detail.getIdQmsChecklistData());
        update.setIdQmsItemChecklistData(detail.getIdQmsChecklistData());
        update.setJsonData(jsonData);
        return qmsDao.saveExtraUpdate(update);
    }
}
