/*
 * Edits and submits one checklist item on top of QmsApprovalViewModel. onViewCreated binds the
 * selected details, site, checklist and result to the layout. It keeps two photo lists, the
 * server's and the device queue's, and merges them into the gallery each time either one changes.
 * Database writes run on the disk executor; a WorkManager request that needs the new queue row's
 * id is enqueued on the main thread after the write returns it. A result picked in the dialog
 * overrides the view model's result both on screen and in the submitted details.
 */
package com.caltetor.qms.ui.qmssubmit;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.dialog.DialogItemAdapter;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.workers.qms.QMSExtraSyncWorker;
import com.caltetor.core.workers.qms.QMSPhotoDeleteWorker;
import com.caltetor.core.workers.qms.QMSSingleSyncWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.caltetor.data.local.computed.projectone.QmsResultData;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentQmsSubmitBinding;
import com.caltetor.qms.ui.approval.QmsApprovalViewModel;
import com.caltetor.qms.ui.gallery.PhotoGalleryAdapter;
import com.caltetor.qms.ui.gallery.PhotoGalleryCallback;
import com.google.gson.JsonObject;
import com.shaon2016.propicker.util.ProPickerWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Answers the selected checklist item of QmsApprovalViewModel offline: its result (picked from the QMS's
 * result values) and remarks are queued for QMSSingleSyncWorker, with the photos taken by camera or picked
 * from the gallery, which it uploads first; answering a punchlist item clears it (now, by the signed-in user).
 * A reason (an extra field) is queued for QMSExtraSyncWorker, and a tapped photo can be deleted through
 * QMSPhotoDeleteWorker, or dropped from the queue before it is sent.
 */
