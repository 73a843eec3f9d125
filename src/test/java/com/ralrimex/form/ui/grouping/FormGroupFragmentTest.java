/*
 * Robolectric tests that drive a form screen end to end. Each test opens a form from the home
 * menu's forms or drafts list, types into fields or hands picker results back to them, and then
 * checks three things: the values saved in the local Room database, the dialogs shown, and what
 * the backend server's store holds once the sync work has run. The server is static and shared by
 * every test, so tests that change its rows restore them in finally blocks. The view helpers find
 * a row by the text of its first child and take its last child as the value view, so they depend
 * on that row layout.
 */
package com.ralrimex.form.ui.grouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.AppDatabase;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.session.SessionManager;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableFormBinding;
import com.ralrimex.form.ui.FormFieldListAdapter;
import com.ralrimex.form.ui.list.FormsActivity;
import com.ralrimex.form.ui.lookuptable.LookupTableFieldActivity;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;

/** A form from the home menu: its groups, typed and picked values saved, validation, submit through the sync worker, drafts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class FormGroupFragmentTest {
    /**
     * Started once for the whole class; rows a test adds or changes stay for later tests unless
     * that test undoes them.
     */
    private static BackendServer server;
    /**
     * Handed to WorkManager in setUp. Because it has a single thread, a task that blocks here
     * holds back every task queued after it, which the prequal test relies on.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final ExecutorService tasks = Executors.newSingleThreadExecutor();
    private Ralrimex app;
    private AppDatabase db;
    /**
     * Set by openFromList. A later open replaces it without finishing the earlier screen.
     */
    private StandaloneFormActivity activity;
    /**
     * The list that field, labels, type and listed search. Some tests point it at a group's own
     * screen and back again.
     */
    private RecyclerView list;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Signs in, connects the network and installs WorkManager with the two executors before
        // the database handle is opened.
        TestBackend.signIn(app);
        TestBackend.connectNetwork(app);
        TestBackend.useWorkManager(app, background, tasks);
        // A separate handle on the database file, used by the test's own queries. Main-thread
        // queries are allowed because the assertions run on the Robolectric main thread.
        db = Room.databaseBuilder(app, AppDatabase.class, "gtacv3.db").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
        // Clears the WorkManager instance installed for this test so that the next setUp installs
        // its own.
        WorkManagerImpl.setDelegate(null);
        // Shut down here because each test instance creates its own pair of executors.
        background.shutdown();
        tasks.shutdown();
    }

    /** From the home menu's list (forms or drafts), taps the row starting with that text and opens the form it starts. */
    private void openFromList(String menu, String row) throws Exception {
        // The Site Inspection form shows Inspector once its fields have loaded. Forms with other
        // first fields call the three-argument form.
        openFromList(menu, row, "Inspector");
    }

    private void openFromList(String menu, String row, String firstField) throws Exception {
        Intent intent = TestBackend.openFromHome(menu);
        // Launches the home menu's list screen from the intent that TestBackend builds for that
        // menu entry.
        FormsActivity forms = Robolectric.buildActivity(FormsActivity.class, intent).setup().get();
        // The list fills asynchronously, so the test waits for a row with that text before
        // clicking it.
        TestBackend.await(() -> rowOf(forms, row) != null);
        rowOf(forms, row).performClick();
        // The form's intent is taken from the list screen's shadow, and the form screen is built
        // from it.
        Intent form = shadowOf(forms).getNextStartedActivity();
        activity = Robolectric.buildActivity(StandaloneFormActivity.class, form).setup().get();
        list = TestBackend.find(activity.findViewById(R.id.standalone_form_container), RecyclerView.class);
        // Fields load after setup, so the other helpers would find nothing until this first field
        // is shown.
        TestBackend.await(() -> field(firstField) != null);
    }

    /**
     * Returns the first row whose first child's text starts with the given text. It returns null
     * when the screen has no RecyclerView or no row matches.
     */
    private static View rowOf(Activity activity, String text) {
        RecyclerView rows = TestBackend.find(activity.findViewById(android.R.id.content), RecyclerView.class);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString().startsWith(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The value view of the shown field whose label starts with the text; null when not shown. */
    private View field(String label) {
        // Measuring and laying out the list makes it bind rows for the adapter's current data, so
        // fields that were just shown or hidden appear as children. Only rows that fit within the
        // 4000-pixel height become children.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // A prefix match returns the first row that fits, in list order. For example,
            // "Battery" would match whichever of Battery count or Battery notes comes first.
            if (((TextView) row.getChildAt(0)).getText().toString().startsWith(label)) {
                return row.getChildAt(row.getChildCount() - 1);
            }
        }
        return null;
    }

    private List<String> labels() {
        // Called only for its layout side effect; the empty prefix matches any row, and the result
        // is ignored.
        field("");
        List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return labels;
    }

    private void type(String label, String text) {
        ((EditText) field(label)).setText(text);
        // Runs the work that the text change posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the select field and hands the item picker's answer back. */
    private void pick(String label, String value) {
        field(label).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Checks that tapping a select field opens the item picker and not some other screen.
        assertEquals(ItemSelectionActivity.class.getName(), request.intent.getComponent().getClassName());
        // The answer is a SelectableItem whose label and value are both the given text.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("NXO_EXTRA_VALUE", new SelectableItem(value, value).toString()));
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the rows listed inside a field's row (its picked values or its images). */
    private List<String> listed(String label) {
        // The third child of the field's row holds the listed rows. Each listed row is either a
        // TextView itself or a group whose second child carries the text.
        ViewGroup rows = (ViewGroup) ((ViewGroup) field(label).getParent()).getChildAt(2);
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            texts.add(((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(1))).getText().toString());
        }
        return texts;
    }

    /**
     * The dialog that dialog() last returned, so the next call waits for a different one. It
     * starts as null for each test.
     */
    private Dialog shown;

    /** The dialog shown next (the screen shows them after short delays). */
    private AlertDialog dialog() throws Exception {
        // Waits up to 200 rounds of 25 ms real time, each also advancing the main looper by 100
        // ms, until the latest dialog is new and showing. After the last round, the latest dialog
        // is returned as it stands.
        for (int i = 0; i < 200 && (ShadowDialog.getLatestDialog() == shown || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shown = ShadowDialog.getLatestDialog();
        return (AlertDialog) shown;
    }

    private void submit() throws Exception {
        // Clicks the options menu item with id 1. These tests use it as submit on the form and as
        // save on a group's screen.
        shadowOf(activity).clickMenuItem(1);
    }

    /** The newest submission on the device. */
    private long submissionId() {
        // The highest id is the newest submission. The method returns 0 when the table is empty,
        // which the permission test waits for.
        try (Cursor cursor = db.query("SELECT idFormSubmission FROM form_submission ORDER BY idFormSubmission DESC", null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    private String saved(long id, String name) {
        // Returns the value of the first saved entry with that field name, or null. Callers wrap
        // it in await because saving happens asynchronously.
        for (FormSubmissionFieldValue value : db.formDao().getFormSubmissionValues(id)) {
            if (name.equals(value.getFieldName())) {
                return value.getFieldValue();
            }
        }
        return null;
    }

    private static JsonObject lastSubmission() {
        // The store keeps the server's rows in the order they were added, so the last row is the
        // newest upload. The method throws if there is none.
        List<JsonObject> stored = server.store().table("form_submissions");
        return stored.get(stored.size() - 1);
    }

    /** Waits for the submission's sync work (started by the form) to finish. */
    private WorkInfo.State awaitSync(long id) throws Exception {
        WorkInfo work = null;
        // Polls at most 400 times, every 25 ms of real time (about 10 s), running the main looper
        // each time so the work can progress.
        for (int i = 0; i < 400 && (work == null || !work.getState().isFinished()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            // Unique work is looked up by a name built from the submission id; for example, id 5
            // gives FORM_SINGLE_SYNC_TAG_ID_5.
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FORM_SINGLE_SYNC_TAG_ID_" + id).get();
            work = infos.isEmpty() ? null : infos.get(0);
        }
        return work.getState();
    }

    @Test
    public void aFormFromTheHomeMenuIsFilledBlockedWhileIncompleteAndSubmittedToTheServer() throws Exception {
        openFromList("Forms", "Site Inspection");
        List<String> labels = labels();
        // The group shows as a single row on the form; its child fields only appear on the group's
        // own screen.
        assertTrue(labels.toString(), labels.contains("Batteries"));
        assertFalse("grouped fields open on their own screen", labels.contains("Battery count"));
        assertNull("the child waits for its parent's value", field("Generator make"));

        // Picking Yes shows the dependent field, and picking No hides it again. field() returns
        // null for a hidden field because it is no longer a row.
        pick("Has generator", "Yes");
        assertNotNull(field("Generator make"));
        pick("Has generator", "No");
        assertNull(field("Generator make"));

        type("Notes", "Mast is rusty");
        // Typed text is saved under the field's name while the form is open, without any submit.
        TestBackend.await(() -> "Mast is rusty".equals(saved(submissionId(), "notes")));

        submit();
        // The first dialog asks for confirmation. Confirming then shows a second dialog whose
        // message names the empty required field.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog missing = dialog();
        assertTrue(((TextView) missing.findViewById(android.R.id.message)).getText().toString().contains("Inspector"));
        missing.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        type("Inspector", "Alice");
        submit();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Read after confirming, once the submission row exists, so the sync work name can be
        // built from it.
        long id = submissionId();
        TestBackend.await(() -> activity.isFinishing());
        assertEquals(WorkInfo.State.SUCCEEDED, awaitSync(id));
        JsonObject stored = lastSubmission();
        JsonObject data = stored.getAsJsonObject("data");
        assertEquals("Alice", data.get("inspector").getAsString());
        assertEquals("Mast is rusty", data.get("notes").getAsString());
        // pick passes the same text as label and value, so the server gets the value "No".
        assertEquals("a pick is sent as its value", "No", data.get("has_generator").getAsString());
    }

    @Test
    public void aGroupFilledOnItsOwnScreenAndTheDraftReopenWithTheirValues() throws Exception {
        openFromList("Forms", "Site Inspection");
        field("Batteries").performClick();
        // A group row starts its own screen for a result. The test builds that screen from the
        // intent it sent.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        FormSubmissionActivity group = Robolectric.buildActivity(FormSubmissionActivity.class, request.intent).setup().get();
        RecyclerView groupList = TestBackend.find(group.findViewById(R.id.form_submission_container), RecyclerView.class);
        RecyclerView formList = list;
        // The list is swapped so the helpers search the group's screen; it is restored once the
        // group has closed.
        list = groupList;
        TestBackend.await(() -> field("Battery count") != null);
        assertEquals(java.util.Arrays.asList("Battery count", "Battery notes"), labels());
        type("Battery count", "4");
        // The group's values are saved under the form's own submission, which is why this id is
        // still the right one once the group has closed.
        long id = submissionId();
        TestBackend.await(() -> "4".equals(saved(id, "battery_count")));
        shadowOf(group).clickMenuItem(1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(group.isFinishing());
        // The group's result code and intent are handed back to the form so that the form receives
        // what the group returned.
        shadowOf(activity).receiveResult(request.intent, shadowOf(group).getResultCode(), shadowOf(group).getResultIntent());
        list = formList;

        type("Notes", "Draft note");
        pick("Has generator", "No");
        field("Equipment").performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("NXO_EXTRA_VALUE", new java.util.ArrayList<>(java.util.Arrays.asList(new SelectableItem("Rectifier", "rectifier").toString()))));
        submit();
        // The negative button of the submit dialog keeps the form as a draft instead of submitting
        // it.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestBackend.await(() -> activity.isFinishing());
        // a draft goes to the server too, which hands back its copy as the device's draft
        assertEquals(WorkInfo.State.SUCCEEDED, awaitSync(id));
        assertEquals("0", lastSubmission().get("is_submitted").getAsString());

        // Drafts are listed under the form's name followed by a number, so the row is matched on
        // that prefix.
        openFromList("Form Drafts", "Site Inspection #");
        TestBackend.await(() -> "Draft note".equals(((TextView) field("Notes")).getText().toString()));
        // The value typed on the group's screen survives the draft's round trip.
        assertEquals("4", saved(submissionId(), "battery_count"));
        // picks show again as their options' labels
        assertEquals("No generator", ((TextView) field("Has generator")).getText().toString());
        // The multi-select shows the label Rectifier, not the stored value rectifier.
        assertEquals(java.util.Collections.singletonList("Rectifier"), listed("Equipment"));
    }

    /** Back and Yes on a form's screen, then the clean-up work the screens queued runs. */
    private void leave(Activity screen) throws Exception {
        screen.onBackPressed();
        // Confirms leaving in the dialog that Back opens.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(screen::isFinishing);
        // Waits until every work tagged FORM_DRAFT_CLEAN has finished. allMatch is true for an
        // empty list, so the wait also ends when no such work was queued.
        TestBackend.await(() -> {
            try {
                return WorkManager.getInstance(app).getWorkInfosByTag("FORM_DRAFT_CLEAN").get().stream().allMatch(w -> w.getState().isFinished());
            } catch (Exception e) {
                // The lambda cannot throw the checked exceptions of get(), so they are rethrown as
                // AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void leavingAGroupsScreenOrAListedDraftKeepsTheDraftWithItsValues() throws Exception {
        openFromList("Forms", "Site Inspection");
        type("Inspector", "Alice");
        // The id is read once the typed value has started the draft, so it names that draft for
        // the rest of the test.
        long id = submissionId();
        TestBackend.await(() -> "Alice".equals(saved(id, "inspector")));
        field("Batteries").performClick();
        // Leaves the group's screen, not the form, through Back and Yes.
        leave(Robolectric.buildActivity(FormSubmissionActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get());

        // the form's draft, auto-saved while it is open, is listed, also after a rotation; opened from the list and left, it stays
        FormsActivity drafts = Robolectric.buildActivity(FormsActivity.class, TestBackend.openFromHome("Form Drafts")).setup().recreate().get();
        TestBackend.await(() -> rowOf(drafts, "Site Inspection - Draft") != null);
        openFromList("Form Drafts", "Site Inspection - Draft");
        leave(activity);
        assertEquals("Alice", saved(id, "inspector"));
        // a new form of its kind reuses that draft; left, the draft stays
        openFromList("Forms", "Site Inspection");
        leave(activity);
        assertEquals("Alice", saved(id, "inspector"));
    }

    @Test
    public void aDraftReopensWithTheRowsPickedInItsLookupTable() throws Exception {
        openFromList("Forms", "Tower Audit", "Antenna site");
        field("Antenna site").performClick();
        // Read after the click so the field's submission exists; the id goes into the JSON answer
        // below.
        long id = submissionId();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("NXO_EXTRA_VALUE",
                "{\"id_form_detail\":722,\"id_form_submission\":" + id + ",\"columns\":[{\"field\":\"site_code\"}],\"rows\":[{\"site_code\":\"AS-01\"}]}"));
        ShadowLooper.idleMainLooper();
        assertEquals("1 row(s)", ((TextView) field("Antenna site")).getText().toString());
        TestBackend.await(() -> saved(id, "antenna_site") != null);
        // the table picker starts with the rows the field holds on the device
        awaitTablePicker("1 selected");
        submit();
        // Kept as a draft so that reopening it exercises the server's draft copy.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, awaitSync(id));

        // the server's copy of the draft holds no rows; the form asks the server for the picked ones
        openFromList("Form Drafts", "Tower Audit #", "Antenna site");
        TestBackend.await(() -> "1 row(s)".equals(((TextView) field("Antenna site")).getText().toString()));
        // and the table picker starts with them
        awaitTablePicker("1 selected");
    }

    /** Opens the lookup-table field's picker and waits until it shows that selection. */
    private void awaitTablePicker(String selection) throws Exception {
        field("Antenna site").performClick();
        // Built from the intent the field's click started for a result.
        LookupTableFieldActivity table = Robolectric.buildActivity(LookupTableFieldActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        // Reads the selection text from the data binding of the fragment in
        // lookup_table_container, for example "1 selected".
        TestBackend.await(() -> selection.equals(DataBindingUtil.<FragmentLookupTableFormBinding>getBinding(
                table.getSupportFragmentManager().findFragmentById(R.id.lookup_table_container).requireView()).getSelectionText()));
    }

    @Test
    public void withoutPermissionSubmitIsRefusedAndLeavingDropsTheAutoSavedDraft() throws Exception {
        // Removes every permission row from the device database before the form opens.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM qms_permission");
        openFromList("Forms", "Site Inspection");
        type("Inspector", "Alice");
        long id = submissionId();
        TestBackend.await(() -> "Alice".equals(saved(id, "inspector")));

        submit();
        AlertDialog refused = dialog();
        assertEquals("No permission to submit this form",
                ((TextView) refused.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        activity.onBackPressed();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> activity.isFinishing());
        // The draft saved while typing is deleted when the user leaves. The count reaches 0 only
        // because no other submissions exist on the device.
        TestBackend.await(() -> submissionId() == 0);
    }

    @Test
    public void aFieldWhoseGeneralDetailTheUserMayNotEditIsReadOnly() throws Exception {
        JsonObject notes = server.store().find("form_details", "id_form_detail", 602);
        JsonObject access = new JsonObject();
        // The access row marks general detail 77 as not editable (0), and form detail 602 is
        // linked to it.
        access.addProperty("id_general_detail", 77);
        access.addProperty("general_detail_editable", 0);
        notes.addProperty("id_general_detail", 77);
        server.store().table("form_gdaccess").add(access);
        try {
            openFromList("Forms", "Site Inspection");
            FormFieldListAdapter adapter = (FormFieldListAdapter) list.getAdapter();
            // Checks the adapter's items rather than a view: the Notes detail must be flagged by
            // FormFieldListAdapter.isReadOnly.
            assertTrue(adapter.getItems().stream().anyMatch(d -> "Notes".equals(d.getFormDetailLabel()) && FormFieldListAdapter.isReadOnly(d)));
        } finally {
            // Undone in finally because the server's store is shared by every later test.
            notes.remove("id_general_detail");
            server.store().table("form_gdaccess").clear();
        }
    }

    @Test
    public void pickedValuesOfAMultiSelectAreListedAsRowsAndSaved() throws Exception {
        openFromList("Forms", "Site Inspection");
        field("Equipment").performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The picker answers with two SelectableItem texts, each holding a label and a value.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("NXO_EXTRA_VALUE",
                new java.util.ArrayList<>(java.util.Arrays.asList(new SelectableItem("Rectifier", "rectifier").toString(),
                        new SelectableItem("Battery bank", "battery_bank").toString()))));
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("Rectifier", "Battery bank"), listed("Equipment"));
        long id = submissionId();
        // The saved value holds the items' values, so battery_bank is expected rather than the
        // label Battery bank.
        TestBackend.await(() -> saved(id, "equipment") != null && saved(id, "equipment").contains("battery_bank"));
    }

    /** Adds a row to the stand-in's table (as the server's form definitions would have it). */
    private static JsonObject add(String table, String json) {
        // JsonParser.parseString reads leniently, which accepts the unquoted names and single
        // quotes in the tests' rows.
        JsonObject row = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        server.store().table(table).add(row);
        // Returned so that the caller can remove that exact row in its finally block.
        return row;
    }

    /** Opens the group's own screen (FormFragment) from the form and lists its fields. */
    private org.robolectric.android.controller.ActivityController<FormSubmissionActivity> openGroup(String group) throws Exception {
        field(group).performClick();
        // The controller is returned so a test can drive the group's lifecycle, for example pause
        // it.
        org.robolectric.android.controller.ActivityController<FormSubmissionActivity> screen = Robolectric.buildActivity(
                FormSubmissionActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup();
        // Points the helpers at the group's list and leaves them pointing there.
        list = TestBackend.find(screen.get().findViewById(R.id.form_submission_container), RecyclerView.class);
        // Waits for a field of the Batteries group, so this helper suits only that group.
        TestBackend.await(() -> field("Battery count") != null);
        return screen;
    }

    /** Taps the screen's field and hands the screen it opened that answer. */
    private void answer(Activity screen, String label, String value) {
        field(label).performClick();
        answer(screen, value);
    }

    /**
     * Answers the last screen started for a result by the given activity. That activity must be
     * the one that started it.
     */
    private void answer(Activity screen, String value) {
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("NXO_EXTRA_VALUE", value));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aGroupsScreenSavesAPickedLocationALookupWithoutTablesAndTheNominalNameOfALocation() throws Exception {
        // Adds two fields and four details to form 22, all in the Batteries group, and removes
        // them again in finally.
        JsonObject[] rows = {
                add("form_fields", "{id_form_field: 320, id_form_field_type: 3, form_field_name: 'battery_site'}"),
                add("form_fields", "{id_form_field: 321, id_form_field_type: 1, form_field_name: 'nominal_name'}"),
                add("form_details", "{id_form_detail: 620, id_form: 22, id_form_field: 320, form_detail_label: 'Battery site',"
                        + " form_field_type_name: 'projectlocation', form_detail_group: 'Batteries'}"),
                add("form_details", "{id_form_detail: 621, id_form: 22, id_form_field: 301, form_detail_label: 'Battery pole',"
                        + " form_field_type_name: 'lookup', id_general_detail: 31, form_detail_group: 'Batteries'}"),
                add("form_details", "{id_form_detail: 622, id_form: 22, id_form_field: 303, form_detail_label: 'Battery location',"
                        + " form_field_type_name: 'project_location_name', form_field_type_autocomplete: 1, form_detail_group: 'Batteries'}"),
                add("form_details", "{id_form_detail: 623, id_form: 22, id_form_field: 321, form_detail_label: 'Nominal name',"
                        + " form_field_type_name: 'nominal_name', form_detail_group: 'Batteries'}")};
        try {
            openFromList("Forms", "Site Inspection");
            long id = submissionId();
            FormSubmissionActivity group = openGroup("Batteries").get();

            answer(group, "Battery site", new SelectableItem("FL-0102", "102").toString());
            TestBackend.await(() -> saved(id, "battery_site") != null);
            // The saved entry is a SelectableItem text, and its value is the picked "102".
            assertEquals("102", SelectableItem.fromString(saved(id, "battery_site")).getValue());

            // the picked lookup row carries no lookup table
            field("Battery pole").performClick();
            // An empty JsonObject is set as the selected lookup before the picker's answer
            // arrives.
            SessionManager.getInstance().setSelectedLookup(new JsonObject());
            answer(group, new SelectableItem("Concrete Pole", "CP").toString());
            TestBackend.await(() -> "CP".equals(saved(id, "pole_type")));

            // a location picked by its name also fills its nominal name, which is not an autocomplete field
            answer(group, "Battery location", "{\"project_location_name\": \"Quay Cabinet\", \"nominal_name\": \"QC-7\"}");
            TestBackend.await(() -> "QC-7".equals(saved(id, "nominal_name")));
            assertEquals("Quay Cabinet", saved(id, "location_name"));
        } finally {
            for (JsonObject row : rows) {
                // Each row goes back to its own table, chosen by whether it carries
                // id_form_detail.
                server.store().table(row.has("id_form_detail") ? "form_details" : "form_fields").remove(row);
            }
        }
    }

    @Test
    public void aMobileOnlyFormsLocationUpdatesStopWhenItsScreensPauseAlsoAfterTheFormIsLoadedAgain() throws Exception {
        JsonObject form = server.store().find("form_forms", "id_form", 22);
        // The form is marked mobile only, with fine location granted and GPS enabled, before it is
        // opened.
        form.addProperty("mobile_only", true);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.shadows.ShadowLocationManager locations = shadowOf(app.getSystemService(android.location.LocationManager.class));
        locations.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        try {
            openFromList("Forms", "Site Inspection");
            // The number of GPS listeners the form alone registers, which is used as the baseline
            // once the group pauses.
            int formsOwn = locations.getLocationUpdateListeners(android.location.LocationManager.GPS_PROVIDER).size();
            assertTrue(formsOwn > 0);
            org.robolectric.android.controller.ActivityController<FormSubmissionActivity> group = openGroup("Batteries");
            // the form data fetched again in the background: both screens load their form again
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).sendBroadcast(
                    new Intent("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED"));
            // Gives both screens about half a second to reload the form after the broadcast.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            group.pause();
            // Once the group pauses, only the form's own listeners remain, including any the group
            // added when it reloaded.
            assertEquals(formsOwn, locations.getLocationUpdateListeners(android.location.LocationManager.GPS_PROVIDER).size());
        } finally {
            // Set back to false rather than removed.
            form.addProperty("mobile_only", false);
        }
    }

    @Test
    public void aPrequalFormTakesThePickedLocationsValuesOnceTheyAreFetched() throws Exception {
        JsonObject form = server.store().find("form_forms", "id_form", 22);
        form.addProperty("prequal_form", true);
        // Prequal data for location 101 that gives the notes field the value 'Gate code 4471'.
        JsonObject prequal = add("form_prequal_site_data", "{id_prequal_form_site_data: 1, id_project_location: 101, id_form: 22,"
                + " form_field_name: 'notes', form_field_value: 'Gate code 4471', site_prequal_id: '0'}");
        try {
            openFromList("Forms", "Site Inspection");
            // the fetch of the location's values waits until the screen has asked for them
            java.util.concurrent.CountDownLatch fetchHeld = new java.util.concurrent.CountDownLatch(1);
            // Occupies the single background thread, so later background work waits until the
            // latch is released.
            background.submit(() -> {
                fetchHeld.await();
                return null;
            });
            // Picks location 101, then lets the screen run for about 250 ms while its fetch is
            // still held.
            answer(activity, "Project Location", new SelectableItem("FL-0101", "101").toString());
            for (int i = 0; i < 10; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            // Releases the fetch; only then can the location's values reach the Notes field.
            fetchHeld.countDown();
            TestBackend.await(() -> "Gate code 4471".equals(((TextView) field("Notes")).getText().toString()));
            long id = submissionId();
            TestBackend.await(() -> "Gate code 4471".equals(saved(id, "notes")));
        } finally {
            form.remove("prequal_form");
            server.store().table("form_prequal_site_data").remove(prequal);
        }
    }

    @Test
    public void siteDocImagesAreListedAndARemovedOneIsSaved() throws Exception {
        openFromList("Forms", "Site Survey", "Remarks");
        field("Site photos").performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The images are placed in the session's list before the result arrives; the result itself
        // carries no intent.
        SessionManager.getInstance().getSiteDocList().add(new FormFieldImage("/sdcard/a.jpg", true));
        SessionManager.getInstance().getSiteDocList().add(new FormFieldImage("/sdcard/b.jpg", true));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), listed("Site photos"));

        ViewGroup images = (ViewGroup) ((ViewGroup) field("Site photos").getParent()).getChildAt(2);
        ((ViewGroup) images.getChildAt(0)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Collections.singletonList("/sdcard/b.jpg"), listed("Site photos"));
        long id = submissionId();
        // Only the remaining image's path is saved.
        TestBackend.await(() -> "/sdcard/b.jpg".equals(saved(id, "site_photos")));
    }
}
