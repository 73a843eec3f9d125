/*
 * Robolectric tests that drive LookupTableFieldActivity through the fragments it stacks in
 * lookup_table_container, against an in-process BackendServer that is started once per class from
 * seeded data. open() builds the activity for a field type, and top() settles the main looper
 * before it returns whichever fragment is current. The tests call fragment callbacks directly,
 * such as onOpenLookupTable, onFilter, onActivityResult and submit. TestBackend.await then polls
 * until background loads have posted their results. Outcomes are read from the activity's result
 * intent, from the Snackbar text, or from the server's store.
 */
package com.ralrimex.form.ui.lookuptable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.caltetor.data.SelectableItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentEquipmentBinding;
import com.ralrimex.form.databinding.FragmentLookupTableDataBinding;
import com.ralrimex.form.databinding.FragmentLookupTableFilterBinding;
import com.ralrimex.form.databinding.FragmentLookupTableFormBinding;
import com.ralrimex.form.ui.EquipmentFragment;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterFragment;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

/** A form's lookup-table and tower-equipment fields (LookupTableFieldActivity) against the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class LookupTableFieldActivityTest {
    /**
     * Static because one server serves every test in the class; a test that stops it must start a
     * new one on the same port, since the app's endpoints already name that address.
     */
    private static BackendServer server;
    private Ralrimex app;
    private LookupTableFieldActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts on a free port and publishes the base URL as a system property, which must happen
        // before any test's Application reads it.
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Each test gets a new Application, so sign-in and the network state are set up again for
        // every test.
        app = ApplicationProvider.getApplicationContext();
        TestBackend.signIn(app);
        // Without a connected, validated network, work that needs the network would not run.
        TestBackend.connectNetwork(app);
    }

    /**
     * Only the field type and the project location vary between tests; the 722 passed here comes
     * back as id_form_detail in the submitted lookup-table value.
     */
    private void open(int type, long idProjectLocation) {
        // setup() takes the activity through create, start and resume, so its first fragment is
        // already added.
        activity = Robolectric.buildActivity(LookupTableFieldActivity.class, LookupTableFieldActivity.newIntent(app,
                "Antenna site", 0, 722, 5, 0, 24, idProjectLocation, type)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T top() {
        // Idling first commits pending fragment transactions; otherwise the lookup could still
        // return the fragment that was just replaced.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is unchecked, so a wrong expected type fails only at the caller's assignment,
        // as a ClassCastException.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.lookup_table_container);
    }

    private <T extends ViewDataBinding> T binding(Fragment fragment) {
        // Returns null when the fragment's root view was not inflated through data binding.
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static void layout(View view) {
        // RecyclerView creates its child rows only during layout, so the filter list is measured
        // and laid out at a fixed size before its children are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The text of the message the screen shows last (its Snackbar). */
    private String message() {
        // Idling lets a just-posted Snackbar attach; null means no Snackbar is showing.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private void pick(EquipmentFragment form, int requestCode, String label, String value) {
        // Stands in for the item picker's answer: the chosen SelectableItem's toString goes under
        // NXO_EXTRA_VALUE, and the request code decides which field the fragment fills.
        form.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("NXO_EXTRA_VALUE", new SelectableItem(label, value).toString()));
    }

    @Test
    public void filteringAndPickingARowFillsTheField() throws Exception {
        open(LookupTableConstant.LOOKUP_FIELD_TYPE_LOOKUP_TABLE, 0);
        LookupTableFormFragment form = top();
        form.onOpenLookupTable();
        LookupTableDataFragment data = top();
        // The seeded table loads as the first page of two, with ten rows on it.
        TestBackend.await(() -> data.rows.size() == 10);
        assertEquals("1 / 2", this.<FragmentLookupTableDataBinding>binding(data).getPageText());

        data.onFilter();
        Fragment filter = top();
        RecyclerView fields = this.<FragmentLookupTableFilterBinding>binding(filter).recyclerView;
        // Without this layout, getChildAt(1) on the filter list would return null.
        layout(fields);
        ((EditText) ((ViewGroup) fields.getChildAt(1)).getChildAt(1)).setText("harbour");
        ((LookupTableFilterFragment) filter).onDone();
        // Filtering on "harbour" narrows the table to two rows.
        TestBackend.await(() -> data.rows.size() == 2);

        // the first cell of the first row: the table's rows sit under its header row
        ViewGroup table = (ViewGroup) ((ViewGroup) ((ViewGroup) this.<FragmentLookupTableDataBinding>binding(data).tableview.getChildAt(0)).getChildAt(0)).getChildAt(0);
        ((ViewGroup) table.getChildAt(1)).getChildAt(1).performClick();
        // Back pops the data fragment and returns to the form, which then counts the clicked row
        // as one selection.
        activity.onBackPressed();
        assertEquals(form, top());
        assertEquals("1 selected", this.<FragmentLookupTableFormBinding>binding(form).getSelectionText());

        form.submit();
        // submit() puts the selection on the activity's result intent as JSON holding
        // id_form_detail, the table's columns and the picked rows.
        JsonObject value = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("NXO_EXTRA_VALUE")).getAsJsonObject();
        assertEquals(722, value.get("id_form_detail").getAsLong());
        assertEquals(3, value.getAsJsonArray("columns").size());
        assertEquals("Harbour Mast", value.getAsJsonArray("rows").get(0).getAsJsonObject().get("site_name").getAsString());
    }

    @Test
    public void requiredEquipmentFieldsBlockSubmitAndPicksClearWhatDependsOnThem() throws Exception {
        // The project location 101 reappears as id_project_location on the equipment stored in the
        // last test.
        open(LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT, 101);
        TowerEquipmentFormFragment tower = top();
        tower.onOpenCreateNew();
        EquipmentFragment equipment = top();
        TestBackend.await(() -> equipment.getTowerResources() != null);
        // Once the equipment screen's lists have loaded, the status starts out as "Planned".
        assertEquals("Planned", equipment.getStatusSelect().getLabel());

        // Submit reports one missing required field at a time: the tenant message comes first, and
        // the name message appears only after a pick under code 256.
        equipment.submit();
        assertEquals("Tenant is required", message());
        pick(equipment, 256, "Telco One", "31");
        equipment.submit();
        assertEquals("Equipment name is required", message());

        pick(equipment, 257, "Section A", "1");
        // A new pick under 256 clears the section picked under 257, both in the fragment and in
        // the bound field text.
        pick(equipment, 256, "Telco Two", "32");
        assertNull(equipment.getSection());
        assertEquals("", this.<FragmentEquipmentBinding>binding(equipment).section.getValue());

        pick(equipment, 259, "Panel", "Panel");
        pick(equipment, 260, "Panel 2m", "41");
        pick(equipment, 261, "Panel 2m", "41");
        // Changing the pick under 259 clears the products picked under 260 and 261.
        pick(equipment, 259, "Dish", "Dish");
        assertNull(equipment.getRequestProduct());
        assertNull(equipment.getActualProduct());
        assertEquals("", this.<FragmentEquipmentBinding>binding(equipment).actualProduct.getValue());
    }

    @Test
    public void newEquipmentOpensWithoutADefaultStatusOrWithoutTheServer() throws Exception {
        java.util.List<JsonObject> statuses = server.store().table("tower_status");
        java.util.List<JsonObject> seeded = new java.util.ArrayList<>(statuses);
        // Keeps only statuses with ids below 10; with those, the new equipment screen chooses no
        // default status.
        statuses.removeIf(status -> status.get("id_tower_status").getAsInt() >= 10);
        // what the screen's coroutine throws would end the app
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // An exception thrown on this thread by the screen's coroutine is collected here instead
        // of ending the run, so the assertion below can show it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            open(LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT, 101);
            TowerEquipmentFormFragment tower = top();
            tower.onOpenCreateNew();
            EquipmentFragment equipment = top();
            TestBackend.await(() -> equipment.getTowerResources() != null);
            assertNull(equipment.getStatusSelect());
            assertEquals(java.util.Collections.emptyList(), crashes);
        } finally {
            // The store is shared by the whole class, so the seeded statuses and the handler are
            // put back even when an assertion fails.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            statuses.clear();
            statuses.addAll(seeded);
        }

        // the server is out of reach when the new equipment screen asks for its lists
        open(LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT, 101);
        TowerEquipmentFormFragment tower = top();
        // Waits until the equipment list has loaded while the server is still up, so only the new
        // equipment screen's requests meet a stopped server.
        TestBackend.await(() -> tower.rows.size() == 1);
        // Takes the port digits between the last colon and the slash that follows them, so a base
        // URL ending in ":40123/" gives 40123.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        server.stop();
        try {
            tower.onOpenCreateNew();
            EquipmentFragment equipment = top();
            // The screen still reaches SUCCESS when its lists fail to load; it simply has no tower
            // resources.
            TestBackend.await(() -> this.<FragmentEquipmentBinding>binding(equipment).getStatus() == com.caltetor.data.Status.SUCCESS);
            assertNull(equipment.getTowerResources());
        } finally {
            // Restarts on the old port with the same store, because the app's base URL and the
            // other tests still point there.
            server = new BackendServer(server.store()).start(port);
        }
    }

    @Test
    public void aValidEquipmentReachesTheServerAndShowsInTheTable() throws Exception {
        open(LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT, 101);
        TowerEquipmentFormFragment tower = top();
        TestBackend.await(() -> tower.rows.size() == 1);
        tower.onOpenCreateNew();
        EquipmentFragment equipment = top();
        TestBackend.await(() -> equipment.getTowerResources() != null);
        pick(equipment, 256, "Telco One", "31");
        pick(equipment, 258, "Antenna", "Antenna");
        pick(equipment, 259, "Dish", "Dish");
        pick(equipment, 265, "Lease 2024-17", "1");
        this.<FragmentEquipmentBinding>binding(equipment).name.textField.setText("Backhaul dish");
        equipment.submit();

        // After a successful submit the tower form reloads and shows the new row, making two.
        TestBackend.await(() -> tower.rows.size() == 2);
        assertEquals(tower, top());
        // Reads the stored row back by its name to check which ids the form sent.
        JsonObject stored = server.store().where("tower_equipment", "tower_equipment_name", "Backhaul dish").get(0);
        assertEquals(101, stored.get("id_project_location").getAsLong());
        assertEquals("31", stored.get("id_company").getAsString());
        // the picked license goes as its id, like every other pick
        assertEquals("1", stored.get("tower_equipment_license").getAsString());
        // Gson's JsonObject compares by content, so this holds when the table's row carries the
        // same fields as the stored one.
        assertTrue(tower.rows.contains(stored));
    }
}
