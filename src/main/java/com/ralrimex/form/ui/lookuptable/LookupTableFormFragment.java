/*
 * Runs the picks screen of a lookup-table field and fills the host's shared selection once. When
 * the selection is empty, it reads the submission's stored field values on the disk executor. Back
 * on the main thread, it shows the stored pick or, failing that, fetches the pick the server
 * keeps. showSelection draws the host's picked rows with its columns and a count. The host also
 * calls it when this screen returns to the top after the table pages changed the picks.
 */
package com.ralrimex.form.ui.lookuptable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.remote.model.projectone.FormDetailLookupAdvanceTableResponse;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.utils.NXOGsonUtils;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableFormBinding;

import javax.inject.Inject;

/** The rows picked for a lookup-table field: search opens the table, clear empties the pick, submit returns it. */
public class LookupTableFormFragment extends BaseFragment<MainViewModel, FragmentLookupTableFormBinding>
        implements LookupTableFormListener, Submittable {
    @Inject
    FormRepository repository;
    @Inject
    FormDao formDao;
    @Inject
    AppExecutors appExecutors;

    /**
     * One adapter serves the whole fragment; showSelection refills it each time.
     */
    private final LookupTableAdapter adapter = new LookupTableAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lookup_table_form;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setCallback(this);
        dataBinding.tableview.setAdapter(adapter);
        // Draws the current picks first, so a recreated view shows them before any load finishes.
        showSelection();
        loadPickedRows();
        return dataBinding.getRoot();
    }

    /**
     * The field starts with the rows it holds in its submission on the device (the form's one lookup-table
     * value); holding none, the field of a submission the server holds starts with the rows the server keeps
     * for it.
     */
    private void loadPickedRows() {
        LookupTableFieldActivity host = (LookupTableFieldActivity) requireActivity();
        // An existing pick is kept as it is; showPicked appends rows, so loading again would
        // duplicate them.
        if (!host.getSelectedRows().isEmpty()) {
            return;
        }
        long idFormSubmission = host.getIntent().getLongExtra("NXO_EXTRA_ID_FORM_SUBMISSION", 0);
        appExecutors.diskIO().execute(() -> {
            FormDetailLookupAdvanceTableResponse held = null;
            // The DAO is read off the main thread, and the last non-empty lookuptable value in the
            // submission wins.
            for (FormSubmissionFieldValue value : formDao.getFormSubmissionValues(idFormSubmission)) {
                if ("lookuptable".equalsIgnoreCase(value.getFieldType()) && !TextUtils.isEmpty(value.getFieldValue())) {
                    held = NXOGsonUtils.getInstance().fromJson(value.getFieldValue(), FormDetailLookupAdvanceTableResponse.class);
                }
            }
            FormDetailLookupAdvanceTableResponse field = held;
            // Views may only be touched on the main thread, so the result is posted back there.
            appExecutors.mainThread().execute(() -> {
                // A stored pick with no rows counts as none and falls through to the server.
                if (field != null && !field.getRows().isEmpty()) {
                    showPicked(field);
                } else {
                    loadServerRows(host);
                }
            });
        });
    }

    private void loadServerRows(LookupTableFieldActivity host) {
        long idFormData = host.getIntent().getLongExtra("NXO_EXTRA_ID_FORM_DATA", 0);
        // Without a positive form-data id there is no server record to ask for, so the picks stay
        // empty.
        if (idFormData <= 0) {
            return;
        }
        repository.getFormDetailLookupAdvTable(host.getIntent().getLongExtra("NXO_EXTRA_ID_FORM_DETAIL", 0), idFormData)
                .observe(getViewLifecycleOwner(), resource -> {
                    // Only a successful response carrying both rows and columns is shown; loading
                    // and error states change nothing.
                    if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getRows() != null
                            && resource.data.getColumns() != null) {
                        showPicked(resource.data);
                    }
                });
    }

    private void showPicked(FormDetailLookupAdvanceTableResponse picked) {
        LookupTableFieldActivity host = (LookupTableFieldActivity) requireActivity();
        // Columns are replaced, while rows are added to the current picks.
        host.getColumns().clear();
        host.getColumns().addAll(picked.getColumns());
        host.getSelectedRows().addAll(picked.getRows());
        showSelection();
    }

    /** Shows the picked rows and their count. */
    void showSelection() {
        LookupTableFieldActivity host = (LookupTableFieldActivity) requireActivity();
        // The picks serve as both the rows and the selection, so every row shown carries a check
        // mark.
        adapter.setRows(host.getColumns(), host.getSelectedRows(), host.getSelectedRows());
        // For example, three picks show "3 selected".
        dataBinding.setSelectionText(host.getSelectedRows().size() + " selected");
    }

    @Override
    public void onOpenLookupTable() {
        ((LookupTableFieldActivity) requireActivity()).openLookupTable();
    }

    @Override
    public void onClearSelectedRows() {
        ((LookupTableFieldActivity) requireActivity()).getSelectedRows().clear();
        // Redraws at once, so the empty table and "0 selected" appear.
        showSelection();
    }

    @Override
    public void submit() {
        ((LookupTableFieldActivity) requireActivity()).finishWithSelection();
    }

    @Override
    public boolean showSubmit() {
        // This screen always offers submit.
        return true;
    }
}
