/*
 * Shows one approval checklist item, its photo grid and its matched result by observing a
 * QmsApprovalViewModel and pushing each emission into the data binding. The host activity must
 * implement ApprovalDetailFragmentCallback, and photo taps from the gallery adapter are handed to
 * it. Selection, photo loading and result matching all happen in the view model; this fragment
 * only renders what it emits.
 */
package com.caltetor.qms.ui.approval;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentQmsApprovalDetailBinding;
import com.caltetor.qms.ui.gallery.PhotoGalleryAdapter;
import com.caltetor.qms.ui.gallery.PhotoGalleryCallback;

import java.util.ArrayList;
import java.util.List;

public class QmsApprovalDetailFragment extends BaseFragment<QmsApprovalViewModel, FragmentQmsApprovalDetailBinding>
        implements PhotoGalleryCallback {

    private static final String TAG = QmsApprovalDetailFragment.class.getSimpleName();
    private ApprovalDetailFragmentCallback callback;

    public static QmsApprovalDetailFragment newInstance() {
        return new QmsApprovalDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast in onCreate when the host activity lacks the callback, so onSelectPhoto can
        // later forward through the cast reference without a type or null check.
        if (!(getActivity() instanceof ApprovalDetailFragmentCallback))
            throw new IllegalStateException("Activity must implement " + ApprovalDetailFragmentCallback.class);
        callback = (ApprovalDetailFragmentCallback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Photos are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(new PhotoGalleryAdapter(this, false));

        // Observers are tied to the view lifecycle owner, so they are dropped when the view is
        // destroyed and registered afresh on the next onViewCreated instead of piling up.
        viewModel.getSelectedDetailsLiveData().observe(getViewLifecycleOwner(), entity -> {
            dataBinding.setItem(entity);
        });
        viewModel.getPhotosLiveData().observe(getViewLifecycleOwner(), listResource -> {
            // Loading and error emissions are ignored, so the grid keeps the last successful photo
            // set until a new success arrives.
            if (listResource.status == Status.SUCCESS) {
                formatPhotos(listResource.data);
            }
        });
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), nameValuePair -> {
            Log.e(TAG, "getResultLiveData: " + nameValuePair);
            dataBinding.setResult(nameValuePair);
        });
    }

    /**
     * Always binds a success resource, so a null photo list shows an empty grid rather than an
     * error. For example, 3 photos become 3 REMOTE gallery items in the same order.
     */
    private void formatPhotos(List<Photo> data) {
        List<PhotoItem> photoItems = new ArrayList<>();
        if (data != null) {
            for (Photo photo : data) {
                photoItems.add(photo.toPhotoItem(PhotoItem.Type.REMOTE));
            }
        }
        dataBinding.setPhotosResource(Resource.success(photoItems));
    }

    @Override
    public Class<QmsApprovalViewModel> getViewModel() {
        return QmsApprovalViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qms_approval_detail;
    }

    @Override
    public void onSelectPhoto(PhotoItem photoItem, int position) {
        // Forwards the tapped photo and its adapter position to the host activity captured in
        // onCreate.
        callback.onPhotoSelected(photoItem, position);
    }

    @Override
    public void onCheckedPhoto(boolean isChecked) {

    }
}
