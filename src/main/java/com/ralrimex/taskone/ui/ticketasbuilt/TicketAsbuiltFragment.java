/*
 * Lists the ticket's as-built photos and uploads new ones. The upload button opens the picker, and
 * the first picked uri is uploaded through the shared view model. On success the photo list is
 * loaded again, and errors are shown through the host activity.
 */
package com.ralrimex.taskone.ui.ticketasbuilt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.ui.BaseFragment;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketAsbuiltBinding;
import com.ralrimex.taskone.ui.RowAdapter;
import com.ralrimex.taskone.ui.details.DetailViewModel;

import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.ralrimex.taskone.databinding.ItemTicketAsbuiltPhotoBinding;
import com.shaon2016.propicker.util.ProPickerWrapper;

/** The as-built tab: the ticket's as-built photos; the button takes a new one and uploads it. */
public class TicketAsbuiltFragment extends BaseFragment<DetailViewModel, FragmentTicketAsbuiltBinding> {
    public static TicketAsbuiltFragment newInstance() {
        return new TicketAsbuiltFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ticket_asbuilt;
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
        dataBinding.photoList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.photoList.setAdapter(RowAdapter.<TicketAsbuiltPhoto>of(R.layout.item_ticket_asbuilt_photo,
                (row, photo) -> ((ItemTicketAsbuiltPhotoBinding) row).setItem(photo)));
        // Loads the photo list once when the view is created; each successful upload calls this
        // again.
        loadPhotos();
        dataBinding.upload.setOnClickListener(v -> ProPickerWrapper.INSTANCE.open(this, 0, uris -> {
            // An empty pick uploads nothing, and of several uris only the first is sent.
            if (uris.isEmpty()) {
                return;
            }
            // Each upload adds its own observer for the view's lifetime.
            viewModel.uploadAsbuiltPhoto(viewModel.getIdTicket(), uris.get(0)).observe(getViewLifecycleOwner(), resource -> {
                // LOADING does nothing. ERROR casts the host to BaseActivity to show the message,
                // so the host must be one.
                if (resource.status == Status.SUCCESS) {
                    loadPhotos();
                } else if (resource.status == Status.ERROR) {
                    ((BaseActivity<?>) requireActivity()).showMessage(resource.message);
                }
            });
        }));
        return dataBinding.getRoot();
    }

    /**
     * Each call observes a fresh request, and earlier observers stay attached until the view is
     * destroyed.
     */
    private void loadPhotos() {
        viewModel.getAsbuiltPhotos(viewModel.getIdTicket()).observe(getViewLifecycleOwner(),
                resource -> ListBindingAdapter.setResource(dataBinding.photoList, resource));
    }
}
