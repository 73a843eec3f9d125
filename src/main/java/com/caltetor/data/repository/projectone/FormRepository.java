/*
 * Keeps form definitions cached in the local database and exposes form submission, drafts, site
 * details and lookup and auto-complete queries to callers as LiveData of Resource. The two
 * getFormData variants use NetworkBoundResource. When online, the downloaded payload replaces the
 * cached tables in saveCallResult, and loadFromDb then rebuilds a FormData from the database on
 * the disk executor and posts it on the main thread. Submission and lookup methods wrap a single
 * Retrofit call in NetworkResource without touching the database. Drafts, site details and
 * shortcut forms are read only from FormDao.
 */
package com.caltetor.data.repository.projectone;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonObject;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.remote.model.projectone.FormAutoCompleteResponse;
import com.caltetor.data.remote.model.projectone.FormDataResponse;
import com.caltetor.data.remote.model.projectone.FormDetailLookupAdvanceTableResponse;
import com.caltetor.data.remote.model.projectone.LookupResponse;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.caltetor.data.remote.model.projectone.TowerEquipmentFieldsResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.utils.NXOFileUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds no state besides its three injected collaborators, and each public method builds a new
 * resource object on every call, so two calls mean two independent loads or requests.
 */
public class FormRepository {
    private static final String TAG = FormRepository.class.getSimpleName();
    private final FormService formService;
    private final FormDao formDao;
    /**
     * Supplies the disk thread for database reads and the main thread for publishing results, and
     * is also handed to each NetworkBoundResource. It is assigned only in the constructor.
     */
    private AppExecutors appExecutors;

