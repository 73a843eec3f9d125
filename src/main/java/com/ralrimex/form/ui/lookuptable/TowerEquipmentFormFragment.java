/*
 * Supplies the hooks of LookupTablePageFragment for the tower equipment lookup: the TableView in
 * its layout, the binding variable that shows the page label, and the repository call that fetches
 * one page as LiveData of a Resource. Opening a new entry and submitting both go straight to the
 * host activity, so the fragment itself holds no selection state.
 */
package com.ralrimex.form.ui.lookuptable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.caltetor.core.ui.Submittable;
import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.evrencoskun.tableview.TableView;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentTowerEquipmentFormBinding;

import java.util.Map;

/**
 * The project location's tower equipment, page by page: a tapped row is picked or unpicked, "add" opens
 * EquipmentFragment, and submit returns the picked rows.
 */
public class TowerEquipmentFormFragment extends LookupTablePageFragment<FragmentTowerEquipmentFormBinding> implements Submittable {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_tower_equipment_form;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call comes first, and dataBinding is only read after it.
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setCallback(this);
        setUpTable();
        return dataBinding.getRoot();
    }

    @Override
    protected TableView tableView() {
        return dataBinding.tableview;
    }

    @Override
    protected void setPageText(String pageText) {
        dataBinding.setPageText(pageText);
    }

    @Override
    protected LiveData<Resource<LookupTableDataResponse>> request(Map<String, String> request) {
        // The request map goes to the repository unchanged; this class adds no parameters of its
        // own.
        return repository.getTowerEquipmentData(request);
    }

    @Override
    public void onOpenCreateNew() {
        host().openCreateNew();
    }

    @Override
    public void submit() {
        host().finishWithSelection();
    }

    @Override
    public boolean showSubmit() {
        // Always true, so this page always offers submit.
        return true;
    }
}
