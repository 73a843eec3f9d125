/*
 * Robolectric tests that run the form sync worker from start to finish against a backend server
 * started once for the class, with a Room database seeded from that server's own tables before
 * each test. Each test saves a submission and its field values through FormDao, enqueues the
 * worker's default request and polls WorkManager until the run finishes or is re-enqueued for
 * retry. It then checks what the server's store received and what rows stay on the device. setUp
 * hands WorkManager two single-thread executors, and tearDown closes the database, clears the
 * WorkManager instance and shuts those executors down.
 */
package com.caltetor.core.workers.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.AppDatabase;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FormSingleSyncWorkerTest {
    /**
     * Form id that most submissions use; formField links each extra field definition to this form,
     * and a different id (99) is used for a form the server refuses.
     */
    private static final int FORM = 21;
    /**
     * Workflow item linked to a submission; the site-doc test later finds it in the server's
     * workflow_items table under this id.
     */
    private static final int WORKFLOW_ITEM = 301;
    /**
     * Static so every test shares one server; the refused-submission test stops it and assigns a
     * restarted one on the same port.
     */
    private static BackendServer server;

    /**
     * Both executors are created per test instance, passed to TestBackend.useWorkManager and shut
     * down in tearDown.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final ExecutorService tasks = Executors.newSingleThreadExecutor();
    private Ralrimex app;
    private AppDatabase db;
    private FormDao formDao;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Signed in and online; the form definitions, the statuses and the workflow item as the server has them. */
    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.signIn(app);
        TestBackend.connectNetwork(app);
        TestBackend.useWorkManager(app, background, tasks);
        // allowMainThreadQueries lets the tests' direct DAO calls and count queries run on the
        // test thread.
        db = Room.databaseBuilder(app, AppDatabase.class, "gtacv3.db").allowMainThreadQueries().build();
        formDao = db.formDao();
        formDao.saveFormDetails(rows("form_details", FormDetail.class));
        formDao.saveFormFields(rows("form_fields", FormField.class));
        // Statuses go in through raw SQL with bound parameters into the idStatus, statusValue and
        // statusName columns.
        for (StatusEntity status : rows("statuses", StatusEntity.class)) {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO status (idStatus, statusValue, statusName) VALUES (?, ?, ?)",
                    new Object[]{status.getIdStatus(), status.getStatusValue(), status.getStatusName()});
        }
        // Only the first workflow_items row from the server is stored locally.
        db.workflowDao().saveWorkflowItem(rows("workflow_items", WorkflowItemEntity.class).get(0));
    }

    @After
    public void tearDown() {
        db.close();
        // Clears the WorkManager instance used in this test so none of it carries over to the next
        // test.
        WorkManagerImpl.setDelegate(null);
        background.shutdown();
        tasks.shutdown();
    }

    /**
     * Serialises the server table to JSON text and parses it as an array of the given type; the
     * array class comes from a zero-length array made by reflection. Arrays.asList returns a
     * fixed-size list over that array.
     */
    private static <T> List<T> rows(String table, Class<T> type) {
        return Arrays.asList(NXOGsonUtils.getInstance().fromJson(server.store().table(table).toString(),
                (Class<T[]>) java.lang.reflect.Array.newInstance(type, 0).getClass()));
    }

    /**
     * Saves the submission first to get its generated id, then one value row per array laid out as
     * name, type, value and an optional fourth layout type; with three elements the layout type
     * stays null.
     */
    private long store(int idForm, boolean submitted, long idTicketWorkflowItem, String[]... values) {
        FormSubmissionEntity submission = new FormSubmissionEntity();
        submission.setIdForm(idForm);
        submission.setSubmitted(submitted);
        submission.setIdTicketWorkflowItem(idTicketWorkflowItem);
        long id = formDao.saveFormSubmission(submission);
        for (String[] v : values) {
            FormSubmissionFieldValue value = new FormSubmissionFieldValue();
            value.setIdFormSubmission(id);
            value.setFieldName(v[0]);
            value.setFieldType(v[1]);
            value.setFieldValue(v[2]);
            value.setLayoutType(v.length > 3 ? v[3] : null);
            formDao.saveFormSubmissionValue(value);
        }
        return id;
    }

    /** Enqueues the request and waits until it ran (WorkManager starts work on the main thread, runs it on a background one). */
    private WorkInfo run(OneTimeWorkRequest request) throws Exception {
        WorkManager.getInstance(app).enqueue(request);
        return awaitRun(request.getId());
    }

    private WorkInfo awaitRun(UUID id) throws Exception {
        // Polls for up to 90 seconds, measured with nanoTime. Each pass idles the main looper so
        // WorkManager's main-thread steps run, then reads the state. It stops when the work has
        // finished or is ENQUEUED after at least one attempt, which is how a retry shows up.
        for (long deadline = System.nanoTime() + 90_000_000_000L; System.nanoTime() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            if (info.getState().isFinished() || (info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() > 0)) {
                return info;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the work did not run");
    }

    /** Syncs a stored submission through the app's own request. */
    private WorkInfo.State sync(long idFormSubmission) throws Exception {
        return run(FormSingleSyncWorker.getDefaultRequest(idFormSubmission)).getState();
    }

    /**
     * The newest row of form_submissions is the one the last sync sent; this throws if the table
     * is empty.
     */
    private JsonObject lastSubmission() {
        List<JsonObject> rows = server.store().table("form_submissions");
        return rows.get(rows.size() - 1);
    }

    /**
     * Wraps each value in a SelectableItem labelled "label <value>" and joins their string forms
     * with commas inside brackets; items("1", "2") gives "[" + item 1 + "," + item 2 + "]".
     */
    private static String items(String... values) {
        StringBuilder list = new StringBuilder();
        for (String value : values) {
            list.append(list.length() == 0 ? "" : ",").append(new SelectableItem("label " + value, value));
        }
        return "[" + list + "]";
    }

    /** Puts a field of that name into the form (as the server's form definitions would). */
    private void formField(int id, String name) {
        // Uses one id for both the field and its form detail, so a test field becomes part of FORM
        // and its value is not filtered out when the submission is sent.
        FormField field = new FormField();
        field.setIdFormField(id);
        field.setFormFieldName(name);
        FormDetail detail = new FormDetail();
        detail.setIdFormDetail(id);
        detail.setIdForm(FORM);
        detail.setIdFormField(id);
        formDao.saveFormFields(Arrays.asList(field));
        formDao.saveFormDetails(Arrays.asList(detail));
    }

    @Test
    public void eachFieldTypeReachesTheServerAsItTakesIt() throws Exception {
        File attachment = new File(app.getFilesDir(), "report.pdf");
        Files.write(attachment.toPath(), "%PDF".getBytes(StandardCharsets.UTF_8));
        // Registered as fields 900 to 907; "not_in_form" is left out on purpose so the worker
        // drops it.
        String[] names = {"layout_list", "layout_raw", "gd_multi", "gd_single", "combo", "new_site", "lookup", "equipment"};
        for (int i = 0; i < names.length; i++) {
            formField(900 + i, names[i]);
        }
        // A submitted answer with no linked workflow item (0), covering each field type the worker
        // maps differently.
        long id = store(FORM, true, 0,
                new String[]{"remarks", "text", "Tower base cracked"},
                new String[]{"id_project_location", "projectlocation", new SelectableItem("Site A", "57").toString()},
                new String[]{"not_in_form", "text", "dropped"},
                new String[]{"report", "attachment", attachment.getPath()},
                new String[]{"layout_list", "layout", items("1", "2"), "102502"},
                new String[]{"layout_raw", "layout", "raw layout", "102501"},
                new String[]{"gd_multi", "generaldetail", items("3", "4"), "multiselect"},
                new String[]{"gd_single", "generaldetail", "raw gd", "select"},
                new String[]{"combo", "selectcombo", items("5")},
                new String[]{"new_site", "projectlocation", new SelectableItem("New site", "Hill 4").toString()},
                new String[]{"lookup", "lookuptable", "[{\"row\":1}]"},
                new String[]{"equipment", "towerequipment", "[{\"eq\":2}]"});

        assertEquals(WorkInfo.State.SUCCEEDED, sync(id));

        JsonObject sent = lastSubmission();
        JsonObject data = sent.getAsJsonObject("data");
        assertEquals(FORM, data.get("id_form").getAsInt());
        assertEquals(1, sent.get("is_submitted").getAsInt());
        assertEquals("Tower base cracked", data.get("remarks").getAsString());
        // The id of the picked location item, "57", arrives as a number.
        assertEquals(57, data.get("id_project_location").getAsLong());
        assertFalse(data.has("not_in_form"));
        // Layout type 102502 with a list sends a JSON array of the item values, while layout type
        // 102501 passes the raw string unchanged.
        assertEquals("[\"1\",\"2\"]", data.get("layout_list").toString());
        assertEquals("raw layout", data.get("layout_raw").getAsString());
        // A generaldetail field uses its layout type the same way: "multiselect" turns the items
        // into an array, and "select" keeps the raw text.
        assertEquals("[\"3\",\"4\"]", data.get("gd_multi").toString());
        assertEquals("raw gd", data.get("gd_single").getAsString());
        assertEquals("[\"5\"]", data.get("combo").toString());
        // a location that is no id goes as the site name
        assertEquals("", data.get("new_site").getAsString());
        assertEquals("Hill 4", sent.get("sitename").getAsString());
        // Values of the lookuptable and towerequipment types move out of data into their own
        // top-level keys, still as strings.
        assertEquals("[{\"row\":1}]", sent.get("lookupAdvTableData").getAsString());
        assertEquals("[{\"eq\":2}]", sent.get("lookupTowerManagementAdvTableData").getAsString());
        // The top-level attachment key holds the name the server gave the uploaded file; that name
        // finds the upload record, which still has the local file name.
        JsonObject file = server.store().find("uploaded_files", "filename", sent.get("attachment").getAsString());
        assertEquals("report.pdf", file.get("original_name").getAsString());
        // sent: the local rows are gone and, as it was submitted, no draft is kept
        assertNull(formDao.getFormSubmission(id));
        assertTrue(formDao.getFormSubmissionValues(id).isEmpty());
        // Counts the whole table, so no draft copy was left under another id either.
        assertEquals(0, count("SELECT COUNT(*) FROM form_submission"));
    }

    @Test
    public void siteDocsAreUploadedAndTheLinkedWorkflowItemIsClosed() throws Exception {
        File photo = new File(app.getFilesDir(), "photo1.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        String missing = new File(app.getFilesDir(), "gone.jpg").getPath();
        // One value holding three comma-separated entries: an existing local file, a bare name
        // with no local file, and a path that was never written.
        long id = store(FORM, true, WORKFLOW_ITEM,
                new String[]{"site_photos", "sitedoc", photo.getPath() + ",on_server.jpg," + missing});

        assertEquals(WorkInfo.State.SUCCEEDED, sync(id));
        // Closing the item runs as separate work tagged SUBMIT_WORKFLOW; get(0) expects exactly
        // one such work, and awaitRun waits for it to run on its own.
        WorkInfo close = WorkManager.getInstance(app).getWorkInfosByTag("SUBMIT_WORKFLOW").get().get(0);
        assertEquals(WorkInfo.State.SUCCEEDED, awaitRun(close.getId()).getState());

        // the uploaded photo goes by its server name, the one already there stays, the missing one is dropped
        JsonObject sent = lastSubmission();
        JsonObject uploaded = server.store().find("uploaded_files", "original_name", "photo1.jpg");
        assertEquals("[\"" + uploaded.get("filename").getAsString() + "\",\"on_server.jpg\"]",
                sent.getAsJsonObject("data").get("site_photos").toString());
        // the local copy now lives under the server's name
        assertFalse(photo.exists());
        assertTrue(new File(new File(app.getFilesDir(), "sitedocs"), uploaded.get("filename").getAsString()).exists());
        // the workflow item is closed on the server with the new id_form_data, and locally
        JsonObject item = server.store().find("workflow_items", "id_ticket_workflow_item", WORKFLOW_ITEM);
        // Status 2 on the server, with the new submission's id_form_data as the status value.
        assertEquals(2, item.get("ticket_workflow_item_status").getAsInt());
        assertEquals(sent.get("id_form_data").getAsString(), item.get("ticket_workflow_item_status_value").getAsString());
        assertEquals("Closed", db.workflowDao().getWorkflowItem(WORKFLOW_ITEM).getWorkflowItemStatus());
        // After the close succeeds, neither the pending-update table nor the worker queue keeps a
        // row.
        assertEquals(0, count("SELECT COUNT(*) FROM workflow_item_update"));
        assertEquals(0, count("SELECT COUNT(*) FROM worker_submission_queue"));
    }

    @Test
    public void aDraftAnswerIsStoredAsANewDraft() throws Exception {
        formField(910, "checks");
        long id = store(FORM, false, WORKFLOW_ITEM,
                new String[]{"remarks", "text", "Half done"},
                new String[]{"id_project_location", "projectlocation", new SelectableItem("Site A", "57").toString()},
                new String[]{"checks", "selectcombo", items("6", "7")});

        // The answer was not submitted (false), so after sending it comes back as a draft.
        assertEquals(WorkInfo.State.SUCCEEDED, sync(id));

        JsonObject sent = lastSubmission();
        assertNull(formDao.getFormSubmission(id));
        // The original row is deleted and the draft is saved as a new row; id + 1 depends on the
        // database handing out the next id.
        FormSubmissionEntity draft = formDao.getFormSubmission(id + 1);
        assertFalse(draft.isSubmitted());
        assertEquals(FORM, draft.getIdForm());
        assertEquals(sent.get("id_form_data").getAsLong(), draft.getIdFormData());
        // The draft name is built from the id_form_data the server returned.
        assertEquals("Site Survey #" + draft.getIdFormData(), draft.getDraftName());
        assertEquals(WORKFLOW_ITEM, draft.getIdTicketWorkflowItem());
        JsonObject values = new JsonObject();
        for (FormSubmissionFieldValue value : formDao.getFormSubmissionValues(draft.getIdFormSubmission())) {
            values.addProperty(value.getFieldName(), value.getFieldValue());
        }
        assertEquals("Half done", values.get("remarks").getAsString());
        // the location comes back as a picked item, a multi-value field as its comma-separated values
        assertEquals("57", SelectableItem.fromString(values.get("id_project_location").getAsString()).getValue());
        assertEquals("6,7", values.get("checks").getAsString());
        // a draft does not close the workflow item
        assertEquals(0, count("SELECT COUNT(*) FROM workflow_item_update"));
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("SUBMIT_WORKFLOW").get().isEmpty());
    }

    @Test
    public void aRefusedSubmissionIsKeptWithItsReasonAndANetworkErrorForRetry() throws Exception {
        // a submission gone from the device by the time its work runs: the run fails and no sync shows as ongoing
        assertEquals(WorkInfo.State.FAILED, sync(9999));
        // Looks at every notification the app posted and fails if any is still flagged as ongoing.
        assertTrue(shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().stream()
                .noneMatch(notification -> (notification.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0));

        File photo = new File(app.getFilesDir(), "photo2.jpg");
        Files.write(photo.toPath(), new byte[]{4});
        // Form 99 is unknown to the server, so the server refuses it; its single site doc still
        // gets uploaded first.
        long refused = store(99, true, 0, new String[]{"site_photos", "sitedoc", photo.getPath()});

        // ENQUEUED here means the worker asked to retry rather than fail.
        assertEquals(WorkInfo.State.ENQUEUED, sync(refused));

        FormSubmissionEntity kept = formDao.getFormSubmission(refused);
        // A refusal by the server stores its message as the reason and sets the submission-error
        // flag, and submitted is switched off.
        assertEquals("Failed to submit - Unknown form 99", kept.getReason());
        assertTrue(kept.isHasSubmissionError());
        assertFalse(kept.isSubmitted());
        // the site doc was uploaded all the same, and the value keeps only its server name
        String serverName = server.store().find("uploaded_files", "original_name", "photo2.jpg").get("filename").getAsString();
        assertEquals(serverName, formDao.getFormSubmissionValues(refused).get(0).getFieldValue());

        // Takes the digits between a colon and the following slash of the base URL, so the server
        // can be restarted on the same port.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        // With the server down the next sync cannot connect, which is the network-error case.
        server.stop();
        try {
            long offline = store(FORM, true, 0, new String[]{"remarks", "text", "later"});
            assertEquals(WorkInfo.State.ENQUEUED, sync(offline));
            FormSubmissionEntity waiting = formDao.getFormSubmission(offline);
            assertEquals("Failed to submit - Unknown reason", waiting.getReason());
            // A connection failure keeps the submission with the "Unknown reason" text but without
            // the error flag, unlike a refusal.
            assertFalse(waiting.isHasSubmissionError());
            assertEquals("later", formDao.getFormSubmissionValues(offline).get(0).getFieldValue());
        } finally {
            // Restarted in finally over the same store and port, because the static server must be
            // up for the tests that follow.
            server = new BackendServer(server.store()).start(port);
        }
    }

    @Test
    public void aRefusedWorkflowChangeStaysStoredAndItsQueueRowFails() throws Exception {
        // Item 999 does not exist on the server, so the status change is refused.
        WorkflowItemEntity unknown = new WorkflowItemEntity();
        unknown.setIdTicketWorkflowItem(999);
        WorkflowItemUpdateEntity update = new WorkflowItemUpdateEntity(unknown);
        update.setTicketWorkflowItemStatus(2);
        long row = db.workflowDao().saveWorkflowItemUpdate(update);
        // Builds the request the way the app does for status 2, and its id then keys the worker
        // queue row, which starts with failed set to false.
        OneTimeWorkRequest request = SubmitWorkflowWorker.generateStandardRequest(row, 2, update,
                "{\"id_ticket_workflow_item\":999,\"id_ticket\":90,\"ticket_workflow_item_status\":2}");
        db.workerSubmissionDao().insertWorkerSubmission(
                new WorkerSubmissionQueueEntity(request.getId().toString(), 999, 2, false));

        // A refusal ends the work as FAILED, not as a retry.
        assertEquals(WorkInfo.State.FAILED, run(request).getState());

        // The update row stays stored, and the queue row is flagged failed.
        assertEquals(1, count("SELECT COUNT(*) FROM workflow_item_update"));
        assertEquals(1, count("SELECT COUNT(*) FROM worker_submission_queue WHERE failed = 1"));
    }

    /**
     * Reads the first column of the first row, so it only suits single-value queries such as
     * COUNT(*).
     */
    private int count(String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
