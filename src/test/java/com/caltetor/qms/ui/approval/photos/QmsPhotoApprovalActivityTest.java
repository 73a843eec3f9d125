/*
 * Drives the photo pager of one checklist item under Robolectric, against a local backend that
 * runs for the whole class. Each test stores the item in the device database, opens the pager at a
 * position and waits until the view model has selected that photo. Approve, reject and drawing
 * then act on the selected photo, and the outcome is read from the backend's store. Photo 9001
 * sits at position 0, 9002 at position 1 is already approved, and 9003 after it is already
 * rejected.
 */
package com.caltetor.qms.ui.approval.photos;

import static com.caltetor.qms.QmsTestViews.answer;
import static com.caltetor.qms.QmsTestViews.dialog;
import static com.caltetor.qms.QmsTestViews.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.caltetor.core.ui.photoeditor.EditImageActivity;
import com.caltetor.data.local.AppDatabase;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.qms.R;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

import stubs.server.BackendServer;

/** The photo pager of one checklist item: approve/reject with remarks, the already-decided guards, drawing. */
@RunWith(RobolectricTestRunner.class)
public class QmsPhotoApprovalActivityTest {
    /**
     * One backend serves the whole class, and nothing here resets its store, so writes made by one
     * test stay visible to the tests after it.
     */
    private static BackendServer server;
    private Ralrimex app;
    private QMSDetailsEntity item;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signInWithTheItemStored() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.connectNetwork(app);
        TestBackend.signIn(app);
        item = new QMSDetailsEntity();
        // 5002 is the key serverItem() reads back, and 2101 matches the project location that
        // open() passes to newIntent.
        item.setIdQmsChecklistData(5002);
        item.setIdQmsChecklist(41);
        item.setIdProjectLocation(2101);
        item.setQmsItemDescription("Cable tray");
        // The test writes through a Room instance of its own, on the main thread, under the file
        // name gtacv3.db, so the activity sees the item only if it opens that same file; closing
        // it at once leaves no handle open.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "gtacv3.db").allowMainThreadQueries().build();
        db.qmsDao().saveQMSDetails(item);
        db.close();
    }

    /** The pager opened at the position, once its photo is selected. */
    private QmsPhotoApprovalActivity open(int position, long idQmsPhoto) throws InterruptedException {
        QmsPhotoApprovalActivity activity = Robolectric.buildActivity(QmsPhotoApprovalActivity.class,
                QmsPhotoApprovalActivity.newIntent(app, 2101, item, position)).setup().get();
        // Waits for the photo with the expected id rather than for any selection; the selected
        // value may still be null before loading, so the null check has to come first.
        TestBackend.await(() -> activity.viewModel.getSelectedPhotoLiveData().getValue() != null
                && activity.viewModel.getSelectedPhotoLiveData().getValue().getIdQmsPhoto() == idQmsPhoto);
        return activity;
    }

    private static JsonObject serverItem() {
        // Re-read on every call, so each assertion sees the record as it is at that moment.
        return server.store().find("qms_details", "id_qms_checklist_data", 5002);
    }

    @Test
    public void approvingAPhotoSendsResultOneWithTheRemarksAndCloses() throws Exception {
        QmsPhotoApprovalActivity activity = open(0, 9001);
        assertEquals("Cable tray", activity.getSupportActionBar().getTitle());
        activity.onClickApprove();
        answer("Tray straight");
        // The server is read right after finishing with no further wait, so the decision must
        // already be stored by then.
        TestBackend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Approval is stored as result 1 with the typed remarks as the item's description;
        // rejection below stores 2.
        assertEquals(1, serverItem().get("qms_item_data_result").getAsInt());
        assertEquals("Tray straight", serverItem().get("qms_item_data_description").getAsString());
    }

    @Test
    public void rejectingAPhotoSendsResultTwo() throws Exception {
        QmsPhotoApprovalActivity activity = open(0, 9001);
        activity.onClickReject();
        answer("Tray bent");
        TestBackend.await(activity::isFinishing);
        assertEquals(2, serverItem().get("qms_item_data_result").getAsInt());
        assertEquals("Tray bent", serverItem().get("qms_item_data_description").getAsString());
    }

    @Test
    public void anAlreadyDecidedPhotoCannotBeApprovedRejectedOrDrawnOn() throws Exception {
        // The whole record is kept as text and compared at the end, to show that none of the
        // refused actions reached the server.
        String before = serverItem().toString();
        QmsPhotoApprovalActivity approved = open(1, 9002);
        approved.onClickReject();
        assertEquals("This photo is already approved", message());
        dialog().dismiss();
        approved.onClickNext();
        TestBackend.await(() -> approved.viewModel.getSelectedPhotoLiveData().getValue().getIdQmsPhoto() == 9003);
        approved.onClickApprove();
        assertEquals("This photo is already rejected", message());
        dialog().dismiss();
        approved.onOptionsItemSelected(new RoboMenuItem(R.id.action_drawing));
        assertEquals("This photo is already rejected", message());
        // Drawing on a decided photo must not start the editor at all.
        assertNull(shadowOf(approved).getNextStartedActivity());
        assertEquals(before, serverItem().toString());
    }

    @Test
    public void aPhotoDrawnOnReplacesThePhotoOnTheServer() throws Exception {
        QmsPhotoApprovalActivity activity = open(0, 9001);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_drawing));
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The editor gets the photo as a viewer URL on the local backend, built from the photo's
        // file name.
        assertEquals(server.baseUrl() + "/viewer/photo?f=tray-before.jpg", edit.getStringExtra("image"));

        // the editor loads the photo from the viewer, a stroke is drawn on it and saved
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        com.caltetor.core.ui.photoeditor.DrawingView drawing = editor.findViewById(com.caltetor.core.R.id.drawingView);
        // The drawable is set only after the image loads from that URL, so the touches wait for
        // it.
        TestBackend.await(() -> drawing.getDrawable() != null);
        long now = SystemClock.uptimeMillis();
        // A down and an up at different points make one stroke, which hasDrawing() then reports.
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 150, 0));
        assertTrue(drawing.hasDrawing());
        editor.onOptionsItemSelected(new RoboMenuItem(com.caltetor.core.R.id.action_save));
        Intent drawn = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(new File(drawn.getStringExtra("NXO_RESULT_FILE_PATH")).length() > 0);

        // Hands the editor's result back to the pager under the intent that started the editor.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, drawn);
        // paged on while the drawing is still being prepared: it replaces the photo it was drawn on
        activity.onClickNext();
        TestBackend.await(() -> server.store().find("qms_photo_edits", "id_qms_photo", 9001) != null);
        // Photo 9002, selected after paging, gets no edit, even though the drawing is handled
        // after the page change.
        assertNull(server.store().find("qms_photo_edits", "id_qms_photo", 9002));
        // The replaced file name reaches both the selected photo in the view model and the
        // server's row for 9001.
        TestBackend.await(() -> activity.viewModel.getSelectedPhotoLiveData().getValue().getQmsPhotoFilename().equals("edited-9001-1.jpg"));
        assertEquals("edited-9001-1.jpg", server.store().find("qms_photos", "id_qms_photo", 9001).get("qms_photo_filename").getAsString());
    }
}
