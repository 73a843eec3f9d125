/*
 * Drives the workflow tab of the ticket detail screen. Tab 0 lists the user's tasks; tab 1 lists
 * all items grouped by template. A search box narrows both lists by item name. DetailViewModel
 * holds the current level and a stack of the levels above it, so opening a sub-workflow and
 * pressing back move through that stack and reload. Each row button reaches this fragment through
 * the callback interfaces. Status buttons go through updateStatus, which writes the change, queues
 * a worker and reloads once the work ends. Other buttons show comments, departments or teams in a
 * dialog, upload attachments, audio or a signature, or open a form tied to the item.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.remote.model.User;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.repository.taskone.WorkflowUtils;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrimex.form.ui.grouping.StandaloneFormActivity;
import com.ralrimex.form.ui.signature.FormSignatureActivity;
import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentWorkflowBinding;
import com.ralrimex.taskone.databinding.ItemWorkflowListBinding;
import com.ralrimex.taskone.databinding.WorkflowBinding;
import com.ralrimex.taskone.ui.RowAdapter;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.ralrimex.taskone.utils.IMSStringUtils;
import com.shaon2016.propicker.util.ProPickerWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubs.device.Microphone;

/**
 * The workflow tab: the user's tasks (tab 0) and the ticket's workflow by template (tab 1) at the
 * DetailViewModel's workflow level; a sub-workflow opens a level under its item, the back button returns.
 * Status changes of an item are stored and sent by SubmitWorkflowWorker; the list is fetched again once the
 * server has them.
 */
