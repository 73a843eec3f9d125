/*
 * Shows the photos of one QMS checklist entry in a swipeable pager and lets the user approve or
 * reject the entry, or draw on the current photo and upload the edited image. onCreate passes the
 * intent's ids and start page to QmsPhotoApprovalViewModel, which loads the entry details and then
 * its photos. Observers size the pager from the photo list, turn the selected page index into a
 * selected Photo, and react to edit and update results. Approve, reject and drawing all act on the
 * selected Photo and refuse one that is already approved or rejected, and a successful approve or
 * reject ends the screen with RESULT_OK.
 */
package com.caltetor.qms.ui.approval.photos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.photoeditor.EditImageActivity;
import com.caltetor.core.utils.Base64PhotoConverter;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ActivityQmsPhotoApprovalBinding;
import com.caltetor.qms.ui.approval.QmsApprovalActivityCallback;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Acts as its own page-change listener and as the layout's button callback, so pager moves and
 * button clicks both land in this class.
 */
public class QmsPhotoApprovalActivity extends BaseProtectedActivity<ActivityQmsPhotoApprovalBinding>
        implements ViewPager.OnPageChangeListener, QmsApprovalActivityCallback {
    private static final String TAG = QmsPhotoApprovalActivity.class.getSimpleName();
    /**
     * Extra keys written by newIntent and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_ID_QMS_CHECKLIST_DATA = "id_qms_checklist_data";
    private static final String ARG_ID_PROJECT_LOCATION = "id_project_location";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    QmsPhotoApprovalViewModel viewModel;
    QmsApprovalPhotoSectionPagerAdapter adapter;
    private static final String ARG_POSITION = "position";

    /**
     * Page to open first, then kept equal to the last page reported by onPageSelected, so a
     * reloaded photo list returns to it.
     */
    private int position;
    /**
     * Both ids come from the intent and are 0 when the extra is absent.
     */
    private long idQmsChecklistData;
    private long idProjectLocation;

    private Class<QmsPhotoApprovalViewModel> getViewModel() {
        return QmsPhotoApprovalViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger-Android expects injection before super.onCreate; it fills viewModelFactory, which
        // the view model lookup below needs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        setupActionBar(dataBinding.toolbar, true);

        // The ids are kept here and in the view model: the activity sends idProjectLocation with
        // approvals, and the view model's checklist id is used to reload photos after an edit.
        if (getIntent() != null) {
            position = getIntent().getIntExtra(ARG_POSITION, 0);
            idQmsChecklistData = getIntent().getLongExtra(ARG_ID_QMS_CHECKLIST_DATA, 0);
            idProjectLocation = getIntent().getLongExtra(ARG_ID_PROJECT_LOCATION, 0);
            viewModel.setIdProjectLocation(idProjectLocation);
            viewModel.setIdQmsChecklistData(idQmsChecklistData);
        }

        // The pager's page count is set by the photo list observer below.
        adapter = new QmsApprovalPhotoSectionPagerAdapter(getSupportFragmentManager());
        dataBinding.mViewPager.setAdapter(adapter);
        dataBinding.mViewPager.addOnPageChangeListener(this);

        dataBinding.setCallback(this);

        // Photos are not requested here; the view model starts the photo load once this detail
        // load succeeds.
        viewModel.loadQmsDetail(idQmsChecklistData);

        observeData();
    }

    /**
     * A null entity leaves the previous title in place.
     */
    private void updateTitle(QMSDetailsEntity qmsDetailsEntity) {
        if (qmsDetailsEntity != null) {
            getSupportActionBar().setTitle(qmsDetailsEntity.getQmsItemDescription());
        }
    }

    private void observeData() {

        viewModel.getSelectedDetailsLiveData().observe(this, qmsDetailsEntityResource -> {
            if (qmsDetailsEntityResource.status == Status.SUCCESS) {
                updateTitle(qmsDetailsEntityResource.data);
            }
        });

        // Runs on every successful list emission, including the reload after an edit. Example:
        // opened with position 3 and 5 photos, the pager moves to page 3 and onPageSelected sets
        // the index; with only 3 photos, 3 > 3 fails and no page is chosen here. With position 0
        // the pager is not moved, so the index is set directly.
        viewModel.getPhotosLiveData().observe(this, photos -> {
            if (photos.status == Status.SUCCESS && photos.data != null) {
                adapter.setCount(photos.data.size());
                adapter.notifyDataSetChanged();
                if (adapter.getCount() > position) {
                    if (position > 0)
                        dataBinding.mViewPager.setCurrentItem(position);
                }
                if (position == 0) {
                    viewModel.setSelectedItemIndex(position);
                }
            }
        });

        // Turns a page index into the selected Photo by reading the current list; while the list
        // is empty or not loaded the selected photo keeps its old value.
        viewModel.getSelectedItemIndex().observe(this, index -> {
            if (viewModel.getPhotosLiveData().getValue() != null && viewModel.getPhotosLiveData().getValue().data != null
                    && viewModel.getPhotosLiveData().getValue().data.size() > 0) {
                viewModel.setSelectedPhoto(viewModel.getPhotosLiveData().getValue().data.get(viewModel.getSelectedItemIndex().getValue()));
            }
        });

        // The bound status is set for every emission, so loading and error states reach the layout
        // too. On success the list is reloaded and the returned Photo becomes the selection, so
        // later approve, reject and drawing act on the edited version.
        viewModel.getPhotoEditLiveData()
                .observe(this, photoResource -> {
                    dataBinding.setStatus(photoResource.status);
                    Log.e(TAG, "observeData: photo edit live data observe: status: " + photoResource.status);
                    if (photoResource.status == Status.SUCCESS) {
                        viewModel.loadPhotos(viewModel.getIdQmsChecklistData());
                        viewModel.setSelectedPhoto(photoResource.data);
                    }
                });

        // Only success closes the screen; other statuses just update the bound status.
        viewModel.getUpdateItemLiveData()
                .observe(this, updateResource -> {
                    dataBinding.setStatus(updateResource.status);
                    if (updateResource.status == Status.SUCCESS) {
                        onComplete();
                    }
                });
    }

    /**
     * The result intent carries no extras; the caller only learns that an update succeeded.
     */
    private void onComplete() {

        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_qms_photo_approval;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * Opens on the first photo.
     */
    public static Intent newIntent(Context context, long idProjectLocation, QMSDetailsEntity qmsDetailsEntity) {
        return newIntent(context, idProjectLocation, qmsDetailsEntity, 0);
    }

    /**
     * Only the checklist id is taken from the entity; the activity loads the details again itself.
     */
    public static Intent newIntent(Context context, long idProjectLocation, QMSDetailsEntity qmsDetailsEntity, int position) {
        Intent intent = new Intent(context, QmsPhotoApprovalActivity.class);
        intent.putExtra(ARG_ID_PROJECT_LOCATION, idProjectLocation);
        intent.putExtra(ARG_ID_QMS_CHECKLIST_DATA, qmsDetailsEntity.getIdQmsChecklistData());
        intent.putExtra(ARG_POSITION, position);
        return intent;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Next, previous and the start position all reach the selected photo through this method.
     * Keeping position in step means a later list reload returns to this page rather than the
     * start one.
     */
    @Override
    public void onPageSelected(int position) {
        Log.e(TAG, "onPageSelected: " + position);
        this.position = position;
        viewModel.setSelectedItemIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClickNext() {
        // Stops at the last page; with an empty adapter the count minus one is -1, so nothing
        // moves.
        if (dataBinding.mViewPager.getCurrentItem() < (adapter.getCount() - 1)) {
            dataBinding.mViewPager.setCurrentItem(dataBinding.mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onClickPrevious() {
        if (dataBinding.mViewPager.getCurrentItem() > 0) {
            dataBinding.mViewPager.setCurrentItem(dataBinding.mViewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onClickApprove() {
        // The remarks callback keeps this Photo even if the user pages on while the dialog is
        // open.
        if (viewModel.getSelectedPhotoLiveData().getValue() == null) {
            return;
        }
        Photo photo = viewModel.getSelectedPhotoLiveData().getValue();

        // Approved and rejected photos are both refused, each with its own message; the empty
        // callbacks only close the dialog.
        if (photo.isApproved()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_approved)),
                    () -> {
                    });
            return;
        }

        if (photo.isRejected()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_rejected)),
                    () -> {
                    });
            return;
        }

        DialogueUtils.showCommentInputDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.approve_confirmation)),
                TranslationUtils.translate(getResources().getString(R.string.remarks)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                (remarks) -> {
                    // Approve sends 1 where onClickReject sends 2; the checklist id comes from the
                    // photo, not from the intent field.
                    viewModel.updateChecklistItem(idProjectLocation, photo.getIdQmsChecklistData(), 1,
                            remarks);
                }, () -> {

                });
    }

    @Override
    public void onClickReject() {

        // Same guards as onClickApprove; only the confirmation text and the value sent differ.
        if (viewModel.getSelectedPhotoLiveData().getValue() == null) {
            return;
        }

        Photo photo = viewModel.getSelectedPhotoLiveData().getValue();

        if (photo.isApproved()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_approved)),
                    () -> {
                    });
            return;
        }

        if (photo.isRejected()) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.already_rejected)),
                    () -> {
                    });
            return;
        }

        DialogueUtils.showCommentInputDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.reject_confirmation)),
                TranslationUtils.translate(getResources().getString(R.string.remarks)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                (remarks) -> {
                    viewModel.updateChecklistItem(idProjectLocation, photo.getIdQmsChecklistData(), 2,
                            remarks);
                }, () -> {

                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_qms_photo_approval_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Drawing is refused on a decided photo, as approval is; without a selected photo the item
        // does nothing.
        if (id == R.id.action_drawing) {
            if (viewModel.getSelectedPhotoLiveData().getValue() != null) {

                Photo photo = viewModel.getSelectedPhotoLiveData().getValue();

                if (photo.isApproved()) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.already_approved)),
                            () -> {
                            });
                    return true;
                }

                if (photo.isRejected()) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.already_rejected)),
                            () -> {
                            });
                    return true;
                }

                SessionManager sessionManager = SessionManager.getInstance();
                String viewerEndPoint = sessionManager.getViewerEndpoint();
                // The editor gets the session's viewer endpoint joined by plain concatenation to
                // the photo's remote URL, plus the current toolbar title.
                String url = viewerEndPoint + viewModel.getSelectedPhotoLiveData().getValue().toPhotoItem(PhotoItem.Type.REMOTE).getUrl();
                Intent intent = EditImageActivity.newIntent(getActivityContext(), url, getSupportActionBar().getTitle().toString(), true);
                // Request code 211 must match the check in onActivityResult.
                navigateToActivityForResult(intent, 211);
            }
            return true;
        }

        // Every menu item is reported as handled.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, cancellations and results without data are ignored.
        if (requestCode == 211 && resultCode == RESULT_OK && data != null) {
            String editedFilePath = data.getStringExtra(EditImageActivity.NXO_RESULT_FILE_PATH);
            // The photo drawn on is the one selected now; paging on meanwhile does not change it.
            Photo edited = viewModel.getSelectedPhotoLiveData().getValue();
            if (!TextUtils.isEmpty(editedFilePath) && edited != null) {
                // The edited file is compressed, then converted to Base64 and sent with the id of
                // the photo captured above; a failed conversion is only logged.
                NXOCoreFileUtils.compressImage(getActivityContext(), editedFilePath, false, (compressFileUrl) -> new Base64PhotoConverter(conversion -> {
                    Log.e(TAG, "onActivityResult: conver result: " + conversion.isSuccess());
                    if (conversion.isSuccess()) {
                        viewModel.editPhoto(edited.getIdQmsPhoto(), conversion.getData());
                    }
                }).execute(compressFileUrl));
            }
        }
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

}
