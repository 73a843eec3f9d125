/*
 * Robolectric tests of BundyClockActivity opened through the home menu, against an in-process
 * BackendServer shared by the class. pick() goes through the real ItemSelectionActivity and hands
 * its result back to the clock screen. The tests then check the bound status, the loader and
 * button visibility, and the rows in time_sheet_entries. One test seeds an open record to check
 * how the screen resumes it and how a clock-out the server refuses is shown.
 */
package com.ralrimex.taskone.ui.bundyclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.session.SessionManager;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.TestBackend;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityBundyClockBinding;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubs.server.BackendServer;

/** The bundy clock: picks, clock-in and clock-out against the stand-in, an open record, a refusal. */
@RunWith(RobolectricTestRunner.class)
public class BundyClockActivityTest {
    // children of the form, in layout order
    private static final int COST_TYPE = 1, JOB = 3, TICKET = 5, CLOCK_IN = 6, CLOCK_OUT = 7;
    /**
     * Shared by all tests in the class, so each test empties the time-sheet table first.
     */
    private static BackendServer server;

    private BundyClockActivity activity;
    private ActivityBundyClockBinding binding;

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
        TestBackend.signIn(ApplicationProvider.getApplicationContext());
        // Clearing the table ensures an earlier test's clock-in is not loaded as an open record.
        server.store().table("time_sheet_entries").clear();
    }

    private void open() throws InterruptedException {
        // openFromHome fails with the title as the message when tapping the menu entry starts no
        // activity.
        Intent intent = TestBackend.openFromHome("Bundy Clock");
        assertEquals(BundyClockActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(BundyClockActivity.class, intent).setup().get();
        binding = DataBindingUtil.getBinding(activity.findViewById(R.id.container));
        // The screen loads its lists and any open record before it reports SUCCESS.
        TestBackend.await(() -> binding.getStatus() == Status.SUCCESS);
    }

    private Body form() {
        // The container's first child holds the body as its second child; Body is read fresh on
        // each call, so it always reflects the current views.
        return new Body((ViewGroup) ((ViewGroup) binding.container.getChildAt(0)).getChildAt(1));
    }

    /** The form (first child) and the loader (second) of the screen's body. */
    private static final class Body {
        final ViewGroup form;
        final View loader;

        Body(ViewGroup body) {
            form = (ViewGroup) body.getChildAt(0);
            loader = body.getChildAt(1);
        }

        View view(int index) {
            return form.getChildAt(index);
        }

        String text(int index) {
            return ((TextView) form.getChildAt(index)).getText().toString();
        }
    }

    /** Taps the field, picks the labelled item in the item picker and hands its answer back. */
    private void pick(int field, String label) {
        // Tapping a field starts the picker for a result, and the recorded request is taken back
        // from the shadow.
        form().view(field).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ItemSelectionActivity.class.getName(), request.intent.getComponent().getClassName());
        ItemSelectionActivity picker = Robolectric.buildActivity(ItemSelectionActivity.class, request.intent).setup().get();
        // The picker's items are read from SessionManager; findFirst().get() throws when no item
        // has that label.
        List<SelectableItem> items = SessionManager.getInstance().getSelectableItems();
        picker.onItemSelected(items.stream().filter(item -> item.getLabel().equals(label)).findFirst().get());
        // Hands the picker's result code and intent to the clock screen as if the picker had
        // finished.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private String message() {
        ShadowLooper.idleMainLooper();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void fromTheHomeMenuAUserPicksClocksInAndClocksOut() throws Exception {
        open();
        pick(COST_TYPE, "Travel");
        pick(JOB, "Harbour Ring build");
        pick(TICKET, "#91 Pit lid replacement");
        assertEquals("Travel", form().text(COST_TYPE));
        assertEquals("Harbour Ring build", form().text(JOB));

        form().view(CLOCK_IN).performClick();
        // the loader shows while the request runs
        assertEquals(Status.LOADING, binding.getStatus());
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, form().loader.getVisibility());
        TestBackend.await(binding::getIsClockOut);
        JsonObject entry = server.store().table("time_sheet_entries").get(0);
        // The new entry carries the ids of the picked labels: job 1, ticket 91 and cost type 2.
        assertEquals(5011, entry.get("ptid").getAsLong());
        assertEquals(1, entry.get("id_time_sheet_job").getAsLong());
        assertEquals(91, entry.get("id_ticket").getAsLong());
        assertEquals(2, entry.get("id_time_sheet_cost_type").getAsLong());
        assertTrue(entry.has("clock_in"));
        assertFalse(entry.has("clock_out"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, form().loader.getVisibility());
        assertEquals(View.GONE, form().view(CLOCK_IN).getVisibility());
        // While clocked in, the clock-in button is hidden and the job field is locked.
        assertFalse(form().view(JOB).isEnabled());

        form().view(CLOCK_OUT).performClick();
        TestBackend.await(() -> !binding.getIsClockOut());
        // The entry read earlier is the store's own object, so the clock-out shows on it.
        assertTrue(entry.has("clock_out"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, form().view(CLOCK_IN).getVisibility());
        // Clocking out updates the open entry instead of adding a second one.
        assertEquals(1, server.store().table("time_sheet_entries").size());
    }

    @Test
    public void clockingInNeedsAJobATicketAndACostType() throws Exception {
        open();
        form().view(CLOCK_IN).performClick();
        // With the cost type left unpicked, clock-in only shows a message, sends nothing and
        // leaves the status at SUCCESS.
        assertEquals(activity.getString(R.string.bundy_clock_pick_all), message());
        pick(JOB, "Harbour Ring build");
        pick(TICKET, "#90 Fibre cut at Elm St cabinet");
        form().view(CLOCK_IN).performClick();
        assertEquals(Status.SUCCESS, binding.getStatus());
        assertFalse(binding.getIsClockOut());
        assertTrue(server.store().table("time_sheet_entries").isEmpty());
    }

    @Test
    public void anOpenRecordShowsClockedInAndARefusedClockOutShowsWhy() throws Exception {
        // An entry with clock_in and no clock_out is an open record, which the screen must load as
        // clocked in.
        JsonObject open = new JsonObject();
        open.addProperty("ptid", 5011);
        open.addProperty("id_project", 7);
        open.addProperty("id_time_sheet_job", 2);
        open.addProperty("id_ticket", 90);
        open.addProperty("id_time_sheet_cost_type", 3);
        open.addProperty("clock_in", "2026-01-05 07:30:00");
        server.store().insert("time_sheet_entries", "id_time_sheet_entry", open);
        open();
        // The picks are restored from the record's ids: job 2, ticket 90 and cost type 3 show as
        // their labels.
        assertTrue(binding.getIsClockOut());
        ShadowLooper.idleMainLooper();
        assertEquals("Quay cabinet maintenance", form().text(JOB));
        assertEquals("#90 Fibre cut at Elm St cabinet", form().text(TICKET));
        assertEquals("Overtime", form().text(COST_TYPE));
        assertFalse(form().view(TICKET).isEnabled());

        // clocked out elsewhere in the meantime: the server refuses, the screen stays clocked in
        open.addProperty("clock_out", "2026-01-05 12:00:00");
        form().view(CLOCK_OUT).performClick();
        TestBackend.await(() -> binding.getStatus() == Status.ERROR);
        assertEquals("Not clocked in", message());
        assertTrue(binding.getIsClockOut());
        assertEquals(View.GONE, form().loader.getVisibility());
    }
}
