/*
 * Shows the ticket's methane readings in one RecyclerView, as a header row followed by a value row
 * for each reading. Row tags each entry with its kind, and the binder picks the layout and the
 * binding variable from that flag. The data observer rebuilds the whole row list on every emission
 * that carries readings.
 */
package com.ralrimex.taskone.ui.methane;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.ui.BaseFragment;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentMethaneBinding;
import com.ralrimex.taskone.ui.RowAdapter;
import com.ralrimex.taskone.ui.details.DetailViewModel;

import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.taskone.TicketMethane;
import com.ralrimex.taskone.BR;

import java.util.ArrayList;
import java.util.List;

/** The methane tab (IMS, when the ticket needs it): each reading under the item it was taken for. */
public class MethaneFragment extends BaseFragment<DetailViewModel, FragmentMethaneBinding> {
    public static MethaneFragment newInstance() {
        return new MethaneFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_methane;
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
        dataBinding.methaneList.setLayoutManager(new LinearLayoutManager(getContext()));
        RowAdapter<Row> adapter = new RowAdapter<>(new RowAdapter.Binder<Row>() {
            @Override
            public int layout(Row row) {
                return row.header ? R.layout.item_methane_list_type_header : R.layout.item_methane_list_type_value;
            }

            @Override
            public void bind(ViewDataBinding binding, Row row) {
                // Both rows hold the same reading: the header layout takes it as ticketMethane and
                // the value layout as methane.
                binding.setVariable(row.header ? BR.ticketMethane : BR.methane, row.methane);
            }
        });
        dataBinding.methaneList.setAdapter(adapter);
        viewModel.getMethaneData(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            // With no data or no readings, the list keeps what it last showed.
            if (resource.data == null || resource.data.getTicketMethane() == null) {
                return;
            }
            List<Row> rows = new ArrayList<>();
            // For example, three readings give six rows: header, value, header, value, header,
            // value.
            for (TicketMethane methane : resource.data.getTicketMethane()) {
                rows.add(new Row(true, methane));
                rows.add(new Row(false, methane));
            }
            // Each emission replaces the whole row list.
            adapter.setData(rows);
        });
        return dataBinding.getRoot();
    }

    /** A list row: the reading's item (header) or its value. */
    private static class Row {
        /**
         * Chooses both the layout and the binding variable for the row.
         */
        final boolean header;
        final TicketMethane methane;

        Row(boolean header, TicketMethane methane) {
            this.header = header;
            this.methane = methane;
        }
    }
}
