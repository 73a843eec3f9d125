/*
 * Shows one form as a scrollable list of fields, restores a stored draft into it, and writes field
 * changes to the local form-submission store as they happen. Loading runs load, then
 * setSelectedForm, then updateDraftsDataIfApplicable, which builds formDetails and then either
 * creates a new draft or fills values from the stored one on the disk thread before posting back.
 * formDetails holds every formatted field, while the adapter holds only the ones
 * calculateDependencyFields currently shows. Most pickers are opened with startActivityForResult
 * after currentFormDetail is set. onActivityResult then writes the result into that field,
 * auto-saves it and recomputes visibility.
 */
package com.ralrimex.form.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.ExistingWorkPolicy;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormBinding;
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
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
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

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's field callbacks and the host's submit, back and home hooks. Database
 * reads and writes are sent to appExecutors.diskIO(), and their results are posted back through
 * appExecutors.mainThread() before fields such as formDetails or idFormSubmission change.
 */
public class FormFragment extends BaseFragment<MainViewModel, FragmentFormBinding>
        implements FormFieldListCallback, MultiValueListCallback, Submittable, IOnBackPressed, IOnHomePressed {

    public static final String TAG = "FormFragment";
    /**
     * Argument keys read back in onCreate; a missing bundle leaves every id at 0 and groupName
     * null.
     */
    private static final String ARG_ID_FORM = "id_form";
    private static final String ARG_ID_FORM_SUBMISSION = "id_form_submission";
    private static final String ARG_ID_FORM_DATA = "id_form_data";
    private static final String ARG_GROUP_NAME = "group_name";
    private static final String ARG_ID_PROJECT_LOCATION = "id_project_location";
    private int idForm;
    /**
     * Id of the stored submission this screen edits; 0 or less means none yet, which makes
     * onCreate set ownsDraft and makes updateDraftsDataIfApplicable create one.
     * createDraftIfNeeded fills it in later through a main-thread post, so values built before
     * that post carry 0.
     */
    private long idFormSubmission;
    /**
     * Passed on to LookupTableFieldActivity, and copied into the saved entity by saveFormOffline
     * when above 0.
     */
    private long idFormData;
    /**
     * Last successful result of load; formatFormDetails, the option lookups and the prequal rules
     * all read it, so callbacks that use it assume load has completed.
     */
    private FormData formData;
    private FormFieldListAdapter adapter;
    /**
     * The field a picker was opened for. Click handlers set it before startActivityForResult and
     * onActivityResult writes the result into it, so a second picker opened before the first
     * returns would redirect the first result.
     */
    private FormDetail currentFormDetail;
    /**
     * Every formatted field of the form, hidden ones included; the adapter holds the visible
     * subset. It is assigned only on the main thread.
     */
    private List<FormDetail> formDetails;
    /**
     * Handed to FormUtils.formatByGroup when formatting; null when the screen was created without
     * a group.
     */
    private String groupName;
    /**
     * Per-field prefill rows; while null, calculateDependencyFields skips its prequal visibility
     * and prefill step.
     */
    private List<PrequalFormSiteData> prequalData;
    /**
     * Comes from the arguments only; onTowerEquipmentFieldClicked refuses to open while it is 0 or
     * less.
     */
    private long idProjectLocation;
    // only the draft this screen started is its own: a group's screen works on its form's draft
    private boolean ownsDraft;

    @Inject
    FormRepository repository;
    @Inject
    FormDao formDao;
    @Inject
    AppExecutors appExecutors;
    @Inject
    QMSDao qmsDao;
    /**
     * Main-looper handler for the delayed steps in submit, the barcode result and onClickQrCode.
     */
    private Handler handler;
    /**
     * Once true, onBackPressed and onHomePressed return false so the host handles the press; it is
     * set after the user confirms and after saveFormOffline.
     */
    private boolean exitConfirmed = false;
    /**
     * Set when a file is being picked as the submission attachment; onFileAdded then saves and
     * submits instead of updating a field. The site-doc handlers clear it so their files go to the
     * field.
     */
    private boolean isSubmit = false;
    /**
     * Created only for mobile-only forms and null otherwise, which the pause and resume hooks
     * check.
     */
    private NXOLocationManager locationManager;

    /**
     * Marks the screen as succeeded when a form sync finishes, which ends the loading state set by
     * startSync. The action is compared ignoring case.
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
     * Reloads the form when a background fetch of form data finishes, so the list is rebuilt from
     * the newly fetched data.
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
     * The overloads fill missing ids with 0 and the group name with null; a submission id of 0
     * makes the screen start, and own, a new draft.
     */
    public static FormFragment newInstance() {
        return newInstance(0, 0);
    }

    public static FormFragment newInstance(int idForm) {
        return newInstance(idForm, 0);
    }

    public static FormFragment newInstance(int idForm, long idFormSubmission) {
        return newInstance(idForm, idFormSubmission, 0);
    }

    public static FormFragment newInstance(int idForm, long idFormSubmission, long idFormData) {
        return newInstance(idForm, idFormSubmission, idFormData, null, 0);
    }

    /**
     * Packs every argument into the fragment's bundle, which survives recreation, so onCreate
     * reads them back instead of relying on constructor state.
     */
    public static FormFragment newInstance(int idForm, long idFormSubmission, long idFormData, String groupName, long idProjectLocation) {
        FormFragment fragment = new FormFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID_FORM, idForm);
        args.putLong(ARG_ID_FORM_SUBMISSION, idFormSubmission);
        args.putLong(ARG_ID_FORM_DATA, idFormData);
        args.putString(ARG_GROUP_NAME, groupName);
        args.putLong(ARG_ID_PROJECT_LOCATION, idProjectLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            idForm = getArguments().getInt(ARG_ID_FORM);
            idFormSubmission = getArguments().getLong(ARG_ID_FORM_SUBMISSION, 0);
            idFormData = getArguments().getLong(ARG_ID_FORM_DATA);
            groupName = getArguments().getString(ARG_GROUP_NAME);
            idProjectLocation = getArguments().getLong(ARG_ID_PROJECT_LOCATION, 0);
        }
        // Decided before any draft exists: a screen opened without a submission id owns the draft
        // createDraftIfNeeded will make, and only such a screen enqueues FormDraftCleanWorker on
        // exit.
        ownsDraft = idFormSubmission <= 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reports field events back to this fragment through both callback interfaces;
        // the binding starts with an empty successful resource so it has a non-null resource
        // before load answers.
        adapter = new FormFieldListAdapter(this, this);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.setResource(Resource.success(new ArrayList<>()));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits for the view because load observes with getViewLifecycleOwner.
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates and both receivers follow the resumed state, so broadcasts sent while
        // the screen is paused are not delivered to it.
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
        // Registered on every resume and removed on every pause, so each receiver is registered at
        // most once at a time.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formDataLoadReceiver, new IntentFilter("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formSYncCompletedReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED"));
    }

    /**
     * Observes the form definition for the session's current project and idForm. The status always
     * goes to the binding, but formData changes only on SUCCESS with both a form and details
     * present, so a partial result keeps the previous formData.
     */
    private void load() {
        viewModel.getFormData(false,
                SessionManager.getInstance().getProject().getIdProject(),
                idForm).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null && resource.data.getDetails() != null && resource.data.getForm() != null) {
                    formData = resource.data;
                    setSelectedForm();
                }
            }
        });
    }

    private void setSelectedForm() {
        if (formData != null && formData.getForm() != null) {
            if (formData.getForm().isMobileOnly() && locationManager == null) {
                // Location tracking starts only for mobile-only forms, once (a reload keeps it).
                // After that it follows onPause and onResume.
                locationManager = new NXOLocationManager(this);
                locationManager.resume();
            }
            updateDraftsDataIfApplicable();
        }
    }

    /**
     * Inserts an empty, unsubmitted, auto-saved draft named after the form on the disk thread,
     * e.g. form "Site Audit" gives "Site Audit - Draft". The returned row id is posted to the main
     * thread before it is stored in idFormSubmission. The guard repeats idFormSubmission <= 0 so a
     * screen that already has a submission never inserts one.
     */
    private void createDraftIfNeeded() {
        if (formData != null && formData.getForm() != null && idFormSubmission <= 0) {
            Form form = formData.getForm();
            appExecutors.diskIO().execute(() -> {
                FormSubmissionEntity draft = new FormSubmissionEntity();
                draft.setIdForm(form.getIdForm());
                draft.setSubmitted(false);
                draft.setDraftName(form.getFormName() + " - Draft");
                draft.setHasLocalUpdates(true);
                draft.setAutoSaved(true);
                long id = formDao.saveFormSubmission(draft);
                appExecutors.mainThread().execute(() -> idFormSubmission = id);
            });
        }
    }

    /**
     * Two paths: with no submission the fields are formatted and shown at once on the main thread,
     * and a draft is created afterwards. With a submission, formatting and restoring happen on the
     * disk thread, and formDetails is replaced only in the posted main-thread step, so the list
     * never shows a half-restored form.
     */
    private void updateDraftsDataIfApplicable() {
        if (idFormSubmission <= 0) {
            formDetails = formatFormDetails();
            calculateDependencyFields(prequalData, false);
            createDraftIfNeeded();
            return;
        }
        // formatFormDetails clears every value first, so restoring has to follow it; the sites
        // table is read here because sitelist and projectlocation values are matched against
        // sites.
        appExecutors.diskIO().execute(() -> {
            List<FormDetail> formatedFormDetails = formatFormDetails();
            List<FormSubmissionFieldValue> fieldValues = formDao.getFormSubmissionValues(idFormSubmission);
            List<SiteEntity> sites = qmsDao.getSitesRaw();
            if (fieldValues != null && fieldValues.size() > 0) {
                // Each stored value is tried against every detail. A value whose name matches no
                // detail is dropped, and details with no stored value keep the empty value
                // formatFormDetails gave them.
                for (FormSubmissionFieldValue value : fieldValues) {
                    for (FormDetail detail : formatedFormDetails) {
                        // Autocomplete details take only a value with the same field name, parsed
                        // as a SelectableItem, and skip every rule below.
                        if (detail.getFormFieldTypeAutocomplete() == 1) {
                            if (detail.getFormField() != null && !TextUtils.isEmpty(detail.getFormField().getFormFieldName())) {
                                if (detail.getFormField().getFormFieldName().equalsIgnoreCase(value.getFieldName())) {
                                    detail.setValue(SelectableItem.fromString(value.getFieldValue()).toString());
                                }
                            }
                            continue;
                        }
                        // A stored site_prequal_name value is not matched by name: it becomes the
                        // prequal text of every non-autocomplete detail.
                        if ("site_prequal_name".equalsIgnoreCase(value.getFieldName())) {
                            detail.setPrequalText(value.getFieldValue());
                            continue;
                        }
                        if (!TextUtils.isEmpty(detail.getFormField().getFormFieldName()) && detail.getFormField().getFormFieldName().equalsIgnoreCase(value.getFieldName())) {
                            // Lookup values are restored only when non-empty, so an empty stored
                            // lookup leaves the detail at its cleared value.
                            if (FormUtils.isLookupField(detail) || FormUtils.isLookupAdvanceField(detail)) {
                                if (!TextUtils.isEmpty(value.getFieldValue())) {
                                    detail.setValue(SelectableItem.fromString(value.getFieldValue()).toString());
                                }
                                continue;
                            } else {
                                // The type name picks how the stored string is turned back into
                                // the field's in-memory form; the types listed first keep the raw
                                // string.
                                switch (detail.getFormField().getType().getFormFieldTypeName()) {
                                    case "text":
                                    case "textarea":
                                    case "date":
                                    case "datetime":
                                    case "attachment":
                                    case "location_name":
                                    case "project_location_name":
                                    case "project_location_tag":
                                    case "project_location_phase":
                                    case "nominal_name":
                                    case "number":
                                        detail.setValue(value.getFieldValue());
                                        break;
                                    // A stored site id is shown with its site's text when a local
                                    // site has that id, compared ignoring case; otherwise the
                                    // stored string is parsed as a SelectableItem.
                                    case "sitelist":
                                        boolean found = false;
                                        for (SiteEntity site : sites) {
                                            if (!TextUtils.isEmpty(value.getFieldValue()) && value.getFieldValue().equalsIgnoreCase(site.getSiteId())) {
                                                detail.setValue(new SelectableItem(site.toString(), site.getSiteId()).toString());
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            detail.setValue(SelectableItem.fromString(value.getFieldValue()).toString());
                                        }
                                        break;
                                    case "sitedoc":
                                        Log.e(TAG, "doInBackground: sitedoc string value---> before: " + value.getFieldValue());
                                        // Site docs are held as an image list rather than as a
                                        // value.
                                        detail.setFieldImages(FormFieldImage.fromStringList(value.getFieldValue()));
                                        Log.e(TAG, "doInBackground: sitesdocs------> : " + FormFieldImage.toCommaSeparated(detail.getFieldImages()));
                                        break;
                                    // The stored value is a SelectableItem string whose value part
                                    // is compared with each site's idProjectLocation; e.g. a value
                                    // part "42" matches the site whose project location id is 42,
                                    // and the detail is rebuilt from that site's text.
                                    case "projectlocation":
                                        boolean isProjectFound = false;
                                        for (SiteEntity site : sites) {
                                            if (!TextUtils.isEmpty(value.getFieldValue()) && SelectableItem.fromString(value.getFieldValue()).getValue().equalsIgnoreCase(String.valueOf(site.getIdProjectLocation()))) {
                                                detail.setValue(new SelectableItem(site.toString(), String.valueOf(site.getIdProjectLocation())).toString());
                                                isProjectFound = true;
                                                break;
                                            }
                                        }
                                        if (!isProjectFound) {
                                            detail.setValue(SelectableItem.fromString(value.getFieldValue()).toString());
                                        }
                                        break;
                                    // A job value is restored only when a job with that number
                                    // exists in formData; otherwise the detail stays empty.
                                    case "jobs":
                                        for (FormDropDownJob job : formData.getJobs()) {
                                            if (!TextUtils.isEmpty(value.getFieldValue()) && value.getFieldValue().equalsIgnoreCase(job.getJobNumber())) {
                                                detail.setValue(new SelectableItem(job.getJobNumber(), job.getJobNumber()).toString());
                                                break;
                                            }
                                        }
                                        break;
                                    // Layout type 102502 holds several picks, restored as a list;
                                    // 102501, no type and any other type keep the single raw
                                    // string.
                                    case "layout":
                                        if (TextUtils.isEmpty(detail.getLayoutType())) {
                                            detail.setValue(value.getFieldValue());
                                        } else if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                                            detail.setValue(value.getFieldValue());
                                        } else if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                                            detail.setMultiValues(SelectableItem.fromStringList(value.getFieldValue()));
                                        } else {
                                            detail.setValue(value.getFieldValue());
                                        }
                                        break;
                                    // For select and multiselect layouts the stored value is
                                    // matched against general-detail options read from the
                                    // database, one reason this loop runs on the disk thread.
                                    case "generaldetail":
                                        if (TextUtils.isEmpty(detail.getLayoutType())) {
                                            detail.setValue(value.getFieldValue());
                                        } else if ("select".equalsIgnoreCase(detail.getLayoutType())) {
                                            detail.setValue(FormUtils.pickedOption(value.getFieldValue(), generalDetailOptions(detail)).toString());
                                        } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                                            detail.setMultiValues(FormUtils.pickedOptions(value.getFieldValue(), generalDetailOptions(detail)));
                                        } else {
                                            detail.setValue(value.getFieldValue());
                                        }
                                        break;
                                    // a pick is stored as its value; it shows again as its option's label
                                    case "select":
                                    case "location_candidate":
                                        detail.setValue(FormUtils.pickedOption(value.getFieldValue(), getSelectOptions(detail)).toString());
                                        break;
                                    // A multi-pick select field maps each stored value back to its
                                    // option.
                                    case "selectcombo":
                                        detail.setMultiValues(FormUtils.pickedOptions(value.getFieldValue(), getSelectOptions(detail)));
                                        break;
                                    default:
                                        detail.setValue(value.getFieldValue());
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            // Back on the main thread the restored list replaces formDetails, visibility is
            // computed, and only then is a lookup-table draft looked for, since that check reads
            // formDetails.
            appExecutors.mainThread().execute(() -> {
                this.formDetails = formatedFormDetails;
                calculateDependencyFields(prequalData, false);
                checkforLookuptableDraft();
            });
        });
    }

    /**
     * Only a visible lookup-table field triggers the check. The submission is read on the disk
     * thread, and its table rows are fetched only when it carries an idFormData above 0 and is not
     * auto-saved, so drafts inserted by createDraftIfNeeded, which are marked auto-saved, never
     * load them.
     */
    private void checkforLookuptableDraft() {
        if (formDetails != null) {
            FormDetail lookupTableField = FormUtils.findLookupTableField(formDetails);
            if (lookupTableField != null && !lookupTableField.isHidden()) {
                appExecutors.diskIO().execute(() -> {
                    FormSubmissionEntity formSubmission = formDao.getFormSubmission(idFormSubmission);
                    if (formSubmission != null) {
                        long idFormData = formSubmission.getIdFormData();
                        if (idFormData > 0 && !formSubmission.isAutoSaved()) {
                            appExecutors.mainThread().execute(() -> {
                                loadLookupTableDraftIfNeeded(lookupTableField, idFormData);
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Needs at least one row and one column. The rows and columns are wrapped with this field's
     * and submission's ids, and their generated form data is stored as JSON in the field's value.
     * The value is redrawn but not auto-saved here.
     */
    private void loadLookupTableDraftIfNeeded(FormDetail lookupTableField, long idFormData) {
        repository.getFormDetailLookupAdvTable(lookupTableField.getIdFormDetail(), idFormData)
                .observe(getViewLifecycleOwner(), resource -> {
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data != null && resource.data.getRows() != null && resource.data.getRows().size() > 0
                                && resource.data.getColumns() != null && resource.data.getColumns().size() > 0) {

                            LookupTableFormSelectedData lookupTableFormData = new LookupTableFormSelectedData();
                            lookupTableFormData.setIdFormDetail(lookupTableField.getIdFormDetail());
                            lookupTableFormData.setIdFormSubmission(idFormSubmission);
                            lookupTableFormData.setColumns(resource.data.getColumns());
                            lookupTableFormData.setRows(resource.data.getRows());
                            lookupTableField.setValue(NXOGsonUtils.getInstance().toJson(lookupTableFormData.generateFormData()));
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    private void calculateDependencyFields(List<PrequalFormSiteData> prequalData, boolean isSiteChanged) {
        calculateDependencyFields(prequalData, isSiteChanged, true);
    }

    /**
     * Walks formDetails once and makes the adapter match the dependency rules: hidden details are
     * removed, unmet dependencies removed, and other details included if not already there. A
     * detail with a parent and a parent-value rule follows FormUtils.containsDependentParentValue:
     * it is shown on a match, or on no match for the NOT IN operator. An empty parent value
     * removes it unless the operator is NOT IN.
     */
    private void calculateDependencyFields(List<PrequalFormSiteData> prequalData,
                                           boolean isSiteChanged,
                                           boolean shouldRefresh) {
        // Until formDetails exists nothing is shown, so callbacks that arrive before loading
        // finishes leave the adapter untouched.
        if (formDetails == null) {
            return;
        }
        List<FormSubmissionFieldValue> newFieldValues = new ArrayList<>();
        for (FormDetail detail : formDetails) {
            if (detail.isHidden()) {
                adapter.remove(detail);
            } else {
                // Group headers are always included and, through the continue, skip the prequal
                // step further down.
                if (FormUtils.isGroupField(detail)) {
                    Log.e(TAG, "calculateDependencyFields: group field ");
                    if (!adapter.isIncluded(detail)) {
                        adapter.include(detail);
                    }
                    continue;
                } else {
                    // Details without a parent, with a parent id not found in formDetails, or
                    // without a parent-value rule are included unconditionally at this stage.
                    if (detail.getFormDetailParent() <= 0) {
                        if (!adapter.isIncluded(detail)) {
                            adapter.include(detail);
                        }
                    } else {
                        FormDetail parent = findParent(detail);
                        if (parent == null) {
                            if (!adapter.isIncluded(detail)) {
                                adapter.include(detail);
                            }
                        } else {
                            if (TextUtils.isEmpty(detail.getFormDetailParentValue())) {
                                if (!adapter.isIncluded(detail)) {
                                    adapter.include(detail);
                                }
                            } else {
                                // Example, if a child listing "Yes" matches a parent value of
                                // "Yes": with the default operator it is removed while the parent
                                // is empty or "No" and included once it is "Yes"; with NOT IN it
                                // shows in the first two cases and is removed in the third.
                                if (TextUtils.isEmpty(parent.getValue())) {
                                    if (!FormUtils.isOperatorNOTIN(detail)) {
                                        adapter.remove(detail);
                                    } else {
                                        if (!adapter.isIncluded(detail)) {
                                            adapter.include(detail);
                                        }
                                    }
                                } else {
                                    if (FormUtils.containsDependentParentValue(parent, FormUtils.getFormDetailParentValues(detail))) {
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
            // The prequal step runs for every non-group detail, hidden ones included, whenever the
            // form is a prequal or prepopulate form and prequalData is set. The visibility setting
            // is chosen by the site's prequal id: the non-prequal setting when it is "0", the
            // prequal one otherwise.
            if ((formData.getForm().isPrequalForm() || formData.getForm().isPrepopulateEnabled()) && prequalData != null) {
                String idFormSiteData = findPrequalId(prequalData);
                PrequalFormSiteData fieldValueData = findPrequalData(prequalData, detail);
                int prequalVisible = 0;
                if (!TextUtils.isEmpty(idFormSiteData)) {
                    switch (idFormSiteData) {
                        case "0":
                            prequalVisible = detail.getFormDetailNonPrequalVisible();
                            break;
                        default:
                            prequalVisible = detail.getFormDetailPrequalVisible();
                    }
                } else {
                    prequalVisible = detail.getFormDetailNonPrequalVisible();
                }
                // Setting 1 removes the detail, 2 makes it read-only, and any other number makes
                // it editable; this removal comes after the dependency step, so it wins over an
                // include above.
                switch (prequalVisible) {
                    default:
                        detail.setReadOnly(false);
                        break;
                    case 1:
                        adapter.remove(detail);
                        break;
                    case 2:
                        detail.setReadOnly(true);
                        break;
                }
                // The prefill row is matched by field name. Values are written into the detail and
                // collected for saving only when the site has changed, so a plain recalculation
                // does not overwrite what the user entered.
                if (fieldValueData != null) {
                    detail.setPrequalText(fieldValueData.getSitePrequalName());
                    if (isSiteChanged) {
                        List<FormSubmissionFieldValue> values = setFieldValue(fieldValueData, detail);
                        if (values != null && values.size() > 0) {
                            newFieldValues.addAll(values);
                        }
                    }
                }
            }
        }
        // All prefilled values are saved in one batch after the loop; then the adapter is sorted
        // and fully redrawn.
        if (isSiteChanged && newFieldValues.size() > 0) {
            autoSaveValues(newFieldValues);
        }
        adapter.sortItems();
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes one prefill row into a detail using the draft-restoring rules with fewer types:
     * select, sitelist and jobs are parsed as SelectableItem strings instead of being matched
     * against options, sites or jobs. Returns what FormUtils.getValuesForDetail builds for the
     * detail under the current idFormSubmission.
     */
    private List<FormSubmissionFieldValue> setFieldValue(PrequalFormSiteData fieldValueData, FormDetail detail) {
        if (detail.getFormFieldTypeAutocomplete() == 1) {
            detail.setValue(SelectableItem.fromString(fieldValueData.getFormFieldValue()).toString());
        } else {
            switch (detail.getFormField().getType().getFormFieldTypeName()) {
                case "text":
                case "textarea":
                case "date":
                case "datetime":
                case "attachment":
                case "number":
                    detail.setValue(fieldValueData.getFormFieldValue());
                    break;
                case "layout":
                    if (TextUtils.isEmpty(detail.getLayoutType())) {
                        detail.setValue(fieldValueData.getFormFieldValue());
                    } else if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                        detail.setValue(fieldValueData.getFormFieldValue());
                    } else if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                        detail.setMultiValues(SelectableItem.fromStringList(fieldValueData.getFormFieldValue()));
                    } else {
                        detail.setValue(fieldValueData.getFormFieldValue());
                    }
                    break;
                case "generaldetail":
                    if (TextUtils.isEmpty(detail.getLayoutType())) {
                        detail.setValue(fieldValueData.getFormFieldValue());
                    } else if ("select".equalsIgnoreCase(detail.getLayoutType())) {
                        detail.setValue(fieldValueData.getFormFieldValue());
                    } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                        detail.setMultiValues(SelectableItem.fromStringList(fieldValueData.getFormFieldValue()));
                    } else {
                        detail.setValue(fieldValueData.getFormFieldValue());
                    }
                    break;
                case "select":
                case "sitelist":
                case "jobs":
                    detail.setValue(SelectableItem.fromString(fieldValueData.getFormFieldValue()).toString());
                    break;
                case "selectcombo":
                    detail.setMultiValues(SelectableItem.fromStringList(fieldValueData.getFormFieldValue()));
                    break;
                case "sitedoc":
                    detail.setFieldImages(FormFieldImage.fromStringList(fieldValueData.getFormFieldValue()));
                    break;
                default:
                    detail.setValue(fieldValueData.getFormFieldValue());
                    break;
            }
        }
        return FormUtils.getValuesForDetail(detail, idFormSubmission);
    }

    /**
     * Returns the first row whose field name equals the detail's field name, ignoring case; rows
     * or details with an empty name never match, and null means no prefill for the detail.
     */
    private PrequalFormSiteData findPrequalData(List<PrequalFormSiteData> prequalData, FormDetail detail) {

        for (PrequalFormSiteData item : prequalData) {
            if (!TextUtils.isEmpty(item.getFormFieldName())
                    && !TextUtils.isEmpty(detail.getFormField().getFormFieldName())
                    && item.getFormFieldName().equalsIgnoreCase(detail.getFormField().getFormFieldName())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first site prequal id that is neither empty nor "0", else "0"; e.g. ids "", "0",
     * "17" give "17".
     */
    private String findPrequalId(List<PrequalFormSiteData> prequalData) {
        for (PrequalFormSiteData item : prequalData) {
            if (!TextUtils.isEmpty(item.getSitePrequalId()) && !"0".equalsIgnoreCase(item.getSitePrequalId())) {
                return item.getSitePrequalId();
            }
        }

        return "0";
    }

    /**
     * Finds the lookup-table entry whose field name is lookup_data_table_value and uses its
     * id_general_detail to pick the form field that lists lookup choices. Each data row with a
     * non-empty lookup_data_table_value becomes a choice with that text as label and value, e.g.
     * rows "A" and "B" give choices A and B. The table and data are kept on the field so
     * populateSubLookupData can fill related fields after a pick.
     */
    private void lookuptableHandle(JSONArray lookuptable, JSONArray lookuptabledata) {
        if (lookuptable == null) {
            return;
        }
        JSONObject lookuptable_data_table = null;
        // A JSONException on one entry only skips that entry; the loop stops at the first match.
        for (int i = 0; i < lookuptable.length(); i++) {
            try {
                JSONObject lookuptable_value = lookuptable.getJSONObject(i);
                String field_name = lookuptable_value.getString("lookup_data_table_field_name");
                if ("lookup_data_table_value".equalsIgnoreCase(field_name)) {
                    lookuptable_data_table = lookuptable_value;
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (lookuptable_data_table != null) {
            try {
                // getLong throws when id_general_detail is missing, which skips the whole update.
                long gd_id = lookuptable_data_table.getLong("id_general_detail");
                FormDetail lookupGdField = findFormDetailByIdGeneralDetail(gd_id);
                if (lookupGdField != null) {
                    List<SelectableItem> values = new ArrayList<>();
                    if (lookuptabledata != null) {
                        for (int ctr = 0; ctr < lookuptabledata.length(); ctr++) {
                            try {
                                JSONObject row = lookuptabledata.getJSONObject(ctr);
                                if (row != null) {
                                    String value = row.getString("lookup_data_table_value");
                                    if (!TextUtils.isEmpty(value)) {
                                        values.add(new SelectableItem(value, value));
                                    }
                                }
                            } catch (JSONException e) {

                            }
                        }

                    }
                    lookupGdField.setLookupValues(values);
                    lookupGdField.setLookupTable(lookuptable);
                    lookupGdField.setLookupTableData(lookuptabledata);
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Linear search where the first detail with that general-detail id wins; returns null before
     * formDetails exists.
     */
    private FormDetail findFormDetailByIdGeneralDetail(long gd_id) {
        if (formDetails != null) {
            for (FormDetail detail : formDetails) {
                if (gd_id == detail.getIdGeneralDetail()) {
                    return detail;
                }
            }
        }
        return null;
    }

    /**
     * Matches on idFormDetail, not on general-detail id; null when the parent is not in this
     * form's formatted list, which calculateDependencyFields treats as no dependency.
     */
    private FormDetail findParent(FormDetail currentDetail) {
        if (formDetails == null) {
            return null;
        }
        FormDetail parentDetail = null;
        for (FormDetail detail : formDetails) {
            if (detail.getIdFormDetail() == currentDetail.getFormDetailParent()) {
                parentDetail = detail;
                break;
            }
        }
        return parentDetail;
    }

    /**
     * Builds the field list from formData: keeps this form's details, drops project-type details
     * (getFormFieldTypeProject() == 1) that have no external id, and attaches each detail's
     * FormField and FormFieldType. The list is new but the FormDetail objects are the ones
     * formData holds, so each call also clears their values and multi-values; restoring or
     * prefilling has to come after.
     */
    private List<FormDetail> formatFormDetails() {
        if (formData.getForm() != null && formData != null && formData.getDetails() != null) {
            List<FormDetail> formDetails = new ArrayList<>();
            formDetails.addAll(formData.getDetails());
            CollectionUtils.filter(formDetails,
                    detail -> detail.getIdForm() == formData.getForm().getIdForm() && (detail.getFormFieldTypeProject() != 1 || !TextUtils.isEmpty(detail.getFormDetailExternalId())));

            Collection<FormDetail> collectedDetails = CollectionUtils.collect(formDetails, detail -> {
                List<FormField> fields = new ArrayList<>();
                fields.addAll(formData.getFields());
                // Every kept detail needs a matching field, and that field a matching type; get(0)
                // on an empty filtered list throws IndexOutOfBoundsException.
                CollectionUtils.filter(fields, field -> field.getIdFormField() == detail.getIdFormField());
                FormField field = fields.get(0);
                List<FormFieldType> fieldTypes = new ArrayList<>();
                fieldTypes.addAll(formData.getFieldTypes());
                CollectionUtils.filter(fieldTypes, fieldType -> fieldType.getIdFormFieldType() == field.getIdFormFieldType());
                FormFieldType type = fieldTypes.get(0);
                field.setType(type);
                detail.setFormField(field);
                detail.setMultiValues(new ArrayList<>());
                detail.setValue("");
                // Only details with a positive idFormDetail get the GdAccess check, so the project
                // location entry added below keeps its default.
                if (detail.getIdFormDetail() > 0) {
                    if (!isGdEditable(detail.getIdGeneralDetail())) {
                        detail.setGdNonEditable(true);
                    } else {
                        detail.setGdNonEditable(false);
                    }
                }
                return detail;
            });
            List<FormDetail> newFormDetailList = new ArrayList<>();
            // Forms tied to a project with getFormProjectLocation() == 1 get a compulsory project
            // location field placed first, before grouping. Its type projectlocation makes
            // onClickSelect open the project location picker, and the draft restore loop matches
            // stored values against its field name id_project_location.
            if (formData.getForm().getIdProject() > 0 && formData.getForm().getFormProjectLocation() == 1) {
                FormDetail projectLocationDetails = new FormDetail();
                projectLocationDetails.setFormDetailLabel(TranslationUtils.translate("Project Location"));
                projectLocationDetails.setFormDetailCompulsory(1);
                FormFieldType type = new FormFieldType();
                type.setFormFieldTypeName("projectlocation");
                FormField field = new FormField();
                field.setFormFieldName("id_project_location");
                field.setType(type);
                projectLocationDetails.setFormField(field);
                newFormDetailList.add(projectLocationDetails);
            }
            newFormDetailList.addAll(collectedDetails);
            return FormUtils.formatByGroup(newFormDetailList, false, groupName);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * The first GdAccess entry with the same general-detail id decides: an editable flag of 0
     * means not editable, anything else editable. Ids with no entry, or no access list at all,
     * count as editable.
     */
    private boolean isGdEditable(long gd_id) {
        if (formData != null && formData.getGdaccess() != null) {
            for (int i = 0; i < formData.getGdaccess().size(); i++) {
                GdAccess a = formData.getGdaccess().get(i);
                if (gd_id == a.getIdGeneralDetail()) {
                    if (a.getGeneralDetailEditable() == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
        return true;
    }

    /**
     * While true, onTextChanged drops incoming text; the barcode result sets it for three seconds
     * so text reports arriving in that window cannot overwrite the values the scan just filled and
     * saved.
     */
    private boolean preventChangeOnFocusOut = false;

    /**
     * Stores the text in the detail and auto-saves it at once; the adapter is not redrawn here.
     */
    @Override
    public void onTextChanged(FormDetail formDetail, String value) {
        Log.e(TAG, "onTextChanged: " + value);
        if (preventChangeOnFocusOut) {
            return;
        }
        formDetail.setValue(value);
        onFieldValueChanged(formDetail);
    }

    private void showReadOnlyFieldMessage() {
        Toast.makeText(getActivity(), TranslationUtils.translate("This field is not editable"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Routes a single-choice click to a picker by field kind. The project location check comes
     * first and so ignores read-only; every other kind shows the read-only message instead.
     * Pickers that read SessionManager's selectable items get them just before launch, and report
     * back through currentFormDetail in onActivityResult.
     */
    @Override
    public void onClickSelect(FormDetail formDetail) {
        currentFormDetail = formDetail;
        if ("projectlocation".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openSiteSelection(true);
        } else {
            if (formDetail.isReadOnly()) {
                showReadOnlyFieldMessage();
                return;
            }
            if (formDetail.getFormFieldTypeAutocomplete() == 1) {
                openAutoComplete(formDetail);
            } else if (FormUtils.isLookupAdvanceField(formDetail)) {
                // Lookup pickers need the network; offline, an alert names the field and nothing
                // opens.
                if (!ConnectivityUtils.isOnline(getActivity())) {
                    DialogueUtils.showAlertDialogue(getActivity(), "Error",
                            formDetail.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                            });
                } else {
                    FormActionHandler.openLookupAdvanceSelection(this, formDetail);
                }
            } else if (FormUtils.isLookupField(formDetail)) {
                if (!ConnectivityUtils.isOnline(getActivity())) {
                    DialogueUtils.showAlertDialogue(getActivity(), "Error",
                            formDetail.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                            });
                } else {
                    openLookupSelection(formDetail);
                }
            } else if (FormUtils.isLookupSelect(formDetail)) {
                SessionManager.getInstance().setSelectableItems(formDetail.getLookupValues());
                openSingleSelection("SELECT", false, false, false);
            } else if ("sitelist".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                openSiteSelection(false);
            } else if ("layout".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                openLayoutSelection(formDetail, false);
            } else if ("generaldetail".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                // A general-detail field for location_address opens FormUtils' geolocation picker
                // instead of an option list.
                if ("location_address".equalsIgnoreCase(formDetail.getGeneralDetailField())) {
                    FormUtils.openGeoLocationPicker(this, formDetail.getFormDetailLabel());
                } else {
                    openGeneralDetailSelection(formDetail, false);
                }
            } else if ("jobs".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                // Job numbers serve as both label and value.
                Collection<SelectableItem> items = CollectionUtils.collect(formData.getJobs(), d -> new SelectableItem(d.getJobNumber(), d.getJobNumber()));
                ArrayList<SelectableItem> selectableItems = new ArrayList<>(items);
                SessionManager.getInstance().setSelectableItems(selectableItems);
                openSingleSelection("SELECT", false, false, false);
            } else {
                if (formData == null) {
                    return;
                }
                List<SelectableItem> selectableItems = getSelectOptions(formDetail);


                Log.e(TAG, "onClickSelect: currentLocationCandidate: " + currentLocationCandidate);
                // For location_candidate fields, options whose value appears in the
                // comma-separated currentLocationCandidate are removed, e.g. "3,7" hides options
                // with values 3 and 7. Values are compared exactly, so a space after a comma would
                // stop a match.
                if ("location_candidate".equalsIgnoreCase(formDetail.getFormFieldTypeName())) {
                    Log.e(TAG, "onClickSelect: getFormFieldTypeName: " + formDetail.getFormFieldTypeName());
                    if (!TextUtils.isEmpty(currentLocationCandidate)) {
                        List<String> locations = Arrays.asList(currentLocationCandidate.split(","));
                        CollectionUtils.filter(selectableItems, s -> !locations.contains((s.getValue())));
                    }
                }
                SessionManager.getInstance().setSelectableItems(selectableItems);
                openSingleSelection("SELECT", false, false, false);
            }
        }
    }

    /**
     * Needs the network; the result returns as request 213 and is handled by
     * onSelectAutocompleteValue.
     */
    private void openAutoComplete(FormDetail fieldItem) {
        if (!ConnectivityUtils.isOnline(getActivity())) {
            DialogueUtils.showAlertDialogue(getActivity(), "Error", "PLease connect to internet", () -> {
            });
        } else {
            startActivityForResult(FormAutoCompleteActivity.newIntent(getContext(), SessionManager.getInstance().getProject().getIdProject(), fieldItem), 213);
        }

    }

    /**
     * Clears the session's selected lookup first so lookupAdvanceValueSelected sees only a lookup
     * picked on this visit; the result returns as request 205.
     */
    private void openLookupSelection(FormDetail fieldItem) {
        SessionManager.getInstance().setSelectedLookup(null);
        startActivityForResult(LookupSelectionActivity.newIntent(getContext(),
                fieldItem.getFormDetailLabel() + " Lookup", fieldItem.getIdGeneralDetail()), 205);

    }

    /**
     * Comma-separated option values taken from an autocomplete pick on forms whose new-candidate
     * flag is 1, null otherwise. Both option lists for location_candidate fields drop these
     * values.
     */
    private String currentLocationCandidate;

    /**
     * The options of a select or multi-select field. Options defined on the form detail take
     * precedence. The field-level options are used only when the detail has none.
     */
    private List<SelectableItem> getSelectOptions(FormDetail detail) {
        // A field with neither detail-level nor field-level options gets an empty list.
        if (getSelectDropDownList(detail).size() > 0) {
            return new ArrayList<>(CollectionUtils.collect(getSelectDropDownList(detail), d -> new SelectableItem(d.getFormDetailDropdownLabel(), d.getFormDetailDropdownValue())));
        }
        return new ArrayList<>(CollectionUtils.collect(getSelectDropDownListFormField(detail), d -> new SelectableItem(d.getFormFieldDropdownLabel(), d.getFormFieldDropdownValue())));
    }

    /** The options of a general-detail field (read on the disk thread). */
    private List<SelectableItem> generalDetailOptions(FormDetail detail) {
        return FormUtils.generalDetailOptions(formDao.getGeneralDetailItemList(detail.getFormDetailExternalId()));
    }

    /**
     * Options for one detail, matched on idFormDetail; empty when formData has none.
     */
    private List<FormDetailDropDownOption> getSelectDropDownList(FormDetail detail) {
        List<FormDetailDropDownOption> options = new ArrayList<>();
        if (formData.getDropDownOptions() != null && formData.getDropDownOptions().size() > 0) {
            options.addAll(formData.getDropDownOptions());
            CollectionUtils.filter(options, option -> option.getIdFormDetail() == detail.getIdFormDetail());
        }
        return options;
    }

    /**
     * Options defined on the field itself, matched on idFormField, so every detail using that
     * field sees the same ones.
     */
    private List<FormDropDownOption> getSelectDropDownListFormField(FormDetail detail) {
        List<FormDropDownOption> options = new ArrayList<>();
        if (formData.getFormFielddropDownOptions() != null && formData.getFormFielddropDownOptions().size() > 0) {
            options.addAll(formData.getFormFielddropDownOptions());
            CollectionUtils.filter(options, option -> option.getIdFormField() == detail.getIdFormField());
        }
        return options;
    }

    /**
     * Layout and general-detail fields read their choices from the database; other fields use
     * getSelectOptions. The current picks are passed along as SelectableItem strings, and the
     * result returns as request 207.
     */
    @Override
    public void onClickMultiSelect(FormDetail formDetail) {
        currentFormDetail = formDetail;
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        if ("layout".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openLayoutSelection(formDetail, true);
        } else if ("generaldetail".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openGeneralDetailSelection(formDetail, true);
        } else {
            List<SelectableItem> selectableItems = getSelectOptions(formDetail);

            SessionManager.getInstance().setSelectableItems(selectableItems);
            ArrayList<String> selected = new ArrayList<>();
            if (formDetail.getMultiValues() != null) {
                Collection<String> selectedValues = CollectionUtils.collect(formDetail.getMultiValues(), d -> d.toString());
                selected.addAll(selectedValues);
            }
            openMultiselection("SELECT", selected);
        }
    }

    /**
     * Copies in order, e.g. [true, false] gives {true, false}; a null element throws
     * NullPointerException on unboxing.
     */
    public static boolean[] listToArray(List<Boolean> list) {
        final boolean[] array = new boolean[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /**
     * An empty value opens the picker at the current time; otherwise the value is parsed with the
     * session's app date format, so stored dates must be in that format. The picked date is
     * written back in the same format, redrawn and auto-saved.
     */
    @Override
    public void onClickDateSelect(FormDetail formDetail) {
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        Calendar calendar;
        if (TextUtils.isEmpty(formDetail.getValue())) {
            calendar = Calendar.getInstance();
        } else {
            calendar = IMSDateTimePicker.getDateCalender(formDetail.getValue(), SessionManager.getInstance().getAppDateFormat());
        }
        IMSDateTimePicker mDateTimePicker = new IMSDateTimePicker(getContext(), calendar);
        mDateTimePicker.setListener(calendar1 -> {
            formDetail.setValue(IMSDateTimePicker.formatDate(calendar1, SessionManager.getInstance().getAppDateFormat()));
            adapter.notifyDataSetChanged();
            onFieldValueChanged(formDetail);
        });
        mDateTimePicker.openDatePicker();
    }

    /**
     * Same flow as the date picker, using the app date-time format for both reading and writing.
     */
    @Override
    public void onClickDateTimeSelect(FormDetail formDetail) {
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        Calendar calendar;
        if (TextUtils.isEmpty(formDetail.getValue())) {
            calendar = Calendar.getInstance();
        } else {
            calendar = IMSDateTimePicker.getDateTimeCalender(formDetail.getValue(), SessionManager.getInstance().getAppDateTimeFormat());
        }
        IMSDateTimePicker mDateTimePicker = new IMSDateTimePicker(getContext(), calendar);
        mDateTimePicker.setListener(calendar1 -> {
            formDetail.setValue(IMSDateTimePicker.formatDateTime(calendar1, SessionManager.getInstance().getAppDateTimeFormat()));
            adapter.notifyDataSetChanged();
            onFieldValueChanged(formDetail);
        });
        mDateTimePicker.openDateTimePicker();
    }

    /**
     * The picked file's name becomes the field's value through onFileAdded.
     */
    @Override
    public void onClickAttachment(FormDetail formDetail) {
        currentFormDetail = formDetail;
        openFilePicker();
    }

    /**
     * Signature fields open the signature screen with the current value, result 254. Other
     * site-doc fields seed a fresh session site-doc list with the current images and open the
     * site-doc screen, result 209, which is read back from that list. isSubmit is cleared so files
     * added meanwhile go to this field.
     */
    @Override
    public void onClickAddSiteDoc(FormDetail formDetail) {
        isSubmit = false;
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        currentFormDetail = formDetail;
        SessionManager.getInstance().setSiteDocList(new ArrayList<>());
        if ("signature".equals(formDetail.getFormField().getType().getFormFieldTypeName())) {
            String data = null;
            try {
                data = formDetail.getValue();
            } catch (Exception e) {

            }
            startActivityForResult(FormSignatureActivity.newIntent(getContext(), data), 254);
        } else {
            if (formDetail.getFieldImages() != null) {
                SessionManager.getInstance().getSiteDocList().addAll(formDetail.getFieldImages());
            }
            Intent intent = FormFieldSiteDocsActivity.newIntent(getContext(), formDetail.getFormDetailLabelDisplay());
            startActivityForResult(intent, 209);
        }
    }

    @Override
    public void onClickSiteDocOpenCamera(FormDetail fieldItem) {
        isSubmit = false;
        currentFormDetail = fieldItem;
        dispatchTakePictureIntent();
    }

    /**
     * Asks for the camera permission, then opens the picker with mode argument 0; only the first
     * returned uri is compressed and added through onFileAdded. A refused permission does nothing.
     */
    private void dispatchTakePictureIntent() {
        Log.e(TAG, "dispatchTakePictureIntent: ");
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 0, uris -> {
                    if (!uris.isEmpty()) {
                        Log.i(TAG, "onCreate: URI: camera: " + uris.get(0));
                        NXOCoreFileUtils.compressImage(getContext(), uris.get(0), true, fileName -> onFileAdded(fileName));
                    }
                });
            }
        }).launch(permissions[0]);
    }

    @Override
    public void onClickSiteDocOpenGallery(FormDetail formDetail) {
        isSubmit = false;
        currentFormDetail = formDetail;
        openFilePicker();
    }

    /**
     * Removes the image from the field's list, redraws, and saves the shorter list.
     */
    @Override
    public void onRemoveFormFieldImage(FormDetail formDetail, FormFieldImage image) {
        formDetail.getFieldImages().remove(image);
        adapter.notifyDataSetChanged();
        onFieldValueChanged(formDetail);
    }

    @Override
    public void onSubmitForm() {

    }

    /**
     * The host shows a submit action for this screen unconditionally.
     */
    @Override
    public boolean showSubmit() {
        return true;
    }

    /**
     * Saves nothing itself, since values were auto-saved as they changed. Focus is cleared, then
     * after one second on the main thread the host activity finishes with RESULT_OK and an empty
     * intent.
     */
    @Override
    public void submit() {
        dataBinding.setStatus(Status.LOADING);
        getView().clearFocus();
        handler.postDelayed(() -> {
            Intent returnIntent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }, 1000);
    }

    private void trySubmit(boolean canWorkOffline) {
        dataBinding.setStatus(Status.LOADING);
        handler.postDelayed(() -> {
            String missingFields = validate();
            if (!TextUtils.isEmpty(missingFields)) {
                dataBinding.setStatus(Status.ERROR);
                DialogueUtils.showAlertDialogue(getContext(), "Missing compulsory field(s) value", missingFields, () -> {
                });
            } else {
                dataBinding.setStatus(Status.SUCCESS);
                if (canWorkOffline) {
                    if (formData.getForm().getFormAttachment() == 1) {
                        DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?",
                                "", "Browse and Submit", "Save as Draft", () -> {
                                    currentFormDetail = null;
                                    isSubmit = true;
                                    openFilePicker();
                                }, () -> {
                                    saveFormOffline(false);
                                });
                    } else {
                        DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?",
                                "", "Submit", "Save as Draft", () -> {
                                    saveFormOffline(true);
                                }, () -> {
                                    saveFormOffline(false);
                                });
                    }
                } else {
                    if (formData.getForm().getFormAttachment() == 1) {
                        DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "",
                                "Browse and Submit", "Cancel", () -> {
                                    currentFormDetail = null;
                                    isSubmit = true;
                                    openFilePicker();
                                }, () -> {
                                });
                    } else {
                        DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "",
                                "Submit", "Cancel", () -> {
                                    saveFormOffline(true);
                                }, () -> {
                                });
                    }
                }
            }
        }, 500);

    }

    /**
     * Collects values from the fields the adapter shows plus every hidden field in formDetails,
     * e.g. the members of a collapsed group. Fields removed only by dependency or prequal rules,
     * and not hidden, are not collected, so their values are left out of the saved submission.
     * Each value carries the draft's id.
     */
    private List<FormSubmissionFieldValue> getOfflineData(FormSubmissionEntity draft) {
        List<FormDetail> formDetails = adapter.getItems();
        List<FormSubmissionFieldValue> fieldValues = new ArrayList<>();
        for (FormDetail detail : formDetails) {
            List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(detail, draft.getIdFormSubmission());
            if (values.size() > 0) {
                fieldValues.addAll(values);
            }
        }

        List<FormDetail> invisibleFields = new ArrayList<>();
        invisibleFields.addAll(this.formDetails);
        CollectionUtils.filter(invisibleFields, detail -> detail.isHidden());
        if (invisibleFields.size() > 0) {
            for (FormDetail formDetail : invisibleFields) {
                List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(formDetail, draft.getIdFormSubmission());
                if (values.size() > 0) {
                    fieldValues.addAll(values);
                }
            }
        }

        return fieldValues;
    }

    /**
     * The submission attachment path: onFileAdded sets it for a submit attachment, and
     * saveFormOffline adds it as an extra value named attachment.
     */
    String filePath;

    /**
     * Returns one "- label" line per compulsory shown field that is empty, using the field's own
     * label when the detail label is empty; an empty result means nothing is missing. Only fields
     * the adapter shows are checked. Select-like values count as empty when their SelectableItem
     * value part is empty, multi-pick fields when their list is empty, and site docs when they
     * have no images.
     */
    private String validate() {
        StringBuilder builder = new StringBuilder();
        List<FormDetail> formDetails = adapter.getItems();
        for (FormDetail detail : formDetails) {
            if (detail.getFormDetailCompulsory() == 1) {
                if (detail.getFormFieldTypeAutocomplete() == 1) {
                    if (TextUtils.isEmpty(SelectableItem.fromString(detail.getValue()).getValue())) {
                        String value = detail.getFormDetailLabel();
                        if (TextUtils.isEmpty(value)) {
                            value = detail.getFormField().getFormFieldLabel();
                        }
                        builder.append("- ").append(value).append("\n");
                    }
                } else if (FormUtils.isLookupField(detail) || FormUtils.isLookupAdvanceField(detail)) {

                    if (TextUtils.isEmpty(SelectableItem.fromString(detail.getValue()).getValue())) {
                        String value = detail.getFormDetailLabel();
                        if (TextUtils.isEmpty(value)) {
                            value = detail.getFormField().getFormFieldLabel();
                        }
                        builder.append("- ").append(value).append("\n");
                    }
                } else {
                    switch (detail.getFormField().getType().getFormFieldTypeName()) {
                        case "attachment":
                            filePath = detail.getValue();
                            Log.e(TAG, "validate: " + filePath);
                            if (TextUtils.isEmpty(filePath)) {
                                builder = new StringBuilder("Please select an attachment");
                            }
                            if (TextUtils.isEmpty(detail.getValue())) {
                                String value = detail.getFormDetailLabel();
                                if (TextUtils.isEmpty(value)) {
                                    value = detail.getFormField().getFormFieldLabel();
                                }
                                builder.append("- ").append(value).append("\n");
                            }
                            break;
                        case "selectcombo":
                            if (detail.getMultiValues() == null || detail.getMultiValues().size() <= 0) {
                                String value = detail.getFormDetailLabel();
                                if (TextUtils.isEmpty(value)) {
                                    value = detail.getFormField().getFormFieldLabel();
                                }
                                builder.append("- ").append(value).append("\n");

                            }
                            break;
                        // Layout fields are checked by how their layout type stores the value:
                        // 102501 as a SelectableItem string, 102502 as a list, no type and others
                        // as raw text.
                        case "layout":
                            if (TextUtils.isEmpty(detail.getLayoutType())) {
                                if (TextUtils.isEmpty(detail.getValue())) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");
                                }
                            } else if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                                if (TextUtils.isEmpty(SelectableItem.fromString(detail.getValue()).getValue())) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");
                                }
                            } else if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                                if (detail.getMultiValues() == null || detail.getMultiValues().size() <= 0) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");

                                }
                            } else {
                                if (TextUtils.isEmpty(detail.getValue())) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");
                                }
                            }
                            break;
                        // General-detail fields follow the same scheme, with select as a
                        // SelectableItem string and multiselect as a list.
                        case "generaldetail":
                            if (TextUtils.isEmpty(detail.getLayoutType())) {
                                if (TextUtils.isEmpty(detail.getValue())) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");
                                }
                            } else if ("select".equalsIgnoreCase(detail.getLayoutType())) {
                                if (TextUtils.isEmpty(SelectableItem.fromString(detail.getValue()).getValue())) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");
                                }
                            } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                                if (detail.getMultiValues() == null || detail.getMultiValues().size() <= 0) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");

                                }
                            } else {
                                if (TextUtils.isEmpty(detail.getValue())) {
                                    String value = detail.getFormDetailLabel();
                                    if (TextUtils.isEmpty(value)) {
                                        value = detail.getFormField().getFormFieldLabel();
                                    }
                                    builder.append("- ").append(value).append("\n");
                                }
                            }
                            break;
                        case "select":
                        case "sitelist":
                        case "jobs":
                        case "projectlocation":
                            if (TextUtils.isEmpty(SelectableItem.fromString(detail.getValue()).getValue())) {
                                String value = detail.getFormDetailLabel();
                                if (TextUtils.isEmpty(value)) {
                                    value = detail.getFormField().getFormFieldLabel();
                                }
                                builder.append("- ").append(value).append("\n");
                            }
                            break;
                        case "sitedoc":
                            if (detail.getFieldImages() == null || detail.getFieldImages().size() <= 0) {
                                String value = detail.getFormDetailLabel();
                                Log.e(TAG, "validate: " + value);
                                if (TextUtils.isEmpty(value)) {
                                    value = detail.getFormField().getFormFieldLabel();
                                }
                                builder.append("- ").append(value).append("\n");
                            }
                            break;
                        case "signature":
                        case "text":
                        case "textarea":
                        case "date":
                        case "datetime":
                        case "number":
                        default:
                            if (TextUtils.isEmpty(detail.getValue())) {
                                String value = detail.getFormDetailLabel();
                                if (TextUtils.isEmpty(value)) {
                                    value = detail.getFormField().getFormFieldLabel();
                                }
                                builder.append("- ").append(value).append("\n");
                            }
                            break;
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Rewrites the whole submission: the entity keeps idFormSubmission and idFormData when
     * positive, all stored values for that submission are deleted, the entity is saved and its
     * returned id is used for the new values. isSubmitEnabled true marks it submitted, false
     * leaves it a draft. Then a sync for that id is queued and exitConfirmed is set before the
     * back press, so the screen closes without asking and without draft cleanup.
     */
    private void saveFormOffline(boolean isSubmitEnabled) {
        FormSubmissionEntity draft = new FormSubmissionEntity();
        draft.setIdForm(formData.getForm().getIdForm());
        draft.setSubmitted(isSubmitEnabled);
        draft.setDraftName(formData.getForm().getFormName() + " - Draft");
        draft.setHasLocalUpdates(true);
        if (idFormSubmission > 0) {
            draft.setIdFormSubmission(idFormSubmission);
        }
        if (idFormData > 0) {
            draft.setIdFormData(idFormData);
        }
        appExecutors.diskIO().execute(() -> {
            if (draft.getIdFormSubmission() > 0) {
                formDao.deleteFormSubmissionValue(draft.getIdFormSubmission());
            }
            long id = formDao.saveFormSubmission(draft);
            draft.setIdFormSubmission(id);
            List<FormSubmissionFieldValue> values = getOfflineData(draft);
            // The attachment picked for submission is stored as one more value with name and type
            // attachment.
            if (!TextUtils.isEmpty(filePath)) {
                FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                value.setIdFormSubmission(draft.getIdFormSubmission());
                value.setFieldName("attachment");
                value.setFieldValue(filePath);
                value.setFieldType("attachment");
                values.add(value);
            }
            formDao.saveFormSubmissionValue(values);
            appExecutors.mainThread().execute(() -> {
                startSync(id);
                exitConfirmed = true;
                getActivity().onBackPressed();
            });
        });
    }

    private void startSync() {
        dataBinding.setStatus(Status.LOADING);
        ((BaseActivity) getActivity()).workManager.enqueueUniqueWork("FORM_SYNC", ExistingWorkPolicy.KEEP, FormSyncWorker.getDefaultRequest());
    }

    /**
     * One unique work chain per submission, e.g. id 42 uses FORM_SINGLE_SYNC_TAG_ID_42;
     * APPEND_OR_REPLACE queues behind unfinished work of that name and replaces a chain that has
     * already failed or been cancelled.
     */
    private void startSync(long id) {
        dataBinding.setStatus(Status.LOADING);
        ((BaseActivity) getActivity()).workManager.enqueueUniqueWork("FORM_SINGLE_SYNC_TAG_ID_" + id, ExistingWorkPolicy.APPEND_OR_REPLACE, FormSingleSyncWorker.getDefaultRequest(id));
    }

    /**
     * Asks for storage read permission, then opens the picker with arguments 1, 3 and true. Each
     * returned uri is compressed on its own and added through onFileAdded, and an empty pick shows
     * a message.
     */
    public void openFilePicker() {
        String[] permissionsToRequest = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 1, 3, true, uris -> {
                    if (uris.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage("No Photo selected");
                    } else {
                        for (String uri : uris) {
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
        }).launch(permissionsToRequest[0]);


    }

    /**
     * Runs once per compressed file. In submit mode the file becomes filePath, submit mode ends,
     * and the form is saved as submitted. Otherwise it goes to currentFormDetail: site-doc fields
     * append it as a new image, and any other field takes the file name as its value, so adding
     * several files keeps the last one. Nothing happens when no field is current.
     */
    private void onFileAdded(String fileName) {
        // Cleared for every file so an earlier attachment path does not carry into a later save.
        filePath = null;
        if (isSubmit) {
            isSubmit = false;
            filePath = fileName;
            saveFormOffline(true);
            return;
        }
        if (currentFormDetail == null) {
            return;
        }
        Log.i(TAG, "onFileAdded: " + fileName);
        if ("sitedoc".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
            if (currentFormDetail.getFieldImages() == null) {
                currentFormDetail.setFieldImages(new ArrayList<>());
            }
            currentFormDetail.getFieldImages().add(new FormFieldImage(fileName, true));
        } else {
            currentFormDetail.setValue(fileName);
        }
        adapter.notifyDataSetChanged();
        onFieldValueChanged(currentFormDetail);
    }

    /**
     * The common path for field changes; it only saves, and callers redraw or recompute
     * themselves.
     */
    private void onFieldValueChanged(FormDetail detail) {
        saveValueForDetail(detail);
    }


    private void saveValueForDetail(FormDetail detail) {
        List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(detail, idFormSubmission);
        if (values.size() > 0) {
            autoSaveValues(values);
        }
    }

    /**
     * On the disk thread, replaces the stored values of the named fields for the submission id of
     * the first value: rows with those names are deleted, then the new rows are inserted, so
     * saving a field twice leaves one copy. A batch is expected to share that submission id.
     */
    private void autoSaveValues(List<FormSubmissionFieldValue> values) {
        appExecutors.diskIO().execute(() -> {
            if (values != null && values.size() > 0) {
                long idFormSubmission = values.get(0).getIdFormSubmission();
                List<String> fieldNames = new ArrayList<>();
                for (FormSubmissionFieldValue value : values) {
                    fieldNames.add(value.getFieldName());
                }
                if (fieldNames.size() <= 0) {
                    fieldNames.add("--");
                }
                formDao.deleteExsistingFieldValues(idFormSubmission, fieldNames);
                formDao.saveFormSubmissionValue(values);

            }
        });
    }

    /**
     * Dispatches on request code; most branches write into currentFormDetail, so it must still
     * point to the field the screen was opened for.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 233, 201 and 211 bring back photo or file paths, each compressed and then added
        // through onFileAdded; 233 and 201 show a message when nothing usable came back.
        if (requestCode == 233) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> filePaths = new ArrayList<>();
                filePaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                if (filePaths.size() > 0) {
                    for (String path : filePaths) {
                        NXOCoreFileUtils.compressImage(getActivity(), path, false, fileName -> onFileAdded(fileName));
                    }
                } else {
                    ((BaseActivity) getActivity()).showMessage("No Photo selected");
                }
            } else {
                ((BaseActivity) getActivity()).showMessage("Failed");
            }
        } else if (requestCode == 205 || requestCode == 210) {

            // Request code 205 is shared by several single-selection screens, so currentFormDetail
            // decides which follow-up runs. A picked project location (210) is stored the same way.
            Log.e(TAG, "onActivityResult: site selected");
            if (resultCode == Activity.RESULT_OK && data != null) {
                String valueString = data.getStringExtra("NXO_EXTRA_VALUE");

                Log.e(TAG, "onActivityResult: " + valueString);
                currentFormDetail.setValue(valueString);
                calculateDependencyFields(prequalData, false);
                onFieldValueChanged(currentFormDetail);

                // After the value is saved, a lookup pick also fetches its related data, a
                // lookup-select pick fills fields from the stored lookup table, and a
                // general-detail pick clears its dependent child field.
                if (FormUtils.isLookupField(currentFormDetail)) {
                    lookupAdvanceValueSelected(currentFormDetail, SelectableItem.fromString(valueString).getValue());
                } else if (FormUtils.isLookupSelect(currentFormDetail)) {
                    populateSubLookupData(currentFormDetail, SelectableItem.fromString(valueString).getValue());
                } else if (currentFormDetail.getFormField() != null &&
                        currentFormDetail.getFormField().getType() != null &&
                        "generaldetail".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
                    checkDependentChildField(currentFormDetail);
                }

            }

        } else if (requestCode == 207) {
            // The multi-select screen returns SelectableItem strings, which replace the field's
            // picks.
            Log.e(TAG, "onActivityResult: site selected");
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> selected = data.getStringArrayListExtra("NXO_EXTRA_VALUE");
                if (selected != null) {
                    onSelectMultiItem(selected);
                }
            }
        } else if (requestCode == 209) {
            // The site-doc screen edited the session list, which becomes the field's image list.
            if (resultCode == Activity.RESULT_OK) {
                currentFormDetail.setFieldImages(SessionManager.getInstance().getSiteDocList());
                adapter.notifyDataSetChanged();
                onFieldValueChanged(currentFormDetail);
            }
        } else if (requestCode == 254) {
            // The signature screen returns its data in the bitmap extra, stored as the field's
            // value.
            if (resultCode == Activity.RESULT_OK) {
                String value = data.getStringExtra("bitmap");
                currentFormDetail.setValue(value);
                adapter.notifyDataSetChanged();
                onFieldValueChanged(currentFormDetail);
            }
        } else if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                String path = viewModel.getCurrentFilePath().getPath();
                NXOCoreFileUtils.compressImage(getContext(), path, false, fileName -> onFileAdded(fileName));
            } else {
                ((BaseActivity) getActivity()).showMessage("Failed");
            }

        } else if (requestCode == 211) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String filePath = data.getStringExtra("NXO_RESULT_FILE_PATH");
                if (!TextUtils.isEmpty(filePath)) {
                    NXOCoreFileUtils.compressImage(getContext(), filePath, false, fileName -> onFileAdded(fileName));
                }
            }
        } else if (requestCode == 213) {
            // The autocomplete screen returns a JSON object as a string.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String selectedValue = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: Autocomplete:  " + selectedValue);
                onSelectAutocompleteValue(selectedValue);
            }
        } else if (requestCode == 242) {
            // A lookup-table or tower-equipment screen returns the field's value; an empty result
            // leaves the field unchanged.
            if (resultCode == Activity.RESULT_OK) {
                String value = data.getStringExtra("NXO_EXTRA_VALUE");
                if (!TextUtils.isEmpty(value)) {
                    currentFormDetail.setValue(value);
                    onFieldValueChanged(currentFormDetail);
                }
            }
        } else if (requestCode == 244) {
            // A picked place fills the field with its address and then the latitude and longitude
            // fields; a place without an address changes nothing.
            if (resultCode == Activity.RESULT_OK) {
                Place location = data.getParcelableExtra("place");
                if (location != null) {
                    Log.e(TAG, ": " + location.getAddress());
                    if (!TextUtils.isEmpty(location.getAddress())) {
                        currentFormDetail.setValue(location.getAddress());
                        adapter.notifyDataSetChanged();
                        onFieldValueChanged(currentFormDetail);
                        populateGeneralDetailLatLong(location);
                    }
                } else {
                    Log.e(TAG, "location null: ");
                }
            }
        } else if (requestCode == 246) {
            // A scan fills related fields through FormUtils.updateBarcodeFields and saves what it
            // returns. The list is redrawn after 500 ms, and typed text is accepted again after
            // 3000 ms.
            if (resultCode == Activity.RESULT_OK) {
                dataBinding.setStatus(Status.LOADING);
                String barcode = BarcodeScannerActivity.getValue(data);
                if (!TextUtils.isEmpty(barcode)) {
                    preventChangeOnFocusOut = true;
                    List<FormSubmissionFieldValue> values = FormUtils.updateBarcodeFields(currentFormDetail, barcode, formDetails, idFormSubmission);
                    if (values != null && values.size() > 0) {
                        autoSaveValues(values);
                    }

                    handler.postDelayed(() -> {
                        adapter.notifyDataSetChanged();
                        dataBinding.setStatus(Status.SUCCESS);
                    }, 500);
                    handler.postDelayed(() -> {
                        preventChangeOnFocusOut = false;
                    }, 3000);
                }
            }
        }
    }

    /**
     * FormUtils finds the latitude and longitude fields and writes the place's coordinates into
     * them; their values are then saved as one batch.
     */
    private void populateGeneralDetailLatLong(Place location) {
        List<FormDetail> targetFields = FormUtils.findGeneralDetailLatLongFields(formDetails);
        FormUtils.updateLatLong(targetFields, location);
        List<FormSubmissionFieldValue> allValues = new ArrayList<>();
        for (FormDetail detail : targetFields) {
            List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(detail, idFormSubmission);
            allValues.addAll(values);
        }
        adapter.notifyDataSetChanged();
        autoSaveValues(allValues);
    }

    /**
     * The JSON object is keyed by field type name, and the current field takes the entry for its
     * own type name as label and value. A missing key throws JSONException, which ends the method
     * in the outer catch before anything is recalculated or saved.
     */
    private void onSelectAutocompleteValue(String selectedValue) {
        if (!TextUtils.isEmpty(selectedValue)) {
            try {
                List<FormSubmissionFieldValue> newFieldValues = new ArrayList<>();
                JSONObject object = new JSONObject(selectedValue);
                FormDetail formDetail = currentFormDetail;
                if (formDetail != null) {
                    String fieldTypeName = formDetail.getFormFieldTypeName();
                    Log.e(TAG, "onSelectAutocompleteValue: fieldTypeName: " + fieldTypeName);
                    if (!TextUtils.isEmpty(fieldTypeName)) {
                        String value = object.getString(fieldTypeName);
                        Log.e(TAG, "onSelectAutocompleteValue: " + fieldTypeName + " ---- : " + value);
                        if (!TextUtils.isEmpty(value)) {
                            currentFormDetail.setValue(new SelectableItem(value, value).toString());
                            newFieldValues.addAll(FormUtils.getValuesForDetail(currentFormDetail, idFormSubmission));
                        }
                        // Picking a project location name also fills the nominal_name field and,
                        // when the form's new-candidate flag is 0, the location_candidate field;
                        // all are saved together below.
                        if ("project_location_name".equalsIgnoreCase(fieldTypeName)) {
                            FormDetail nominalNameDetail = findDetailWithName("nominal_name");
                            if (nominalNameDetail != null) {
                                Log.e(TAG, "onSelectAutocompleteValue: nominal detail not null");
                                try {
                                    String nominalName = object.getString("nominal_name");
                                    Log.e(TAG, "onSelectAutocompleteValue: nominal name value: " + nominalName);
                                    if (!TextUtils.isEmpty(nominalName)) {
                                        // Either way the nominal name is added to the values
                                        // saved below.
                                        if (nominalNameDetail.isAutoComplete()) {
                                            nominalNameDetail.setValue(new SelectableItem(nominalName, nominalName).toString());
                                        } else {
                                            nominalNameDetail.setValue(nominalName);
                                        }
                                        newFieldValues.addAll(FormUtils.getValuesForDetail(nominalNameDetail, idFormSubmission));
                                    }
                                } catch (JSONException e) {

                                }
                            }
                            if (formData.getForm().getFormNewCandidate() == 0) {
                                FormDetail locationCandidate = findDetailWithName("location_candidate");
                                if (locationCandidate != null) {
                                    try {
                                        String locationCandidateValue = object.getString("location_candidate");
                                        if (!TextUtils.isEmpty(locationCandidateValue)) {
                                            locationCandidate.setValue(locationCandidateValue);
                                            newFieldValues.addAll(FormUtils.getValuesForDetail(locationCandidate, idFormSubmission));
                                        }
                                    } catch (JSONException e) {

                                    }
                                }
                            }
                        }
                        // Both name fields also refresh currentLocationCandidate. With the
                        // new-candidate flag at 1 it takes current_location_candidate from the
                        // same object, or null when that key is missing; otherwise it is cleared.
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
                        }
                    }
                }
                // Visibility is recomputed even when no value was found, and the batch is saved
                // afterwards.
                calculateDependencyFields(prequalData, false);
                if (newFieldValues.size() > 0) {
                    autoSaveValues(newFieldValues);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches the field type name, not the field name, ignoring case; the first match wins.
     */
    private FormDetail findDetailWithName(String name) {
        if (formDetails != null && formDetails.size() > 0) {
            for (FormDetail detail : formDetails) {
                if (name.equalsIgnoreCase(detail.getFormFieldTypeName())) {
                    return detail;
                }
            }
        }
        return null;
    }

    /**
     * Uses the table and data stored by lookuptableHandle. The data row whose
     * lookup_data_table_value equals the pick, ignoring case, supplies the values. Each other
     * table entry with a positive id_general_detail copies that row's column of the same name into
     * the field with that general-detail id; e.g. an entry named "depth" with id 9 sets the field
     * with general-detail id 9 to the row's depth. Nothing changes when no row matches.
     */
    private void populateSubLookupData(FormDetail lookupField, String selectedValue) {
        if (lookupField.getLookupTable() != null && lookupField.getLookupTable().length() > 0
                && lookupField.getLookupTableData() != null && lookupField.getLookupTableData().length() > 0) {
            JSONObject selectedLookupData = null;
            for (int ctr = 0; ctr < lookupField.getLookupTableData().length(); ctr++) {
                try {
                    JSONObject dataRow = lookupField.getLookupTableData().getJSONObject(ctr);
                    if (dataRow != null && !TextUtils.isEmpty(selectedValue)) {
                        if (selectedValue.equalsIgnoreCase(getStringValue(dataRow, "lookup_data_table_value"))) {
                            selectedLookupData = dataRow;
                            break;
                        }
                    }
                } catch (JSONException e) {

                }
            }
            if (selectedLookupData == null) {
                return;
            }
            List<FormSubmissionFieldValue> newFieldValues = new ArrayList<>();
            boolean isUpdated = false;
            for (int ctr = 0; ctr < lookupField.getLookupTable().length(); ctr++) {
                try {
                    JSONObject jsonObject = lookupField.getLookupTable().getJSONObject(ctr);
                    if (jsonObject != null) {
                        String lookup_data_table_field_name = getStringValue(jsonObject, "lookup_data_table_field_name");
                        if (!TextUtils.isEmpty(lookup_data_table_field_name)) {
                            if (!"lookup_data_table_value".equalsIgnoreCase(lookup_data_table_field_name)) {
                                long id_general_detail = jsonObject.getLong("id_general_detail");
                                if (id_general_detail > 0) {
                                    FormDetail formDetail = findFormDetailByIdGeneralDetail(id_general_detail);
                                    if (formDetail != null) {
                                        formDetail.setValue(getStringValue(selectedLookupData, lookup_data_table_field_name));
                                        List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(formDetail, idFormSubmission);
                                        if (values.size() > 0) {
                                            newFieldValues.addAll(values);
                                        }
                                        isUpdated = true;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (isUpdated) {
                calculateDependencyFields(prequalData, false);
            }
            if (newFieldValues.size() > 0) {
                autoSaveValues(newFieldValues);
            }
        }
    }

    /**
     * Starts two steps. First, an observed fetch of advanced lookup data for the field's
     * general-detail id and picked value, applied by lookupAdvanceHandle when it arrives. Second,
     * at once, the lookup table held in the session's selected lookup, which fills a related
     * field's choices. The session entry is cleared afterwards so a later pick does not reuse it.
     * The observer is tied to the fragment rather than the view lifecycle.
     */
    private void lookupAdvanceValueSelected(FormDetail lookupField, String value) {
        viewModel.getLookupDataAdv(lookupField.getIdGeneralDetail(), value).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    lookupAdvanceHandle(resource.data);
                }
            }
        });

        if (SessionManager.getInstance().getSelectedLookup() != null) {
            // Both gdlookuptable and gdlookuptabledata must be non-empty JSON array strings; a
            // parse or cast error skips only this table step.
            String gdlookuptable = Objects.toString(SessionManager.getInstance().getSelectedLookup().get("gdlookuptable"), "");
            if (!TextUtils.isEmpty(gdlookuptable)) {
                try {
                    JSONArray lookuptable = new JSONArray(gdlookuptable);
                    String gdlookuptabledata = Objects.toString(SessionManager.getInstance().getSelectedLookup().get("gdlookuptabledata"), "");
                    if (!TextUtils.isEmpty(gdlookuptabledata)) {
                        JSONArray lookuptabledata = new JSONArray(gdlookuptabledata);
                        lookuptableHandle(lookuptable, lookuptabledata);
                    }
                } catch (JSONException | IllegalStateException | ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }

        SessionManager.getInstance().setSelectedLookup(null);
    }

    /**
     * Only the first row is used. Each column's datafield is looked up among the gdlookups by
     * general_detail_lookup_field, and that entry's id_general_detail_lookup picks the form field
     * with the same general-detail id, which takes the row's datafield value. E.g. datafield
     * "owner" with a gdlookup id of 12 sets the field whose general-detail id is 12 to row 0's
     * owner. A malformed column is skipped while the others still apply.
     */
    private void lookupAdvanceHandle(JsonObject data) {
        List<FormSubmissionFieldValue> values = new ArrayList<>();
        Log.e(TAG, "lookupAdvanceHandle: " + data);
        try {
            JsonArray rows = data.getAsJsonArray("rows");
            boolean isUpdated = false;
            if (rows != null && rows.size() > 0) {
                JsonArray lookupsData = data.getAsJsonArray("gdlookups");
                JsonArray columns = data.getAsJsonArray("columns");
                if (columns != null && columns.size() > 0) {
                    for (JsonElement element : columns) {
                        try {
                            JsonObject column = element.getAsJsonObject();
                            String datafield = column.get("datafield").getAsString();
                            if (TextUtils.isEmpty(datafield)) {
                                continue;
                            }
                            JsonObject gdlookup = null;
                            for (int ctr = 0; ctr < lookupsData.size(); ctr++) {
                                JsonObject lookup = lookupsData.get(ctr).getAsJsonObject();
                                String lookup_field_name = lookup.get("general_detail_lookup_field").getAsString();
                                if (datafield.equalsIgnoreCase(lookup_field_name)) {
                                    gdlookup = lookup;
                                    break;
                                }
                            }
                            if (gdlookup == null) {
                                continue;
                            }
                            long gdlookup_id = gdlookup.get("id_general_detail_lookup").getAsLong();
                            if (gdlookup_id <= 0) {
                                continue;
                            }
                            FormDetail detail = findFormDetailByIdGeneralDetail(gdlookup_id);
                            if (detail != null) {
                                detail.setValue(rows.get(0).getAsJsonObject().get(datafield).getAsString());
                                isUpdated = true;
                                List<FormSubmissionFieldValue> fieldValues = FormUtils.getValuesForDetail(detail, idFormSubmission);
                                if (fieldValues != null && fieldValues.size() > 0) {
                                    values.addAll(fieldValues);
                                }
                            }
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            if (isUpdated) {
                calculateDependencyFields(prequalData, false);
            }
            if (values.size() > 0) {
                autoSaveValues(values);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }


    /**
     * The project location returns as request 210 and other sites as 205; creating a site is
     * offered only when the form's create-site flag is 1.
     */
    private void openSiteSelection(boolean isProjectLocation) {
        Log.e(TAG, "openSiteSelection: " + isProjectLocation);
        String selectTitle = isProjectLocation ? getResources().getString(R.string.select_project_location) : getResources().getString(R.string.prompt_select_site);
        boolean createEnabled = formData.getForm().getFormCreateSite() == 1;
        openSiteSelection(selectTitle, createEnabled, true, isProjectLocation);
    }

    /**
     * The item screen works from the items in SessionManager, so callers set them first; the
     * project location flag only changes the request code.
     */
    private void openSingleSelection(String title, boolean createEnabled, boolean showModifyButton, boolean isProjectLocation) {
        if (isProjectLocation) {

            startActivityForResult(ItemSelectionActivity.newIntent(getContext(), title, createEnabled, showModifyButton),
                    210);
        } else {
            startActivityForResult(ItemSelectionActivity.newIntent(getContext(), title, createEnabled, showModifyButton),
                    205);
        }
    }

    /**
     * The last argument passed to the site screen is 1 for the project location and 0 otherwise,
     * alongside the matching request code.
     */
    private void openSiteSelection(String title, boolean createEnabled, boolean showModifyButton, boolean isProjectLocation) {
        if (isProjectLocation) {
            startActivityForResult(SiteSelectionActivity.newIntent(getContext(), title, createEnabled, showModifyButton, 1),
                    210);
        } else {
            startActivityForResult(SiteSelectionActivity.newIntent(getContext(), title, createEnabled, showModifyButton, 0),
                    205);
        }

    }

    /**
     * Reads the distractors for the field's external id on the disk thread. Each becomes an option
     * with its text as both label and value, handed over through SessionManager on the main thread
     * before the single or multi picker opens.
     */
    private void openLayoutSelection(FormDetail formDetail, boolean isMultiSelect) {
        appExecutors.diskIO().execute(() -> {
            List<LayoutDistractor> distractors = formDao.getLayoutDistractors(formDetail.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {
                Collection<SelectableItem> values = CollectionUtils.collect(distractors, d -> new SelectableItem(d.getDistractor(), d.getDistractor()));
                ArrayList<SelectableItem> items = new ArrayList<>(values);
                SessionManager.getInstance().setSelectableItems(items);
                if (isMultiSelect) {
                    ArrayList<String> selected = new ArrayList<>();
                    if (formDetail.getMultiValues() != null) {
                        Collection<String> selectedValues = CollectionUtils.collect(formDetail.getMultiValues(), d -> d.toString());
                        selected.addAll(selectedValues);
                    }
                    openMultiselection("SELECT", selected);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }
            });
        });
    }


    /**
     * Reads the field's general-detail items on the disk thread and, on the main thread, narrows
     * them by a parent field when FormUtils finds one. Narrowing needs a parent value that is not
     * digits only and a non-empty SelectableItem value part; then only items whose parent id and
     * parent value match remain. An empty parent value, or a plain number, leaves all items.
     */
    private void openGeneralDetailSelection(FormDetail formDetail, boolean isMultiSelect) {
        appExecutors.diskIO().execute(() -> {
            List<GeneralDetailListItem> items = formDao.getGeneralDetailItemList(formDetail.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {
                long parentGdId = FormUtils.getParentGeneralDetailId(items);
                if (parentGdId > 0) {
                    FormDetail parentDetail = findFormDetailByIdGeneralDetail(parentGdId);
                    if (parentDetail != null) {
                        if (parentDetail.getValue() != null ? !TextUtils.isDigitsOnly(parentDetail.getValue()) : true) {
                            SelectableItem parentValue = SelectableItem.fromString(parentDetail.getValue());
                            if (parentValue != null && !TextUtils.isEmpty(parentValue.getValue())) {
                                CollectionUtils.filter(items, item -> parentGdId == item.getDlistParent() && parentValue.getValue().equalsIgnoreCase(item.getDlistParentValue()));
                            }
                        }
                    }
                }
                List<SelectableItem> selectableItems = FormUtils.generalDetailOptions(items);
                if ("location_candidate".equalsIgnoreCase(formDetail.getFormFieldTypeName())) {
                    if (!TextUtils.isEmpty(currentLocationCandidate)) {
                        List<String> locations = Arrays.asList(currentLocationCandidate.split(","));
                        CollectionUtils.filter(selectableItems, s -> !locations.contains((s.getValue())));
                    }
                }
                SessionManager.getInstance().setSelectableItems(selectableItems);
                if (isMultiSelect) {
                    ArrayList<String> selected = new ArrayList<>();
                    if (formDetail.getMultiValues() != null) {
                        Collection<String> selectedValues = CollectionUtils.collect(formDetail.getMultiValues(), d -> d.toString());
                        selected.addAll(selectedValues);
                    }
                    openMultiselection("SELECT", selected);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }
            });
        });
    }

    /**
     * Each returned string is parsed back into a SelectableItem, and the list replaces the field's
     * picks before it is redrawn and saved.
     */
    private void onSelectMultiItem(List<String> selected) {
        List<SelectableItem> selectableItems = new ArrayList<>();
        for (String valueString : selected) {
            selectableItems.add(SelectableItem.fromString(valueString));
        }
        currentFormDetail.setMultiValues(selectableItems);
        adapter.notifyDataSetChanged();
        onFieldValueChanged(currentFormDetail);
    }

    /**
     * The result returns as request 207.
     */
    private void openMultiselection(String title, ArrayList<String> selected) {
        startActivityForResult(MultiItemSelectionActivity.newIntent(getContext(), title, selected), 207);
    }

    @Override
    public void onClickHelp(FormDetail formDetail) {
        // A help dialog opens only when the detail has a comment; otherwise the click does
        // nothing.
        if (!TextUtils.isEmpty(formDetail.getFormDetailComment())) {
            DialogueUtils.showAlertDialogue(getActivity(), formDetail.getFormDetailLabelDisplay(), formDetail.getFormDetailComment(), () -> {
            });
        }
    }


    /**
     * The first back press is consumed and asks for confirmation. "Yes" queues the cleanup of the
     * draft this screen started (not of the form's draft a group's screen was opened with) and
     * sends the back press again. That second press returns false because exitConfirmed
     * is now set.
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
                // ownsDraft holds only for a screen opened without a submission; idFormSubmission
                // is then the draft createDraftIfNeeded inserted, once its post has run.
                if (ownsDraft) {
                    ((BaseActivity) getActivity()).workManager.enqueue(FormDraftCleanWorker.getDefaultRequest(idFormSubmission));
                }
                getActivity().onBackPressed();
            }
        });
        return true;
    }

    /**
     * Mirrors onBackPressed: the first press asks, and Yes marks the exit confirmed, queues
     * cleanup of an owned draft and forwards the press. Nothing is forwarded or cleaned when the
     * activity does not implement IOnHomePressed.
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
     * The header's label is the link: every detail whose group equals it, ignoring case, is hidden
     * while collapsed and unhidden when expanded, and the recalculation then removes or restores
     * it. Hidden details stay in formDetails, so getOfflineData still saves them.
     */
    @Override
    public void onToggleGroup(FormDetail formDetail) {
        Log.e(TAG, "onToggleGroup: ");
        formDetail.setCollapsed(!formDetail.isCollapsed());
        for (FormDetail detail : formDetails) {
            if (formDetail.getFormDetailLabel().equalsIgnoreCase(detail.getFormDetailGroup())) {
                detail.setHidden(formDetail.isCollapsed());
            }
        }
        calculateDependencyFields(prequalData, false);
    }

    /**
     * For a general-detail field with a positive id, the items naming it as parent are read on the
     * disk thread. The child general-detail id FormUtils derives from them picks the dependent
     * field, whose value is cleared, saved empty, and re-evaluated by the recalculation.
     */
    private void checkDependentChildField(FormDetail currentFormDetail) {
        if (currentFormDetail.getIdGeneralDetail() > 0) {
            appExecutors.diskIO().execute(() -> {
                List<GeneralDetailListItem> items = formDao.getGeneralDetailItemListByParent(currentFormDetail.getIdGeneralDetail());
                appExecutors.mainThread().execute(() -> {
                    if (items != null && !items.isEmpty()) {
                        long childGdId = FormUtils.getChildGeneralDetailId(items);
                        if (childGdId > 0) {
                            FormDetail formDetail = FormUtils.findFormDetailByGeneralDetailId(formDetails, childGdId);
                            if (formDetail != null) {
                                formDetail.setValue("");
                                List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(formDetail, idFormSubmission);
                                autoSaveValues(values);
                                calculateDependencyFields(prequalData, false);
                            }
                        }
                    }
                });
            });
        }
    }

    /**
     * Opens the lookup-table screen with the ids it needs to load and save rows; the result
     * returns as request 242.
     */
    @Override
    public void onLookupTableFieldClicked(FormDetail fieldDetail) {
        currentFormDetail = fieldDetail;
        startActivityForResult(LookupTableFieldActivity.newIntent(getContext(), fieldDetail.getFormDetailLabel(),
                idFormSubmission, fieldDetail.getIdFormDetail(), fieldDetail.getIdLookup(), idFormData,
                formData.getForm().getIdForm(), idProjectLocation, LookupTableConstant.LOOKUP_FIELD_TYPE_LOOKUP_TABLE), 242);
    }

    /**
     * Tower equipment needs a project location, so a screen without one shows a message and opens
     * nothing.
     */
    @Override
    public void onTowerEquipmentFieldClicked(FormDetail fieldDetail) {
        if (idProjectLocation <= 0) {
            ((BaseActivity) getActivity()).showMessage("Please select project location");
            return;
        }
        currentFormDetail = fieldDetail;
        startActivityForResult(LookupTableFieldActivity.newIntent(getContext(), fieldDetail.getFormDetailLabel(),
                idFormSubmission, fieldDetail.getIdFormDetail(), fieldDetail.getIdLookup(), idFormData,
                formData.getForm().getIdForm(), idProjectLocation, LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT), 242);
    }

    /**
     * Focus is cleared and the scanner opens after 500 ms; the scan returns as request 246.
     */
    @Override
    public void onClickQrCode(FormDetail formDetail) {
        currentFormDetail = formDetail;
        getView().clearFocus();
        handler.postDelayed(() -> startActivityForResult(BarcodeScannerActivity.newIntent(getContext()), 246), 500);
    }
}
