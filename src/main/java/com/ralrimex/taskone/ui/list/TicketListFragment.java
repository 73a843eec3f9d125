/*
 * Lists the customer's tickets and opens a ticket's tabs on tap. The fragment injects its
 * TicketRepository through the application's injector. It then observes the tickets of the
 * session's customer, passes each emission to the list, and shows errors in a snackbar.
 */
package com.ralrimex.taskone.ui.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketListBinding;
import com.ralrimex.taskone.databinding.ItemTicketListBinding;
import com.ralrimex.taskone.ui.RowAdapter;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** The customer's tickets (the stored ones at once, then the server's); a tap opens the ticket's tabs. */
public class TicketListFragment extends Fragment {
    @Inject
    TicketRepository ticketRepository;

    public static TicketListFragment newInstance() {
        return new TicketListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentTicketListBinding binding = FragmentTicketListBinding.inflate(inflater, container, false);
        binding.ticketList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ticketList.addItemDecoration(new DividerItemDecoration(inflater.getContext(), DividerItemDecoration.VERTICAL));
        binding.ticketList.setAdapter(new RowAdapter<TicketEntity>(new RowAdapter.Binder<TicketEntity>() {
            @Override
            public int layout(TicketEntity item) {
                return R.layout.item_ticket_list;
            }

            @Override
            public void bind(androidx.databinding.ViewDataBinding row, TicketEntity ticket) {
                ((ItemTicketListBinding) row).setTicket(ticket);
                // The tap passes the ticket's id and its methane flag, which TicketDetailsActivity
                // hands to its tab adapter.
                row.getRoot().setOnClickListener(v -> startActivity(TicketDetailsActivity.newIntent(v.getContext(),
                        ticket.getIdTicket(), ticket.isMethaneRequired())));
            }
        }));
        // Each emission, data or error, goes to the list first.
        ticketRepository.getTickets(SessionManager.getInstance().getIdCustomer()).observe(getViewLifecycleOwner(), resource -> {
            ListBindingAdapter.setResource(binding.ticketList, resource);
            // The snackbar needs an attached view, so it is skipped without one. String.valueOf
            // gives text even for a null message, and 3000 is the duration in milliseconds.
            if (resource.status == Status.ERROR && getView() != null) {
                com.google.android.material.snackbar.Snackbar.make(getView(), String.valueOf(resource.message), 3000).show();
            }
        });
        return binding.getRoot();
    }
}
