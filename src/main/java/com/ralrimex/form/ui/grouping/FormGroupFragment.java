/*
 * Shows one form as a scrolling list of field rows, keeps an auto-saved draft submission in step
 * with each edit, and runs the submit flow. Loading goes from load to setSelectedForm to
 * updateDraftsDataIfApplicable. That builds formDetails once, fills it from stored values or finds
 * or creates a draft, and ends in calculateDependencyFields, which decides what the adapter shows
 * from parent values and per-site prequal settings. Row clicks set currentFormDetail, pass options
 * to a picker through SessionManager and start an activity whose request code onActivityResult
 * uses to write the result back and save it by field name. Submitting checks permission, an
 * optional geofence and compulsory fields, then saves the submission and enqueues a sync worker.
 */
package com.ralrimex.form.ui.grouping;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormGroupBinding;
import com.ralrimex.form.ui.FormFieldListAdapter;
import com.ralrimex.form.ui.FormFieldListCallback;
import com.ralrimex.form.ui.FormFieldSiteDocsActivity;
import com.ralrimex.form.ui.FormUtils;
import com.ralrimex.form.ui.MultiValueListCallback;
import com.ralrimex.form.ui.autocomplete.FormAutoCompleteActivity;
import com.ralrimex.form.ui.common.FormActionHandler;
import com.ralrimex.form.ui.lookuptable.LookupTableConstant;
import com.ralrimex.form.ui.lookuptable.LookupTableFieldActivity;
import com.ralrimex.form.ui.signature.FormSignatureActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.IOnBackPressed;
import com.caltetor.core.ui.IOnHomePressed;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.utils.NXOLocationManager;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.core.workers.form.FetchPrequalFormSiteDataWorker;
import com.caltetor.core.workers.form.FormDraftCleanWorker;
import com.caltetor.core.workers.form.FormSingleSyncWorker;
import com.caltetor.core.workers.form.FormSyncWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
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
import com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerActivity;
import com.shaon2016.propicker.util.ProPickerWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.collections4.Transformer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is given this fragment twice, once as the field callback and once as the multi-value
 * callback. Submittable.submit() is the entry point of the submit flow. The two back and home
 * interfaces let the host ask this screen before it leaves.
 */
