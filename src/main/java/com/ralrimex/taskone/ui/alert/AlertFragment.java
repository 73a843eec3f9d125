/*
 * Shows the current ticket's alerts as a vertical list of rows. The fragment shares
 * DetailViewModel with the other tabs of the ticket screen and reads the ticket id from it. It
 * then observes that ticket's alert list while the view lives, and passes each emission to the
 * list through ListBindingAdapter.setResource.
 */
package com.ralrimex.taskone.ui.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.ui.BaseFragment;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentAlertBinding;
import com.ralrimex.taskone.ui.RowAdapter;
import com.ralrimex.taskone.ui.details.DetailViewModel;

import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.ralrimex.taskone.databinding.ItemAlertListBinding;

/** The alert tab (IMS): the ticket's alerts. */
public class AlertFragment extends BaseFragment<DetailViewModel, FragmentAlertBinding> {
    /**
     * Takes no arguments, because the ticket id comes from the shared view model and not from a
     * bundle.
     */
    public static AlertFragment newInstance() {
        return new AlertFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_alert;
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Its returned view is not used; the lines below read dataBinding and viewModel, so this
        // call comes first, and the root of dataBinding is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.alertList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every row uses the same layout, and the lambda casts each row binding to the alert row
        // binding before setting its alert.
        dataBinding.alertList.setAdapter(RowAdapter.<AlertEntity>of(R.layout.item_alert_list,
                (row, alert) -> ((ItemAlertListBinding) row).setAlert(alert)));
        // The view's lifecycle owner ties the observer to this view, so a re-created view
        // subscribes again on its own.
        viewModel.getAlertList(viewModel.getIdTicket()).observe(getViewLifecycleOwner(),
                resource -> ListBindingAdapter.setResource(dataBinding.alertList, resource));
        return dataBinding.getRoot();
    }
}
