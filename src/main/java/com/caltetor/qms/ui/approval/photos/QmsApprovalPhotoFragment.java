/*
 * Shows one approval photo full size. newInstance stores a page index in the arguments, and
 * onCreateView builds a bare ImageView. onViewCreated reads the index back, watches the
 * activity-scoped photo list and loads the photo at that index from the session's viewer endpoint.
 * Every page shares the activity's view model, so each page sees the same list and needs only its
 * own index to find its photo.
 */
package com.caltetor.qms.ui.approval.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.session.SessionManager;

/** One page of QmsPhotoApprovalActivity: the photo at its position in the activity's view model's photos. */
public class QmsApprovalPhotoFragment extends Fragment {
    /**
     * newInstance writes this key and onViewCreated reads it, so both must use this one constant.
     */
    private static final String ARG_POSITION = "position";

    public static QmsApprovalPhotoFragment newInstance(int position) {
        QmsApprovalPhotoFragment fragment = new QmsApprovalPhotoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No layout file is needed, but onViewCreated casts the view back to ImageView, so this
        // must stay an ImageView.
        ImageView image = new ImageView(inflater.getContext());
        // FIT_CENTER keeps the whole photo visible and keeps its aspect ratio, so a page can show
        // empty bands at its edges.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return image;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so pages must
        // be made through newInstance.
        int position = requireArguments().getInt(ARG_POSITION);
        // the activity made the view model with the app's factory before its pages exist
        QmsPhotoApprovalViewModel viewModel = new ViewModelProvider(requireActivity()).get(QmsPhotoApprovalViewModel.class);
        // The view's lifecycle owner ends the observation when the pager destroys this page's
        // view, so no load targets a dead view.
        viewModel.getPhotosLiveData().observe(getViewLifecycleOwner(), photos -> {
            // LOADING and ERROR emissions leave the current image in place. The size check skips a
            // page past the end: position 3 against a list of 3 photos loads nothing.
            if (photos.status == Status.SUCCESS && photos.data != null && position < photos.data.size()) {
                Photo photo = photos.data.get(position);
                ImageBindingAdapter.loadImageUrl((ImageView) view,
                        SessionManager.getInstance().getViewerEndpoint() + photo.toPhotoItem(PhotoItem.Type.REMOTE).getUrl());
            }
        });
    }
}
