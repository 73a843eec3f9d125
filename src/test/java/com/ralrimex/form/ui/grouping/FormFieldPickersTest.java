/*
 * Runs the form named Field Pickers through each of its pickers under Robolectric, against a local
 * backend shared by the class. setUp signs in, grants permissions, opens the forms list from home,
 * clicks the row titled Field Pickers and builds the form screen from the intent that click
 * started. A test taps a field's value, started() captures the for-result request and builds the
 * picker from it, and the test drives the picker. answer() then returns the picker's result under
 * the same request. Values are read back from the latest form submission in the device database,
 * mostly by polling with awaitSaved.
 */
package com.ralrimex.form.ui.grouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.AppDatabase;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.session.SessionManager;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.nxolib.mlkit.ui.BarcodeScannerActivity;
import com.ralrimex.form.R;
import com.ralrimex.form.ui.FormFieldSiteDocsActivity;
import com.ralrimex.form.ui.autocomplete.FormAutoCompleteActivity;
import com.ralrimex.form.ui.list.FormsActivity;
import com.ralrimex.form.ui.signature.FormSignatureActivity;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;
import com.shaon2016.propicker.util.ProPickerWrapper;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubs.places.PlacePickerActivity;
import stubs.server.BackendServer;

/** The "Field Pickers" form: each picker opened from its field, answered on its own screen, and the value saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class FormFieldPickersTest {
    private static BackendServer server;
    private Ralrimex app;
    private AppDatabase db;
    private StandaloneFormActivity activity;
    private RecyclerView list;
    /**
     * Holds the for-result request of the picker started last: started() sets it, and answer() and
     * pickOption reply to it, so a reply always goes to the most recent picker.
     */
    private ShadowActivity.IntentForResult request;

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
        TestBackend.signIn(app);
        TestBackend.connectNetwork(app);
        // Granted up front so that permission checks on camera and storage pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A second Room handle on gtacv3.db, kept open for the whole test and closed in tearDown.
        db = Room.databaseBuilder(app, AppDatabase.class, "gtacv3.db").allowMainThreadQueries().build();
        FormsActivity forms = Robolectric.buildActivity(FormsActivity.class, TestBackend.openFromHome("Forms")).setup().get();
        RecyclerView rows = TestBackend.find(forms.findViewById(android.R.id.content), RecyclerView.class);
        // The forms list must show four rows before the right one is searched for.
        TestBackend.await(() -> rows.getChildCount() == 4);
        // Every row whose title starts with Field Pickers is clicked, and getNextStartedActivity
        // then takes the first intent started.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString().startsWith("Field Pickers")) {
                rows.getChildAt(i).performClick();
            }
        }
        activity = Robolectric.buildActivity(StandaloneFormActivity.class, shadowOf(forms).getNextStartedActivity()).setup().get();
        list = TestBackend.find(activity.findViewById(R.id.standalone_form_container), RecyclerView.class);
        // The form is ready for row() once the Longitude row is bound.
        TestBackend.await(() -> row("Longitude") != null);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private ViewGroup row(String label) {
        // The list is measured and laid out 4000 px high on each call, so rows bound since the
        // last call are found; the first row whose label starts with the given text wins, and null
        // means no such row is bound.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().startsWith(label)) {
                return row;
            }
        }
        return null;
    }

    /** Taps the field's value and starts the screen it asks for. */
    private <A extends Activity> A open(String label, Class<A> screen) {
        ViewGroup row = row(label);
        // The value view is the row's last child; tapping the label, child 0, is used further down
        // for help and for scanning.
        row.getChildAt(row.getChildCount() - 1).performClick();
        return started(screen);
    }

    private <A extends Activity> A started(Class<A> screen) {
        request = shadowOf(activity).getNextStartedActivityForResult();
        // Fails at once if the field started a different screen from the one expected.
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    /** Hands the screen's answer back to the form. */
    private void answer(Activity screen) {
        // The picker must have finished itself before its result is passed on.
        assertTrue(screen.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The form handles the result on the main looper, so that work is run before the test
        // reads anything.
        ShadowLooper.idleMainLooper();
    }

    private String saved(String name) {
        // Reads from the highest submission id, taken as the latest, and returns the first value
        // with the given field name, or null when there is no submission or no such field.
        try (Cursor cursor = db.query("SELECT idFormSubmission FROM form_submission ORDER BY idFormSubmission DESC", null)) {
            if (cursor.moveToFirst()) {
                for (FormSubmissionFieldValue value : db.formDao().getFormSubmissionValues(cursor.getLong(0))) {
                    if (name.equals(value.getFieldName())) {
                        return value.getFieldValue();
                    }
                }
            }
        }
        return null;
    }

    private void awaitSaved(String name, String value) throws Exception {
        // The expected value is the receiver of equals, so a field not yet saved (null) just keeps
        // the wait going.
        TestBackend.await(() -> value.equals(saved(name)));
    }

    /** A picture of one colour in the app's cache, as the gallery gives it. */
    private String picture(int color) throws Exception {
        // The colour's hex digits are part of the file name, so each colour gives its own file.
        File file = new File(app.getCacheDir(), "gallery_" + Integer.toHexString(color) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void typeAndOk(Activity screen, String text) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText(text);
        layout.getChildAt(1).performClick();
    }

    /** Opens the field's lookup picker, searches and picks the one row found. */
    private void lookUp(String label, String search) throws Exception {
        LookupSelectionActivity lookup = open(label, LookupSelectionActivity.class);
        ViewGroup layout = (ViewGroup) ((ViewGroup) lookup.findViewById(android.R.id.content)).getChildAt(0);
        ListView rows = (ListView) layout.getChildAt(1);
        ((EditText) layout.getChildAt(0)).setText(search);
        TestBackend.await(() -> rows.getCount() == 1);
        // Clicking by position with no view works without laying the list out.
        rows.performItemClick(null, 0, 0);
        answer(lookup);
    }

    @Test
    public void aLookupPickFillsItsDependentFieldAndAutocompleteFillsFromTheServer() throws Exception {
        // Picking the one conc row saves CP at once, while the dependent pole_height is filled
        // later, hence the wait.
        lookUp("Pole type", "conc");
        assertEquals("CP", saved("pole_type"));
        awaitSaved("pole_height", "12 m");
        // an advanced lookup searches its lookup field's rows
        lookUp("Cable type", "96");
        awaitSaved("cable_type", "F96");

        FormAutoCompleteActivity auto = open("Location name", FormAutoCompleteActivity.class);
        ViewGroup layout = (ViewGroup) ((ViewGroup) auto.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView suggestions = (RecyclerView) layout.getChildAt(1);
        ((EditText) layout.getChildAt(0)).setText("south");
        TestBackend.await(() -> suggestions.getAdapter().getItemCount() == 1);
        // Laid out so that the first suggestion exists as a view to click.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        suggestions.getChildAt(0).performClick();
        answer(auto);
        // the picked value, as the server takes it
        awaitSaved("location_name", "South Bay");
    }

    /** Taps a general-detail field and picks the option at that place; gives the labels of the options offered. */
    private List<String> pickOption(String label, int index) throws Exception {
        // Cleared first so the wait below sees this field's options and not those left by an
        // earlier call.
        SessionManager.getInstance().setSelectableItems(null);
        row(label).getChildAt(row(label).getChildCount() - 1).performClick();
        // the options are read from the device's database before the picker opens
        TestBackend.await(() -> !SessionManager.getInstance().getSelectableItems().isEmpty());
        List<SelectableItem> options = SessionManager.getInstance().getSelectableItems();
        // This only checks that the option screen was started; its answer is made up here from the
        // option at the index, in SelectableItem's string form.
        started(ItemSelectionActivity.class);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("NXO_EXTRA_VALUE", options.get(index).toString()));
        ShadowLooper.idleMainLooper();
        return options.stream().map(SelectableItem::getLabel).collect(Collectors.toList());
    }

    @Test
    public void generalDetailsOfferTheServersOptionsAndAParentsPickClearsOnlyItsChild() throws Exception {
        // Index 0 picks Council; then South depot, at index 1, saves south.
        assertEquals(Arrays.asList("Council", "Power utility"), pickOption("Pole owner", 0));
        assertEquals(Arrays.asList("North depot", "South depot"), pickOption("Owner depot", 1));
        awaitSaved("owner_depot", "south");
        // Picking Power utility for the parent saves utility and empties owner_depot to an empty
        // string, while pole_owner keeps the new pick.
        pickOption("Pole owner", 1);
        awaitSaved("owner_depot", "");
        assertEquals("utility", saved("pole_owner"));
    }

    @Test
    public void severalValuesAndSitesArePickedFromTheirLists() throws Exception {
        MultiItemSelectionActivity multi = open("Equipment", MultiItemSelectionActivity.class);
        ViewGroup layout = (ViewGroup) ((ViewGroup) multi.findViewById(android.R.id.content)).getChildAt(0);
        ListView options = (ListView) layout.getChildAt(1);
        // Rows 0 and 1 are checked and the layout's first child, the confirm button here, is
        // pressed; both values are saved in one field, and the test checks that each is contained
        // without assuming an order.
        options.setItemChecked(0, true);
        options.setItemChecked(1, true);
        layout.getChildAt(0).performClick();
        answer(multi);
        TestBackend.await(() -> saved("equipment") != null);
        assertTrue(saved("equipment"), saved("equipment").contains("rectifier") && saved("equipment").contains("battery_bank"));

        for (String field : new String[]{"Project Location", "Nearest site"}) {
            SiteSelectionActivity sites = open(field, SiteSelectionActivity.class);
            RecyclerView siteRows = TestBackend.find(sites.findViewById(android.R.id.content), RecyclerView.class);
            siteRows.measure(0, 0);
            // Sites arrive after the screen opens, so the layout is repeated inside the wait until
            // rows are bound.
            TestBackend.await(() -> {
                siteRows.layout(0, 0, 480, 2000);
                return siteRows.getChildCount() > 0;
            });
            assertEquals("FL-0101", TestBackend.find(siteRows.getChildAt(0), TextView.class).getText().toString());
            siteRows.getChildAt(0).performClick();
            answer(sites);
        }
        TestBackend.await(() -> saved("id_project_location") != null);
        // Project Location saves a SelectableItem string whose value is 101, while Nearest site
        // saves the plain name.
        assertEquals("101", SelectableItem.fromString(saved("id_project_location")).getValue());
        awaitSaved("nearest_site", "FL-0101");
    }

    @Test
    public void aDateAndADateTimeAreSavedInTheSessionsFormats() throws Exception {
        row("Inspection date").getChildAt(row("Inspection date").getChildCount() - 1).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 4 is the fifth month, because DatePicker months count from zero, so the
        // saved month reads 05.
        date.updateDate(2026, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitSaved("inspection_date", "2026-05-17");

        row("Visit time").getChildAt(row("Visit time").getChildCount() - 1).performClick();
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 4, 18);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time dialog appears only after the date's OK has been handled on the main looper.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date and time are joined with a space, and the time is in 24-hour form.
        awaitSaved("visit_time", "2026-05-18 14:30");
    }

    @Test
    public void aFileSiteDocsAndASignatureAreAttached() throws Exception {
        row("Permit scan").getChildAt(row("Permit scan").getChildCount() - 1).performClick();
        // No picker screen is driven for this field; the test only waits for a saved .jpg path.
        TestBackend.await(() -> saved("permit_scan") != null);
        assertTrue(saved("permit_scan"), saved("permit_scan").endsWith(".jpg"));

        FormFieldSiteDocsActivity docs = open("Site photos", FormFieldSiteDocsActivity.class);
        View add = TestBackend.find(docs.findViewById(android.R.id.content), com.google.android.material.floatingactionbutton.FloatingActionButton.class);
        add.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        RecyclerView thumbs = TestBackend.find(docs.findViewById(android.R.id.content), RecyclerView.class);
        TestBackend.await(() -> thumbs.getAdapter().getItemCount() == 1);
        // Back finishes the docs screen so that answer() can pass its result on.
        docs.onBackPressed();
        answer(docs);
        TestBackend.await(() -> saved("site_photos") != null);
        assertTrue(saved("site_photos"), saved("site_photos").endsWith(".jpg"));
        // three photos picked from the gallery at once are three more files
        ProPickerWrapper.setPicks(Arrays.asList(picture(Color.RED), picture(Color.GREEN), picture(Color.BLUE)));
        try {
            row("Site photos").getChildAt(row("Site photos").getChildCount() - 1).performLongClick();
            // Four paths are expected: the one from the docs screen plus three from the gallery,
            // all comma-separated in one value.
            TestBackend.await(() -> saved("site_photos").split(",").length == 4);
        } finally {
            ProPickerWrapper.setPicks(null);
        }
        List<String> photos = Arrays.asList(saved("site_photos").split(","));
        assertEquals(photos.toString(), 4, new HashSet<>(photos).size());
        assertTrue(photos.stream().allMatch(photo -> new File(photo).exists()));

        FormSignatureActivity sign = open("Signature", FormSignatureActivity.class);
        SignaturePad pad = sign.findViewById(R.id.signaturePad);
        // The pad is laid out 400 px wide, and the saved image's width of 400 comes from that.
        pad.layout(0, 0, 400, 300);
        long t = SystemClock.uptimeMillis();
        // A down, two moves and an up with rising times make a single stroke.
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 120, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 250, 80, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 150, 0));
        ((ViewGroup) sign.findViewById(R.id.actions)).getChildAt(1).performClick();
        answer(sign);
        TestBackend.await(() -> saved("signature") != null);
        byte[] png = Base64.decode(saved("signature"), Base64.DEFAULT);
        assertEquals(400, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    @Test
    public void aScannedCodeAnAddressWithItsPositionAndTheHelpOfAField() throws Exception {
        // Tapping this field's label, not its value, leads to the scanner, which starts only after
        // the main looper advances 600 ms.
        row("Asset tag").getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        BarcodeScannerActivity scanner = started(BarcodeScannerActivity.class);
        typeAndOk(scanner, "TAG-0042");
        answer(scanner);
        awaitSaved("asset_tag", "TAG-0042");

        PlacePickerActivity place = open("Address", PlacePickerActivity.class);
        // The text gives a place name, then a latitude and longitude after the @, and the form
        // saves them as three separate fields.
        typeAndOk(place, "12 Quay St @ -33.86, 151.21");
        answer(place);
        awaitSaved("address", "12 Quay St");
        awaitSaved("latitude", "-33.86");
        awaitSaved("longitude", "151.21");

        // Tapping this label shows the field's help text in a dialog.
        row("Pole type").getChildAt(0).performClick();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pick the pole the crew found on site.", ((TextView) help.findViewById(android.R.id.message)).getText().toString());
    }
}
