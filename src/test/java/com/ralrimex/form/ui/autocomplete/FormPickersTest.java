/*
 * Tests the lookup and autocomplete selection screens on their own, each opened through its
 * newIntent, against the class's local backend. A search is typed into the screen's first child,
 * rows are awaited in its second, and the first row is clicked. The result intent's
 * NXO_EXTRA_VALUE extra is then read: a SelectableItem string for the lookup and a JSON row for
 * the autocomplete.
 */
package com.ralrimex.form.ui.autocomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

/** The lookup and autocomplete pickers of a form field, against the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class FormPickersTest {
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
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.signIn(app);
        TestBackend.connectNetwork(app);
    }

    /** Types the search, waits for that many rows and taps the first. */
    private static void pick(Activity activity, String search, int rows) throws Exception {
        // The screen's layout is expected to hold the search field at index 0 and the row list at
        // index 1.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) layout.getChildAt(1);
        ((EditText) layout.getChildAt(0)).setText(search);
        TestBackend.await(() -> list.getCount() == rows);
        assertEquals(rows, list.getCount());
        // The ListView has no child views until it is measured and laid out, and the click needs
        // the first child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.performItemClick(list.getChildAt(0), 0, 0);
    }

    @Test
    public void lookupReturnsThePickedRowAsTheFormReadsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(LookupSelectionActivity.class,
                LookupSelectionActivity.newIntent(app, "Pole Lookup", 31)).setup().get();
        pick(activity, "conc", 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The lookup returns the row as a SelectableItem string, and fromString recovers its label
        // and value.
        SelectableItem item = SelectableItem.fromString(shadowOf(activity).getResultIntent().getStringExtra("NXO_EXTRA_VALUE"));
        assertEquals("Concrete Pole", item.getLabel());
        assertEquals("CP", item.getValue());
        // The pick is also kept on the session singleton, where gdlookuptable holds a JSON array.
        assertTrue(SessionManager.getInstance().getSelectedLookup().get("gdlookuptable").isJsonArray());
    }

    @Test
    public void autocompleteReturnsTheRowKeyedByTheFieldType() throws Exception {
        FormDetail detail = new FormDetail();
        detail.setFormDetailLabelDisplay("Site");
        // The field type name is also the key under which the returned row carries the picked
        // value.
        detail.setFormFieldTypeName("project_location_name");
        Activity activity = Robolectric.buildActivity(FormAutoCompleteActivity.class,
                FormAutoCompleteActivity.newIntent(app, 7, detail)).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) layout.getChildAt(1);
        ((EditText) layout.getChildAt(0)).setText("south");
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView rows are views that take clicks themselves, so the list is laid out to
        // create the first row before it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        JSONObject row = new JSONObject(shadowOf(activity).getResultIntent().getStringExtra("NXO_EXTRA_VALUE"));
        assertEquals("South Bay", row.getString("project_location_name"));
        // The whole row comes back, including columns beyond the field's own, such as
        // nominal_name.
        assertEquals("SB-02", row.getString("nominal_name"));
    }
}