    @Inject
    public FormRepository(FormService formService, FormDao formDao, AppExecutors appExecutors) {
        this.formService = formService;
        this.formDao = formDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Project-wide variant: whether or not a download happens, the result is read back from the
     * database with forms filtered by idProject.
     */
    public LiveData<Resource<FormData>> getFormData(boolean isConnected, int idProject) {
        // One mediator per call, shared by loadFromDb and loadFormDataAsync so that the value
        // posted later from the disk thread reaches the LiveData already returned.
        final MediatorLiveData<FormData> formDataMediatorLiveData = new MediatorLiveData<>();
        return new NetworkBoundResource<FormData, FormDataResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable FormDataResponse item) {
                // A missing response or payload writes nothing, so the previous cache is still
                // what loadFromDb reads.
                if (item == null || item.getFormData() == null) return;
                // update formData on local db
                FormData formData = item.getFormData();
                // Each table follows the same rule. A null list leaves the stored rows untouched,
                // while a non-null list, even an empty one, first deletes every row and then saves
                // the new list, so an empty list clears that table.
                if (formData.getForms() != null) {
                    formDao.deleteForms();
                    formDao.saveForms(formData.getForms());
                }

                if (formData.getDetails() != null) {
                    formDao.deleteFormDetails();
                    formDao.saveFormDetails(formData.getDetails());
                }

                if (formData.getDropDownOptions() != null) {
                    formDao.deleteFormDetailDropdownOptions();
                    formDao.saveFormDetailDropdownOptions(formData.getDropDownOptions());
                }

                if (formData.getFields() != null) {
                    formDao.deleteFormFields();
                    formDao.saveFormFields(formData.getFields());
                }

                if (formData.getFieldTypes() != null) {
                    formDao.deleteFormFieldTypes();
                    formDao.saveFormFieldTypes(formData.getFieldTypes());
                }

                if (formData.getJobs() != null) {
                    formDao.deleteFormDropdownJobs();
                    formDao.saveFormDropdownJobs(formData.getJobs());
                }

                // Gd access is replaced only here; the single-form variant below reads it but
                // never writes it.
                if (formData.getGdaccess() != null) {
                    formDao.deleteGdAccess();
                    formDao.saveGdAccess(formData.getGdaccess());
                }

                if (formData.getFormFielddropDownOptions() != null) {
                    formDao.deleteFormDropdownOptions();
                    formDao.saveFormDropdownOptions(formData.getFormFielddropDownOptions());
                }

                if (formData.getGeneralDetailItems() != null) {
                    formDao.deleteGeneralDetailItems();
                    formDao.saveGeneralDetailItems(formData.getGeneralDetailItems());
                }
            }

            @NonNull
            @Override
            protected LiveData<FormData> loadFromDb(FormDataResponse data) {
                // Returns straight away with the mediator still empty; its value is set once the
                // disk read posts back.
                loadFormDataAsync(formDataMediatorLiveData, idProject);
                return formDataMediatorLiveData;
            }

            @NonNull
            @Override
            protected Call<FormDataResponse> createCall() {
                // The request carries no project id, so the whole payload is downloaded and
                // filtering happens only when reading back.
                return formService.getFormData();
            }

            @Override
            protected boolean shouldFetch(@Nullable FormData data) {
                // Ignores the cached data: any connected call downloads again, and offline calls
                // rely only on the database.
                return isConnected;
            }
        }.getAsLiveData();
    }

    /**
     * Variant for a single form. It replaces the same tables as the project variant except gd
     * access, which is only read back here.
     */
    public LiveData<Resource<FormData>> getFormData(boolean isConnected, final int idProject, final int idForm) {
        final MediatorLiveData<FormData> formDataMediatorLiveData = new MediatorLiveData<>();
        return new NetworkBoundResource<FormData, FormDataResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@Nullable FormDataResponse item) {
                if (item == null || item.getFormData() == null) return;
                // update formData on local db
                FormData formData = item.getFormData();
                if (formData.getForms() != null) {
                    formDao.deleteForms();
                    formDao.saveForms(formData.getForms());
                }

                if (formData.getDetails() != null) {
                    formDao.deleteFormDetails();
                    formDao.saveFormDetails(formData.getDetails());
                }

                if (formData.getDropDownOptions() != null) {
                    formDao.deleteFormDetailDropdownOptions();
                    formDao.saveFormDetailDropdownOptions(formData.getDropDownOptions());
                }

                if (formData.getFields() != null) {
                    formDao.deleteFormFields();
                    formDao.saveFormFields(formData.getFields());
                }

                if (formData.getFieldTypes() != null) {
                    formDao.deleteFormFieldTypes();
                    formDao.saveFormFieldTypes(formData.getFieldTypes());
                }

                if (formData.getJobs() != null) {
                    formDao.deleteFormDropdownJobs();
                    formDao.saveFormDropdownJobs(formData.getJobs());
                }

                if (formData.getFormFielddropDownOptions() != null) {
                    formDao.deleteFormDropdownOptions();
                    formDao.saveFormDropdownOptions(formData.getFormFielddropDownOptions());
                }

                if (formData.getGeneralDetailItems() != null) {
                    formDao.deleteGeneralDetailItems();
                    formDao.saveGeneralDetailItems(formData.getGeneralDetailItems());
                }
            }

            @NonNull
            @Override
            protected LiveData<FormData> loadFromDb(FormDataResponse data) {
                // Unlike the project variant, reads back a single form chosen by idForm.
                loadFormDataAsync(formDataMediatorLiveData, idProject, idForm);
                return formDataMediatorLiveData;
            }

            @NonNull
            @Override
            protected Call<FormDataResponse> createCall() {
                // Sends the same unparameterised request as the project variant; only the
                // read-back is narrowed to one form.
                return formService.getFormData();
            }

            @Override
            protected boolean shouldFetch(@Nullable FormData data) {
                return isConnected;
            }
        }.getAsLiveData();
    }

    /**
     * Every DAO read runs on the disk executor because the reads here are synchronous. Only the
     * forms query uses idProject; the other tables are read whole.
     */
    private void loadFormDataAsync(final MediatorLiveData<FormData> formDataMediatorLiveData, final int idProject) {
        appExecutors.diskIO().execute(() -> {
            FormData formData = new FormData();
            formData.setForms(formDao.getForms(idProject));
            formData.setDetails(formDao.getFormDetails());
            formData.setDropDownOptions(formDao.getFormDetailDropdownOptions());
            formData.setFormFielddropDownOptions(formDao.getFormDropdownOptions());
            formData.setFields(formDao.getFormFields());
            formData.setFieldTypes(formDao.getFormFieldTypes());
            // Layout distractors come from whatever is already stored, since neither
            // saveCallResult writes them. General detail items are saved but not attached to the
            // result here.
            formData.setDistractors(formDao.getLayoutDistractors());
            formData.setJobs(formDao.getFormDropdownJobs());
            formData.setGdaccess(formDao.getGdAccess());
            // LiveData.setValue must run on the main thread, so the finished object is handed over
            // through the main-thread executor rather than set from the disk thread.
            appExecutors.mainThread().execute(() -> formDataMediatorLiveData.setValue(formData));
        });
    }

    /**
     * Same assembly as the project reader, except it fills the single form field instead of the
     * forms list.
     */
    private void loadFormDataAsync(final MediatorLiveData<FormData> formDataMediatorLiveData, final int idProject, final int idForm) {
        appExecutors.diskIO().execute(() -> {
            FormData formData = new FormData();
            formData.setForm(formDao.getForm(idForm));
            formData.setDetails(formDao.getFormDetails());
            formData.setDropDownOptions(formDao.getFormDetailDropdownOptions());
            formData.setFormFielddropDownOptions(formDao.getFormDropdownOptions());
            formData.setFields(formDao.getFormFields());
            formData.setFieldTypes(formDao.getFormFieldTypes());
            formData.setDistractors(formDao.getLayoutDistractors());
            formData.setJobs(formDao.getFormDropdownJobs());
            formData.setGdaccess(formDao.getGdAccess());
            appExecutors.mainThread().execute(() -> formDataMediatorLiveData.setValue(formData));
        });
    }

    /**
     * Sends a form with or without one attached media file. isSubmitted is passed through as given
     * and, in the multipart case, turned into its decimal text.
     */
    public LiveData<Resource<JsonObject>> submitForm(Context context, int idProject, String formData, String filePath, int isSubmitted) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                // TextUtils.isEmpty is true for both null and "", so either one sends the plain,
                // non-multipart request with formData as a string.
                if (TextUtils.isEmpty(filePath)) {
                    return formService.submit(idProject, formData, isSubmitted);
                }
                File file = new File(filePath);
                RequestBody requestFile;
                if (NXOFileUtils.isVideoFile(filePath)) {
                    Log.e(TAG, "upload: is video");
                    requestFile = RequestBody.create(MediaType.parse("video/*"), file);
                } else {
                    Log.e(TAG, "upload: is image");
                    requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                }
                // The file travels in the multipart part named "uploadfile" under its own file
                // name, without its directory path.
                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);
                RequestBody formDataBody = RequestBody.create(MediaType.parse("text/plain"), formData);
                // For example, isSubmitted 1 is sent as the text part "1", next to formData as a
                // text/plain part.
                RequestBody submitted = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isSubmitted));
                return formService.submit(idProject, formDataBody, body, submitted);
            }
        }.getAsLiveData();
    }

    /**
     * Served only from the database: the DAO's LiveData is returned through LocalResource with no
     * network call.
     */
    public LiveData<Resource<List<FormSubmissionEntity>>> getDrafts() {
        return new LocalResource<List<FormSubmissionEntity>>() {
            @NonNull
            @Override
            protected LiveData<List<FormSubmissionEntity>> loadFromDb(List<FormSubmissionEntity> data) {
                return formDao.getDrafts();
            }
        }.getAsLiveData();
    }

    /**
     * Local-only lookup of the stored site details for one project location id.
     */
    public LiveData<Resource<List<SiteDetail>>> getSiteDetail(long idProjectLocation) {
        return new LocalResource<List<SiteDetail>>() {
            @NonNull
            @Override
            protected LiveData<List<SiteDetail>> loadFromDb(List<SiteDetail> data) {
                return formDao.getSiteDetails(idProjectLocation);
            }
        }.getAsLiveData();
    }

    /**
     * Network-only search for a general detail, with the search text forwarded unchanged. Results
     * are not cached.
     */
    public LiveData<Resource<LookupResponse>> getFormDetailLookup(long idGeneralDetail, String search) {
        return new NetworkResource<LookupResponse>() {
            @NonNull
            @Override
            protected Call<LookupResponse> createCall() {
                return formService.getFormDetailLookup(idGeneralDetail, search);
            }
        }.getAsLiveData();
    }

    /**
     * Same shape as getFormDetailLookup but keyed by a lookup field id and sent through a
     * different service method.
     */
    public LiveData<Resource<LookupResponse>> searchLookupAdvanceData(long idLookupField, String search) {
        return new NetworkResource<LookupResponse>() {
            @NonNull
            @Override
            protected Call<LookupResponse> createCall() {
                return formService.searchLookupAdvanceData(idLookupField, search);
            }
        }.getAsLiveData();
    }

    /**
     * filterData is forwarded as given, and the reply stays an untyped JsonObject that callers
     * must read themselves.
     */
    public LiveData<Resource<JsonObject>> getLookupDataAdv(long idGeneralDetail, String filterData) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return formService.getLookupDataAdv(idGeneralDetail, filterData);
            }
        }.getAsLiveData();
    }

    /**
     * Network-only auto-complete for one field of a project. Results are not stored.
     */
    public LiveData<Resource<FormAutoCompleteResponse>> getAutoCompleteData(int idProject, String field, String searchTerm) {
        return new NetworkResource<FormAutoCompleteResponse>() {
            @NonNull
            @Override
            protected Call<FormAutoCompleteResponse> createCall() {
                // Logs the three query inputs each time the call is created.
                Log.e(TAG, "createCall: idProject" + idProject + "    field: " + field + "  search: " + searchTerm);
                return formService.getAutoCompleteData(idProject, field, searchTerm);
            }
        }.getAsLiveData();
    }

    /**
     * Fetches the advance lookup table for one form detail and form data id pair, straight from
     * the network.
     */
    public LiveData<Resource<FormDetailLookupAdvanceTableResponse>> getFormDetailLookupAdvTable(long idFormDetail, long idFormData) {
        return new NetworkResource<FormDetailLookupAdvanceTableResponse>() {
            @NonNull
            @Override
            protected Call<FormDetailLookupAdvanceTableResponse> createCall() {
                return formService.getFormDetailLookupAdvTable(idFormDetail, idFormData);
            }
        }.getAsLiveData();
    }

    /**
     * The map is handed to the service as is, so its keys and values make up the query.
     */
    public LiveData<Resource<LookupTableDataResponse>> getLookupData(Map<String, String> data) {
        return new NetworkResource<LookupTableDataResponse>() {
            @NonNull
            @Override
            protected Call<LookupTableDataResponse> createCall() {
                return formService.getLookupData(data);
            }
        }.getAsLiveData();
    }

    /**
     * Same response type and map argument as getLookupData, but sent through the tower equipment
     * service method.
     */
    public LiveData<Resource<LookupTableDataResponse>> getTowerEquipmentData(Map<String, String> data) {
        return new NetworkResource<LookupTableDataResponse>() {
            @NonNull
            @Override
            protected Call<LookupTableDataResponse> createCall() {
                return formService.getFormTowerEquipmentData(data);
            }
        }.getAsLiveData();
    }

    /**
     * Takes no arguments and returns the equipment field definitions straight from the network.
     */
    public LiveData<Resource<TowerEquipmentFieldsResponse>> getFormEquipmentField() {
        return new NetworkResource<TowerEquipmentFieldsResponse>() {
            @NonNull
            @Override
            protected Call<TowerEquipmentFieldsResponse> createCall() {
                return formService.getFormEquipmentField();
            }
        }.getAsLiveData();
    }

    /**
     * Returns the DAO's LiveData directly, without a Resource wrapper, unlike every other public
     * method here.
     */
    public LiveData<List<Form>> getFormShortcutIds() {
        return formDao.getFormShortcutIds();
    }
}
