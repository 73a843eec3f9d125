/*
 * Robolectric tests of the ticket details screen, run against a local BackendServer that is
 * started once per class and signed into before each test. One test builds SectionsPagerAdapter
 * directly under each IMS and methane setting and compares the tab lists that tabs() renders. The
 * other tests go from the home menu to the ticket list and into ticket #90, then step through the
 * ViewPager, waiting through TestBackend.await until each tab's rows arrive from the server's
 * store. The server field is static, so every test in the class works on the same store.
 */
package com.ralrimex.taskone.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.data.remote.model.Customer;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.alert.AlertFragment;
import com.ralrimex.taskone.ui.chat.ChatFragment;
import com.ralrimex.taskone.ui.list.TicketListActivity;
import com.ralrimex.taskone.ui.methane.MethaneFragment;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltFragment;
import com.ralrimex.taskone.ui.ticketsitedocs.TicketSiteDocFragment;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.BackendServer;

/** Ticket tabs: the tab set for each IMS/methane setting, each tab's rows for a ticket, an as-built upload. */
@RunWith(RobolectricTestRunner.class)
public class TicketTabsTest {
    private static BackendServer server;
    /**
     * The application context, taken fresh before each test and handed to the TestBackend helpers
     * and to the activity intents.
     */
    private Ralrimex app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Runs before each test, so every test starts with the session that signIn sets up; setIms
     * later edits that same session.
     */
    @Before
    public void signIn() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.connectNetwork(app);
        TestBackend.signIn(app);
    }

    /**
     * Replaces only the session's customer, keeping its user and project, with one parsed from
     * JSON whose ims_enabled is the argument. In theTabSetFollowsImsAndMethane each adapter is
     * built after this call.
     */
    private void setIms(boolean enabled) {
        SessionManager session = SessionManager.getInstance();
        session.setSession(session.getUser(), NXOGsonUtils.getInstance().fromJson(
                "{\"id_customer\": 1, \"ims_enabled\": " + enabled + "}", Customer.class), session.getProject());
    }

    /**
     * Renders each page as title, fragment class simple name and whether its icon resource is
     * non-zero, e.g. "Chat:ChatFragment:true", so one list comparison checks order, titles,
     * fragment types and icons together.
     */
    private static List<String> tabs(SectionsPagerAdapter adapter) {
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabs.add(adapter.getPageTitle(i) + ":" + adapter.getItem(i).getClass().getSimpleName() + ":"
                    + (adapter.getIcon(i) != 0));
        }
        return tabs;
    }

    @Test
    public void theTabSetFollowsImsAndMethane() {
        // The activity only supplies the FragmentManager and context for the adapters built below;
        // the lists compared come from those adapters, each given its own methane flag, not from
        // the activity's own pager.
        TicketDetailsActivity host = Robolectric.buildActivity(TicketDetailsActivity.class,
                TicketDetailsActivity.newIntent(app, 91, false)).setup().get();
        setIms(true);
        // IMS on with methane: eight tabs, Methane between Map and Site docs, and Site docs before
        // As-built.
        assertEquals(Arrays.asList("Details:TicketDetailFragment:true", "Workflow:WorkflowFragment:true", "Chat:ChatFragment:true",
                "Alert:AlertFragment:true", "Map:IMSMapFragment:true", "Methane:MethaneFragment:true",
                "Site docs:TicketSiteDocFragment:true", "As-built:TicketAsbuiltFragment:true"),
                tabs(new SectionsPagerAdapter(host.getSupportFragmentManager(), true, host)));
        // IMS on without methane: seven tabs, Methane is gone and As-built now comes before Site
        // docs, so the flag also decides the order of the last two tabs.
        assertEquals(Arrays.asList("Details:TicketDetailFragment:true", "Workflow:WorkflowFragment:true", "Chat:ChatFragment:true",
                "Alert:AlertFragment:true", "Map:IMSMapFragment:true", "As-built:TicketAsbuiltFragment:true",
                "Site docs:TicketSiteDocFragment:true"),
                tabs(new SectionsPagerAdapter(host.getSupportFragmentManager(), false, host)));
        setIms(false);
        // without IMS the methane setting changes nothing
        for (boolean methane : new boolean[]{true, false}) {
            // IMS off: six tabs, Alert and Methane both absent, with As-built before Site docs as
            // in the no-methane case.
            assertEquals(Arrays.asList("Details:TicketDetailFragment:true", "Workflow:WorkflowFragment:true", "Chat:ChatFragment:true",
                    "Map:IMSMapFragment:true", "As-built:TicketAsbuiltFragment:true", "Site docs:TicketSiteDocFragment:true"),
                    tabs(new SectionsPagerAdapter(host.getSupportFragmentManager(), methane, host)));
        }
    }

    /** Opens the ticket list from the home menu. */
    private static TicketListActivity openTickets() {
        // The assertion catches a Tickets menu entry that starts some other activity before the
        // list activity is built from its Intent.
        Intent list = TestBackend.openFromHome("Tickets");
        assertEquals(TicketListActivity.class.getName(), list.getComponent().getClassName());
        return Robolectric.buildActivity(TicketListActivity.class, list).setup().get();
    }

    @Test
    public void aTicketRemovedFromTheServerLeavesTheList() throws Exception {
        // deepCopy leaves seeded ticket 91 untouched while the copy gets its own id and subject;
        // editing the found object itself would rename ticket 91.
        JsonObject flooding = server.store().find("tickets", "id_ticket", 91).deepCopy();
        flooding.addProperty("id_ticket", 95);
        flooding.addProperty("ticket_subject", "Manhole flooding on Pine Rd");
        // The list now holds three tickets: the two seeded ones plus 95.
        server.store().table("tickets").add(flooding);
        RecyclerView before = openTickets().findViewById(R.id.ticketList);
        TestBackend.await(() -> before.getAdapter().getItemCount() == 3);
        // Deleting on the server and then opening a fresh list checks that the app drops a ticket
        // the server no longer returns.
        server.store().delete("tickets", "id_ticket", 95);
        RecyclerView after = openTickets().findViewById(R.id.ticketList);
        // Both the adapter count and the laid-out child count must reach 2 before shows() searches
        // the rows, so the check runs on bound views rather than on an empty RecyclerView.
        TestBackend.await(() -> after.getAdapter().getItemCount() == 2 && after.getChildCount() == 2);
        assertFalse(shows(after, "#95"));
    }

    /** Opens ticket #90 (needs methane) from the home menu's ticket list. */
    private TicketDetailsActivity openTicket90() throws Exception {
        // The wait expects exactly two tickets, so it relies on the removal test deleting its
        // extra ticket if that test ran first; a leftover third ticket would make this wait fail.
        TicketListActivity tickets = openTickets();
        RecyclerView rows = tickets.findViewById(R.id.ticketList);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        // Clicks every row that shows #90; shows() tests contains, so a number such as #900 would
        // match as well.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), "#90")) {
                rows.getChildAt(i).performClick();
            }
        }
        // Robolectric records the Intent the row click would start instead of launching it, so the
        // details activity is built from that Intent here; if no row matched, the Intent is null.
        Intent details = Shadows.shadowOf(tickets).getNextStartedActivity();
        return Robolectric.buildActivity(TicketDetailsActivity.class, details).setup().get();
    }

    /**
     * Only a resumed fragment of the class counts, so one that is attached but not yet resumed is
     * skipped; when none matches, the test fails naming the tab's class.
     */
    private static View page(TicketDetailsActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.isResumed()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Counts the adapter's items rather than laid-out children, so rows scrolled out of view are
     * included.
     */
    private static int rows(View page, int list) {
        return ((RecyclerView) page.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Depth-first search for a TextView whose text contains the string; Button and EditText extend
     * TextView and so count too, and a non-matching leaf returns false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachTabShowsTheTicketsRows() throws Exception {
        TicketDetailsActivity activity = openTicket90();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Eight pages is the IMS-with-methane tab set checked in theTabSetFollowsImsAndMethane.
        assertEquals(8, pager.getAdapter().getCount());
        View details = page(activity, TicketDetailFragment.class);
        // The details tab fills in asynchronously, so the text, both list counts and all three
        // spinner selections are polled together until every one holds.
        TestBackend.await(() -> shows(details, "Fibre cut at Elm St cabinet") && rows(details, R.id.departmentList) == 2
                && rows(details, R.id.teamList) == 1
                && "Fault".equals(((Spinner) details.findViewById(R.id.typeSpinner)).getSelectedItem())
                && "Splice".equals(((Spinner) details.findViewById(R.id.subCategorySpinner)).getSelectedItem())
                && "Open".equals(((Spinner) details.findViewById(R.id.statusSpinner)).getSelectedItem()));
        assertTrue(activity.getTitle().toString().startsWith("#90"));

        // Without smooth scrolling the page switches at once; indices follow the eight-tab order,
        // 1 for Workflow through 7 for As-built.
        pager.setCurrentItem(1, false);
        // Here the Workflow tab is only required to resume; its content is covered by
        // WorkflowFragmentTest.
        page(activity, WorkflowFragment.class);
        pager.setCurrentItem(2, false);
        View chat = page(activity, ChatFragment.class);
        RecyclerView comments = chat.findViewById(R.id.commentList);
        // Waits for three items and for some laid-out children, since getItemViewType needs the
        // adapter data and shows() needs bound views.
        TestBackend.await(() -> comments.getAdapter().getItemCount() == 3 && comments.getChildCount() > 0);
        // The comment adapter reports a layout resource id as its view type, so this checks that
        // the three comments are an assignment, a text and an attachment, in that order.
        assertEquals(Arrays.asList(R.layout.item_comment_list_type_assignment, R.layout.item_comment_list_type_text,
                R.layout.item_comment_list_type_attachment), Arrays.asList(comments.getAdapter().getItemViewType(0),
                comments.getAdapter().getItemViewType(1), comments.getAdapter().getItemViewType(2)));
        assertTrue(shows(chat, "Assigned to Splicing Crew North"));
        // Scrolling to the last comment gets the attachment row laid out, so its file name can be
        // found by shows().
        comments.scrollToPosition(2);
        TestBackend.await(() -> shows(chat, "Dana Reyes [ Ticket WID: 301 ]") && shows(chat, "closure.jpg"));

        pager.setCurrentItem(3, false);
        View alerts = page(activity, AlertFragment.class);
        TestBackend.await(() -> shows(alerts, "# 7001") && shows(alerts, "Service outage"));
        pager.setCurrentItem(4, false);
        View map = page(activity, IMSMapFragment.class);
        TestBackend.await(() -> shows(map, "12 Elm St, Cabinet C-4") && shows(map, "-33.86882, 151.20929"));
        pager.setCurrentItem(5, false);
        View methane = page(activity, MethaneFragment.class);
        // Four methane rows are expected, and one of them is tied to workflow item 301.
        TestBackend.await(() -> rows(methane, R.id.methaneList) == 4 && shows(methane, "Ticket WID: [ 301 ] Pit gas test"));
        pager.setCurrentItem(6, false);
        View docs = page(activity, TicketSiteDocFragment.class);
        TestBackend.await(() -> rows(docs, R.id.docList) == 2 && shows(docs, "Cabinet C-4"));
        pager.setCurrentItem(7, false);
        View asbuilt = page(activity, TicketAsbuiltFragment.class);
        // At least one, not an exact count, because the upload test in this class adds photos for
        // ticket 90 to the shared store and may run first.
        TestBackend.await(() -> rows(asbuilt, R.id.photoList) >= 1 && shows(asbuilt, "cabinet_before.png"));
    }

    @Test
    public void anAsbuiltUploadReachesTheStandIn() throws Exception {
        TicketDetailsActivity activity = openTicket90();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(7, false);
        View asbuilt = page(activity, TicketAsbuiltFragment.class);
        // The expected count is read from the store when the test runs, since earlier tests may
        // already have added photos for ticket 90.
        int before = server.store().where("ticket_asbuilt_photos", "id_ticket", 90).size();
        // Waiting until the list matches the store first means the +1 below measures only this
        // upload.
        TestBackend.await(() -> rows(asbuilt, R.id.photoList) == before);
        asbuilt.findViewById(R.id.upload).performClick();
        TestBackend.await(() -> rows(asbuilt, R.id.photoList) == before + 1);
        List<JsonObject> stored = server.store().where("ticket_asbuilt_photos", "id_ticket", 90);
        assertEquals(before + 1, stored.size());
        // The new photo is taken to be the one at index before, so this relies on where()
        // returning rows in the order they were added.
        assertTrue(stored.get(before).get("photo_name").getAsString().endsWith(".jpg"));
        // A photo_data longer than 100 characters shows that image content was sent rather than an
        // empty field.
        assertTrue(stored.get(before).get("photo_data").getAsString().length() > 100);
    }
}