public class FormGroupFragment extends BaseFragment<MainViewModel, FragmentFormGroupBinding> implements
        FormFieldListCallback, MultiValueListCallback, Submittable, IOnBackPressed, IOnHomePressed {

    public static final String TAG = "FormGroupFragment";
    /**
     * Argument keys written by the five-argument newInstance and read back in onCreate. Without a
     * bundle the ids stay at 0 and the location flag stays false.
     */
    private static final String ARG_ID_FORM = "id_form";
    private static final String ARG_ID_FORM_SUBMISSION = "id_form_submission";
    private static final String ARG_ID_FORM_DATA = "id_form_data";
    private static final String ARG_PROJECT_LOCATION_FIXED = "project_location_fixed";

    /**
     * diskIO() runs the Room DAO calls off the main thread and mainThread() posts their results
     * back. Nearly every method here that touches formDao or qmsDao follows that two-step pattern.
     */
    @Inject
    AppExecutors appExecutors;
    /**
     * Created only for mobile-only forms, in setSelectedForm. It stays null otherwise, which
     * onPause and onResume skip and which checkForGeofence reports as a location error.
     */
    private NXOLocationManager locationManager;

    @Inject
    FormDao formDao;

    @Inject
    QMSDao qmsDao;

    private int idForm;
    /**
     * Zero or less means no draft is known yet; createDraftIfNeeded fills it in later on the main
     * thread. Every value list built by FormUtils.getValuesForDetail, and so every autosaved row,
     * is keyed by whatever this holds at that moment.
     */
    private long idFormSubmission;
    /**
     * When positive it is written into the saved submission and passed on to the group screen and
     * the lookup-table screens.
     */
    private long idFormData;
    /**
     * Makes the synthetic project location row read-only when it is built in formatFormDetails.
     */
    private boolean isProjectLocationFixed;
    // a draft this screen inserted is its own; one it was opened with, or reused, is not
    private boolean ownsDraft;
    /**
     * Holds only the visible subset of formDetails; calculateDependencyFields includes and removes
     * rows in it.
     */
    private FormFieldListAdapter adapter;
    /**
     * The loaded definition: form, details, fields, field types, dropdown options, jobs and
     * general-detail access rows. It is replaced on every successful load.
     */
    private FormData formData;
    /**
     * Prequal rows for the project location currently chosen. It is null until they load and is
     * reset to null while a new location loads, so dependency passes in that window skip the
     * prequal block.
     */
    private List<PrequalFormSiteData> prequalData;

    /**
     * Master list of every detail, including hidden ones and ones the adapter has removed.
     * formatFormDetails returns this same list once it has items, so its objects, and the values
     * they hold, survive reloads.
     */
    private List<FormDetail> formDetails;
    /**
     * The field that the next activity result or picked file applies to. It is set before each
     * picker starts and is null while a submit attachment is being browsed.
     */
    private FormDetail currentFormDetail;
    /**
     * Main-looper handler used only for the delayed posts in trySubmit, the barcode result and
     * onClickQrCode.
     */
    private Handler handler;
    /**
     * Once true, onBackPressed and onHomePressed return false so the host performs the real
     * navigation. It is set after a confirmed exit and after saveFormOffline.
     */
    private boolean exitConfirmed = false;
    /**
     * Comma-separated values from the last autocomplete result. They are removed from the options
     * offered for location_candidate fields.
     */
    private String currentLocationCandidate;
    /**
     * Coordinates of the chosen project location, taken from a restored draft or from the site
     * picker result. startSubmitProcess uses them for the geofence before it falls back to looking
     * the site up.
     */
    private Location selectedProjectLocationLatLng;
    /**
     * True only between validateAndBrowseSubmit and the next onFileAdded. That call then treats
     * the file as the submission attachment instead of a field value.
     */
    private boolean isSubmit = false;
    /**
     * Set for three seconds after a barcode scan; while it is true onTextChanged ignores incoming
     * text, so the scanned values are not overwritten.
     */
    private boolean preventChangeOnFocusOut = false;

    /**
     * Used here only to fetch the lookup-table rows of a non-auto-saved submission.
     */
    @Inject
    FormRepository repository;

    public FormGroupFragment() {
    }

    /**
     * Each shorter overload passes 0 or false for the arguments it lacks. A submission id of 0
     * means a draft is looked up or created once the form loads.
     */
    public static FormGroupFragment newInstance() {
        return newInstance(0);
    }

    public static FormGroupFragment newInstance(int idForm) {
        return newInstance(idForm, 0);
    }

    public static FormGroupFragment newInstance(int idForm, long idFormSubmission) {
        return newInstance(idForm, idFormSubmission, 0);
    }

    public static FormGroupFragment newInstance(int idForm, long idFormSubmission, long idFormData) {
        return newInstance(idForm, idFormSubmission, idFormData, false);
    }

    /**
     * All four values go into the arguments bundle, not into fields, so they are restored by the
     * framework when the fragment is recreated.
     */
    public static FormGroupFragment newInstance(int idForm, long idFormSubmission, long idFormData, boolean isProjectLocationFixed) {
        FormGroupFragment fragment = new FormGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ID_FORM, idForm);
        bundle.putLong(ARG_ID_FORM_SUBMISSION, idFormSubmission);
        bundle.putLong(ARG_ID_FORM_DATA, idFormData);
        bundle.putBoolean(ARG_PROJECT_LOCATION_FIXED, isProjectLocationFixed);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form_group;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is made here so the delayed posts have a looper before any view exists.
        handler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            idForm = getArguments().getInt(ARG_ID_FORM);
            idFormSubmission = getArguments().getLong(ARG_ID_FORM_SUBMISSION, 0);
            idFormData = getArguments().getLong(ARG_ID_FORM_DATA);
            isProjectLocationFixed = getArguments().getBoolean(ARG_PROJECT_LOCATION_FIXED);
        }
    }

    /**
     * The adapter must exist before load() runs from onViewCreated, because
     * calculateDependencyFields writes into it. It receives this fragment as its row callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FormFieldListAdapter(this, this);
        dataBinding.recyclerView.setAdapter(adapter);
        // The layout starts from an empty, successful resource until the form data arrives.
        dataBinding.setResource(Resource.success(new ArrayList<>()));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load();
    }

    /**
     * The receivers are registered only between onResume and onPause, so broadcasts sent while the
     * screen is paused are not received. Location updates are paused on the same schedule.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.pause();
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(formDataLoadReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(formSYncCompletedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationManager != null) {
            locationManager.resume();
        }
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formDataLoadReceiver, new IntentFilter("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formSYncCompletedReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED"));
    }

    /**
     * Ends the loading state that startSync set, once a sync-completed broadcast arrives while the
     * screen is resumed.
     */
    private BroadcastReceiver formSYncCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                dataBinding.setStatus(Status.SUCCESS);
            }
        }
    };

    /**
     * Reloads the form when a fetch-completed broadcast arrives. Because formatFormDetails keeps
     * an existing non-empty formDetails, a reload leaves the details already on screen in place
     * and only reapplies stored values.
     */
    private BroadcastReceiver formDataLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                load();
            }
        }
    };


    /**
     * Observes the form of the session's current project. Each SUCCESS emission that carries a
     * form and its details replaces formData and runs setSelectedForm again, so the restore path
     * can run more than once per screen.
     */
    private void load() {
        int idProject = SessionManager.getInstance().getProject().getIdProject();
        // The status is bound on every emission, including LOADING and ERROR, before the data is
        // checked.
        viewModel.getFormData(false, idProject, idForm).observe(getViewLifecycleOwner(), response -> {
            dataBinding.setStatus(response.status);
            if (response.status == Status.SUCCESS) {
                if (response.data != null && response.data.getDetails() != null && response.data.getForm() != null) {
                    this.formData = response.data;
                    setSelectedForm();
                }
            }
        });
    }

    private void setSelectedForm() {
        if (formData != null && formData.getForm() != null) {
            // once: a reload of the form keeps the running one
            if (formData.getForm().isMobileOnly() && locationManager == null) {
                locationManager = new NXOLocationManager(this);
                locationManager.resume();
            }
            // Location tracking starts first so that a fix can already be arriving by the time the
            // user submits.
            updateDraftsDataIfApplicable();
        }
    }

    /**
     * Reuses the auto-saved submission of this form if one exists and otherwise inserts one.
     * Example: opened without a submission id while an auto-saved draft 42 exists gives
     * idFormSubmission 42 and ownsDraft false. With none, a new row is inserted and ownsDraft
     * becomes true. Until the main-thread post runs, idFormSubmission stays at 0.
     */
    private void createDraftIfNeeded() {
        if (formData != null && formData.getForm() != null) {
            if (idFormSubmission <= 0) {
                Form form = formData.getForm();
                appExecutors.diskIO().execute(() -> {
                    // At most one auto-saved draft per form is reused; which row the DAO returns
                    // when there are several is up to its query.
                    FormSubmissionEntity draftItem = formDao.getAutoSavedFormSubmission(form.getIdForm());
                    boolean inserted = draftItem == null;
                    if (inserted) {
                        draftItem = new FormSubmissionEntity();
                        draftItem.setIdForm(form.getIdForm());
                        draftItem.setSubmitted(false);
                        draftItem.setDraftName(form.getFormName() + " - Draft");
                        draftItem.setHasLocalUpdates(true);
                        draftItem.setAutoSaved(true);
                        // saveFormSubmission returns the row id, which is copied back so the main
                        // thread receives the real id.
                        long id = formDao.saveFormSubmission(draftItem);
                        draftItem.setIdFormSubmission(id);
                    }

                    long finalId = draftItem.getIdFormSubmission();
                    // Both fields are written on the main thread, where the click handlers and
                    // activity results read them.
                    appExecutors.mainThread().execute(() -> {
                        this.idFormSubmission = finalId;
                        this.ownsDraft = inserted;
                    });
                });
            }
        }
    }

    /**
     * Without a draft id, the details are built and shown directly on the main thread and a draft
     * is then found or created. With one, details and stored values are matched on the disk
     * thread, the result is shown on the main thread, and the lookup-table draft check follows.
     */
    private void updateDraftsDataIfApplicable() {
        if (idFormSubmission <= 0) {
            formDetails = formatFormDetails();
            calculateDependencyFields(prequalData, false);
            createDraftIfNeeded();
        } else {
            appExecutors.diskIO().execute(() -> {
                List<FormDetail> items = formatFormDetails();
                // Stored rows are read by submission id, so each row carries one field name and
                // one text value.
                List<FormSubmissionFieldValue> values = formDao.getFormSubmissionValues(idFormSubmission);
                // Sites are read once for the whole loop; projectlocation and sitelist fields
                // match stored ids against them.
                List<SiteEntity> sites = qmsDao.getSitesRaw();
                if (values != null && values.size() > 0) {
                    // Every stored value is tried against every detail and matched by
                    // case-insensitive field name, so two details with the same field name both
                    // receive the value.
                    for (FormSubmissionFieldValue fieldValue : values) {
                        for (FormDetail detail : items) {
                            // Autocomplete details keep the stored pair, round-tripped through
                            // SelectableItem so its string form is normalised.
                            if (detail.getFormFieldTypeAutocomplete() == 1) {
                                if (detail.getFormField() != null) {
                                    if (!TextUtils.isEmpty(detail.getFormField().getFormFieldName())) {
                                        if (detail.getFormField().getFormFieldName().equalsIgnoreCase(fieldValue.getFieldName())) {
                                            detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                        }
                                    }
                                }
                            } else {
                                // A stored site_prequal_name row is not a field value. It sets the
                                // prequal caption on every non-autocomplete detail, whatever that
                                // detail's name.
                                if ("site_prequal_name".equalsIgnoreCase(fieldValue.getFieldName())) {
                                    detail.setPrequalText(fieldValue.getFieldValue());
                                } else {
                                    if (!TextUtils.isEmpty(detail.getFormField().getFormFieldName())) {
                                        if (detail.getFormField().getFormFieldName().equalsIgnoreCase(fieldValue.getFieldName())) {
                                            boolean isFoundOption = false;
                                            // Lookup and lookup-advance values are restored only
                                            // when non-empty; otherwise the detail keeps the empty
                                            // value formatFormDetails set.
                                            if (FormUtils.isLookupField(detail) || FormUtils.isLookupAdvanceField(detail)) {
                                                if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                                    detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                }
                                            } else {
                                                switch (detail.getFormField().getType().getFormFieldTypeName()) {
                                                    // The stored value is a pair whose value part is the
                                                    // project location id. When a site has that id, the
                                                    // label is rebuilt from the site and its coordinates
                                                    // become selectedProjectLocationLatLng for the
                                                    // geofence check. Otherwise the stored pair is kept
                                                    // as it was.
                                                    case "projectlocation": {
                                                        if (sites != null && sites.size() > 0) {
                                                            for (SiteEntity site : sites) {
                                                                if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                                                    if (SelectableItem.fromString(fieldValue.getFieldValue()).getValue().equalsIgnoreCase(String.valueOf(site.getIdProjectLocation()))) {
                                                                        detail.setValue(new SelectableItem(site.toString(), String.valueOf(site.getIdProjectLocation())).toString());
                                                                        Location project = new Location("");
                                                                        project.setLatitude(site.getLatitude());
                                                                        project.setLongitude(site.getLongitude());
                                                                        selectedProjectLocationLatLng = project;
                                                                        isFoundOption = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (!isFoundOption) {
                                                            detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                        }
                                                        break;
                                                    }
                                                    // Matched on the raw stored text against job
                                                    // numbers. With no match, the detail keeps its empty
                                                    // value, since this case has no fallback like
                                                    // projectlocation and sitelist.
                                                    case "jobs": {
                                                        if (formData.getJobs() != null && formData.getJobs().size() > 0) {
                                                            for (FormDropDownJob job : formData.getJobs()) {
                                                                if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                                                    if (fieldValue.getFieldValue().equalsIgnoreCase(job.getJobNumber())) {
                                                                        detail.setValue(new SelectableItem(job.getJobNumber(), job.getJobNumber()).toString());
                                                                        isFoundOption = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    // Matched on the raw stored text against site ids,
                                                    // falling back to the stored text parsed as a pair.
                                                    case "sitelist": {
                                                        if (sites != null && sites.size() > 0) {
                                                            for (SiteEntity site : sites) {
                                                                if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                                                    if (fieldValue.getFieldValue().equalsIgnoreCase(site.getSiteId())) {
                                                                        detail.setValue(new SelectableItem(site.toString(), site.getSiteId()).toString());
                                                                        isFoundOption = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (!isFoundOption) {
                                                            detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                        }
                                                        break;
                                                    }
                                                    // A pick is stored as its value and shows again
                                                    // as its option's label.
                                                    case "select":
                                                    case "location_candidate": {
                                                        detail.setValue(FormUtils.pickedOption(fieldValue.getFieldValue(), getSelectOptions(detail)).toString());
                                                        break;
                                                    }
                                                    case "selectcombo": {
                                                        detail.setMultiValues(FormUtils.pickedOptions(fieldValue.getFieldValue(), getSelectOptions(detail)));
                                                        break;
                                                    }
                                                    // With no layout type, or one other than the two
                                                    // listed, the raw text is kept. For 102502 the text
                                                    // is parsed into a multi-value list; 102501 also
                                                    // keeps the raw text.
                                                    case "layout": {
                                                        if (TextUtils.isEmpty(detail.getLayoutType())) {
                                                            detail.setValue(fieldValue.getFieldValue());
                                                        } else {
                                                            if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                                                                detail.setValue(fieldValue.getFieldValue());
                                                            } else if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                                                                detail.setMultiValues(SelectableItem.fromStringList(fieldValue.getFieldValue()));
                                                            } else {
                                                                detail.setValue(fieldValue.getFieldValue());
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    // Select and multiselect layouts are mapped back
                                                    // through the general-detail options read from
                                                    // formDao. Other layouts keep the raw text.
                                                    case "generaldetail": {
                                                        if (TextUtils.isEmpty(detail.getLayoutType())) {
                                                            detail.setValue(fieldValue.getFieldValue());
                                                        } else {
                                                            if ("select".equalsIgnoreCase(detail.getLayoutType())) {
                                                                detail.setValue(FormUtils.pickedOption(fieldValue.getFieldValue(), generalDetailOptions(detail)).toString());
                                                            } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                                                                detail.setMultiValues(FormUtils.pickedOptions(fieldValue.getFieldValue(), generalDetailOptions(detail)));
                                                            } else {
                                                                detail.setValue(fieldValue.getFieldValue());
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    // The stored text is split into FormFieldImage
                                                    // entries; the two log lines show the text before
                                                    // and after that round trip.
                                                    case "sitedoc": {
                                                        Log.e(TAG, "doInBackground: sitedoc string value---> before: " + fieldValue.getFieldValue());
                                                        detail.setFieldImages(FormFieldImage.fromStringList(fieldValue.getFieldValue()));
                                                        Log.e(TAG, "doInBackground: sitesdocs------> : " + FormFieldImage.toCommaSeparated(detail.getFieldImages()));
                                                        break;
                                                    }
                                                    default: {
                                                        detail.setValue(fieldValue.getFieldValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The filled list becomes formDetails, and the dependency pass then runs on the
                // main thread, where the adapter is changed. The lookup-table draft check comes
                // last because it searches formDetails for the lookup table field.
                appExecutors.mainThread().execute(() -> {
                    formDetails = items;
                    calculateDependencyFields(prequalData, false);
                    checkforLookuptableDraft();
                });
            });
        }
    }

    /**
     * Lookup-table rows are loaded only for a submission that has a form data id and is not the
     * auto-saved draft. Otherwise the field keeps what the restore gave it.
     */
    private void checkforLookuptableDraft() {
        if (formDetails != null) {
            FormDetail lookupTableField = FormUtils.findLookupTableField(formDetails);
            if (lookupTableField != null) {
                appExecutors.diskIO().execute(() -> {
                    FormSubmissionEntity submission = formDao.getFormSubmission(idFormSubmission);
                    if (submission != null) {
                        // The submission row is read again here rather than using idFormData, so
                        // the id comes from what the database holds for this submission.
                        if (submission.getIdFormData() > 0 && !submission.isAutoSaved()) {
                            appExecutors.mainThread().execute(() ->
                                    loadLookupTableDraftIfNeeded(lookupTableField, submission.getIdFormData()));
                        }
                    }
                });
            }
        }
    }

    /**
     * Rows and columns fetched for this field and form data id are wrapped with the field and
     * submission ids and stored as JSON in the field's value. A non-SUCCESS response, or one with
     * no rows or no columns, leaves the value unchanged.
     */
    private void loadLookupTableDraftIfNeeded(FormDetail lookupTableField, long idFormData) {
        repository.getFormDetailLookupAdvTable(lookupTableField.getIdFormDetail(), idFormData)
                .observe(getViewLifecycleOwner(), response -> {
                    if (response.status == Status.SUCCESS)
                        if (response.data != null)
                            if (response.data.getRows() != null && response.data.getRows().size() > 0)
                                if (response.data.getColumns() != null && response.data.getColumns().size() > 0) {
                                    LookupTableFormSelectedData selectedData = new LookupTableFormSelectedData();
                                    selectedData.setIdFormDetail(lookupTableField.getIdFormDetail());
                                    selectedData.setIdFormSubmission(idFormSubmission);
                                    selectedData.setColumns(response.data.getColumns());
                                    selectedData.setRows(response.data.getRows());
                                    lookupTableField.setValue(NXOGsonUtils.getInstance().toJson(selectedData.generateFormData()));
                                    adapter.notifyDataSetChanged();
                                }
                });
    }

    /**
     * Decides, in formDetails order, whether the adapter shows each detail. For prequal or
     * prepopulate forms with prequal data, it then applies the per-site visibility and, when
     * showPrequalFields is set, copies the prequal values in. Selections, autocomplete and lookups
     * call it after a change, but onTextChanged, the date pickers and onSelectMultiItem do not.
     */
    private void calculateDependencyFields(List<PrequalFormSiteData> prequalData, boolean showPrequalFields) {
        if (formDetails == null) {
            return;
        }
        List<FormSubmissionFieldValue> prequalFieldValues = new ArrayList<>();
        for (FormDetail detail : formDetails) {
            FormUtils.logForFormDetail(detail, 1180L, "inside loop");
            // Hidden details leave the adapter but stay in formDetails, and getOfflineData still
            // saves their values.
            if (detail.isHidden()) {
                adapter.remove(detail);
            } else {
                // Group rows are always shown, and continue skips the prequal block for them.
                if (FormUtils.isGroupField(detail)) {
                    Log.e(TAG, "calculateDependencyFields: group field ");
                    if (!adapter.isIncluded(detail)) {
                        adapter.include(detail);
                    }
                    continue;
                } else {
                    // A parent id of zero or less means the detail does not depend on another one.
                    if (detail.getFormDetailParent() <= 0) {
                        if (!adapter.isIncluded(detail)) {
                            adapter.include(detail);
                        }
                    } else {
                        FormUtils.logForFormDetail(detail, 1180L, "find parent");
                        FormDetail parent = findParent(detail);
                        // A parent id that matches no detail shows the child, and so does a child
                        // with no parent value to compare.
                        if (parent == null) {
                            if (!adapter.isIncluded(detail)) {
                                adapter.include(detail);
                            }
                        } else {
                            FormUtils.logForFormDetail(detail, 1180L, "parent not null");
                            if (TextUtils.isEmpty(detail.getFormDetailParentValue())) {
                                if (!adapter.isIncluded(detail)) {
                                    adapter.include(detail);
                                }
                            } else {
                                // An empty parent hides the child unless the child's operator is
                                // NOT IN. Example: the child wants parent value A with the default
                                // operator, and the parent is blank, so the child is removed.
                                if (TextUtils.isEmpty(parent.getValue())) {
                                    FormUtils.logForFormDetail(detail, 1180L, "parent value empty");
                                    if (!FormUtils.isOperatorNOTIN(detail)) {
                                        FormUtils.logForFormDetail(detail, 1180L, "removing based on this condition: !FormUtils.isOperatorNOTIN(detail) && adapter.isIncluded(detail)");
                                        adapter.remove(detail);
                                    } else {
                                        if (!adapter.isIncluded(detail)) {
                                            adapter.include(detail);
                                        }
                                    }
                                } else {
                                    // Example: the child lists parent values A and B. A parent
                                    // holding A shows the child and one holding C removes it. With
                                    // NOT IN the two outcomes are swapped.
                                    boolean containsDependentParentValue = FormUtils.containsDependentParentValue(parent, FormUtils.getFormDetailParentValues(detail));
                                    FormUtils.logForFormDetail(detail, 1180L, "containsDependentParentValue : " + containsDependentParentValue);
                                    if (containsDependentParentValue) {
                                        if (FormUtils.isOperatorNOTIN(detail)) {
                                            if (adapter.isIncluded(detail)) {
                                                adapter.remove(detail);
                                            }
                                        } else {
                                            if (!adapter.isIncluded(detail)) {
                                                adapter.include(detail);
                                            }
                                        }
                                    } else {
                                        if (FormUtils.isOperatorNOTIN(detail)) {
                                            if (!adapter.isIncluded(detail)) {
                                                adapter.include(detail);
                                            }
                                        } else {
                                            if (adapter.isIncluded(detail)) {
                                                adapter.remove(detail);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs for every non-group detail, including ones just removed, and can remove or lock
            // a detail that the parent rules showed.
            if (formData.getForm().isPrequalForm() || formData.getForm().isPrepopulateEnabled()) {
                if (prequalData != null) {
                    // The same site prequal id is found again for each detail, since it depends
                    // only on the prequal rows.
                    String sitePrequalId = findPrequalId(prequalData);
                    PrequalFormSiteData prequalFormSiteData = findPrequalData(prequalData, detail);
                    int prequalVisibility;
                    // The id is "0" only when no row carries another id, and that selects the
                    // non-prequal visibility column. Visibility 1 removes the row, 2 makes it
                    // read-only and any other value makes it editable.
                    if (!TextUtils.isEmpty(sitePrequalId) && ("0".equals(sitePrequalId))) {
                        prequalVisibility = detail.getFormDetailNonPrequalVisible();
                    } else {
                        prequalVisibility = detail.getFormDetailPrequalVisible();
                    }
                    switch (prequalVisibility) {
                        case 1:
                            adapter.remove(detail);
                            break;
                        case 2:
                            detail.setReadOnly(true);
                            break;
                        default:
                            detail.setReadOnly(false);
                            break;
                    }

                    // The caption is set whenever a row matches this field, but values are copied
                    // only when showPrequalFields is true, which only onFormPrequalSiteDataLoaded
                    // passes.
                    if (prequalFormSiteData != null) {
                        detail.setPrequalText(prequalFormSiteData.getSitePrequalName());
                        if (showPrequalFields) {
                            List<FormSubmissionFieldValue> fieldValues = setFieldValue(prequalFormSiteData, detail);
                            if (fieldValues != null && fieldValues.size() > 0) {
                                prequalFieldValues.addAll(fieldValues);
                            }
                        }
                    }
                }
            }
        }
        // All copied prequal values are saved in one autosave call, which replaces earlier rows
        // with the same field names.
        if (showPrequalFields && prequalFieldValues.size() > 0) {
            autoSaveValues(prequalFieldValues);
        }
        // One sort and one full redraw follow all includes and removes.
        adapter.sortItems();
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes one prequal value into the detail and returns the rows FormUtils.getValuesForDetail
     * builds for saving. Parsing follows the draft restore, except that select, sitelist and jobs
     * take the stored pair as it is, and a generaldetail select keeps the raw text rather than
     * mapping it through options.
     */
    private List<FormSubmissionFieldValue> setFieldValue(PrequalFormSiteData prequalFormSiteData, FormDetail detail) {
        if (detail.getFormFieldTypeAutocomplete() == 1) {
            detail.setValue(SelectableItem.fromString(prequalFormSiteData.getFormFieldValue()).toString());
        } else {
            switch (detail.getFormField().getType().getFormFieldTypeName()) {
                case "sitedoc": {
                    detail.setFieldImages(FormFieldImage.fromStringList(prequalFormSiteData.getFormFieldValue()));
                    break;
                }
                case "generaldetail": {
                    if (TextUtils.isEmpty(detail.getLayoutType())) {
                        detail.setValue(prequalFormSiteData.getFormFieldValue());
                    } else {
                        if ("select".equalsIgnoreCase(detail.getLayoutType())) {
                            detail.setValue(prequalFormSiteData.getFormFieldValue());
                        } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                            detail.setMultiValues(SelectableItem.fromStringList(prequalFormSiteData.getFormFieldValue()));
                        } else {
                            detail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    }
                    break;
                }
                case "layout": {
                    if (TextUtils.isEmpty(detail.getLayoutType())) {
                        detail.setValue(prequalFormSiteData.getFormFieldValue());
                    } else {
                        if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                            detail.setValue(prequalFormSiteData.getFormFieldValue());
                        } else if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                            detail.setMultiValues(SelectableItem.fromStringList(prequalFormSiteData.getFormFieldValue()));
                        } else {
                            detail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    }
                    break;
                }
                case "sitelist":
                case "select":
                case "jobs": {
                    detail.setValue(SelectableItem.fromString(prequalFormSiteData.getFormFieldValue()).toString());
                    break;
                }
                case "selectcombo": {
                    detail.setMultiValues(SelectableItem.fromStringList(prequalFormSiteData.getFormFieldValue()));
                    break;
                }
                default: {
                    detail.setValue(prequalFormSiteData.getFormFieldValue());
                }
            }
        }
        return FormUtils.getValuesForDetail(detail, idFormSubmission);
    }

    /**
     * Returns the first prequal row whose field name equals the detail's field name, ignoring
     * case. A row or detail with an empty name never matches.
     */
    private PrequalFormSiteData findPrequalData(List<PrequalFormSiteData> prequalData, FormDetail detail) {
        for (PrequalFormSiteData prequalFormSiteData : prequalData) {
            if (!TextUtils.isEmpty(prequalFormSiteData.getFormFieldName()) &&
                    !TextUtils.isEmpty(detail.getFormField().getFormFieldName())) {
                if (prequalFormSiteData.getFormFieldName().equalsIgnoreCase(detail.getFormField().getFormFieldName())) {
                    return prequalFormSiteData;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first non-empty id other than "0", and "0" when none exists. Example: rows with
     * "0", "" and "17" give "17".
     */
    private String findPrequalId(List<PrequalFormSiteData> prequalData) {
        for (PrequalFormSiteData site : prequalData) {
            if (!TextUtils.isEmpty(site.getSitePrequalId()) && !"0".equalsIgnoreCase(site.getSitePrequalId())) {
                return site.getSitePrequalId();
            }
        }
        return "0";
    }

    /**
     * Saves the new value first. For forms that are neither prequal nor prepopulate-enabled,
     * nothing else happens. Otherwise prequal data is cleared and reloaded for this one location.
     * Online, the local table is read once the enqueued fetch worker has finished; offline, the
     * local table is read directly.
     */
    private void onProjectLocationSelected(FormDetail currentFormDetail, long idProjectLocation) {
        onFieldValueChanged(currentFormDetail);
        Log.e(TAG, "onProjectLocationSelected: --1 " + idProjectLocation);
        // The new value is saved before this check, so it is kept even when the form is missing.
        if (formData.getForm() == null) return;
        if (!formData.getForm().isPrepopulateEnabled() && !formData.getForm().isPrequalForm()) {
            adapter.notifyDataSetChanged();
            return;
        }
        Log.e(TAG, "onProjectLocationSelected: -- " + idProjectLocation);
        // Clearing the old rows first means that dependency passes run while the fetch is pending
        // do not reapply the previous location's visibility.
        this.prequalData = null;
        dataBinding.setStatus(Status.LOADING);
        // The form's own id is used here, not the fragment argument of the same name.
        int idForm = this.formData.getForm().getIdForm();
        if (ConnectivityUtils.isOnline(getActivity())) {
            final OneTimeWorkRequest request;
            List<Long> idLists = new ArrayList<>();
            idLists.add(idProjectLocation);
            request = FetchPrequalFormSiteDataWorker.getDefaultRequest(SessionManager.getInstance().getProject().getIdProject(), idLists, 0);
            UUID id = request.getId();
            ((BaseActivity) getActivity()).workManager.enqueue(request);

            // The local table is read once the fetch has finished, not while it runs.
            ((BaseActivity) getActivity()).workManager.getWorkInfoByIdLiveData(id).observe(getViewLifecycleOwner(), workInfo -> {
                // The observer sees every state change. Only a finished state, whether succeeded,
                // failed or cancelled, reads the table, so a failed fetch still shows whatever
                // rows are stored locally.
                if (workInfo != null && workInfo.getState().isFinished()) {
                    loadPrequalSiteData(idProjectLocation, idForm);
                }
            });
        } else {
            // Offline, only rows fetched on an earlier online visit can be found.
            loadPrequalSiteData(idProjectLocation, idForm);
        }
    }

    /**
     * Reads the rows for this location and form on the disk thread and hands them to the main
     * thread.
     */
    private void loadPrequalSiteData(long idProjectLocation, int idForm) {
        appExecutors.diskIO().execute(() -> {
            List<PrequalFormSiteData> data = formDao.getPrequalFormSiteData(idProjectLocation, idForm);
            appExecutors.mainThread().execute(() -> onFormPrequalSiteDataLoaded(idProjectLocation, idForm, data));
        });
    }


    /**
     * No rows ends in ERROR status with prequalData left null. Rows become the current prequal
     * data, their values are copied into the fields and saved, and the location's lookup table is
     * then loaded as a separate step.
     */
    private void onFormPrequalSiteDataLoaded(long idProjectLocation, int idForm, List<PrequalFormSiteData> data) {
        if (data == null || data.isEmpty()) {
            dataBinding.setStatus(Status.ERROR);
            adapter.notifyDataSetChanged();
            return;
        } else {
            this.prequalData = data;
            calculateDependencyFields(data, true);
            dataBinding.setStatus(Status.SUCCESS);
            appExecutors.diskIO().execute(() -> {
               // The lookup table is stored per project location; no table for this location
               // leaves the lookup options unchanged.
               GdLookupTable lookupTable = formDao.getLookupTable(idProjectLocation);
                appExecutors.mainThread().execute(() -> {
                    if(lookupTable != null){
                        lookuptableHandle(lookupTable.getLookupTableArray(), lookupTable.getLookupTableData());
                    }
                });
            });

        }
    }

    /**
     * Finds the column definition named lookup_data_table_value and gives the first detail with
     * its general detail id every non-empty value of that column as options. Both arrays are also
     * stored on the detail for populateSubLookupData. Example: data rows with values X, "" and Y
     * give options X and Y.
     */
    private void lookuptableHandle(JSONArray lookupTable, JSONArray lookupTableData) {
        if(lookupTable == null)
            return;
        JSONObject valueField = null;
        for(int i = 0; i < lookupTable.length(); i++){
            try {
                JSONObject entry = lookupTable.getJSONObject(i);
                // An entry without a field name throws, is logged and skipped, and the search goes
                // on to the next entry.
                if("lookup_data_table_value".equalsIgnoreCase(entry.getString("lookup_data_table_field_name"))){
                    valueField = entry;
                    break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // No definition for the value column, or no detail with its general detail id, leaves
        // every detail unchanged.
        if(valueField != null){
            try {
                long idGd = valueField.getLong("id_general_detail");
                FormDetail detail = findFormDetailByIdGeneralDetail(idGd);
                if(detail != null){
                    List<SelectableItem> lookupValues = new ArrayList<>();
                    if(lookupTableData != null)
                        for(int j = 0; j < lookupTableData.length(); j++){
                            try {
                                JSONObject row = lookupTableData.getJSONObject(j);
                                if(row != null){
                                    // A row without the value column throws and is skipped without
                                    // a log.
                                    String value = row.getString("lookup_data_table_value");
                                    if(!TextUtils.isEmpty(value)){
                                        lookupValues.add(new SelectableItem(value, value));
                                    }

                                }
                            } catch (JSONException ignored) {

                            }
                        }
                    // Options and both arrays are set even when no row gave a value, which clears
                    // earlier options.
                    detail.setLookupValues(lookupValues);
                    detail.setLookupTable(lookupTable);
                    detail.setLookupTableData(lookupTableData);
                    adapter.notifyDataSetChanged();
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Linear scan that returns the first detail with that general detail id, or null when none has
     * it.
     */
    private FormDetail findFormDetailByIdGeneralDetail(long idGd) {
        for (FormDetail detail : formDetails) {
            if (idGd == detail.getIdGeneralDetail()) return detail;
        }
        return null;

    }

    /**
     * Returns the first detail whose id equals the child's parent id. It is null when formDetails
     * is not built or when no detail has that id.
     */
    private FormDetail findParent(FormDetail child) {
        if (formDetails == null) return null;
        FormDetail parentDetail = null;
        for (FormDetail detail : formDetails) {
            if (detail.getIdFormDetail() == child.getFormDetailParent()) {
                parentDetail = detail;
                break;
            }
        }
        return parentDetail;
    }

    /**
     * Builds the master detail list: details of this form joined to their field and field type,
     * with general-detail editability flags, a synthetic project location row first when the form
     * has a project, and grouping by FormUtils.formatByGroup. If formDetails already has items,
     * that same list is returned unchanged.
     */
    private List<FormDetail> formatFormDetails() {
        List<FormDetail> items = new ArrayList<>();
        if (formData.getForm() != null && formData != null && formData.getDetails() != null) {
            if (formDetails != null && formDetails.size() > 0) {
                return formDetails;
            }
            List<FormDetail> allItems = new ArrayList<>();
            allItems.addAll(formData.getDetails());
            // Keeps only details of this form. Project-type details are kept only when they have
            // an external id.
            CollectionUtils.filter(allItems, new Predicate<FormDetail>() {
                @Override
                public boolean evaluate(FormDetail detail) {
                    return detail.getIdForm() == formData.getForm().getIdForm() &&
                            (detail.getFormFieldTypeProject() != 1 || !TextUtils.isEmpty(detail.getFormDetailExternalId()));
                }
            });

            // Each detail takes the first field with its field id and that field's first type.
            // get(0) throws when no field or type matches, so the detail, field and type lists
            // must agree. Values and multi-values are cleared here, which is why stored values are
            // applied afterwards.
            Collection<FormDetail> collect = CollectionUtils.collect(allItems, detail -> {
                List<FormField> fields = new ArrayList<>();
                fields.addAll(formData.getFields());
                CollectionUtils.filter(fields, field -> field.getIdFormField() == detail.getIdFormField());
                FormField field = fields.get(0);
                List<FormFieldType> types = new ArrayList<>();
                types.addAll(formData.getFieldTypes());
                CollectionUtils.filter(types, type -> type.getIdFormFieldType() == field.getIdFormFieldType());
                field.setType(types.get(0));
                detail.setFormField(field);
                detail.setMultiValues(new ArrayList<>());
                detail.setValue("");
                // Only details with a positive id get an editability flag from the access list.
                if (detail.getIdFormDetail() > 0) {
                    boolean isEditable = isGdEditable(detail.getIdGeneralDetail());
                    if (!isEditable) {
                        detail.setGdNonEditable(true);
                    } else {
                        detail.setGdNonEditable(false);
                    }

                }
                return detail;
            });
            List<FormDetail> localItems = new ArrayList<>();
            // The synthetic row uses the field name id_project_location, which is how a stored
            // value and the restore loop find it by name.
            if (formData.getForm().getIdProject() > 0) {
                FormDetail projectLocationDetail = new FormDetail();
                // With auto-generate set to 1 the row is optional and its label says so; otherwise
                // it is compulsory.
                if (formData.getForm().getFormProjectLocationAutoGenerate() == 1) {
                    projectLocationDetail.setFormDetailCompulsory(0);
                    projectLocationDetail.setFormDetailLabel("Project Location ( leave blank to auto generate )");
                } else {
                    projectLocationDetail.setFormDetailCompulsory(1);
                    projectLocationDetail.setFormDetailLabel("Project Location");
                }
                projectLocationDetail.setFormDetailLabel(TranslationUtils.translate(projectLocationDetail.getFormDetailLabel()));
                FormFieldType fieldType = new FormFieldType();
                fieldType.setFormFieldTypeName("projectlocation");
                FormField projectLocationField = new FormField();
                projectLocationField.setFormFieldName("id_project_location");
                projectLocationField.setType(fieldType);
                projectLocationDetail.setFormField(projectLocationField);
                // The prequal visibility pass can later set read-only again on this row, because
                // the pass writes the flag for each detail it visits.
                projectLocationDetail.setReadOnly(isProjectLocationFixed);
                localItems.add(projectLocationDetail);
            }
            localItems.addAll(collect);
            items = FormUtils.formatByGroup(localItems, true, null);
        }
        return items;
    }

    /**
     * The first access entry for the general detail decides: an editable flag of 0 means not
     * editable and any other value means editable. No access list, or no entry for the id, means
     * editable. Example: entries (5, 0) then (5, 1) make 5 not editable.
     */
    private boolean isGdEditable(long idGeneralDetail) {
        if (formData == null || formData.getGdaccess() == null) return true;
        for (int i = 0; i < formData.getGdaccess().size(); i++) {
            GdAccess gdAccess = formData.getGdaccess().get(i);
            if (idGeneralDetail == gdAccess.getIdGeneralDetail()) {
                if (gdAccess.getGeneralDetailEditable() == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        return true;
    }


    /**
     * Writes the text and autosaves it without rerunning dependency rules, so children of a text
     * field are shown or hidden only on the next pass started elsewhere.
     */
    @Override
    public void onTextChanged(FormDetail field, String value) {
        Log.e(TAG, "onTextChanged: " + value);
        // Ignored during the three seconds after a barcode scan.
        if (preventChangeOnFocusOut) return;
        field.setValue(value);
        onFieldValueChanged(field);
    }

    private void showReadOnlyFieldMessage() {
        Toast.makeText(getActivity(), TranslationUtils.translate("This field is not editable"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Routes a single-select click by field kind. Options reach the picker through
     * SessionManager's selectable items, not the intent, so they are set just before each picker
     * starts. currentFormDetail is set first so that onActivityResult knows which row to update.
     */
    @Override
    public void onClickSelect(FormDetail field) {
        currentFormDetail = field;
        if ("projectlocation".equalsIgnoreCase(field.getFormField().getType().getFormFieldTypeName())) {
            if (field.isReadOnly()) {
                showReadOnlyFieldMessage();
                return;
            }
            openSiteSelection(true);
        } else {
            if (field.isReadOnly()) {
                showReadOnlyFieldMessage();
                return;
            }
            if (field.getFormFieldTypeAutocomplete() == 1) {
                openAutoComplete(field);
            } else if (FormUtils.isLookupAdvanceField(field)) {
                // Lookup fields need a connection; offline, an alert is shown and no picker opens.
                if (!ConnectivityUtils.isOnline(getActivity())) {
                    DialogueUtils.showAlertDialogue(getActivity(), "Error", field.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                    });
                } else {
                    FormActionHandler.openLookupAdvanceSelection(this, field);
                }
            } else if (FormUtils.isLookupField(field)) {
                if (!ConnectivityUtils.isOnline(getActivity())) {
                    DialogueUtils.showAlertDialogue(getActivity(), "Error", field.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                    });
                } else {
                    openLookupSelection(field);
                }
            } else if (FormUtils.isLookupSelect(field)) {
                // Options come from the lookup values that lookuptableHandle stored. The pick
                // returns as request 205, where populateSubLookupData fills the sibling fields.
                SessionManager.getInstance().setSelectableItems(field.getLookupValues());
                openSingleSelection("SELECT", false, false, false);
            } else if ("sitelist".equalsIgnoreCase(field.getFormField().getType().getFormFieldTypeName())) {
                openSiteSelection(false);
            } else if ("layout".equalsIgnoreCase(field.getFormField().getType().getFormFieldTypeName())) {
                openLayoutSelection(field, false);
            } else if ("generaldetail".equalsIgnoreCase(field.getFormField().getType().getFormFieldTypeName())) {
                // A general-detail field backed by location_address opens the geo location picker
                // instead of a list.
                if ("location_address".equalsIgnoreCase(field.getGeneralDetailField())) {
                    FormUtils.openGeoLocationPicker(this, field.getFormDetailLabel());
                } else {
                    openGeneralDetailSelection(field, false);
                }
            } else if ("jobs".equalsIgnoreCase(field.getFormField().getType().getFormFieldTypeName())) {
                // Each job number serves as both label and value, which is the form the jobs
                // restore matches against.
                Collection<SelectableItem> collect = CollectionUtils.collect(formData.getJobs(), new Transformer<FormDropDownJob, SelectableItem>() {
                    @Override
                    public SelectableItem transform(FormDropDownJob job) {
                        return new SelectableItem(job.getJobNumber(), job.getJobNumber());
                    }
                });
                List<SelectableItem> options = new ArrayList<>(collect);
                SessionManager.getInstance().setSelectableItems(options);
                openSingleSelection("SELECT", false, false, false);
            } else {
                if (formData == null) {
                    return;
                }
                List<SelectableItem> options = getSelectOptions(field);
                Log.e(TAG, "onClickSelect: currentLocationCandidate: " + currentLocationCandidate);

                // Values listed in currentLocationCandidate are dropped from the options. Example:
                // candidates "A,B" with options A, B and C leave only C.
                if ("location_candidate".equalsIgnoreCase(field.getFormFieldTypeName())) {
                    Log.e(TAG, "onClickSelect: getFormFieldTypeName: " + field.getFormFieldTypeName());
                    if (!TextUtils.isEmpty(currentLocationCandidate)) {
                        final List<String> candidates = Arrays.asList(currentLocationCandidate.split(","));
                        CollectionUtils.filter(options, new Predicate<SelectableItem>() {
                            @Override
                            public boolean evaluate(SelectableItem object) {
                                return !candidates.contains(object.getValue());
                            }
                        });
                    }
                }
                SessionManager.getInstance().setSelectableItems(options);
                openSingleSelection("SELECT", false, false, false);
            }
        }
    }

    /**
     * Autocomplete needs a connection. The result returns as request 213 and goes to
     * onSelectAutocompleteValue.
     */
    private void openAutoComplete(FormDetail field) {
        if (!ConnectivityUtils.isOnline(getActivity())) {
            DialogueUtils.showAlertDialogue(getActivity(), "Error", "PLease connect to internet", () -> {
            });
            return;
        }
        startActivityForResult(FormAutoCompleteActivity.newIntent(getContext(), SessionManager.getInstance().getProject().getIdProject(), field), 213);
    }

    /**
     * The previous selected lookup is cleared so that lookupAdvanceValueSelected does not read one
     * left from an earlier pick. The result returns as request 205.
     */
    private void openLookupSelection(FormDetail field) {
        SessionManager.getInstance().setSelectedLookup(null);
        startActivityForResult(LookupSelectionActivity.newIntent(getContext(), field.getFormDetailLabel() + " Lookup", field.getIdGeneralDetail()), 205);
    }

    /**
     * The options of a select or multi-select field. Options set on the detail come first.
     * Options of the form field are used only when the detail has none.
     */
    private List<SelectableItem> getSelectOptions(FormDetail field) {
        // Example: a detail with its own options (Yes, y) and (No, n) gets those two options, and
        // a detail with none gets the options of its form field.
        Collection<SelectableItem> collect = CollectionUtils.collect(getSelectDropDownList(field), new Transformer<FormDetailDropDownOption, SelectableItem>() {
            @Override
            public SelectableItem transform(FormDetailDropDownOption option) {
                return new SelectableItem(option.getFormDetailDropdownLabel(), option.getFormDetailDropdownValue());
            }
        });
        if (getSelectDropDownList(field).size() <= 0) {
            collect = CollectionUtils.collect(getSelectDropDownListFormField(field), new Transformer<FormDropDownOption, SelectableItem>() {
                @Override
                public SelectableItem transform(FormDropDownOption option) {
                    return new SelectableItem(option.getFormFieldDropdownLabel(), option.getFormFieldDropdownValue());
                }
            });
        }
        return new ArrayList<>(collect);
    }

    /** The options of a general-detail field (read on the disk thread). */
    private List<SelectableItem> generalDetailOptions(FormDetail field) {
        return FormUtils.generalDetailOptions(formDao.getGeneralDetailItemList(field.getFormDetailExternalId()));
    }

    /**
     * Copies every detail-level option and keeps those for this detail id. The list is empty when
     * formData has none.
     */
    private List<FormDetailDropDownOption> getSelectDropDownList(FormDetail detail) {
        List<FormDetailDropDownOption> options = new ArrayList<>();
        if (formData.getDropDownOptions() != null && formData.getDropDownOptions().size() > 0) {
            options.addAll(formData.getDropDownOptions());
            CollectionUtils.filter(options, new Predicate<FormDetailDropDownOption>() {
                @Override
                public boolean evaluate(FormDetailDropDownOption option) {
                    return option.getIdFormDetail() == detail.getIdFormDetail();
                }
            });
        }
        return options;
    }

    /**
     * The same filtering as above, applied to field-level options and keyed by the form field id.
     */
    private List<FormDropDownOption> getSelectDropDownListFormField(FormDetail detail) {
        List<FormDropDownOption> options = new ArrayList<>();
        if (formData.getFormFielddropDownOptions() != null && formData.getFormFielddropDownOptions().size() > 0) {
            options.addAll(formData.getFormFielddropDownOptions());
            CollectionUtils.filter(options, new Predicate<FormDropDownOption>() {
                @Override
                public boolean evaluate(FormDropDownOption option) {
                    return option.getIdFormField() == detail.getIdFormField();
                }
            });
        }
        return options;
    }

    /**
     * Current multi-values are passed in their string form, the same form onSelectMultiItem parses
     * back. The result returns as request 207 and replaces the whole list.
     */
    @Override
    public void onClickMultiSelect(FormDetail field) {
        currentFormDetail = field;
        if (field.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        if ("layout".equalsIgnoreCase(field.getFormField().getType().getFormFieldTypeName())) {
            openLayoutSelection(field, true);
        } else if ("generaldetail".equalsIgnoreCase(field.getFormField().getType().getFormFieldTypeName())) {
            openGeneralDetailSelection(field, true);
        } else {
            List<SelectableItem> options = getSelectOptions(field);
            SessionManager.getInstance().setSelectableItems(options);
            ArrayList<String> selectedValues = new ArrayList<>();
            if (field.getMultiValues() != null) {
                selectedValues.addAll(CollectionUtils.collect(field.getMultiValues(), new Transformer<SelectableItem, String>() {
                    @Override
                    public String transform(SelectableItem item) {
                        return item.toString();
                    }
                }));
            }
            openMultiselection("SELECT", selectedValues);
        }
    }

    /**
     * Unboxes each element in order; an empty list gives an empty array and a null element throws
     * NullPointerException.
     */
    public static boolean[] listToArray(List<Boolean> list) {
        int size = list.size();
        boolean[] array = new boolean[size];
        for (int i = 0; i < size; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /**
     * An empty value opens today's date; otherwise the stored text is parsed with the app date
     * format, so stored dates must use that format. The chosen date is formatted back with the
     * same format, redrawn and autosaved.
     */
    @Override
    public void onClickDateSelect(FormDetail field) {
        if (field.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        Calendar calendar;
        // Only the date picker is opened, so the time part of the calendar is not changed by the
        // user here.
        if (TextUtils.isEmpty(field.getValue())) {
            calendar = Calendar.getInstance();
        } else {
            calendar = IMSDateTimePicker.getDateCalender(field.getValue(), SessionManager.getInstance().getAppDateFormat());
        }
        IMSDateTimePicker dateTimePicker = new IMSDateTimePicker(getContext(), calendar);
        dateTimePicker.setListener(selectedCalendar -> {
            field.setValue(IMSDateTimePicker.formatDate(selectedCalendar, SessionManager.getInstance().getAppDateFormat()));
            adapter.notifyDataSetChanged();
            onFieldValueChanged(field);
        });
        dateTimePicker.openDatePicker();
    }

    /**
     * The same flow as the date picker, using the app date-time format for both parsing and
     * formatting.
     */
    @Override
    public void onClickDateTimeSelect(FormDetail field) {
        if (field.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        Calendar calendar;
        if (TextUtils.isEmpty(field.getValue())) {
            calendar = Calendar.getInstance();
        } else {
            calendar = IMSDateTimePicker.getDateTimeCalender(field.getValue(), SessionManager.getInstance().getAppDateTimeFormat());
        }
        IMSDateTimePicker dateTimePicker = new IMSDateTimePicker(getContext(), calendar);
        dateTimePicker.setListener(selectedCalendar -> {
            field.setValue(IMSDateTimePicker.formatDateTime(selectedCalendar, SessionManager.getInstance().getAppDateTimeFormat()));
            adapter.notifyDataSetChanged();
            onFieldValueChanged(field);
        });
        dateTimePicker.openDateTimePicker();
    }

    /**
     * The picked file becomes this field's value through onFileAdded. Unlike the site-doc
     * handlers, this one leaves isSubmit and the read-only flag untouched.
     */
    @Override
    public void onClickAttachment(FormDetail field) {
        this.currentFormDetail = field;
        openFilePicker();
    }

    /**
     * isSubmit is cleared so that the returned files attach to this field and not to the
     * submission. Signature fields open the signature screen with the current value and return as
     * request 254.
     */
    @Override
    public void onClickAddSiteDoc(FormDetail field) {
        isSubmit = false;
        if (field.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        this.currentFormDetail = field;
        // The shared site-doc list is reset and then filled with this field's images, so the
        // editor starts from them. Request 209 reads the edited list back from the same place.
        SessionManager.getInstance().setSiteDocList(new ArrayList<>());
        if ("signature".equals(field.getFormField().getType().getFormFieldTypeName())) {
            String bitmap;
            try {
                bitmap = field.getValue();
            } catch (Exception e) {
                bitmap = null;
            }
            startActivityForResult(FormSignatureActivity.newIntent(getContext(), bitmap), 254);
        } else {
            if (field.getFieldImages() != null) {
                SessionManager.getInstance().getSiteDocList().addAll(field.getFieldImages());
            }
            startActivityForResult(FormFieldSiteDocsActivity.newIntent(getContext(), field.getFormDetailLabelDisplay()), 209);
        }
    }

    @Override
    public void onClickSiteDocOpenCamera(FormDetail field) {
        isSubmit = false;
        currentFormDetail = field;
        dispatchTakePictureIntent();
    }

    /**
     * Asks for camera permission and does nothing if it is denied. Only the first returned URI is
     * used; it is compressed and the compressed file name goes to onFileAdded.
     */
    private void dispatchTakePictureIntent() {
        Log.e(TAG, "dispatchTakePictureIntent: ");
        String[] permissions = {Manifest.permission.CAMERA};
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 0, uriList -> {
                    if (!uriList.isEmpty()) {
                        Log.i(TAG, "onCreate: URI: camera: " + uriList.get(0));
                        NXOCoreFileUtils.compressImage(getContext(), uriList.get(0), true, fileName -> onFileAdded(fileName));
                    }
                });
            }
        }).launch(permissions[0]);
    }

    @Override
    public void onClickSiteDocOpenGallery(FormDetail field) {
        isSubmit = false;
        currentFormDetail = field;
        openFilePicker();
    }

    /**
     * The image is removed by equality, and the remaining list is redrawn and autosaved under the
     * field's name.
     */
    @Override
    public void onRemoveFormFieldImage(FormDetail field, FormFieldImage image) {
        field.getFieldImages().remove(image);
        adapter.notifyDataSetChanged();
        onFieldValueChanged(field);
    }

    /**
     * Submitting always starts with the permission check.
     */
    @Override
    public void submit() {
        checkFormSubmissionPermission();
    }

    /**
     * Allows submission when any permission row has create or update set to 1 and covers this
     * form. The location must be "*" or FORM, and the sub-location "*" or text found in the form
     * name, both ignoring case. Example: location FORM, sub-location "safety", form "Site Safety
     * Check" and update 1 is allowed. With no matching rows an alert is shown.
     */
    private void checkFormSubmissionPermission() {
        appExecutors.diskIO().execute(() -> {
            List<QMSPermissionEntity> qmsPermissionRaw = qmsDao.getQMSPermissionRaw();
            appExecutors.mainThread().execute(() -> {
                boolean hasPermission = false;
                if (qmsPermissionRaw != null && qmsPermissionRaw.size() > 0) {
                    for (QMSPermissionEntity permissionEntity : qmsPermissionRaw) {
                        if ("*".equalsIgnoreCase(permissionEntity.getLocation())) {
                            if ("*".equalsIgnoreCase(permissionEntity.getSub_location())) {
                                if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                    Log.e(TAG, "onPostExecute: first check");
                                    hasPermission = true;
                                    break;
                                }
                            } else {
                                if (formData != null && formData.getForm() != null) {
                                    String formName = formData.getForm().getFormName();
                                    if (!TextUtils.isEmpty(permissionEntity.getSub_location()) && !TextUtils.isEmpty(formName)) {
                                        if (formName.toLowerCase().contains(permissionEntity.getSub_location().toLowerCase())) {
                                            if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                                Log.e(TAG, "onPostExecute: second check");
                                                hasPermission = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if ("FORM".equalsIgnoreCase(permissionEntity.getLocation())) {
                                if ("*".equalsIgnoreCase(permissionEntity.getSub_location())) {
                                    if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                        Log.e(TAG, "onPostExecute: third check");
                                        hasPermission = true;
                                        break;
                                    }
                                } else {
                                    if (formData != null && formData.getForm() != null) {
                                        String formName = formData.getForm().getFormName();
                                        if (!TextUtils.isEmpty(permissionEntity.getSub_location()) && !TextUtils.isEmpty(formName)) {
                                            if (formName.toLowerCase().contains(permissionEntity.getSub_location().toLowerCase())) {
                                                if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                                    Log.e(TAG, "onPostExecute: forth check");
                                                    hasPermission = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only a granted permission continues to the location and geofence checks.
                if (hasPermission) {
                    Log.e(TAG, "onPostExecute: has permission");
                    startSubmitProcess();
                } else {
                    DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getResources().getString(R.string.no_form_submission_permission)),
                            TranslationUtils.translate(getResources().getString(R.string.contact_administrator)), () -> {
                            });
                }
            });
        });

    }

    /**
     * No project location, an unparsable or non-positive id, or a form that is not mobile-only or
     * has no geofence distance goes straight to the confirmation with a draft option. Otherwise
     * the distance is checked from the stored coordinates, or from the site row found by id. A
     * site at 0,0 skips the check.
     */
    private void startSubmitProcess() {
        getView().clearFocus();
        if (formData != null && formData.getForm() != null) {
            String projectLocationValue = adapter.getProjectLocationValue();
            if (TextUtils.isEmpty(projectLocationValue)) {
                trySubmit(true);
            } else {
                SelectableItem selectableItem = SelectableItem.fromString(projectLocationValue);
                if (TextUtils.isEmpty(selectableItem.getValue())) {
                    trySubmit(true);
                } else {
                    long idProjectLocation = 0;
                    try {
                        // A value that is not a number leaves the id at 0, which counts as no
                        // project location.
                        idProjectLocation = Long.parseLong(selectableItem.getValue());
                    } catch (NumberFormatException e) {

                    }
                    if (idProjectLocation <= 0) {
                        trySubmit(true);
                    } else {
                        // The geofence applies only when both conditions hold; any other form goes
                        // straight to the confirmation.
                        if (formData.getForm().isMobileOnly() && (formData.getForm().getFormGeofenceDistance() > 0)) {
                            long finalIdProjectLocation = idProjectLocation;
                            if (selectedProjectLocationLatLng != null) {
                                checkForGeofence(selectedProjectLocationLatLng);
                            } else {
                                appExecutors.diskIO().execute(() -> {
                                    SiteEntity site = qmsDao.getSite(finalIdProjectLocation);
                                    appExecutors.mainThread().execute(() -> {
                                        if (site == null) {
                                            DialogueUtils.showAlertDialogue(getContext(), "Error", "Couldn't get project location's latitude and longitude information. \nPlease try selecting the Project location again", () -> {
                                            });
                                        } else {
                                            if (site.getLatitude() == 0 && site.getLongitude() == 0) {
                                                trySubmit(true);
                                            } else {
                                                Location project = new Location("");
                                                project.setLatitude(site.getLatitude());
                                                project.setLongitude(site.getLongitude());
                                                checkForGeofence(project);
                                            }
                                        }
                                    });
                                });
                            }
                        } else {
                            trySubmit(true);
                        }
                    } // end idProjectLocation>0
                }
            }
        }
    }

    /**
     * Needs locationManager, which only mobile-only forms create. Distances are in metres.
     * Example: with a limit of 100, a device 120 m away gets an error and one 80 m away gets the
     * confirmation.
     */
    private void checkForGeofence(Location project) {
        if (locationManager == null) {
            DialogueUtils.showAlertDialogue(getContext(), "Error", "Failed to retrieve location information\nPlease try turning on your device GPS", () -> {
            });
        } else {
            // A location already held by the session is preferred; only when it is missing is the
            // last device location requested.
            Location location = SessionManager.getInstance().getLocation();
            if (location != null) {
                float distance = location.distanceTo(project);
                if (distance > formData.getForm().getFormGeofenceDistance()) {
                    DialogueUtils.showAlertDialogue(getContext(), "Error", "Form should be submitted from less than " + formData.getForm().getFormGeofenceDistance() + " meter distance from Project location", () -> {
                    });
                } else {
                    trySubmit(false);
                }
            } else {
                // The device location arrives through a callback; the second callback shows the
                // same GPS error as a missing locationManager.
                locationManager.retrieveLastLocation(deviceLocation -> {
                    float distance = project.distanceTo(deviceLocation);
                    Log.e(TAG, "onPostExecute: " + distance);
                    if (distance > formData.getForm().getFormGeofenceDistance()) {
                        DialogueUtils.showAlertDialogue(getContext(), "Error", "Form should be submitted from less than " + formData.getForm().getFormGeofenceDistance() + " meter distance from Project location", () -> {
                        });
                    } else {
                        trySubmit(false);
                    }
                }, s -> {
                    DialogueUtils.showAlertDialogue(getContext(), "Error", "Failed to retrieve location information\nPlease try turning on your device GPS", () -> {
                    });
                });
            }
        }
    }

    /**
     * When the form is valid, currentFormDetail is cleared and isSubmit is set, so the next file
     * picked becomes the submission attachment and onFileAdded runs saveFormOffline(true).
     */
    private void validateAndBrowseSubmit() {
        String error = validate();
        if (!TextUtils.isEmpty(error)) {
            dataBinding.setStatus(Status.ERROR);
            DialogueUtils.showAlertDialogue(getContext(), "Missing compulsory field(s) value", error, () -> {
            });
        } else {
            dataBinding.setStatus(Status.SUCCESS);
            currentFormDetail = null;
            isSubmit = true;
            openFilePicker();
        }
    }

    /**
     * A valid form is saved as submitted at once; missing values put the screen in ERROR status
     * and list them.
     */
    private void validateAndSubmit() {
        String error = validate();
        if (!TextUtils.isEmpty(error)) {
            dataBinding.setStatus(Status.ERROR);
            DialogueUtils.showAlertDialogue(getContext(), "Missing compulsory field(s) value", error, () -> {
            });
        } else {
            saveFormOffline(true);
        }
    }

    /**
     * Shows loading for 500 ms, then asks for confirmation. The second button is Save as Draft
     * when useDraft is true and Cancel on the geofence path. Forms with an attachment flag of 1 go
     * through a file pick before saving.
     */
    private void trySubmit(boolean useDraft) {
        dataBinding.setStatus(Status.LOADING);
        handler.postDelayed(() -> {
            dataBinding.setStatus(Status.SUCCESS);
            // Only the geofence path passes false, so a draft cannot be saved from a successful
            // distance check.
            if (useDraft) {
                if (formData.getForm().getFormAttachment() == 1) {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Browse and Submit",
                            "Save as Draft",
                            () -> validateAndBrowseSubmit(),
                            () -> saveFormOffline(false));
                } else {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Submit",
                            "Save as Draft",
                            () -> validateAndSubmit(),
                            () -> saveFormOffline(false));
                }
            } else {
                if (formData.getForm().getFormAttachment() == 1) {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Browse and Submit",
                            "Cancel",
                            () -> validateAndBrowseSubmit(),
                            () -> {
                            });
                } else {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Submit",
                            "Cancel",
                            () -> validateAndSubmit(),
                            () -> {
                            });
                }
            }
        }, 500);

    }

    /**
     * Collects the rows of every detail the adapter shows plus every hidden detail. Details
     * removed by the dependency or prequal rules are not saved. It is called on the disk thread
     * from saveFormOffline.
     */
    private List<FormSubmissionFieldValue> getOfflineData(FormSubmissionEntity submission) {
        List<FormDetail> items = adapter.getItems();
        List<FormSubmissionFieldValue> fieldValues = new ArrayList<>();
        for (FormDetail item : items) {
            List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(item, submission.getIdFormSubmission());
            if (values.size() > 0) {
                fieldValues.addAll(values);
            }
        }
        // Hidden details are added to the visible ones so their values, which no row shows, still
        // reach the submission.
        List<FormDetail> hiddenFields = new ArrayList<>();
        hiddenFields.addAll(formDetails);
        CollectionUtils.filter(hiddenFields, detail -> detail.isHidden());
        if (hiddenFields.size() > 0) {
            for (FormDetail item : hiddenFields) {
                List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(item, submission.getIdFormSubmission());
                if (values.size() > 0) {
                    fieldValues.addAll(values);
                }
            }
        }
        return fieldValues;
    }

    /**
     * Checks each compulsory detail in formDetails, skipping those that their parent rule hides,
     * and returns one line per missing value under group headings. An empty result means valid.
     * Hidden details and ones removed only by the prequal rules are still checked.
     */
    private String validate() {
        StringBuilder errorMessages = new StringBuilder();
        // each message starts its group headings anew
        groupName = "";
        for (FormDetail item : formDetails) {
            if (item.getFormDetailCompulsory() == 1) {
                boolean hasCompareParent = false;
                // hasCompareParent true means the parent rule hides this detail, with the same
                // outcome as calculateDependencyFields. An empty parent hides it unless NOT IN, a
                // matching parent value hides it only with NOT IN, and a non-matching one hides it
                // unless NOT IN.
                if (item.getFormDetailParent() > 0) {
                    FormDetail parent = findParent(item);
                    if (parent != null) {
                        if (!TextUtils.isEmpty(item.getFormDetailParentValue())) {
                            if (TextUtils.isEmpty(parent.getValue())) {
                                hasCompareParent = !FormUtils.isOperatorNOTIN(item);
                            } else {
                                hasCompareParent = FormUtils.containsDependentParentValue(parent, FormUtils.getFormDetailParentValues(item));
                                if (hasCompareParent) {
                                    hasCompareParent = FormUtils.isOperatorNOTIN(item);
                                } else {
                                    hasCompareParent = !FormUtils.isOperatorNOTIN(item);
                                }
                            }
                        }
                    }
                }
                if (!hasCompareParent) {
                    // For autocomplete and lookup fields only the value part of the stored pair
                    // counts, so a label with an empty value still fails.
                    if (item.getFormFieldTypeAutocomplete() == 1) {
                        if (TextUtils.isEmpty(SelectableItem.fromString(item.getValue()).getValue())) {
                            String label = item.getFormDetailLabel();
                            if (TextUtils.isEmpty(label)) {
                                label = item.getFormField().getFormFieldLabel();
                            }
                            appendError(errorMessages, label, item);
                        }
                        continue;
                    }
                    if (FormUtils.isLookupField(item) || FormUtils.isLookupAdvanceField(item)) {
                        if (TextUtils.isEmpty(SelectableItem.fromString(item.getValue()).getValue())) {
                            String label = item.getFormDetailLabel();
                            if (TextUtils.isEmpty(label)) {
                                label = item.getFormField().getFormFieldLabel();
                            }

                            appendError(errorMessages, label, item);
                        }
                        continue;
                    }
                    // Select-like types check the value part of the pair, multi types check the
                    // list, and layout and generaldetail follow their layout type as in the draft
                    // restore.
                    switch (item.getFormField().getType().getFormFieldTypeName()) {
                        case "projectlocation":
                        case "jobs":
                        case "sitelist":
                        case "select": {
                            if (TextUtils.isEmpty(SelectableItem.fromString(item.getValue()).getValue())) {
                                String label = item.getFormDetailLabel();
                                if (TextUtils.isEmpty(label)) {
                                    label = item.getFormField().getFormFieldLabel();
                                }
                                appendError(errorMessages, label, item);
                            }
                            break;
                        }
                        case "selectcombo": {
                            if (item.getMultiValues() == null || item.getMultiValues().size() <= 0) {
                                String label = item.getFormDetailLabel();
                                if (TextUtils.isEmpty(label)) {
                                    label = item.getFormField().getFormFieldLabel();
                                }
                                appendError(errorMessages, label, item);
                            }
                            break;
                        }
                        case "layout": {
                            if (TextUtils.isEmpty(item.getLayoutType())) {
                                if (TextUtils.isEmpty(item.getValue())) {
                                    String label = item.getFormDetailLabel();
                                    if (TextUtils.isEmpty(label)) {
                                        label = item.getFormField().getFormFieldLabel();
                                    }
                                    appendError(errorMessages, label, item);
                                }
                            } else {
                                if ("102501".equalsIgnoreCase(item.getLayoutType())) {
                                    if (TextUtils.isEmpty(SelectableItem.fromString(item.getValue()).getValue())) {
                                        String label = item.getFormDetailLabel();
                                        if (TextUtils.isEmpty(label)) {
                                            label = item.getFormField().getFormFieldLabel();
                                        }
                                        appendError(errorMessages, label, item);
                                    }
                                } else if ("102502".equalsIgnoreCase(item.getLayoutType())) {
                                    if (item.getMultiValues() == null || item.getMultiValues().size() <= 0) {
                                        String label = item.getFormDetailLabel();
                                        if (TextUtils.isEmpty(label)) {
                                            label = item.getFormField().getFormFieldLabel();
                                        }
                                        appendError(errorMessages, label, item);
                                    }
                                } else {
                                    if (TextUtils.isEmpty(item.getValue())) {
                                        String label = item.getFormDetailLabel();
                                        if (TextUtils.isEmpty(label)) {
                                            label = item.getFormField().getFormFieldLabel();
                                        }
                                        appendError(errorMessages, label, item);
                                    }
                                }
                            }
                            break;
                        }
                        case "generaldetail": {
                            if (TextUtils.isEmpty(item.getLayoutType())) {
                                if (TextUtils.isEmpty(item.getValue())) {
                                    String label = item.getFormDetailLabel();
                                    if (TextUtils.isEmpty(label)) {
                                        label = item.getFormField().getFormFieldLabel();
                                    }
                                    appendError(errorMessages, label, item);
                                }
                            } else {
                                if ("select".equalsIgnoreCase(item.getLayoutType())) {
                                    if (TextUtils.isEmpty(SelectableItem.fromString(item.getValue()).getValue())) {
                                        String label = item.getFormDetailLabel();
                                        if (TextUtils.isEmpty(label)) {
                                            label = item.getFormField().getFormFieldLabel();
                                        }
                                        appendError(errorMessages, label, item);
                                    }
                                } else if ("multiselect".equalsIgnoreCase(item.getLayoutType())) {
                                    if (item.getMultiValues() == null || item.getMultiValues().size() <= 0) {
                                        String label = item.getFormDetailLabel();
                                        if (TextUtils.isEmpty(label)) {
                                            label = item.getFormField().getFormFieldLabel();
                                        }
                                        appendError(errorMessages, label, item);
                                    }
                                } else {
                                    if (TextUtils.isEmpty(item.getValue())) {
                                        String label = item.getFormDetailLabel();
                                        if (TextUtils.isEmpty(label)) {
                                            label = item.getFormField().getFormFieldLabel();
                                        }
                                        appendError(errorMessages, label, item);
                                    }
                                }
                            }
                            break;
                        }
                        case "text":
                        case "date":
                        case "datetime":
                        case "number":
                        case "signature":
                        case "textarea": {
                            if (TextUtils.isEmpty(item.getValue())) {
                                String label = item.getFormDetailLabel();
                                if (TextUtils.isEmpty(label)) {
                                    label = item.getFormField().getFormFieldLabel();
                                }
                                appendError(errorMessages, label, item);
                            }
                            break;
                        }
                        // A site-doc field needs at least one image.
                        case "sitedoc": {
                            if (item.getFieldImages() != null && item.getFieldImages().size() > 0) {
                            } else {
                                String label = item.getFormDetailLabel();
                                Log.e(TAG, "validate: " + label);
                                if (TextUtils.isEmpty(label)) {
                                    label = item.getFormField().getFormFieldLabel();
                                }
                                appendError(errorMessages, label, item);
                            }
                            break;
                        }
                        // The field's value is copied into filePath, which saveFormOffline stores
                        // as an extra attachment row. An empty value adds both a generic line and
                        // the labelled line.
                        case "attachment": {
                            filePath = item.getValue();
                            Log.e(TAG, "validate: " + filePath);
                            if (TextUtils.isEmpty(filePath)) {
                                errorMessages.append("Please select an attachment\n");
                            }
                            if (TextUtils.isEmpty(item.getValue())) {
                                String label = item.getFormDetailLabel();
                                if (TextUtils.isEmpty(label)) {
                                    label = item.getFormField().getFormFieldLabel();
                                }
                                appendError(errorMessages, label, item);
                            }
                            break;
                        }
                        default: {
                            if (TextUtils.isEmpty(item.getValue())) {
                                String label = item.getFormDetailLabel();
                                if (TextUtils.isEmpty(label)) {
                                    label = item.getFormField().getFormFieldLabel();
                                }
                                appendError(errorMessages, label, item);
                            }
                        }
                    }
                }
            }
        }
        return errorMessages.toString();
    }

    /**
     * Last group heading written; it is kept between calls to appendError and validate resets it.
     */
    String groupName = "";

    /**
     * Writes a group heading only when the group differs from the last one written, then the label
     * indented under it. Example: A and B in group G, then ungrouped C, give "- G", tabbed "- A"
     * and "- B", then "- C". A group that returns after another repeats its heading.
     */
    private void appendError(StringBuilder errorMessages, String label, FormDetail detail) {
        if (!TextUtils.isEmpty(detail.getFormDetailGroup()) && !groupName.equals(detail.getFormDetailGroup())) {
            errorMessages.append("- ").append(detail.getFormDetailGroup()).append("\n");
            groupName = detail.getFormDetailGroup();
        }
        if (!TextUtils.isEmpty(detail.getFormDetailGroup()))
            errorMessages.append("\t\t");
        errorMessages.append("- ").append(label).append("\n");
    }

    /**
     * Saves the whole submission and leaves the screen. isSubmitted false keeps it as a draft, and
     * either way the row is no longer marked auto-saved. exitConfirmed is set before the back
     * press so no exit prompt appears.
     */
    private void saveFormOffline(boolean isSubmitted) {
        FormSubmissionEntity submission = new FormSubmissionEntity();
        submission.setIdForm(formData.getForm().getIdForm());
        submission.setSubmitted(isSubmitted);
        submission.setDraftName(formData.getForm().getFormName() + " - Draft");
        submission.setHasLocalUpdates(true);
        if (this.idFormSubmission > 0) {
            submission.setIdFormSubmission(this.idFormSubmission);
        }
        if (idFormData > 0) {
            submission.setIdFormData(idFormData);
        }
        submission.setAutoSaved(false);
        appExecutors.diskIO().execute(() -> {
            // The workflow item of the existing row is carried over because the entity here is
            // built from scratch.
            FormSubmissionEntity tempSubmission = formDao.getFormSubmission(submission.getIdFormSubmission());
            if (tempSubmission != null) {
                submission.setIdTicketWorkflowItem(tempSubmission.getIdTicketWorkflowItem());
            }
            // Old values are deleted first because the full set is written again from
            // getOfflineData.
            if (submission.getIdFormSubmission() > 0) {
                formDao.deleteFormSubmissionValue(submission.getIdFormSubmission());
            }
            long submissionId = formDao.saveFormSubmission(submission);
            submission.setIdFormSubmission(submissionId);
            // Values are keyed by the id returned from the save, so a new row and a reused one are
            // handled alike.
            List<FormSubmissionFieldValue> offlineData = getOfflineData(submission);
            if (!TextUtils.isEmpty(filePath)) {
                FormSubmissionFieldValue fValue = new FormSubmissionFieldValue();
                fValue.setIdFormSubmission(submission.getIdFormSubmission());
                fValue.setFieldName("attachment");
                fValue.setFieldValue(filePath);
                fValue.setFieldType("attachment");
                offlineData.add(fValue);
            }
            formDao.saveFormSubmissionValue(offlineData);
            // Sync and navigation run on the main thread after all rows are written.
            appExecutors.mainThread().execute(() -> {
                startSync(submissionId);
                exitConfirmed = true;
                getActivity().onBackPressed();
            });

        });

    }

    /**
     * Enqueues the sync of all submissions under one unique name; KEEP ignores the request while
     * work with that name is pending or running.
     */
    private void startSync() {
        dataBinding.setStatus(Status.LOADING);
        ((BaseActivity) getActivity()).workManager.enqueueUniqueWork("FORM_SYNC", ExistingWorkPolicy.KEEP, FormSyncWorker.getDefaultRequest());
    }

    /**
     * Each submission has its own unique work chain. APPEND_OR_REPLACE queues this request after
     * pending work for the same id, or replaces a chain that failed or was cancelled.
     */
    private void startSync(long submissionId) {
        dataBinding.setStatus(Status.LOADING);
        ((BaseActivity) getActivity()).workManager.enqueueUniqueWork("FORM_SINGLE_SYNC_TAG_ID_" + submissionId, ExistingWorkPolicy.APPEND_OR_REPLACE, FormSingleSyncWorker.getDefaultRequest(submissionId));
    }

    /**
     * Asks for storage read permission and does nothing if it is denied. Each returned URI is
     * compressed and passed to onFileAdded in turn. In submit mode only the first file is used,
     * since onFileAdded clears isSubmit and currentFormDetail is null for the rest.
     */
    public void openFilePicker() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE};
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 1, 3, true, uriList -> {
                    if (uriList.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage("No Photo selected");
                    } else {
                        for (String uri : uriList) {
                            try {
                                Log.i(TAG, "onCreate: URI: camera: " + uri);
                                NXOCoreFileUtils.compressImage(getActivity(), uri, false, fileName -> onFileAdded(fileName));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }).launch(permission[0]);
    }

    /**
     * Attachment path that saveFormOffline stores as an extra attachment row. validate sets it
     * from attachment fields, onFileAdded sets it in submit mode, and each onFileAdded clears it
     * first.
     */
    String filePath;


    /**
     * Routes a compressed file either to the submission or to the current field. Site-doc fields
     * gain an image entry and any other field takes the path as its value.
     */
    private void onFileAdded(String path) {
        filePath = null;
        // Submit mode saves at once with this file as the attachment and skips the field path.
        if (isSubmit) {
            isSubmit = false;
            filePath = path;
            saveFormOffline(true);
            return;
        }
        // Without a current field there is nowhere to put the file, so it is dropped.
        if (currentFormDetail == null) return;
        Log.i(TAG, "onFileAdded: " + path);
        // The image entry is added with true as passed, and the list is created on first use.
        if ("sitedoc".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
            if (currentFormDetail.getFieldImages() == null) {
                currentFormDetail.setFieldImages(new ArrayList<>());
            }
            currentFormDetail.getFieldImages().add(new FormFieldImage(path, true));
        } else {
            currentFormDetail.setValue(path);
        }
        adapter.notifyDataSetChanged();
        onFieldValueChanged(currentFormDetail);
    }

    /**
     * The single hook for edits; each one currently just saves the field's values.
     */
    private void onFieldValueChanged(FormDetail field) {
        saveValueForDetail(field);
    }

    /**
     * When the detail yields no rows nothing is deleted, so an older stored value for it stays.
     */
    private void saveValueForDetail(FormDetail field) {
        List<FormSubmissionFieldValue> fieldValues = FormUtils.getValuesForDetail(field, idFormSubmission);
        if (fieldValues.size() > 0) {
            autoSaveValues(fieldValues);
        }
    }

    /**
     * Replaces stored values by field name on the disk thread: rows with those names for the
     * submission are deleted, then the new rows are inserted. The submission id comes from the
     * first row, so all rows must share it. Example: rows for a and b replace the old a and b rows
     * and leave c.
     */
    private void autoSaveValues(List<FormSubmissionFieldValue> offlineData) {
        appExecutors.diskIO().execute(() -> {
            if (offlineData == null || offlineData.size() <= 0) return;
            // Shadows the field of the same name; the id carried by the rows wins over the
            // fragment's current one.
            long idFormSubmission = offlineData.get(0).getIdFormSubmission();
            List<String> fieldNames = new ArrayList<>();
            for (FormSubmissionFieldValue value : offlineData) {
                fieldNames.add(value.getFieldName());
            }
            if (fieldNames.isEmpty()) fieldNames.add("--");
            formDao.deleteExsistingFieldValues(idFormSubmission, fieldNames);
            formDao.saveFormSubmissionValue(offlineData);
        });
    }

    /**
     * Dispatches picker results by request code. Most branches apply the result to
     * currentFormDetail, redraw and autosave.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A list of photo paths is compressed one by one, and each result goes to onFileAdded.
        if (requestCode == 233) {
            if (resultCode == RESULT_OK && data != null) {
                List<String> filePaths = new ArrayList<>();
                filePaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                if (filePaths != null && filePaths.size() > 0) {
                    for (String path : filePaths) {
                        NXOCoreFileUtils.compressImage(getActivity(), path, false, fileName -> onFileAdded(fileName));
                    }
                } else {
                    ((BaseActivity) getActivity()).showMessage("No Photo selected");
                }
            } else {
                ((BaseActivity) getActivity()).showMessage("Failed");
            }
        } else if (requestCode == 205) {
            // Request 205 is shared by the generic list, site list, lookup, layout and
            // general-detail pickers. The value is stored and the rules rerun first. Then a lookup
            // field fetches its advance data, a lookup-select fills its sibling fields, and a
            // general-detail field clears its dependent child.
            Log.e(TAG, "onActivityResult: site selected");
            if (resultCode == RESULT_OK && data != null) {
                String value = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: " + value);
                currentFormDetail.setValue(value);
                calculateDependencyFields(prequalData, false);
                onFieldValueChanged(currentFormDetail);
                if (FormUtils.isLookupField(currentFormDetail)) {
                    lookupAdvanceValueSelected(currentFormDetail, SelectableItem.fromString(value).getValue());
                } else if (FormUtils.isLookupSelect(currentFormDetail)) {
                    populateSubLookupData(currentFormDetail, SelectableItem.fromString(value).getValue());
                } else {
                    if (currentFormDetail.getFormField() != null &&
                            currentFormDetail.getFormField().getType() != null &&
                            "generaldetail".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
                        checkDependentChildField(currentFormDetail);
                    }
                }
            }
        } else if (requestCode == 210) {
            Log.e(TAG, "onActivityResult: site selected");
            if (resultCode == RESULT_OK && data != null) {
                String value = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: " + value);
                // Project location result. The returned coordinates replace
                // selectedProjectLocationLatLng. The prequal reload runs when there was no
                // previous value or the id changed; an unchanged id is neither saved nor redrawn,
                // and a non-numeric id only redraws.
                String oldValue = currentFormDetail.getValue();
                currentFormDetail.setValue(value);
                Location location = data.getParcelableExtra("NXO_EXTRA_VALUE_LOCATION");
                selectedProjectLocationLatLng = location;
                try {
                    if (!TextUtils.isEmpty(oldValue)) {
                        SelectableItem newItem = SelectableItem.fromString(value);
                        // The parse results are checked for null before their value parts are
                        // compared.
                        if (newItem != null) {
                            SelectableItem oldItem = SelectableItem.fromString(oldValue);
                            if (oldItem != null) {
                                if (!TextUtils.isEmpty(newItem.getValue())) {
                                    if (!newItem.getValue().equalsIgnoreCase(oldItem.getValue())) {
                                        onProjectLocationSelected(currentFormDetail, Long.parseLong(SelectableItem.fromString(value).getValue()));
                                    }
                                }
                            } else {
                                onProjectLocationSelected(currentFormDetail, Long.parseLong(SelectableItem.fromString(value).getValue()));
                            }
                        }
                    } else {
                        onProjectLocationSelected(currentFormDetail, Long.parseLong(SelectableItem.fromString(value).getValue()));
                    }
                } catch (NumberFormatException e) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 207) {
            Log.e(TAG, "onActivityResult: site selected");
            if (resultCode == RESULT_OK && data != null) {
                // The returned strings replace the multi-values of the current field.
                ArrayList<String> values = data.getStringArrayListExtra("NXO_EXTRA_VALUE");
                if (values != null) {
                    onSelectMultiItem(values);
                }
            }
        } else if (requestCode == 209) {
            // The edited image list comes back through SessionManager, not through the intent.
            if (resultCode == RESULT_OK) {
                currentFormDetail.setFieldImages(SessionManager.getInstance().getSiteDocList());
                adapter.notifyDataSetChanged();
                onFieldValueChanged(currentFormDetail);
            }
        } else if (requestCode == 254) {
            // The signature screen returns its image text under the bitmap extra, which becomes
            // the field value.
            if (resultCode == RESULT_OK) {
                currentFormDetail.setValue(data.getStringExtra("bitmap"));
                adapter.notifyDataSetChanged();
                onFieldValueChanged(currentFormDetail);
            }
        } else if (requestCode == 201) {
            // The captured photo's path is held by the view model rather than carried in the
            // result intent.
            if (resultCode == RESULT_OK) {
                String path = viewModel.getCurrentFilePath().getPath();
                NXOCoreFileUtils.compressImage(getContext(), path, false, fileName -> onFileAdded(fileName));

            } else {
                ((BaseActivity) getActivity()).showMessage("Failed");
            }
        } else if (requestCode == 211) {
            // A result without a path is ignored.
            String path;
            if (resultCode == RESULT_OK && data != null) {
                path = data.getStringExtra("NXO_RESULT_FILE_PATH");
                if (!TextUtils.isEmpty(path)) {
                    NXOCoreFileUtils.compressImage(getContext(), path, false, fileName -> onFileAdded(fileName));
                }
            }
        } else if (requestCode == 213) {
            // The autocomplete result is a JSON object in text form.
            if (resultCode == RESULT_OK && data != null) {
                String value = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: Autocomplete:  " + value);
                onSelectAutocompleteValue(value);
            }
        } else if (requestCode == 217) {
            // Reruns the restore so values stored while the group screen was open appear here.
            // Without a draft id it rebuilds the list and finds or creates a draft.
            if (resultCode == RESULT_OK) {
                updateDraftsDataIfApplicable();
            }
        } else if(requestCode == 242){
            // The lookup-table screen returns the field's new value as text; empty text leaves the
            // field unchanged.
            if(resultCode == RESULT_OK){
                String value = data.getStringExtra("NXO_EXTRA_VALUE");
                if(!TextUtils.isEmpty(value)){
                    currentFormDetail.setValue(value);
                    adapter.notifyDataSetChanged();
                    onFieldValueChanged(currentFormDetail);
                }
            }
        } else if (requestCode == 244) {
            // The place address becomes the field value, and the general-detail latitude and
            // longitude fields are filled from the same place.
            if (resultCode == RESULT_OK) {
                Place place = data.getParcelableExtra("place");
                if (place != null) {
                    Log.e(TAG, ": " + place.getAddress());
                    if (!TextUtils.isEmpty(place.getAddress())) {
                        currentFormDetail.setValue(place.getAddress());
                        adapter.notifyDataSetChanged();
                        onFieldValueChanged(currentFormDetail);
                        populateGeneralDetailLatLong(place);
                    }
                } else {
                    Log.e(TAG, "location null: ");
                }
            }
        } else if (requestCode == 246) {
            // FormUtils.updateBarcodeFields writes the scan into the fields and returns the rows
            // to save. The redraw waits 500 ms, and onTextChanged is ignored for 3 s so text
            // changes in that window do not overwrite the scanned values.
            if (resultCode == RESULT_OK) {
                String barCode = BarcodeScannerActivity.getValue(data);
                if (!TextUtils.isEmpty(barCode)) {
                    preventChangeOnFocusOut = true;
                    List<FormSubmissionFieldValue> values = FormUtils.updateBarcodeFields(currentFormDetail, barCode, formDetails, idFormSubmission);
                    if (values != null && values.size() > 0) {
                        autoSaveValues(values);
                    }
                    handler.postDelayed(() -> adapter.notifyDataSetChanged(), 500);
                    handler.postDelayed(() -> preventChangeOnFocusOut = false, 3000);
                }
            }
        }
    }

    /**
     * Fills every general-detail latitude and longitude field from the place, redraws, and saves
     * their rows together.
     */
    private void populateGeneralDetailLatLong(Place place) {
        List<FormDetail> gdLatLongFields = FormUtils.findGeneralDetailLatLongFields(formDetails);
        FormUtils.updateLatLong(gdLatLongFields, place);
        List<FormSubmissionFieldValue> fieldValues = new ArrayList<>();
        for (FormDetail detail : gdLatLongFields) {
            fieldValues.addAll(FormUtils.getValuesForDetail(detail, idFormSubmission));
        }
        adapter.notifyDataSetChanged();
        autoSaveValues(fieldValues);
    }

    /**
     * Reads the list items whose parent is this general detail and takes the child general detail
     * id from them. It then clears that child's value, saves the cleared value and reruns the
     * rules, so the child's old choice does not outlast a changed parent. A general detail id of
     * zero or less does nothing.
     */
    private void checkDependentChildField(FormDetail currentFormDetail) {
        if (currentFormDetail.getIdGeneralDetail() > 0) {
            appExecutors.diskIO().execute(() -> {
                List<GeneralDetailListItem> allChildren = formDao.getGeneralDetailItemListByParent(currentFormDetail.getIdGeneralDetail());
                appExecutors.mainThread().execute(() -> {
                    if (allChildren == null || allChildren.isEmpty()) return;
                    long idChildGd = FormUtils.getChildGeneralDetailId(allChildren);
                    if (idChildGd > 0) {
                        FormDetail childDetail = FormUtils.findFormDetailByGeneralDetailId(formDetails, idChildGd);
                        if (childDetail != null) {
                            childDetail.setValue("");
                            autoSaveValues(FormUtils.getValuesForDetail(childDetail, idFormSubmission));
                            calculateDependencyFields(prequalData, false);
                        }
                    }
                });
            });

        }
    }

    /**
     * The result maps field type names to values, and the current field takes the entry named by
     * its own type as both label and value. A project_location_name pick also fills nominal_name
     * when that field is autocomplete, and location_candidate for forms without new-candidate
     * mode. All filled rows are saved together after the dependency pass.
     */
    private void onSelectAutocompleteValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                List<FormSubmissionFieldValue> fieldValueList = new ArrayList<>();
                JSONObject object = new JSONObject(value);
                if (currentFormDetail != null) {
                    String fieldTypeName = currentFormDetail.getFormFieldTypeName();
                    Log.e(TAG, "onSelectAutocompleteValue: fieldTypeName: " + fieldTypeName);
                    if (!TextUtils.isEmpty(fieldTypeName)) {
                        // A missing key throws here, and the outer catch then skips the dependency
                        // pass and the save.
                        String fieldValue = object.getString(fieldTypeName);
                        Log.e(TAG, "onSelectAutocompleteValue: " + fieldTypeName + " ---- : " + fieldValue);
                        if (!TextUtils.isEmpty(fieldValue)) {
                            currentFormDetail.setValue(new SelectableItem(fieldValue, fieldValue).toString());
                            fieldValueList.addAll(FormUtils.getValuesForDetail(currentFormDetail, idFormSubmission));
                        }
                        // Each follow-up field has its own catch, so a missing nominal_name or
                        // location_candidate key skips only that field.
                        if ("project_location_name".equalsIgnoreCase(fieldTypeName)) {
                            FormDetail detail = findDetailWithName("nominal_name");
                            if (detail != null) {
                                Log.e(TAG, "onSelectAutocompleteValue: nominal detail not null");
                                try {
                                    String nominalName = object.getString("nominal_name");
                                    Log.e(TAG, "onSelectAutocompleteValue: nominal name value: " + nominalName);
                                    if (!TextUtils.isEmpty(nominalName)) {
                                        if (detail.isAutoComplete()) {
                                            detail.setValue(new SelectableItem(nominalName, nominalName).toString());
                                            fieldValueList.addAll(FormUtils.getValuesForDetail(detail, idFormSubmission));
                                        }
                                    }
                                } catch (JSONException e) {

                                }
                            }
                            // location_candidate is filled from the pick only when the form's
                            // new-candidate flag is 0.
                            if (formData.getForm().getFormNewCandidate() == 0) {
                                FormDetail candidateField = findDetailWithName("location_candidate");
                                if (candidateField != null) {
                                    try {
                                        String candidateValue = object.getString("location_candidate");
                                        if (!TextUtils.isEmpty(candidateValue)) {
                                            candidateField.setValue(candidateValue);
                                            fieldValueList.addAll(FormUtils.getValuesForDetail(candidateField, idFormSubmission));
                                        }
                                    } catch (JSONException e) {

                                    }
                                }
                            }
                        }
                        // The candidate list is replaced only for these two types. With
                        // new-candidate mode it is read from the result, and a missing key clears
                        // it.
                        switch (fieldTypeName) {
                            case "project_location_name":
                            case "nominal_name":
                                if (formData.getForm().getFormNewCandidate() == 1) {
                                    try {
                                        currentLocationCandidate = object.getString("current_location_candidate");
                                        Log.e(TAG, "onSelectAutocompleteValue: currentLocationCandidate:  " + currentLocationCandidate);
                                    } catch (JSONException e) {
                                        currentLocationCandidate = null;
                                    }
                                } else {
                                    currentLocationCandidate = null;
                                }
                                break;
                            default:

                                break;
                        }
                    }
                }
                calculateDependencyFields(prequalData, false);
                if (fieldValueList.size() > 0) {
                    autoSaveValues(fieldValueList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches on the field type name, not the field name, and returns the first match.
     */
    private FormDetail findDetailWithName(String value) {
        FormDetail formDetail = null;
        if (formDetails != null && formDetails.size() > 0) {
            for (FormDetail detail : formDetails) {
                if (value.equalsIgnoreCase(detail.getFormFieldTypeName())) {
                    formDetail = detail;
                    break;
                }
            }
        }
        return formDetail;
    }

    /**
     * Finds the lookup data row whose lookup_data_table_value equals the pick, ignoring case. It
     * then copies that row's column into the detail of each other column definition. Example: pick
     * X, row (value X, colour red), definition colour with general detail 9: the detail with
     * general detail 9 gets red.
     */
    private void populateSubLookupData(FormDetail currentFormDetail, String selectedValue) {
        if (currentFormDetail.getLookupTable() == null || currentFormDetail.getLookupTable().length() <= 0) {
            return;
        }
        if (currentFormDetail.getLookupTableData() == null || currentFormDetail.getLookupTableData().length() <= 0) {
            return;
        }
        boolean isDetectedAnyField = false;
        JSONObject selectedObject = null;
        // Rows that throw are skipped; with no matching row nothing changes.
        for (int k = 0; k < currentFormDetail.getLookupTableData().length(); k++) {
            try {
                JSONObject jsonObject = currentFormDetail.getLookupTableData().getJSONObject(k);
                if (jsonObject == null) continue;
                String value = getStringValue(jsonObject, "lookup_data_table_value");
                if (!TextUtils.isEmpty(selectedValue) && selectedValue.equalsIgnoreCase(value)) {
                    selectedObject = jsonObject;
                    break;
                }
            } catch (JSONException e) {

            }
        }
        if (selectedObject == null) return;
        List<FormSubmissionFieldValue> fieldValueList = new ArrayList<>();
        // The value column itself and definitions without a positive general detail id or a
        // matching detail are skipped.
        for (int i = 0; i < currentFormDetail.getLookupTable().length(); i++) {
            try {
                JSONObject jsonObject = currentFormDetail.getLookupTable().getJSONObject(i);
                if (jsonObject == null) continue;
                String fieldName = getStringValue(jsonObject, "lookup_data_table_field_name");
                if (TextUtils.isEmpty(fieldName) || "lookup_data_table_value".equalsIgnoreCase(fieldName))
                    continue;
                long gdId = jsonObject.getLong("id_general_detail");
                if (gdId <= 0) continue;
                FormDetail detailWithGd = findFormDetailByIdGeneralDetail(gdId);
                if (detailWithGd == null) continue;
                detailWithGd.setValue(getStringValue(selectedObject, fieldName));
                List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(detailWithGd, idFormSubmission);
                if (values.size() > 0) {
                    fieldValueList.addAll(values);
                }
                isDetectedAnyField = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (isDetectedAnyField) {
            calculateDependencyFields(prequalData, false);
        }
        if (fieldValueList.size() > 0) {
            autoSaveValues(fieldValueList);
        }
    }

    /**
     * Two sources are used. The advance data fetched for the picked id fills general-detail fields
     * when it arrives. The lookup table in the selected lookup map is read at once and becomes
     * options through lookuptableHandle.
     */
    private void lookupAdvanceValueSelected(FormDetail currentFormDetail, String id) {
        viewModel.getLookupDataAdv(currentFormDetail.getIdGeneralDetail(), id).observe(this, response -> {
            dataBinding.setStatus(response.status);
            if (response.status == Status.SUCCESS) {
                if (response.data != null) {
                    lookupAdvanceHandle(response.data);
                }
            }
        });
        // The map is cleared at the end, so only this pick's map is read; both its table and its
        // data must be present.
        if (SessionManager.getInstance().getSelectedLookup() != null) {
            String lookuptableStr = Objects.toString(SessionManager.getInstance().getSelectedLookup().get("gdlookuptable"), "");
            if (!TextUtils.isEmpty(lookuptableStr)) {
                try {
                    JSONArray array = new JSONArray(lookuptableStr);
                    String lookupTableDataStr = Objects.toString(SessionManager.getInstance().getSelectedLookup().get("gdlookuptabledata"), "");
                    if (!TextUtils.isEmpty(lookupTableDataStr)) {
                        lookuptableHandle(array, new JSONArray(lookupTableDataStr));
                    }
                } catch (JSONException | IllegalStateException | ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
        SessionManager.getInstance().setSelectedLookup(null);
    }

    /**
     * For each column's datafield, finds the gdlookup with the same general_detail_lookup_field,
     * then the detail with its id_general_detail_lookup, and writes the first row's value. Only
     * the first row is used. Example: datafield region, gdlookup region to 12, first row region
     * North gives North to the detail with 12.
     */
    private void lookupAdvanceHandle(JsonObject data) {
        List<FormSubmissionFieldValue> fieldValueList = new ArrayList<>();
        Log.e(TAG, "lookupAdvanceHandle: " + data);
        try {
            boolean isDetectVisibleField = false;
            JsonArray rows = data.getAsJsonArray("rows");
            if (rows != null && rows.size() > 0) {
                JsonArray gdLookupList = data.getAsJsonArray("gdlookups");
                JsonArray columns = data.getAsJsonArray("columns");
                if (columns != null && columns.size() > 0) {
                    for (JsonElement element : columns) {
                        try {
                            JsonObject column = element.getAsJsonObject();
                            String dataField = column.get("datafield").getAsString();
                            if (TextUtils.isEmpty(dataField)) continue;
                            JsonObject gdLookup = null;
                            // The first gdlookup with a matching field name wins; without one the
                            // column is skipped.
                            for (int i = 0; i < gdLookupList.size(); i++) {
                                JsonObject gdObj = gdLookupList.get(i).getAsJsonObject();
                                if (dataField.equalsIgnoreCase(gdObj.get("general_detail_lookup_field").getAsString())) {
                                    gdLookup = gdObj;
                                    break;
                                }
                            }

                            if (gdLookup == null) continue;
                            long gdId = gdLookup.get("id_general_detail_lookup").getAsLong();
                            if (gdId <= 0) continue;
                            FormDetail detail = findFormDetailByIdGeneralDetail(gdId);
                            if (detail == null) continue;
                            // Values always come from the first row, even when several rows were
                            // returned.
                            JsonObject firstRow = rows.get(0).getAsJsonObject();
                            String value = firstRow.get(dataField).getAsString();
                            detail.setValue(value);

                            try {
                                List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(detail, idFormSubmission);
                                if (values != null && values.size() > 0) {
                                    fieldValueList.addAll(values);
                                }
                                // The dependency pass runs when any field was written, even if it
                                // produced no rows to save.
                                isDetectVisibleField = true;
                            } catch (IllegalStateException e) {
                                isDetectVisibleField = true;
                                e.printStackTrace();
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            if (isDetectVisibleField) {
                calculateDependencyFields(prequalData, false);
            }
            if (fieldValueList.size() > 0) {
                autoSaveValues(fieldValueList);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * New-site entry is allowed when the form's create-site flag is 1, and smart selection is
     * passed as true here.
     */
    private void openSiteSelection(boolean isProjectLocation) {
        Log.e(TAG, "openSiteSelection: " + isProjectLocation);
        openSiteSelection(isProjectLocation ? "SELECT PROJECT LOCATION" : "SELECT SITE",
                formData.getForm().getFormCreateSite() == 1, true, isProjectLocation);
    }

    /**
     * Both branches open the same picker and differ only in request code: 210 takes the project
     * location path and 205 the general one. Every caller in this file passes false.
     */
    private void openSingleSelection(String title, boolean isNewEntry, boolean isSmartSelectionEnabled, boolean
            isProjectLocation) {
        if (isProjectLocation) {
            startActivityForResult(ItemSelectionActivity.newIntent(getContext(), title, isNewEntry, isSmartSelectionEnabled),
                    210);
        } else {
            startActivityForResult(ItemSelectionActivity.newIntent(getContext(), title, isNewEntry, isSmartSelectionEnabled),
                    205);
        }
    }

    /**
     * Project location picks return as 210 and site list picks as 205; the last argument to the
     * site picker is 1 or 0 to match.
     */
    private void openSiteSelection(String title, boolean isNewEntry, boolean isSmartSelectionEnabled, boolean
            isProjectLocation) {
        if (isProjectLocation) {
            startActivityForResult(SiteSelectionActivity.newIntent(getContext(), title, isNewEntry, isSmartSelectionEnabled, 1), 210);
        } else {
            startActivityForResult(SiteSelectionActivity.newIntent(getContext(), title, isNewEntry, isSmartSelectionEnabled,
                    0), 205);
        }
    }

    /**
     * Each distractor text serves as both label and value; the options are read on the disk thread
     * and the picker is opened on the main thread.
     */
    private void openLayoutSelection(final FormDetail field, boolean isMulti) {
        appExecutors.diskIO().execute(() -> {
            List<LayoutDistractor> distractors = formDao.getLayoutDistractors(field.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {
                Collection<SelectableItem> collect = CollectionUtils.collect(distractors, new Transformer<LayoutDistractor, SelectableItem>() {
                    @Override
                    public SelectableItem transform(LayoutDistractor distractor) {
                        return new SelectableItem(distractor.getDistractor(), distractor.getDistractor());
                    }
                });
                List<SelectableItem> options = new ArrayList<>(collect);
                SessionManager.getInstance().setSelectableItems(options);
                if (isMulti) {
                    ArrayList<String> selectedValues = new ArrayList<>();
                    if (field.getMultiValues() != null) {
                        selectedValues.addAll(CollectionUtils.collect(field.getMultiValues(), new Transformer<SelectableItem, String>() {
                            @Override
                            public String transform(SelectableItem item) {
                                return item.toString();
                            }
                        }));
                    }
                    openMultiselection("SELECT", selectedValues);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }

            });
        });

    }

    /**
     * When the items have a parent general detail whose form field holds a picked value, only
     * items with that parent id and parent value are offered. location_candidate options then drop
     * the current candidates, as in onClickSelect.
     */
    private void openGeneralDetailSelection(FormDetail field, boolean isMulti) {
        appExecutors.diskIO().execute(() -> {
            List<GeneralDetailListItem> generalDetailListItems = formDao.getGeneralDetailItemList(field.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {
                long idParentGd = FormUtils.getParentGeneralDetailId(generalDetailListItems);
                if (idParentGd > 0) {
                    FormDetail parentFormDetail = findFormDetailByIdGeneralDetail(idParentGd);
                    boolean hasValueSelected = false;
                    if (parentFormDetail != null) {
                        // Empty text and text made only of digits count as nothing picked, so the
                        // options are then not filtered.
                        hasValueSelected = parentFormDetail.getValue() == null
                                || !TextUtils.isDigitsOnly(parentFormDetail.getValue());
                    }
                    if (hasValueSelected) {
                        SelectableItem selectableItem = SelectableItem.fromString(parentFormDetail.getValue());
                        if (selectableItem != null && !TextUtils.isEmpty(selectableItem.getValue())) {
                            // Example: the parent pair has value 7, so only items whose parent is
                            // this parent general detail and whose parent value is 7 remain.
                            CollectionUtils.filter(generalDetailListItems, item -> {
                                return idParentGd == item.getDlistParent() && selectableItem.getValue().equalsIgnoreCase(item.getDlistParentValue());
                            });
                        }
                    }
                }

                // The options are built after filtering, so a filtered-out item cannot be picked.
                List<SelectableItem> options = FormUtils.generalDetailOptions(generalDetailListItems);
                if ("location_candidate".equalsIgnoreCase(field.getFormFieldTypeName())) {
                    if (!TextUtils.isEmpty(currentLocationCandidate)) {
                        final List<String> candidates = Arrays.asList(currentLocationCandidate.split(","));
                        CollectionUtils.filter(options, new Predicate<SelectableItem>() {
                            @Override
                            public boolean evaluate(SelectableItem object) {
                                return !candidates.contains(object.getValue());
                            }
                        });
                    }
                }
                SessionManager.getInstance().setSelectableItems(options);
                if (isMulti) {
                    ArrayList<String> selectedValues = new ArrayList<>();
                    if (field.getMultiValues() != null) {
                        selectedValues.addAll(CollectionUtils.collect(field.getMultiValues(), new Transformer<SelectableItem, String>() {
                            @Override
                            public String transform(SelectableItem item) {
                                return item.toString();
                            }
                        }));
                    }
                    openMultiselection("SELECT", selectedValues);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }
            });
        });
    }

    /**
     * Each returned string is parsed back into a pair, and the whole list replaces the field's
     * multi-values before it is saved.
     */
    private void onSelectMultiItem(List<String> values) {
        List<SelectableItem> items = new ArrayList<>();
        for (String value : values) {
            items.add(SelectableItem.fromString(value));
        }
        currentFormDetail.setMultiValues(items);
        adapter.notifyDataSetChanged();
        onFieldValueChanged(currentFormDetail);
    }

    /**
     * Multi-select results always return as request 207.
     */
    private void openMultiselection(String title, ArrayList<String> selectedValues) {
        startActivityForResult(MultiItemSelectionActivity.newIntent(getContext(), title, selectedValues), 207);
    }


    /**
     * A field without a comment ignores the help click.
     */
    @Override
    public void onClickHelp(FormDetail field) {
        if (!TextUtils.isEmpty(field.getFormDetailComment())) {
            DialogueUtils.showAlertDialogue(getActivity(), field.getFormDetailLabelDisplay(), field.getFormDetailComment(), () -> {
            });
        }
    }


    @Override
    public void onSubmitForm() {

    }

    /**
     * The host shows the submit action for this screen.
     */
    @Override
    public boolean showSubmit() {
        return true;
    }

    /**
     * Returns true to consume the back press and ask first. On Yes, exitConfirmed lets the
     * repeated back press through, which returns false, and the draft clean worker runs for the
     * draft this screen inserted; a draft it was opened with (from the drafts list), or reused, stays.
     */
    @Override
    public boolean onBackPressed() {
        Log.e(TAG, "onBackPressed: ");
        if (exitConfirmed) {
            return false;
        }
        DialogueUtils.showAlertDialogue(getActivity(), "Confirm!!", "Are you sure to exit?", "Yes", "No", () -> {
            exitConfirmed = true;
            if (getActivity() != null) {
                if (ownsDraft) {
                    ((BaseActivity) getActivity()).workManager.enqueue(FormDraftCleanWorker.getDefaultRequest(idFormSubmission));
                }
                getActivity().onBackPressed();
            }
        });
        return true;
    }

    /**
     * The same confirmation as for back. On Yes, the draft clean and the forwarded home action
     * happen only when the activity implements IOnHomePressed.
     */
    @Override
    public boolean onHomePressed() {
        Log.e(TAG, "onHomePressed: ");
        if (exitConfirmed) {
            return false;
        }
        DialogueUtils.showAlertDialogue(getActivity(), "Confirm!!", "Are you sure to exit?", "Yes", "No", () -> {
            exitConfirmed = true;
            if (getActivity() instanceof IOnHomePressed) {
                if (ownsDraft) {
                    ((BaseActivity) getActivity()).workManager.enqueue(FormDraftCleanWorker.getDefaultRequest(idFormSubmission));
                }
                ((IOnHomePressed) getActivity()).onHomePressed();
            }
        });
        return true;
    }

    /**
     * Opens the group in its own submission screen with the same form, submission and form data
     * ids and the current project location id. Its return as 217 reloads the stored values.
     */
    @Override
    public void onToggleGroup(FormDetail field) {
        Log.e(TAG, "onToggleGroup: ");
        startActivityForResult(FormSubmissionActivity.newIntent(getContext(), field.getFormDetailLabel(), idForm, idFormSubmission, idFormData, field.getFormDetailLabel(), adapter.getIdProjectLocation()), 217);
    }

    /**
     * The lookup-table screen gets 0 as the project location id; its value returns as 242.
     */
    @Override
    public void onLookupTableFieldClicked(FormDetail detail) {
        currentFormDetail = detail;
        startActivityForResult(LookupTableFieldActivity.newIntent(getContext(), detail.getFormDetailLabel(), idFormSubmission, detail.getIdFormDetail(), detail.getIdLookup(), idFormData, this.formData.getForm().getIdForm(), 0L, LookupTableConstant.LOOKUP_FIELD_TYPE_LOOKUP_TABLE), 242);
    }

    /**
     * Tower equipment needs a chosen project location; without one a message is shown and nothing
     * opens.
     */
    @Override
    public void onTowerEquipmentFieldClicked(FormDetail detail) {
        long idProjectLocation = adapter.getIdProjectLocation();
        if (idProjectLocation <= 0) {
            ((BaseActivity) getActivity()).showMessage("Please select project location");
            return;
        }
        currentFormDetail = detail;
        startActivityForResult(LookupTableFieldActivity.newIntent(getContext(), detail.getFormDetailLabel(), idFormSubmission, detail.getIdFormDetail(), detail.getIdLookup(), idFormData, this.formData.getForm().getIdForm(), idProjectLocation, LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT), 242);
    }

    /**
     * Focus is cleared and the scanner opens 500 ms later; the scan returns as 246.
     */
    @Override
    public void onClickQrCode(FormDetail detail) {
        currentFormDetail = detail;
        getView().clearFocus();
        handler.postDelayed(() -> startActivityForResult(BarcodeScannerActivity.newIntent(getContext()), 246), 500);
    }

}
