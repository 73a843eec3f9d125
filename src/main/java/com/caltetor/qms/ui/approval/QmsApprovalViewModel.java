/*
 * Loads one QMS checklist's records from QMSRepository and exposes them as LiveData for the
 * approval screens. Each load method attaches a repository LiveData as a source of a
 * MediatorLiveData and copies or transforms its emissions. Loading the checklist chains into
 * loading templates, and checklist details are joined with those templates by template id.
 * Selecting an item through setSelectedDetails drives two dependent streams: the item's photos,
 * and its result entry matched against the data from loadQmsResultData. Templates must have
 * emitted before checklist details succeed, because the details handlers read the templates'
 * current value.
 */
package com.caltetor.qms.ui.approval;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.caltetor.data.local.computed.projectone.QmsResultData;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.repository.projectone.QMSRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class QmsApprovalViewModel extends ViewModel {

    private static final String TAG = QmsApprovalViewModel.class.getSimpleName();


    /**
     * Plain holders for callers; inside this class only idQmsChecklistData is read by another
     * method, findItemIndex.
     */
    private long idProjectLocation;
    private long idQms;
    private long idQmsChecklist;
    private long idQmsChecklistData;

    private final QMSRepository qmsRepository;
    private MediatorLiveData<Resource<SiteEntity>> projectLocationLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<QMSEntity>> qmsLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<QMSChecklistEntity>> checklistLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<QMSDetailsEntity>>> checklistDetailsLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<QMSDetailsEntity>>> reloadChecklistDetailsLiveData = new MediatorLiveData<>();
    private MutableLiveData<QMSDetailsEntity> selectedDetailsLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedItemIndex = new MutableLiveData<>();
    private MediatorLiveData<Resource<List<Photo>>> photosLiveData = new MediatorLiveData<>();
    /**
     * The current photo source, kept so loadPhotos can detach it when the selection changes.
     */
    private LiveData<Resource<List<Photo>>> photosSource;
    private MediatorLiveData<Resource<List<QMSTemplateEntity>>> qmsTemplatesLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<QMSDetailsEntity>> updateItemLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<QmsResultData>> qmsResultLiveData = new MediatorLiveData<>();
    private MutableLiveData<NameValuePair> resultLiveData = new MutableLiveData<>();

    @Inject
    QmsApprovalViewModel(QMSRepository qmsRepository) {
        this.qmsRepository = qmsRepository;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
        Log.e(TAG, "setIdQmsChecklistData: " + idQmsChecklistData);
    }

    /**
     * Each call attaches a new repository source. Every successful emission that carries a
     * checklist starts template loading with that checklist's idQms, and each such emission adds
     * another template source. loadCheckListData depends on those templates.
     */
    public void loadChecklist(long idQmsChecklist) {
        LiveData<Resource<QMSChecklistEntity>> mutableLiveData = qmsRepository.getQmsChecklistById(idQmsChecklist);
        checklistLiveData.addSource(mutableLiveData, entityResource -> {
            checklistLiveData.setValue(entityResource);
            if (entityResource.status == Status.SUCCESS && entityResource.data != null) {
                loadQmsTemplates(idQmsChecklist, entityResource.data.getIdQms());
            }
        });
    }

    public void loadProjectLocation(long idProjectLocation) {
        LiveData<Resource<SiteEntity>> mutableLiveData = qmsRepository.getProjectLocationLiveDataById(idProjectLocation);
        projectLocationLiveData.addSource(mutableLiveData, projectLocationEntityResource -> {
            projectLocationLiveData.setValue(projectLocationEntityResource);
        });
    }

    /**
     * Returns an empty list for null details, and the same details list untouched when there are
     * no templates. Otherwise it sets each detail's template in place, so the entities are
     * modified rather than copied, and returns a new list holding those same objects. Example:
     * details with template ids 5 and 7, joined with templates [5], get template 5 and null
     * respectively.
     */
    private List<QMSDetailsEntity> formatChecklistDetailWithChecklistTemplate(List<QMSDetailsEntity> details, List<QMSTemplateEntity> data) {
        List<QMSDetailsEntity> clones = new ArrayList<>();
        if (details == null) return clones;

        if (data != null && data.size() > 0) {
            clones.addAll(CollectionUtils.collect(details, detail -> {
                detail.setTemplate(findTemplateByDetail(detail, data));
                return detail;
            }));
        } else {
            return details;
        }

        return clones;
    }

    /**
     * Filters a copy so the caller's template list is not altered. It returns the first template
     * with the same idQmsTemplate, or null when none matches.
     */
    private QMSTemplateEntity findTemplateByDetail(QMSDetailsEntity detail, List<QMSTemplateEntity> data) {
        List<QMSTemplateEntity> clones = new ArrayList<>();
        clones.addAll(data);
        CollectionUtils.filter(clones, object -> detail.getIdQmsTemplate() == object.getIdQmsTemplate());

        return clones.size() > 0 ? clones.get(0) : null;
    }

    /**
     * Successful detail lists are joined with the current templates, while loading and error
     * resources are forwarded unchanged. qmsTemplatesLiveData must already hold a value when a
     * success arrives, because its getValue() is dereferenced without a null check.
     */
    public void loadCheckListData(long idQmsChecklist) {
        Log.e(TAG, "loadCheckListData: ");
        LiveData<Resource<List<QMSDetailsEntity>>> mutableLiveData = qmsRepository.getChecklistDetails(idQmsChecklist);
        checklistDetailsLiveData.addSource(mutableLiveData, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                checklistDetailsLiveData.setValue(Resource.success(formatChecklistDetailWithChecklistTemplate(listResource.data, qmsTemplatesLiveData.getValue().data)));
            } else {
                checklistDetailsLiveData.setValue(listResource);
            }
        });
    }

    /**
     * Performs the same join into the same checklistDetailsLiveData as loadCheckListData, but
     * drops loading emissions. Observers therefore keep the current list during a reload and see
     * only a new success or an error.
     */
    public void reloadCheckListData(long idQmsChecklist) {
        LiveData<Resource<List<QMSDetailsEntity>>> mutableLiveData = qmsRepository.getChecklistDetails(idQmsChecklist);
        checklistDetailsLiveData.addSource(mutableLiveData, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                checklistDetailsLiveData.setValue(Resource.success(formatChecklistDetailWithChecklistTemplate(listResource.data, qmsTemplatesLiveData.getValue().data)));
            } else if (listResource.status == Status.ERROR) {
                checklistDetailsLiveData.setValue(listResource);
            }
        });
    }

    public MediatorLiveData<Resource<SiteEntity>> getProjectLocationLiveData() {
        return projectLocationLiveData;
    }

    public MediatorLiveData<Resource<QMSChecklistEntity>> getChecklistLiveData() {
        return checklistLiveData;
    }

    public MediatorLiveData<Resource<List<QMSDetailsEntity>>> getChecklistDetailsLiveData() {
        return checklistDetailsLiveData;
    }

    public void loadQms(long idQms) {
        LiveData<Resource<QMSEntity>> mutableLiveData = qmsRepository.getQmsLiveDataById(idQms);
        qmsLiveData.addSource(mutableLiveData, entityResource -> {
            qmsLiveData.setValue(entityResource);
        });
    }

    public MediatorLiveData<Resource<QMSEntity>> getQmsLiveData() {
        return qmsLiveData;
    }

    public MutableLiveData<QMSDetailsEntity> getSelectedDetailsLiveData() {
        return selectedDetailsLiveData;
    }

    /**
     * The selection is set before updateResult runs, because updateResult reads
     * selectedDetailsLiveData to pick the matching entry. The result is recomputed only once
     * result data has loaded successfully, and photos are then reloaded for the item's
     * idQmsChecklistData. selectedDetails must not be null.
     */
    public void setSelectedDetails(QMSDetailsEntity selectedDetails) {
        selectedDetailsLiveData.setValue(selectedDetails);
        if (qmsResultLiveData.getValue() != null && qmsResultLiveData.getValue().status == Status.SUCCESS) {
            updateResult(qmsResultLiveData.getValue().data);
        }
        loadPhotos(selectedDetails.getIdQmsChecklistData());
    }

    public MutableLiveData<Integer> getSelectedItemIndex() {
        return selectedItemIndex;
    }

    public void setSelectedItemIndex(Integer selectedItemIndex) {
        this.selectedItemIndex.setValue(selectedItemIndex);
    }

    private void loadPhotos(long idQmsChecklistData) {
        LiveData<Resource<List<Photo>>> mutableLiveData = qmsRepository.getChecklistDetailPhotos(idQmsChecklistData);
        // The previous selection's source is detached, so its re-emissions do not replace this
        // item's photos.
        if (photosSource != null) photosLiveData.removeSource(photosSource);
        photosSource = mutableLiveData;
        photosLiveData.addSource(mutableLiveData, listResource -> {
            photosLiveData.setValue(listResource);
        });
    }

    public MediatorLiveData<Resource<List<Photo>>> getPhotosLiveData() {
        return photosLiveData;
    }

    /**
     * Every template emission, loading and error included, replaces the value that the detail
     * handlers read when joining.
     */
    private void loadQmsTemplates(long idQmsChecklist, long idQms) {
        Log.e(TAG, "loadQmsTemplates: ");
        LiveData<Resource<List<QMSTemplateEntity>>> mutableLiveData = qmsRepository.getTemplates(idQms);
        qmsTemplatesLiveData.addSource(mutableLiveData, listResource -> {
            Log.e(TAG, "loadQmsTemplates: " + listResource.status);
            qmsTemplatesLiveData.setValue(listResource);
        });
    }

    public MediatorLiveData<Resource<List<QMSTemplateEntity>>> getQmsTemplatesLiveData() {
        return qmsTemplatesLiveData;
    }


    public MediatorLiveData<Resource<QMSDetailsEntity>> getUpdateItemLiveData() {
        return updateItemLiveData;
    }

    /**
     * The update is posted rather than set, so it reaches observers on the main thread after the
     * current task. Each call attaches another source to updateItemLiveData.
     */
    public void updateChecklistItem(long idProjectLocation, long idQmsChecklistData, int value, String remarks) {
        LiveData<Resource<QMSDetailsEntity>> liveData = qmsRepository.updateChecklistItem(idProjectLocation, idQmsChecklistData, value, remarks);
        updateItemLiveData.addSource(liveData, qmsDetailsEntityResource -> {
            updateItemLiveData.postValue(qmsDetailsEntityResource);
        });
    }

    /**
     * The resource is posted, but updateResult receives the data directly, so the result entry is
     * matched without waiting for the post. Until the post is delivered, setSelectedDetails can
     * still see the older value of qmsResultLiveData.
     */
    public void loadQmsResultData(long idQms) {
        LiveData<Resource<QmsResultData>> liveData = qmsRepository.getQmsResultData(idQms);
        qmsResultLiveData.addSource(liveData, data -> {
            qmsResultLiveData.postValue(data);
            if (data.status == Status.SUCCESS) {
                updateResult(data.data);
            }
        });
    }

    public MediatorLiveData<Resource<QmsResultData>> getQmsResultLiveData() {
        return qmsResultLiveData;
    }

    public MutableLiveData<NameValuePair> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Finds the result entry whose idQmsResultValue equals the selected item's
     * getQmsItemDataResult. A non-empty checklist result list takes precedence: if it has no
     * match, plain result values are not tried and resultLiveData is null.
     */
    private void updateResult(QmsResultData data) {
        Log.e(TAG, "updateResult: ");
        // When result data or the selection is missing nothing is posted, so the previous result
        // stays shown.
        if (data != null && selectedDetailsLiveData.getValue() != null) {
            Log.e(TAG, "updateResult: data ok");
            // Posted first, so a match below replaces it and no match clears the previous item's.
            resultLiveData.postValue(null);
            boolean isResultAsList = false;
            if (data.getResultValueChecklists() != null && data.getResultValueChecklists().size() > 0) {
                isResultAsList = true;
                List<QmsResultValueChecklist> clones = new ArrayList<>();
                clones.addAll(data.getResultValueChecklists());
                // Example: the selected item's getQmsItemDataResult is 3. With checklist entries
                // of ids 1 and 3, the entry with id 3 is posted; with ids 1 and 2, only the
                // earlier null remains.
                CollectionUtils.filter(clones, object -> object.getIdQmsResultValue() == selectedDetailsLiveData.getValue().getQmsItemDataResult());
                if (clones.size() > 0) {
                    resultLiveData.postValue(clones.get(0));
                }
            }

            // Reached only when the checklist list is null or empty; the same id comparison then
            // picks the first matching plain value.
            if (!isResultAsList && data.getResultValues() != null && data.getResultValues().size() > 0) {
                List<QmsResultValue> clones = new ArrayList<>();
                clones.addAll(data.getResultValues());
                CollectionUtils.filter(clones, object -> object.getIdQmsResultValue() == selectedDetailsLiveData.getValue().getQmsItemDataResult());
                if (clones.size() > 0) {
                    resultLiveData.postValue(clones.get(0));
                }
            }
        }
    }

    /**
     * Passes straight to the repository, and nothing here observes the outcome.
     */
    public void saveQmsLastVisit(long idQmsChecklist, QMSDetailsEntity detailsEntity) {
        qmsRepository.saveQmsLastVisit(idQmsChecklist, detailsEntity);
    }

    /**
     * Returns 0 when the stored idQmsChecklistData is 0 or negative, or when no details have
     * loaded. Otherwise it returns the position of the matching entry, and the list size if none
     * matches, because the loop runs to the end. Example: for ids [10, 20, 30], 20 gives 1 and 40
     * gives 3.
     */
    public int findItemIndex() {
        int position = 0;
        if (idQmsChecklistData <= 0) {
            Log.e(TAG, "findItemIndex: less 0: " + position);
            return position;
        }

        if (checklistDetailsLiveData.getValue() != null && checklistDetailsLiveData.getValue().data != null) {
            for (QMSDetailsEntity detailsEntity : checklistDetailsLiveData.getValue().data) {
                if (idQmsChecklistData == detailsEntity.getIdQmsChecklistData()) {
                    break;
                }
                position++;
            }
        }
        Log.e(TAG, "findItemIndex: " + position);
        return position;
    }
}
