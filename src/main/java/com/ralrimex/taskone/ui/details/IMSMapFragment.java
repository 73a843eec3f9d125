/*
 * Shows the current ticket on the map tab: the ticket is bound to the layout, and its coordinates
 * are written out as text.
 */
package com.ralrimex.taskone.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.ui.BaseFragment;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentImsMapBinding;

import java.util.Locale;

/** The map tab: the ticket's address and where it is. */
public class IMSMapFragment extends BaseFragment<DetailViewModel, FragmentImsMapBinding> {
    public static IMSMapFragment newInstance() {
        return new IMSMapFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ims_map;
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
        viewModel.getTicket(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            // A null ticket is bound as well. In that case the location text keeps whatever it
            // last showed.
            dataBinding.setTicket(resource.data);
            if (resource.data != null) {
                // Locale.US keeps the dot as the decimal separator, and each coordinate gets five
                // decimals; for example, -33.8688 and 151.2093 show as "-33.86880, 151.20930".
                dataBinding.location.setText(String.format(Locale.US, "%.5f, %.5f",
                        resource.data.getTicketLat(), resource.data.getTicketLng()));
            }
        });
        return dataBinding.getRoot();
    }
}