public class QmsSubmitFragment extends BaseFragment<QmsApprovalViewModel, FragmentQmsSubmitBinding>
        implements QMSSubmitLayoutCallback, PhotoGalleryCallback {
    @Inject
    QMSRepository qmsRepository;

    @Inject
    AppExecutors appExecutors;

    /**
     * Null until the user picks from the result dialog. While it is null, the view model's result
     * fills the severity field and submit leaves the details' result as it was.
     */
    private NameValuePair selectedResult;
    /**
     * Kept so the list's click handler can dismiss its own dialog. It is assigned right after the
     * adapter is built, before any click can reach the handler.
     */
    private AlertDialog resultDialog;
    /**
     * Both lists are replaced, never mutated, on each emission; showPhotos joins them.
     */
    private List<PhotoItem> remotePhotos = new ArrayList<>();
    private List<PhotoItem> queuedPhotos = new ArrayList<>();

    public static QmsSubmitFragment newInstance() {
        return new QmsSubmitFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView inflates getLayoutRes into dataBinding, so dataBinding is only usable
        // after that call.
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.setCallback(this);
        // The grid has two columns.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With checkable false the check boxes are hidden, so this screen only reacts to photo
        // taps.
        dataBinding.recyclerView.setAdapter(new PhotoGalleryAdapter(this, false));
        viewModel.getSelectedDetailsLiveData().observe(getViewLifecycleOwner(), this::showDetails);
        // switchMap swaps to the queue of each newly selected item and drops the previous item's
        // query, so queued photos of different items never mix.
        Transformations.switchMap(viewModel.getSelectedDetailsLiveData(),
                details -> qmsRepository.getQueuedPhotos(details.getIdQmsChecklistData())).observe(getViewLifecycleOwner(), updates -> {
            queuedPhotos = new ArrayList<>();
            for (PhotoUpdate update : updates) {
                queuedPhotos.add(new PhotoItem(update.getIdPhotoUpdate(), update.getPath(), PhotoItem.Type.LOCAL));
            }
            showPhotos();
        });
        viewModel.getProjectLocationLiveData().observe(getViewLifecycleOwner(), site -> dataBinding.setSite(site.data));
        viewModel.getQmsLiveData().observe(getViewLifecycleOwner(), qms -> dataBinding.setChecklist(qms.data));
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), result -> {
            // The field is filled only until a result is picked, so later emissions don't
            // overwrite the user's choice.
            if (selectedResult == null && result != null) dataBinding.severity.setText(result.getName());
        });
        viewModel.getPhotosLiveData().observe(getViewLifecycleOwner(), photos -> {
            // LOADING and ERROR emissions keep the last remote list. A successful emission with
            // null data empties it.
            if (photos.status == Status.SUCCESS) {
                remotePhotos = new ArrayList<>();
                if (photos.data != null) {
                    for (Photo photo : photos.data) remotePhotos.add(photo.toPhotoItem(PhotoItem.Type.REMOTE));
                }
                showPhotos();
            }
        });
    }

    /** The item, its sample image, and for a punchlist item the signed-in user who clears it. */
    private void showDetails(QMSDetailsEntity details) {
        dataBinding.setDetails(details);
        QMSSampleImage sampleImage = null;
        // A sample image object is built only when the item has an image url; otherwise null is
        // bound.
        if (details != null && details.getQmsItemSampleImage() != null) {
            sampleImage = new QMSSampleImage();
            sampleImage.setUrl(details.getQmsItemSampleImage());
        }
        dataBinding.setSampleImage(sampleImage);
        // The process id is compared without case, so "Punchlist" and "PUNCHLIST" both make a
        // punchlist item. A null details object is never a punchlist.
        boolean isPunchlist = details != null && "punchlist".equalsIgnoreCase(details.getIdProcess());
        QMSPunchListEntity punchlist = null;
        if (isPunchlist) {
            punchlist = new QMSPunchListEntity();
            punchlist.setIdQmsChecklistData(details.getIdQmsChecklistData());
            // The clearer's name is taken when the item is shown; onClickSubmit copies it from
            // this bound entity.
            punchlist.setQmsItemDataClearedBy(SessionManager.getInstance().getUser().getFullName());
        }
        dataBinding.setIsPunchlist(isPunchlist);
        dataBinding.setPunchlist(punchlist);
    }

    /** The item's photos on the server, then those queued on the device. */
    private void showPhotos() {
        // Server photos come first and queued ones after. With 2 remote and 1 queued photo, the
        // queued one is position 2.
        List<PhotoItem> items = new ArrayList<>(remotePhotos);
        items.addAll(queuedPhotos);
        // hasPhoto is false only when both lists are empty.
        dataBinding.setHasPhoto(!items.isEmpty());
        dataBinding.setResource(Resource.success(items));
    }

    @Override
    public void onClickCamera() {
        // The picker opens only if the camera permission is granted; a denial does nothing.
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 0, uris -> {
                    // Only the first returned picture is compressed and queued. An empty result,
                    // such as a cancelled capture, does nothing.
                    if (!uris.isEmpty()) {
                        NXOCoreFileUtils.compressImage(requireContext(), uris.get(0), true, this::queuePhoto);
                    }
                });
            }
        }).launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onClickGallery() {
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 1, 3, true, uris -> {
                    // Each picked picture is compressed and queued on its own, so each becomes a
                    // separate queue row.
                    for (String uri : uris) {
                        NXOCoreFileUtils.compressImage(requireContext(), uri, false, this::queuePhoto);
                    }
                });
            }
        }).launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Queues the photo file as the item's photo update; the queued list shows it. */
    private void queuePhoto(String path) {
        // This runs when compression finishes, which can be after the selection changed. With no
        // selected item, the compressed file is not queued.
        QMSDetailsEntity details = viewModel.getSelectedDetailsLiveData().getValue();
        if (details == null) return;
        Resource<SiteEntity> site = viewModel.getProjectLocationLiveData().getValue();
        // The location text is the site's toString, or null while the site is not loaded.
        String location = site != null && site.data != null ? site.data.toString() : null;
        // The insert runs off the main thread. The gallery shows the new row only through the
        // queued-photos LiveData observed in onViewCreated.
        appExecutors.diskIO().execute(() ->
                qmsRepository.queuePhotoUpdate(details, path, location, SessionManager.getInstance().getLocation()));
    }

    /** The QMS's checklist result values when it has any, else its plain result values. */
    @Override
    public void onClickResult() {
        // Checklist values win whenever the list is non-empty, even if plain values exist. With
        // checklist values null or empty, the plain values are used. With no data, the dialog
        // opens with no choices.
        Resource<QmsResultData> results = viewModel.getQmsResultLiveData().getValue();
        List<NameValuePair> values = new ArrayList<>();
        if (results != null && results.data != null) {
            List<QmsResultValueChecklist> checklistValues = results.data.getResultValueChecklists();
            if (checklistValues != null && !checklistValues.isEmpty()) {
                values.addAll(checklistValues);
            } else if (results.data.getResultValues() != null) {
                values.addAll(results.data.getResultValues());
            }
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Picking a value only stores it, shows its name and closes the dialog; nothing is queued
        // until submit.
        list.setAdapter(new DialogItemAdapter<NameValuePair>(values, NameValuePair::getName, value -> {
            selectedResult = value;
            dataBinding.severity.setText(value.getName());
            resultDialog.dismiss();
        }));
        resultDialog = new AlertDialog.Builder(requireContext())
                .setTitle(TranslationUtils.translate(getString(R.string.select_result)))
                .setView(list)
                .show();
    }

    @Override
    public void onClickReason() {
        QMSDetailsEntity details = viewModel.getSelectedDetailsLiveData().getValue();
        // With no selected item, the reason dialog is not shown.
        if (details == null) return;
        DialogueUtils.showCommentInputDialogue(requireContext(), TranslationUtils.translate(getString(R.string.reason)),
                TranslationUtils.translate(getString(R.string.reason)),
                TranslationUtils.translate(getString(R.string.positive_text)),
                TranslationUtils.translate(getString(R.string.negative_text)),
                reason -> {
                    // The reason is shown and queued at once, without waiting for submit.
                    dataBinding.reason.setText(reason);
                    JsonObject extra = new JsonObject();
                    extra.addProperty("reason", reason);
                    appExecutors.diskIO().execute(() -> {
                        // The worker request carries the new row's id, so it is built only after
                        // the insert returns that id.
                        long id = qmsRepository.queueExtraUpdate(details, extra.toString());
                        appExecutors.mainThread().execute(() ->
                                workManager().enqueue(QMSExtraSyncWorker.Companion.getDefaultRequest(id)));
                    });
                }, () -> {
                });
    }

    @Override
    public void onClickSubmit() {
        QMSDetailsEntity details = viewModel.getSelectedDetailsLiveData().getValue();
        // The setters below change the view model's current details object itself, not a copy.
        if (details == null) return;
        if (selectedResult != null) {
            // idOf returns a long, and the cast keeps only its low 32 bits.
            details.setQmsItemDataResult((int) idOf(selectedResult));
        }
        // An empty field sends "", not null.
        details.setQmsItemDataDescription(dataBinding.response.getText() != null ? dataBinding.response.getText().toString() : null);
        QMSPunchListEntity punchlist = dataBinding.getPunchlist();
        if (dataBinding.getIsPunchlist() && punchlist != null) {
            // Locale.US keeps ASCII digits in the cleared date whatever the device language is.
            // The time is the device's local time, written as yyyy-MM-dd HH:mm:ss.
            details.setQmsItemDataClearedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            details.setQmsItemDataClearedBy(punchlist.getQmsItemDataClearedBy());
        }
        // The status stays LOADING until the row is written and its worker is enqueued.
        dataBinding.setStatus(Status.LOADING);
        appExecutors.diskIO().execute(() -> {
            long id = qmsRepository.queueChecklistItemUpdate(details);
            appExecutors.mainThread().execute(() -> {
                // The sync request needs the queue row's id, so it waits for the insert on the
                // disk thread.
                workManager().enqueue(QMSSingleSyncWorker.getDefaultRequest(id));
                dataBinding.setStatus(Status.SUCCESS);
                dataBinding.setIsUpdated(true);
                ((BaseActivity<?>) requireActivity()).showMessage(TranslationUtils.translate(getString(R.string.item_queued)));
                // The screen closes only after the item is queued.
                getParentFragmentManager().popBackStack();
            });
        });
    }

    private static long idOf(NameValuePair value) {
        // A value that is not a QmsResultValueChecklist is cast to QmsResultValue, so any other
        // NameValuePair throws ClassCastException.
        return value instanceof QmsResultValueChecklist ? ((QmsResultValueChecklist) value).getIdQmsResultValue()
                : ((QmsResultValue) value).getIdQmsResultValue();
    }

    /** A tapped photo is deleted, with the typed remark, once online; a queued one is dropped from the queue. */
    @Override
    public void onSelectPhoto(PhotoItem photoItem, int position) {
        DialogueUtils.showCommentInputDialogue(requireContext(), TranslationUtils.translate(getString(R.string.delete_photo)),
                TranslationUtils.translate(getString(R.string.remarks)),
                TranslationUtils.translate(getString(R.string.positive_text)),
                TranslationUtils.translate(getString(R.string.negative_text)),
                remark -> {
                    // A queued photo's id is its PhotoUpdate row, which is deleted locally and the
                    // remark is ignored. A server photo is deleted by the worker, which carries
                    // the remark.
                    if (photoItem.getType() == PhotoItem.Type.LOCAL) {
                        appExecutors.diskIO().execute(() -> qmsRepository.deleteQueuedPhoto(photoItem.getId()));
                    } else {
                        workManager().enqueue(QMSPhotoDeleteWorker.getDefaultRequest(photoItem.getId(), remark));
                    }
                },
                () -> {
                });
    }

    @Override
    public void onCheckedPhoto(boolean isChecked) {
    }

    private androidx.work.WorkManager workManager() {
        // Throws if the fragment is detached or its host is not a BaseActivity.
        return ((BaseActivity<?>) requireActivity()).workManager;
    }

    @Override
    public Class<QmsApprovalViewModel> getViewModel() {
        return QmsApprovalViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        // This must be the layout that FragmentQmsSubmitBinding is generated from, since
        // BaseFragment binds it with that type.
        return R.layout.fragment_qms_submit;
    }
}
