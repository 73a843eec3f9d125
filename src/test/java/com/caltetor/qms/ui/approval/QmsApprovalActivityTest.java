/*
 * Tests QmsApprovalActivity against one stub backend per class: each test signs in, opens the
 * screen from the home menu or with newIntent(app, 2101, 41), and waits with TestBackend.await for
 * the numbered item shown. answerItem walks with onClickNext to an item and opens its
 * QmsSubmitFragment answer screen, and submit taps the first button of btnPanel; outcomes are read
 * back from the server store's tables. The store lives for the whole class and item() returns its
 * live rows, so tests that change rows put them back in finally blocks, in the @After method, or
 * at a test's start.
 */
package com.caltetor.qms.ui.approval;

import static com.caltetor.qms.QmsTestViews.answer;
import static com.caltetor.qms.QmsTestViews.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.caltetor.qms.R;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalActivity;
import com.caltetor.qms.ui.qmssubmit.QmsSubmitFragment;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubs.server.BackendServer;

/** The checklist screen from the home menu: pick a site and its checklist, page through items, answer one. */
@RunWith(RobolectricTestRunner.class)
public class QmsApprovalActivityTest {
    /**
     * Static for the static class setup; all tests read and change its store.
     */
    private static BackendServer server;
    private Ralrimex app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.connectNetwork(app);
        TestBackend.signIn(app);
    }

    @After
    public void dropTheUnnamedResultValue() {
        // Removes the unnamed result value that one test adds, so later tests see only the seeded
        // result values.
        server.store().delete("qms_result_values", "id_qms_result_value", 0);
    }

    private static String text(QmsApprovalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject item(long id) {
        // Returns the store's live row: edits through it change what the server later answers, as
        // the tray description test shows.
        return server.store().find("qms_details", "id_qms_checklist_data", id);
    }

    /**
     * Waits for the first item, presses Next index times and waits for the expected name; for
     * index 1 that is "2. Cable tray". It then chooses the answer action and waits for the submit
     * fragment.
     */
    private static QmsApprovalActivity answerItem(Intent intent, int index, String name) throws Exception {
        QmsApprovalActivity activity = Robolectric.buildActivity(QmsApprovalActivity.class, intent).setup().get();
        TestBackend.await(() -> text(activity, R.id.name).startsWith("1. "));
        for (int i = 0; i < index; i++) {
            activity.onClickNext();
        }
        TestBackend.await(() -> text(activity, R.id.name).equals(name));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_answer));
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof QmsSubmitFragment);
        return activity;
    }

    /**
     * The first child of btnPanel is the button that sends the answer; the tests check its effect
     * in the store.
     */
    private static void submit(QmsApprovalActivity activity) {
        ((android.view.ViewGroup) activity.findViewById(R.id.btnPanel)).getChildAt(0).performClick();
    }

    @Test
    public void theHomeEntryPicksASiteAndChecklistAndShowsItsItemsWithResultAndPhotos() throws Exception {
        // the cable tray unanswered, as seeded (the answering tests change it)
        item(5002).addProperty("qms_item_data_result", 0);
        // The home menu is searched by label, so the test does not depend on the QMS entry's
        // position.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(com.ralrimex.gtacv3.R.id.menuList);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("QMS".equals(TestBackend.find(menu.getChildAt(i), TextView.class).getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
        // The intent MainActivity started is then used to build the approval screen.
        Intent home = shadowOf(main).getNextStartedActivity();
        QmsApprovalActivity activity = (QmsApprovalActivity) Robolectric.buildActivity(QmsApprovalActivity.class, home).setup().get();
        // The first dialog lists sites as "site id - alias"; picking one makes a second dialog
        // list its checklists.
        TestBackend.await(() -> com.caltetor.qms.QmsTestViews.dialog() != null);
        pick("NWF-2101 - North Cabinet");
        TestBackend.await(() -> com.caltetor.qms.QmsTestViews.dialog() != null);
        pick("#41 2026-12-01 08:00:00");
        TestBackend.await(() -> text(activity, R.id.name).equals("1. Earthing bar"));
        // The top panel shows the item's section name.
        assertEquals("Power and earthing", text(activity, R.id.topPanel));

        activity.onClickNext();
        activity.onClickNext();
        TestBackend.await(() -> text(activity, R.id.name).equals("3. Cabinet door"));
        // Item 3 carries a stored Rejected result.
        TestBackend.await(() -> text(activity, R.id.severity).equals("Rejected"));
        activity.onClickPrevious();
        // the cable tray's result 0 is none of the result values: the door's "Rejected" does not stay
        TestBackend.await(() -> text(activity, R.id.severity).isEmpty());
        RecyclerView photos = activity.findViewById(R.id.recyclerView);
        // More than one photo must be bound before position 1 is tapped.
        TestBackend.await(() -> photos.getAdapter().getItemCount() > 1);

        // a tapped photo opens the photo approval pager at that photo
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 2000);
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.photo).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QmsPhotoApprovalActivity.class.getName(), started.getComponent().getClassName());
        // The pager receives the item id and the tapped position.
        assertEquals(5002, started.getLongExtra("id_qms_checklist_data", 0));
        assertEquals(1, started.getIntExtra("position", -1));

        // back from the photo approval with RESULT_OK the items are read again from the server
        JsonObject tray = item(5002);
        // Changing the live row makes the refetch visible; the finally block restores the seeded
        // description even if the wait fails.
        tray.addProperty("qms_item_description", "Cable tray, rechecked");
        try {
            shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, null);
            TestBackend.await(() -> text(activity, R.id.name).equals("2. Cable tray, rechecked"));
        } finally {
            tray.addProperty("qms_item_description", "Cable tray");
        }
    }

    @Test
    public void approvingTheItemSendsResultOneWithTheRemarksAndTheShownResultFollows() throws Exception {
        // 2101 and 41 are the site and checklist the home test picks by hand, so this opens the
        // same checklist directly.
        QmsApprovalActivity activity = Robolectric.buildActivity(QmsApprovalActivity.class,
                QmsApprovalActivity.newIntent(app, 2101, 41)).setup().get();
        TestBackend.await(() -> text(activity, R.id.name).startsWith("1. "));
        // Approve asks for remarks in a dialog before anything is sent.
        activity.onClickApprove();
        answer("Bar torqued");
        // Result 1 is stored with the remark as its description, and the shown result then reads
        // Approved.
        TestBackend.await(() -> item(5001).get("qms_item_data_result").getAsInt() == 1);
        assertEquals("Bar torqued", item(5001).get("qms_item_data_description").getAsString());
        TestBackend.await(() -> text(activity, R.id.severity).equals("Approved"));
    }

    @Test
    public void submittingAnAnsweredItemQueuesItAndTheSyncWorkersSendIt() throws Exception {
        // a result value without a name is left out of the result list, the others all shown
        JsonObject unnamed = new JsonObject();
        unnamed.addProperty("id_qms_result_value", 0);
        unnamed.addProperty("id_qms", 3);
        // Added straight to the store's table; the @After method removes it again.
        server.store().table("qms_result_values").add(unnamed);
        QmsApprovalActivity activity = answerItem(QmsApprovalActivity.newIntent(app, 2101, 41), 1, "2. Cable tray");
        // the item's Previous / Reject / Approve / Next bar is not offered on its answer screen; Back shows it again
        android.view.View panel = ((android.view.ViewGroup) activity.findViewById(R.id.container)).getChildAt(2);
        assertEquals(android.view.View.GONE, panel.getVisibility());
        activity.onBackPressed();
        TestBackend.await(() -> panel.getVisibility() == android.view.View.VISIBLE);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_answer));
        TestBackend.await(() -> panel.getVisibility() == android.view.View.GONE);
        // Tapping the result opens a list dialog of result names to pick from.
        activity.findViewById(R.id.severity).performClick();
        pick("Not applicable");
        // The reason is saved into the item's extra fields as soon as it is answered, before the
        // answer is submitted.
        activity.findViewById(R.id.reason).performClick();
        answer("Tray moved to the next cabinet");
        TestBackend.await(() -> item(5002).has("qms_item_extra_fields"));
        assertEquals("Tray moved to the next cabinet", item(5002).getAsJsonObject("qms_item_extra_fields").get("reason").getAsString());

        // a tapped photo is deleted with the typed remark
        RecyclerView photos = activity.findViewById(R.id.recyclerView);
        // Three photos are listed; the one at position 2 is photo 9003.
        TestBackend.await(() -> photos.getAdapter().getItemCount() == 3);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 2000);
        photos.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.photo).performClick();
        answer("Label unreadable");
        // The delete is recorded in the store's qms_photo_deletes table with the typed remark.
        TestBackend.await(() -> server.store().find("qms_photo_deletes", "id_qms_photo", 9003) != null);
        assertEquals("Label unreadable", server.store().find("qms_photo_deletes", "id_qms_photo", 9003).get("remark").getAsString());

        ((TextView) activity.findViewById(R.id.response)).setText("No tray on this cabinet");
        submit(activity);
        // The picked "Not applicable" is stored as result 3, the typed response becomes the
        // description, and the screen goes back to the item detail.
        TestBackend.await(() -> item(5002).get("qms_item_data_result").getAsInt() == 3);
        assertEquals("No tray on this cabinet", item(5002).get("qms_item_data_description").getAsString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof QmsApprovalDetailFragment);
    }

    @Test
    public void answeringAPunchlistItemClearsItAndTheReopenedItemShowsTheAnswer() throws Exception {
        // A deep copy keeps the seeded values for restoring after this test changes the row.
        JsonObject seeded = item(5003).deepCopy();
        try {
            QmsApprovalActivity activity = answerItem(QmsApprovalActivity.newIntent(app, 2101, 41), 2, "3. Cabinet door");
            activity.findViewById(R.id.severity).performClick();
            // Approving item 3, which was stored as Rejected, is what clears it.
            pick("Approved");
            ((TextView) activity.findViewById(R.id.response)).setText("Door seal replaced");
            submit(activity);
            TestBackend.await(() -> item(5003).get("qms_item_data_result").getAsInt() == 1);
            assertEquals("Door seal replaced", item(5003).get("qms_item_data_description").getAsString());
            // Clearing also fills the cleared-by name and a cleared date in "yyyy-MM-dd HH:mm:ss"
            // form.
            assertEquals("Dana Reyes", item(5003).get("qms_item_data_cleared_by").getAsString());
            assertTrue(item(5003).get("qms_item_data_cleared_date").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

            // A new activity reads the items from the server again, so the shown result reflects
            // the stored answer.
            QmsApprovalActivity reopened = Robolectric.buildActivity(QmsApprovalActivity.class,
                    QmsApprovalActivity.newIntent(app, 2101, 41)).setup().get();
            TestBackend.await(() -> text(reopened, R.id.name).equals("3. Cabinet door"));
            TestBackend.await(() -> text(reopened, R.id.severity).equals("Approved"));
        } finally {
            JsonObject stored = item(5003);
            // The keys are cleared and the seeded values copied into the same object, because the
            // store keeps that object; putting a new row in its place would not reach the store.
            new java.util.ArrayList<>(stored.keySet()).forEach(stored::remove);
            seeded.entrySet().forEach(entry -> stored.add(entry.getKey(), entry.getValue()));
        }
    }

    @Test
    public void photosTakenAndPickedOnTheSubmitScreenAreUploadedWithTheAnswerAndShownInTheItemsGallery() throws Exception {
        // Both permissions are granted up front so the camera and picker buttons do not stop to
        // ask.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        QmsApprovalActivity activity = answerItem(QmsApprovalActivity.newIntent(app, 2101, 41), 0, "1. Earthing bar");
        // The example photo buttons are shown for the first item.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.examplPhotoBtnContainer).getVisibility());
        RecyclerView photos = activity.findViewById(R.id.recyclerView);
        android.view.ViewGroup pickers = (android.view.ViewGroup) activity.findViewById(R.id.examplPhotoBtnContainer).getParent();
        // The button group is the view just before the photo list in that parent; each of its
        // first two buttons adds one photo.
        android.view.ViewGroup buttons = (android.view.ViewGroup) pickers.getChildAt(pickers.indexOfChild(photos) - 1);
        buttons.getChildAt(0).performClick();
        TestBackend.await(() -> photos.getAdapter().getItemCount() == 1);
        buttons.getChildAt(1).performClick();
        TestBackend.await(() -> photos.getAdapter().getItemCount() == 2);

        submit(activity);
        // Both photos are uploaded as rows of item 5001 when the answer is submitted.
        TestBackend.await(() -> server.store().where("qms_photos", "id_qms_checklist_data", 5001).size() == 2);
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof QmsApprovalDetailFragment);
        RecyclerView gallery = activity.findViewById(R.id.recyclerView);
        // Back on the item detail, the gallery lists the two uploaded photos.
        TestBackend.await(() -> gallery.getAdapter().getItemCount() == 2);
    }
}
