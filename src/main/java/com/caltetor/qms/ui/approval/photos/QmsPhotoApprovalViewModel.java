/*
 * Holds the state of the photo approval screen: the entry details, its photo list, the selected
 * page index and Photo, and the results of photo edits and approval updates. Each load or update
 * asks QMSRepository for a LiveData and feeds it into one of the long-lived mediators the activity
 * observes, so those observers stay attached across reloads. Loading the details triggers the
 * photo load, and a successful edit in the activity triggers another through loadPhotos. The two
 * ids are plain fields the activity sets from its intent.
 */
package com.caltetor.qms.ui.approval.photos;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.repository.projectone.QMSRepository;

import java.util.List;

import javax.inject.Inject;

public class QmsPhotoApprovalViewModel extends ViewModel {
    private final QMSRepository qmsRepository;

    private MediatorLiveData<Resource<QMSDetailsEntity>> selectedDetailsLiveData;
    private MutableLiveData<Integer> selectedItemIndex;
    private MediatorLiveData<Resource<List<Photo>>> photosLiveData;
    /**
     * Current repository source behind photosLiveData, kept so the next load can detach it.
     */
    private LiveData<Resource<List<Photo>>> photosSource;
    private MutableLiveData<Photo> selectedPhotoLiveData;
    private MediatorLiveData<Resource<Photo>> photoEditLiveData;
    /**
     * Current repository source behind photoEditLiveData, kept for the same reason.
     */
    private LiveData<Resource<Photo>> photoEditSource;
    private MediatorLiveData<Resource<QMSDetailsEntity>> updateItemLiveData;
    /**
     * Set by the activity and only read back through the getters; the load methods take their ids
     * as arguments instead.
     */
    private long idQmsChecklistData;
    private long idProjectLocation;

    @Inject
    QmsPhotoApprovalViewModel(QMSRepository qmsRepository) {
        // The holders are created once here and never replaced in this class, so observers
        // attached in onCreate keep receiving every later load.
        this.qmsRepository = qmsRepository;
        this.selectedDetailsLiveData = new MediatorLiveData<>();
        this.selectedItemIndex = new MutableLiveData<>();
        this.photosLiveData = new MediatorLiveData<>();
        this.selectedPhotoLiveData = new MutableLiveData<>();
        this.photoEditLiveData = new MediatorLiveData<>();
        this.updateItemLiveData = new MediatorLiveData<>();
    }

    public MutableLiveData<Integer> getSelectedItemIndex() {
        return selectedItemIndex;
    }

    /**
     * LiveData setValue must run on the main thread and notifies observers even when the value is
     * unchanged, so re-selecting an index re-derives the selected photo.
     */
    public void setSelectedItemIndex(Integer selectedItemIndex) {
        this.selectedItemIndex.setValue(selectedItemIndex);
    }

    /**
     * Each call replaces the mediator's repository source, so an earlier request's emissions no
     * longer reach photosLiveData.
     */
    public void loadPhotos(long idQmsChecklistData) {
        LiveData<Resource<List<Photo>>> photosLiveDataSource = qmsRepository.getChecklistDetailPhotos(idQmsChecklistData);
        // The null check covers the first load, before any source exists.
        if (photosSource != null) photosLiveData.removeSource(photosSource);
        photosSource = photosLiveDataSource;
        photosLiveData.addSource(photosLiveDataSource, listResource -> photosLiveData.setValue(listResource));
    }

    public MediatorLiveData<Resource<List<Photo>>> getPhotosLiveData() {
        return photosLiveData;
    }

    /**
     * Every successful, non-null detail emission starts a photo load for that entity's checklist
     * id, which replaces the earlier photo source.
     */
    public void loadQmsDetail(long idQmsChecklistData) {
        LiveData<Resource<QMSDetailsEntity>> detailLiveDataSource = qmsRepository.getQmsDetail(idQmsChecklistData);
        selectedDetailsLiveData.addSource(detailLiveDataSource, qmsDetailsEntityResource -> {

            // Forwarded before the photo load starts, so the title observer sees the entity first.
            selectedDetailsLiveData.setValue(qmsDetailsEntityResource);

            if (qmsDetailsEntityResource.status == Status.SUCCESS
                    && qmsDetailsEntityResource.data != null) {
                loadPhotos(qmsDetailsEntityResource.data.getIdQmsChecklistData());
            }
        });
    }

    public MediatorLiveData<Resource<QMSDetailsEntity>> getSelectedDetailsLiveData() {
        return selectedDetailsLiveData;
    }

    public MutableLiveData<Photo> getSelectedPhotoLiveData() {
        return selectedPhotoLiveData;
    }

    public void setSelectedPhoto(Photo photo) {
        selectedPhotoLiveData.setValue(photo);
    }


    public MutableLiveData<Resource<Photo>> getPhotoEditLiveData() {
        return photoEditLiveData;
    }

    /**
     * The photo argument is the Base64 image content. The result, including loading and error
     * states, is forwarded to photoEditLiveData; an earlier edit's source is detached.
     */
    public void editPhoto(long idQmsPhoto, String photo) {
        Log.e("ViewModel", "editPhoto: ");
        LiveData<Resource<Photo>> source = qmsRepository.editPhoto(idQmsPhoto,
                photo);
        if (photoEditSource != null) photoEditLiveData.removeSource(photoEditSource);
        photoEditSource = source;
        photoEditLiveData.addSource(source,
                photoResource -> {
                    Log.e("addSource", "editPhoto: " + photoResource.status);
                    photoEditLiveData.setValue(photoResource);
                });
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public MediatorLiveData<Resource<QMSDetailsEntity>> getUpdateItemLiveData() {
        return updateItemLiveData;
    }

    public void updateChecklistItem(long idProjectLocation, long idQmsChecklistData,
                                    int value,
                                    String remarks) {
        LiveData<Resource<QMSDetailsEntity>> updateItemLiveDataSource = qmsRepository.updateChecklistItem(idProjectLocation, idQmsChecklistData, value, remarks);
        // postValue hands the value to the main thread later instead of delivering it inside this
        // callback; if several are posted before that, only the last is delivered.
        updateItemLiveData.addSource(updateItemLiveDataSource, returnStatusResource -> updateItemLiveData.postValue(returnStatusResource));
    }
}
