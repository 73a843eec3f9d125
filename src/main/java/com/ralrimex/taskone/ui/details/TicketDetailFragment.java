/*
 * Shows the current ticket, with five spinners for its type, priority, category, sub-category and
 * status, and lists of its departments and teams. The ticket and each lookup list arrive on
 * separate LiveData streams in any order. So each spinner registers a Runnable in selections that
 * selects the ticket's value. That Runnable runs when its own list arrives, and all of them run
 * again whenever the ticket changes. The department and team lists are plain row lists fed through
 * ListBindingAdapter.
 */
package com.ralrimex.taskone.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.translation.TranslationUtils;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketDetailsBinding;
import com.ralrimex.taskone.databinding.ItemTicketDepartmentBinding;
import com.ralrimex.taskone.databinding.ItemTicketTeamBinding;
import com.ralrimex.taskone.ui.RowAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * The details tab: the ticket, its type, priority, category, sub-category and status chosen from the
 * customer's lookup lists, and the departments and teams it is assigned to.
 */
public class TicketDetailFragment extends BaseFragment<DetailViewModel, FragmentTicketDetailsBinding> {
    /**
     * Holds the latest ticket from the view model and is null until it arrives; the selection
     * runnables read it.
     */
    private TicketEntity ticket;
    /**
     * Holds one selection runnable per lookup call; they all run together each time the ticket
     * emits.
     */
    private final List<Runnable> selections = new ArrayList<>();

    public static TicketDetailFragment newInstance() {
        return new TicketDetailFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ticket_details;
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
        int idTicket = viewModel.getIdTicket();
        viewModel.getTicket(idTicket).observe(getViewLifecycleOwner(), resource -> {
            // A null ticket is stored too, and the runnables then select nothing, so each spinner
            // stays where it was.
            ticket = resource.data;
            dataBinding.setTicket(ticket);
            selections.forEach(Runnable::run);
        });
        lookup(dataBinding.typeSpinner, viewModel.getTicketTypes(), t -> t.getTicketTypeName(), t -> t.getIdTicketType(), TicketEntity::getIdTicketType);
        lookup(dataBinding.prioritySpinner, viewModel.getPriorities(), p -> p.getPriorityName(), p -> p.getIdPriority(), TicketEntity::getIdPriority);
        lookup(dataBinding.categorySpinner, viewModel.getCategories(), c -> c.getCategoryName(), c -> c.getIdCategory(), TicketEntity::getIdCategory);
        // Sub-categories use the category getters but are matched against the ticket's
        // sub-category id.
        lookup(dataBinding.subCategorySpinner, viewModel.getSubCategories(), c -> c.getCategoryName(), c -> c.getIdCategory(), TicketEntity::getIdSubcategory);
        // Status is matched on its status value, not on a row id.
        lookup(dataBinding.statusSpinner, viewModel.getStatusList(), s -> s.getStatusName(), s -> s.getStatusValue(), TicketEntity::getTicketStatus);
        list(dataBinding.departmentList, viewModel.getTicketDepartments(idTicket), R.layout.item_ticket_department,
                (row, department) -> ((ItemTicketDepartmentBinding) row).setDepartment((TicketDepartmentEntity) department));
        list(dataBinding.teamList, viewModel.getTicketTeams(idTicket), R.layout.item_ticket_team,
                (row, team) -> ((ItemTicketTeamBinding) row).setTeam((TicketTeamEntity) team));
        return dataBinding.getRoot();
    }

    /** A lookup list in its spinner, showing the ticket's value. */
    private <T> void lookup(Spinner spinner, LiveData<Resource<List<T>>> values, Function<T, String> name,
                            ToIntFunction<T> id, ToIntFunction<TicketEntity> ticketValue) {
        // Holds the items behind the spinner positions, so position i names the same item here and
        // in the adapter.
        List<T> shown = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Scans every row and selects each match, so with duplicate ids the last match wins. For
        // example, ids 3, 5, 7 and a ticket value of 5 select position 1. With no ticket or no
        // match, the selection is not touched.
        Runnable select = () -> {
            for (int i = 0; ticket != null && i < shown.size(); i++) {
                if (id.applyAsInt(shown.get(i)) == ticketValue.applyAsInt(ticket)) {
                    spinner.setSelection(i);
                }
            }
        };
        selections.add(select);
        values.observe(getViewLifecycleOwner(), resource -> {
            // An emission without data keeps the last list shown.
            if (resource.data == null) {
                return;
            }
            shown.clear();
            shown.addAll(resource.data);
            adapter.clear();
            for (T value : shown) {
                // Names are translated before they are shown, and the ids used for matching are
                // left alone.
                adapter.add(TranslationUtils.translate(name.apply(value)));
            }
            // Runs after the adapter is refilled so the position exists. If the ticket has not
            // arrived yet, its observer runs this later.
            select.run();
        });
    }

    private <T> void list(RecyclerView list, LiveData<Resource<List<T>>> rows, int layout,
                          java.util.function.BiConsumer<androidx.databinding.ViewDataBinding, Object> bind) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every row uses one layout, and bind gets the row binding and the item as Object, so
        // callers cast both.
        list.setAdapter(RowAdapter.<T>of(layout, bind::accept));
        rows.observe(getViewLifecycleOwner(), resource -> ListBindingAdapter.setResource(list, resource));
    }
}