public class WorkflowFragment extends BaseFragment<DetailViewModel, FragmentWorkflowBinding>
        implements WorkflowItemCallback, WorkflowPhotoRequiredInfoCallback, WorkflowDepartmentListCallback,
        WorkflowTeamListCallback, WorkflowPresenter {
    private static final String TAG = WorkflowFragment.class.getSimpleName();
    /** The length of a recording (the device's microphone is a stand-in). */
    private static final int RECORDING_SECONDS = 3;
    /**
     * The request code that onActivityResult matches to recognise the signature screen's answer.
     */
    private static final int REQUEST_SIGNATURE = 1;

    @Inject
    WorkflowDao workflowDao;
    @Inject
    WorkerSubmissionDao workerSubmissionDao;
    @Inject
    AppExecutors appExecutors;
    @Inject
    FormRepository formRepository;
    @Inject
    FormDao formDao;

    private WorkflowListAdapter adapter;
    private RowAdapter<WorkflowItemEntity> myTaskAdapter;
    private Button ackButton;
    /**
     * Always lower-case and trimmed, so an empty string means "no filter".
     */
    private String query = "";

    public static WorkflowFragment newInstance() {
        return new WorkflowFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_workflow;
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setPresenter(this);
        // Tab positions are fixed by the order of these calls: 0 is My tasks and 1 is the full
        // list. The layout switches on the position through setSelectedTab.
        dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(TranslationUtils.translate(getString(R.string.my_tasks))));
        dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(TranslationUtils.translate(getString(R.string.full_list))));
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dataBinding.setSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener only fires when the selection changes, so the first tab is set by hand.
        dataBinding.setSelectedTab(0);

        myTaskAdapter = RowAdapter.of(R.layout.item_workflow_list, (binding, item) -> {
            // listType 1 marks the row as a My tasks row for the shared item layout.
            // setItemActions wires that row's buttons to this fragment, the same way the full-list
            // adapter does.
            binding.setVariable(BR.listType, 1);
            binding.setVariable(BR.workflowItem, item);
            WorkflowListAdapter.setItemActions((ItemWorkflowListBinding) binding, item, this);
        });
        dataBinding.myTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.myTaskList.setAdapter(myTaskAdapter);
        // The fragment fills four callback roles, item buttons, the photo-required mark,
        // departments and teams, so it is passed once for each.
        adapter = new WorkflowListAdapter(this, this, this, this);
        dataBinding.workflowListView.setAdapter(adapter);

        ackButton = dataBinding.getRoot().findViewById(R.id.btnAckAll);
        ackButton.setText(TranslationUtils.translate(getString(R.string.acknowledge_all)));
        ackButton.setOnClickListener(v -> acknowledgeAll());

        dataBinding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Returning false leaves submit handling to the SearchView. Filtering already
                // happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // A null text is treated as no filter. Trimming and lower-casing with the root
                // locale match how matching lower-cases item names. For example, "  Pump " becomes
                // "pump".
                query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
                showFiltered();
                return true;
            }
        });
        // Pull-to-refresh and the first show both fetch from the server (isRemote true).
        dataBinding.swipeRefreshView.setOnRefreshListener(() -> load(true));
        load(true);
        return dataBinding.getRoot();
    }

    /** Fetches the workflow at the current level. */
    void load(boolean isRemote) {
        viewModel.getWorkflowData(viewModel.getIdTicket(), viewModel.getWorkflowParent(), isRemote)
                .observe(getViewLifecycleOwner(), resource -> {
                    // The LOADING status also drives the pull-to-refresh spinner, so the spinner
                    // stops when a result or an error arrives.
                    dataBinding.setStatus(resource.status);
                    dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
                    if (resource.status == Status.ERROR) {
                        Toast.makeText(getContext(), resource.message, Toast.LENGTH_SHORT).show();
                    }
                    if (resource.data != null) {
                        keep(resource.data);
                        // The view model must hold the new data before showFiltered runs, because
                        // showFiltered and acknowledgeAll read it from there.
                        viewModel.setWorkflowData(resource.data);
                        dataBinding.setWorkflowData(resource.data);
                        // The back button shows only while the parent stack has a level to return
                        // to.
                        dataBinding.setHasParent(!viewModel.getParentStack().isEmpty());
                        ackButton.setVisibility(viewModel.shouldShowAckButton(resource.data) ? View.VISIBLE : View.GONE);
                        // Pending bindings are flushed at once so the layout reflects the new data
                        // before the lists are refilled.
                        dataBinding.executePendingBindings();
                        showFiltered();
                    }
                });
    }

    /** The loaded items, on the device, where a form item's close reads its item (FormSingleSyncWorker). */
    private void keep(WorkflowData data) {
        if (data.getWorkflowItems() != null) {
            // Database writes run on the disk executor, off the main thread. Items are saved group
            // by group across all templates.
            appExecutors.diskIO().execute(() -> {
                for (List<WorkflowItemEntity> items : data.getWorkflowItems().values()) {
                    for (WorkflowItemEntity item : items) {
                        workflowDao.saveWorkflowItem(item);
                    }
                }
            });
        }
    }

    /** Narrows both lists to the items whose name holds the search text; My tasks to those the full list shows. */
    private void showFiltered() {
        WorkflowData data = viewModel.getWorkflowData();
        // Without templates or grouped items nothing is shown, and both lists keep their earlier
        // content. With data but an empty query, the full groups go to the full list unfiltered.
        if (data == null || query.isEmpty() || data.getWorkflowTemplates() == null || data.getWorkflowItems() == null) {
            if (data != null && data.getWorkflowTemplates() != null && data.getWorkflowItems() != null) {
                adapter.setData(data.getWorkflowTemplates(), data.getWorkflowItems());
                // Even with an empty query, My tasks goes through matching. That still drops items
                // shouldDisplayWorkflow rejects and items with no name, since every name contains
                // "".
                myTaskAdapter.setData(matching(data.getMyTasks().data));
            }
            return;
        }
        // A new map is built, so the filtered view never changes the groups held in the view
        // model. A group with no match stays in the map as an empty list.
        Map<String, List<WorkflowItemEntity>> items = new HashMap<>();
        for (Map.Entry<String, List<WorkflowItemEntity>> group : data.getWorkflowItems().entrySet()) {
            items.put(group.getKey(), matching(group.getValue()));
        }
        adapter.setData(data.getWorkflowTemplates(), items);
        myTaskAdapter.setData(matching(data.getMyTasks().data));
    }

    private List<WorkflowItemEntity> matching(List<WorkflowItemEntity> items) {
        List<WorkflowItemEntity> result = new ArrayList<>();
        if (items != null) {
            for (WorkflowItemEntity item : items) {
                // Matching is a case-insensitive substring test on the name. For example, the
                // query "pump" keeps "Check Pump Seal" but drops "Valve test".
                if (WorkflowUtils.shouldDisplayWorkflow(item) && item.getWorkflowItemName() != null
                        && item.getWorkflowItemName().toLowerCase(Locale.ROOT).contains(query)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Out of a sub-workflow, to the level it was opened from. */
    @Override
    public void onBackButtonClicked(View view) {
        if (!viewModel.getParentStack().isEmpty()) {
            // The popped value becomes the current parent, undoing exactly one
            // onSubWorkflowClicked.
            viewModel.setWorkflowParent(viewModel.getParentStack().pop());
            load(true);
        }
    }

    @Override
    public void onSubWorkflowClicked(WorkflowItemEntity item) {
        // The current level is pushed before it is replaced. If the level is P and item 42 is
        // opened, the stack gains P and the level becomes 42. Back then pops P and reloads it.
        viewModel.getParentStack().push(viewModel.getWorkflowParent());
        viewModel.setWorkflowParent(item.getIdTicketWorkflowItem());
        load(true);
    }

    @Override
    public void onPhotoRequiredIconClicked() {
        Toast.makeText(getContext(), TranslationUtils.translate(getString(R.string.photo_required)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickCloseWorkflowItem(WorkflowItemEntity item) {
        updateStatus(item, WorkflowBinding.STATUS_COMPLETE, false);
    }

    @Override
    public void onAckWorkflowItemClicked(WorkflowItemEntity item) {
        // The item's current status is sent unchanged, so the only change is the acknowledged flag
        // that updateStatus adds.
        updateStatus(item, item.getTicketWorkflowItemStatus(), true);
    }

    @Override
    public void onReopenedClicked(WorkflowItemEntity item) {
        updateStatus(item, WorkflowBinding.STATUS_OPEN, false);
    }

    @Override
    public void onNotApplicationWorkflowItemClicked(WorkflowItemEntity item) {
        updateStatus(item, WorkflowBinding.STATUS_NA, false);
    }

    @Override
    public void onApproveWorkflowItemClicked(WorkflowItemEntity item) {
        updateStatus(item, WorkflowBinding.STATUS_APPROVED, false);
    }

    @Override
    public void onRejectWorkflowItemClicked(WorkflowItemEntity item) {
        updateStatus(item, WorkflowBinding.STATUS_REJECTED, false);
    }

    @Override
    public void onSendSafetyCheck(WorkflowItemEntity item) {
        // A first send and a resend both set the same status; only the button differs.
        updateStatus(item, WorkflowBinding.STATUS_SAFETY_CHECK_SENT, false);
    }

    @Override
    public void onReSendSafetyCheck(WorkflowItemEntity item) {
        updateStatus(item, WorkflowBinding.STATUS_SAFETY_CHECK_SENT, false);
    }

    @Override
    public void onSendAccessRequestCode(WorkflowItemEntity item) {
        updateStatus(item, WorkflowBinding.STATUS_ACCESS_CODE_SENT, false);
    }

    /** Acknowledges every unacknowledged item the user has access to at this level. */
    private void acknowledgeAll() {
        WorkflowData data = viewModel.getWorkflowData();
        if (data == null || data.getWorkflowItems() == null) {
            return;
        }
        // Every group at the current level is scanned, not just the filtered rows. Each match
        // starts its own update and its own worker.
        for (List<WorkflowItemEntity> items : data.getWorkflowItems().values()) {
            for (WorkflowItemEntity item : items) {
                if (item.getTicketWorkflowItemAcknowledged() == 0 && item.isHasAccess()) {
                    onAckWorkflowItemClicked(item);
                }
            }
        }
    }

    /**
     * Stores the change and queues SubmitWorkflowWorker for it, as the form sync closes an item; the list is
     * fetched again when the work has ended.
     */
    private void updateStatus(WorkflowItemEntity item, int status, boolean acknowledge) {
        JSONObject params = new JSONObject();
        try {
            // These are the fields the worker sends to the server. The acknowledged flag is added
            // only on acknowledge, so other updates leave it unset.
            params.put("id_ticket_workflow_item", item.getIdTicketWorkflowItem());
            params.put("id_ticket", item.getIdTicket());
            params.put("ticket_workflow_item_status", status);
            if (acknowledge) {
                params.put("ticket_workflow_item_acknowledged", 1);
            }
        } catch (JSONException e) {
            Log.e(TAG, "updateStatus: " + e.getMessage());
            return;
        }
        User user = SessionManager.getInstance().getUser();
        // The update row starts as a copy of the item. The new status and the current user and
        // time are then stamped on it.
        WorkflowItemUpdateEntity update = new WorkflowItemUpdateEntity(item);
        update.setTicketWorkflowItemStatus(status);
        update.setTicketWorkflowItemLastUpdatedBy(user.getPTID());
        update.setTicketWorkflowItemLastUpdatedByName(user.getFullName());
        update.setTicketWorkflowItemLastUpdated(new Date().toString());
        // The WorkManager is fetched here on the main thread, while the fragment's context is sure
        // to be attached.
        WorkManager workManager = WorkManager.getInstance(requireContext().getApplicationContext());
        appExecutors.diskIO().execute(() -> {
            // The status lookup and the save touch the database, so they run on the disk executor.
            // The saved row id is what the worker receives to find its update.
            update.setStatusFromDB(workflowDao.getStatusByStatusValue(status));
            long rowId = workflowDao.saveWorkflowItemUpdate(update);
            OneTimeWorkRequest request = SubmitWorkflowWorker.generateStandardRequest(rowId, status, update, params.toString());
            // The queue row records the request id, the item and the status before the work is
            // enqueued. The row therefore exists by the time the work can run.
            workerSubmissionDao.insertWorkerSubmission(new WorkerSubmissionQueueEntity(
                    request.getId().toString(), update.getIdTicketWorkflowItem(), status, false));
            workManager.enqueue(request);
            appExecutors.mainThread().execute(() -> {
                // By the time the disk work ends, the view may be gone. getViewLifecycleOwner
                // would then throw, so the watch is skipped.
                if (getView() == null) {
                    return;
                }
                workManager.getWorkInfoByIdLiveData(request.getId()).observe(getViewLifecycleOwner(), info -> {
                    // isFinished is true for succeeded, failed and cancelled work. The list is
                    // reloaded in each case, so it shows what the server now holds.
                    if (info != null && info.getState().isFinished()) {
                        load(true);
                    }
                });
            });
        });
    }

    @Override
    public void onCommentClicked(WorkflowItemEntity item) {
        // The item id is kept in the view model while its comments are fetched.
        viewModel.setIdTicketWorkflowItem(item.getIdTicketWorkflowItem());
        viewModel.getTicketWorkflowItemComments(item.getIdTicket(), item.getIdTicketWorkflowItem())
                .observe(getViewLifecycleOwner(), resource -> {
                    // The dialog waits for a final result. An error with no data still opens it,
                    // showing the empty-list text.
                    if (resource.status == Status.LOADING) {
                        return;
                    }
                    List<String> lines = new ArrayList<>();
                    if (resource.data != null) {
                        for (CommentEntity comment : resource.data) {
                            // A comment with a file shows its attachment label and the file name
                            // in parentheses; any other comment shows its text. A comment with a
                            // full name is prefixed with the formatted user name and a colon.
                            String text = TextUtils.isEmpty(comment.getTicketCommentFile()) ? IMSStringUtils.getCommentText(comment)
                                    : IMSStringUtils.formatAttachmentLabelText(comment) + " (" + comment.getTicketCommentFile() + ")";
                            lines.add(comment.getFullname() != null ? IMSStringUtils.formatChatUserName(comment, 1) + ": " + text : text);
                        }
                    }
                    showList(IMSStringUtils.formatWorkflowTitle(item), lines);
                });
    }

    @Override
    public void onAttachmentClicked(WorkflowItemEntity item) {
        // The picker result may be empty when nothing is chosen; only the first picked item is
        // uploaded.
        ProPickerWrapper.INSTANCE.open(this, 0, uris -> {
            if (!uris.isEmpty()) {
                viewModel.uploadWorkflowAttachment(requireContext(), uris.get(0), item.getIdTicket(),
                        item.getIdTicketWorkflowItem(), 0, 0, uploadCallback());
            }
        });
    }

    @Override
    public void onAudioClicked(WorkflowItemEntity item) {
        try {
            // A failed recording shows its error message and nothing is uploaded.
            viewModel.uploadAudio(Microphone.record(requireContext(), RECORDING_SECONDS), item, uploadCallback());
        } catch (IOException e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** After an upload: its outcome, and the item's comments hold the file. */
    private Callback<JsonObject> uploadCallback() {
        return new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The response can arrive after the fragment has left its activity. The toast is
                // skipped then, because getContext would return null.
                if (isAdded()) {
                    // isSuccessful is true only for HTTP 2xx codes, so any other code counts as a
                    // failed upload.
                    Toast.makeText(getContext(), response.isSuccessful() ? "Uploaded" : "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getContext(), "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void onDepartmentsClicked(WorkflowItemEntity item) {
        viewModel.getTicketDepartments((int) item.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            if (resource.status != Status.LOADING) {
                List<String> lines = new ArrayList<>();
                if (resource.data != null) {
                    for (TicketDepartmentEntity department : resource.data) {
                        lines.add(TranslationUtils.translate(department.getDepartmentName()));
                    }
                }
                showList(TranslationUtils.translate(getString(R.string.departments)), lines);
            }
        });
    }

    @Override
    public void onTeamsClicked(WorkflowItemEntity item) {
        viewModel.getTicketTeams((int) item.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            if (resource.status != Status.LOADING) {
                List<String> lines = new ArrayList<>();
                if (resource.data != null) {
                    for (TicketTeamEntity team : resource.data) {
                        lines.add(TranslationUtils.translate(team.getTeamName()));
                    }
                }
                showList(TranslationUtils.translate(getString(R.string.teams)), lines);
            }
        });
    }

    private void showList(String title, List<String> lines) {
        // A late result after the fragment is detached opens no dialog, since requireContext would
        // throw.
        if (!isAdded()) {
            return;
        }
        // An empty list shows one translated "empty" row. The null item listener makes the rows
        // display-only.
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(lines.isEmpty() ? new String[]{TranslationUtils.translate(getString(R.string.text_empty))}
                        : lines.toArray(new String[0]), null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The customer signs on the signature screen; the signature drawn goes to the item as an attachment. */
    @Override
    public void onClickSignature(WorkflowItemEntity item) {
        // The item id is stored in the view model, because onActivityResult has only the result
        // intent to go on.
        viewModel.setIdTicketWorkflowItem(item.getIdTicketWorkflowItem());
        startActivityForResult(FormSignatureActivity.newIntent(requireContext(), null), REQUEST_SIGNATURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled screen and a missing intent are all ignored.
        if (requestCode != REQUEST_SIGNATURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // the signature screen answers with the PNG in Base64
        File signature = new File(requireContext().getCacheDir(), "signature_" + viewModel.getIdTicketWorkflowItem() + ".png");
        try (FileOutputStream out = new FileOutputStream(signature)) {
            out.write(Base64.decode(data.getStringExtra("bitmap"), Base64.DEFAULT));
        } catch (IOException e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The upload uses the ticket and item ids from the view model, the ones stored before the
        // signature screen opened.
        viewModel.uploadWorkflowAttachment(requireContext(), signature.getPath(), viewModel.getIdTicket(),
                viewModel.getIdTicketWorkflowItem(), 0, 0, uploadCallback());
    }

    /** The report of a form item: the submission its close stored as the item's status value, in the form viewer. */
    @Override
    public void onViewReport(WorkflowItemEntity item) {
        // The address is the form viewer endpoint followed directly by the item's status value.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(SessionManager.getInstance().getFormViewerEndpoint() + item.getTicketWorkflowItemStatusValue())));
    }

    @Override
    public void onViewIncidentSites(WorkflowItemEntity item) {
        Log.i(TAG, "onViewIncidentSites: no incident site list in this build for item " + item.getIdTicketWorkflowItem());
    }

    @Override
    public void onShowSubtickets(WorkflowItemEntity item) {
        Log.i(TAG, "onShowSubtickets: no sub-ticket list in this build for item " + item.getIdTicketWorkflowItem());
    }

    @Override
    public void onChecklistClicked(WorkflowItemEntity item) {
        Log.i(TAG, "onChecklistClicked: no ticket checklist screen in this build for item " + item.getIdTicketWorkflowItem());
    }

    /**
     * Opens the item's form (fetched first when online) on a submission row that names the item, so that
     * FormSingleSyncWorker closes the item once the form is submitted.
     */
    @Override
    public void onClickForm(WorkflowItemEntity item) {
        LiveData<Resource<FormData>> form = formRepository.getFormData(ConnectivityUtils.isOnline(requireContext()),
                SessionManager.getInstance().getProject().getIdProject(), item.getIdForm());
        // The observer ignores LOADING and then removes itself, so the form opens once per click.
        // It opens even after a failed fetch.
        form.observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.LOADING) {
                return;
            }
            form.removeObservers(getViewLifecycleOwner());
            FormSubmissionEntity submission = new FormSubmissionEntity();
            submission.setIdForm(item.getIdForm());
            // For example, an item named "Pump check" gets a draft named "Pump check - Draft".
            submission.setDraftName(item.getWorkflowItemName() + " - Draft");
            submission.setHasLocalUpdates(true);
            submission.setIdTicketWorkflowItem(item.getIdTicketWorkflowItem());
            // The submission row must be saved first. Its id is what the form screen receives, and
            // the stored item id is what links the submission to this item.
            appExecutors.diskIO().execute(() -> {
                long idFormSubmission = formDao.saveFormSubmission(submission);
                // The form screen is started back on the main thread.
                appExecutors.mainThread().execute(() -> startActivity(StandaloneFormActivity.newIntent(requireContext(),
                        item.getWorkflowItemName(), item.getIdForm(), idFormSubmission, 0)));
            });
        });
    }
}
