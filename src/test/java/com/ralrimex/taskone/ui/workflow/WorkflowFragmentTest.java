/*
 * Robolectric tests of the workflow tab of ticket #90 and of DetailViewModel's acknowledge rule,
 * run against a local BackendServer shared by the class. Before each test the workflow_items table
 * is reset from Store.seeded() and WorkManager is pointed at two single-thread executors; tearDown
 * clears that delegate and shuts the executors down. openWorkflowTab builds the details activity
 * and returns the resumed WorkflowFragment's view. groups, row and myTasks read the
 * ExpandableListView and the first RecyclerView in the tab as the app binds them. Each test acts
 * on a row, then waits with TestBackend.await until the server's store and the lists both show the
 * change.
 */
package com.ralrimex.taskone.ui.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkManagerImpl;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonObject;
import com.ralrimex.form.ui.grouping.StandaloneFormActivity;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ItemWorkflowListBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;
import stubs.server.Store;

/** The workflow tab of ticket #90: dependent items, a close through SubmitWorkflowWorker, My tasks, a form item, sub-workflows, the acknowledge rule. */
@RunWith(RobolectricTestRunner.class)
public class WorkflowFragmentTest {
    /**
     * Static and started once, so all tests share one store; only workflow_items is reset between
     * tests.
     */
    private static BackendServer server;
    /**
     * JUnit makes a new instance per test, so each test gets fresh executors for useWorkManager,
     * and tearDown shuts them down.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final ExecutorService tasks = Executors.newSingleThreadExecutor();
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
     * The order matters: the network is connected and the user signed in before WorkManager is
     * bound to this test's executors.
     */
    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.connectNetwork(app);
        TestBackend.signIn(app);
        TestBackend.useWorkManager(app, background, tasks);
        // each test starts from the seeded workflow
        server.store().table("workflow_items").clear();
        // Only workflow_items is reset; other tables, such as form_submissions and the sessions,
        // keep what earlier tests added.
        server.store().table("workflow_items").addAll(Store.seeded().table("workflow_items"));
    }

    @After
    public void tearDown() {
        // Clearing the delegate unbinds WorkManager from this test's executors before they shut
        // down, so the next test's useWorkManager can install its own.
        WorkManagerImpl.setDelegate(null);
        background.shutdown();
        tasks.shutdown();
    }

    /**
     * Set by openWorkflowTab; the form test reads it to find the Intent its row click started, so
     * openWorkflowTab must run before that read.
     */
    private TicketDetailsActivity activity;

    /**
     * Builds ticket 90's details screen and switches to page 1, the Workflow tab. The fragment
     * counts only once it is resumed; otherwise the test fails.
     */
    private View openWorkflowTab() {
        activity = Robolectric.buildActivity(TicketDetailsActivity.class,
                TicketDetailsActivity.newIntent(app, 90, true)).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkflowFragment && fragment.isResumed()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no workflow tab");
    }

    /** Each group as "name: item ids". */
    private static List<String> groups(ExpandableListAdapter adapter) {
        // Builds strings such as "Splice repair: 301 302" from a template name and its child item
        // ids in adapter order, so contains() checks both which items a group holds and their
        // order.
        List<String> groups = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // The cast assumes the adapter's groups are WorkflowTemplate and its children
            // WorkflowItemEntity; any other types would throw ClassCastException.
            StringBuilder group = new StringBuilder(((com.caltetor.data.local.computed.taskone.WorkflowTemplate) adapter.getGroup(g)).getTemplateName() + ":");
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                group.append(' ').append(((WorkflowItemEntity) adapter.getChild(g, c)).getIdTicketWorkflowItem());
            }
            groups.add(group.toString());
        }
        return groups;
    }

    /**
     * getChildView with a null convertView inflates a new row, and the row's binding is read from
     * its tag.
     */
    private static ItemWorkflowListBinding row(ExpandableListView list, int group, int child) {
        ItemWorkflowListBinding row = (ItemWorkflowListBinding) list.getExpandableListAdapter().getChildView(group, child, false, null, list).getTag();
        // Data binding defers applying values, so without this the visibility checks would see the
        // layout's defaults.
        row.executePendingBindings();
        return row;
    }

    @Test
    public void closingAnItemReachesTheStandInAndShowsItsDependent() throws Exception {
        View tab = openWorkflowTab();
        ExpandableListView list = TestBackend.find(tab, ExpandableListView.class);
        // 303 waits for 302 to be complete
        TestBackend.await(() -> groups(list.getExpandableListAdapter()).contains("Splice repair: 301 302"));
        // Group 0, child 1 is item 302 in "Splice repair: 301 302".
        ItemWorkflowListBinding row = row(list, 0, 1);
        // The visibility is set on the button's parent, so that is what gets checked.
        assertEquals(View.VISIBLE, ((View) row.btnClose.getParent()).getVisibility());
        row.btnClose.performClick();
        // the stand-in has the change, then the list is fetched again
        TestBackend.await(() -> server.store().find("workflow_items", "id_ticket_workflow_item", 302).get("ticket_workflow_item_status").getAsInt() == 10);

        // Once 302 is complete, the list fetched again shows 303 after it in the same group.
        TestBackend.await(() -> groups(list.getExpandableListAdapter()).contains("Splice repair: 301 302 303"));
        JsonObject closed = server.store().find("workflow_items", "id_ticket_workflow_item", 302);
        // Both the numeric status 10 and the text Completed are stored for the close.
        assertEquals(10, closed.get("ticket_workflow_item_status").getAsInt());
        assertEquals("Completed", closed.get("workflow_item_status").getAsString());
        // the closed item now offers reopening instead of closing
        ItemWorkflowListBinding closedRow = row(list, 0, 1);
        // Close hidden and Reopen shown for the same row position, now bound to the updated item.
        assertEquals(View.GONE, ((View) closedRow.btnClose.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) closedRow.btnReopen.getParent()).getVisibility());
    }

    @Test
    public void aSubWorkflowOpensUnderItsItemAndTheBackButtonReturns() throws Exception {
        View tab = openWorkflowTab();
        ExpandableListView list = TestBackend.find(tab, ExpandableListView.class);
        TestBackend.await(() -> groups(list.getExpandableListAdapter()).contains("Service restoration: 304 307 306"));
        // Row 1, 0 is item 304, the first item of "Service restoration".
        ItemWorkflowListBinding row = row(list, 1, 0);
        // 304's sub-workflow is not done: the item is locked
        assertEquals(View.VISIBLE, row.btnSubWorkflow.getVisibility());
        assertEquals(View.GONE, ((View) row.btnClose.getParent()).getVisibility());
        // The click replaces the whole list with the sub-workflow's single group holding item 305.
        row.btnSubWorkflow.performClick();

        TestBackend.await(() -> groups(list.getExpandableListAdapter()).equals(java.util.Collections.singletonList("Customer contact: 305")));
        // The first FloatingActionButton in the tab acts as the back button; its parent is visible
        // only while a sub-workflow is shown.
        com.google.android.material.floatingactionbutton.FloatingActionButton back =
                TestBackend.find(tab, com.google.android.material.floatingactionbutton.FloatingActionButton.class);
        assertEquals(View.VISIBLE, ((View) back.getParent()).getVisibility());
        back.performClick();
        // Back restores the two top-level groups, and the button's parent is hidden again.
        TestBackend.await(() -> groups(list.getExpandableListAdapter()).size() == 2);
        assertEquals(View.GONE, ((View) back.getParent()).getVisibility());
    }

    /** The My tasks rows by item id, each bound as the list binds it. */
    private static Map<Integer, ItemWorkflowListBinding> myTasks(RecyclerView list) {
        Map<Integer, ItemWorkflowListBinding> rows = new HashMap<>();
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position, so every item is read even when
            // the RecyclerView hasn't laid it out; each row's root must carry an
            // ItemWorkflowListBinding.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            ItemWorkflowListBinding row = DataBindingUtil.getBinding(holder.itemView);
            // Keyed by item id, so if an id appears twice, the row bound last wins.
            rows.put(row.getWorkflowItem().getIdTicketWorkflowItem(), row);
        }
        return rows;
    }

    /**
     * The test edits this object in place before opening the tab, so it relies on find returning
     * the stored row, not a copy.
     */
    private static JsonObject standIn(int idTicketWorkflowItem) {
        return server.store().find("workflow_items", "id_ticket_workflow_item", idTicketWorkflowItem);
    }

    @Test
    public void aMyTasksRowClosesItsItemAsTheSignedInUserAndTheDependencyRuleHidesWhatItHides() throws Exception {
        // 303 waits for 302 to be closed with PASS or OK; it is closed with no value
        standIn(303).addProperty("workflow_item_parent_operator", "IN");
        standIn(303).addProperty("workflow_item_parent_value", "PASS,OK");
        // The rule is set before the tab opens, so the first fetch already carries it.
        View tab = openWorkflowTab();
        RecyclerView list = TestBackend.find(tab, RecyclerView.class);
        TestBackend.await(() -> myTasks(list).containsKey(302));
        myTasks(list).get(302).btnClose.performClick();

        TestBackend.await(() -> standIn(302).get("ticket_workflow_item_status").getAsInt() == 10);
        // The server records who closed the item; these values must match the user
        // TestBackend.signIn signed in as.
        assertEquals("Dana Reyes", standIn(302).get("ticket_workflow_item_status_by_name").getAsString());
        assertEquals("5011", standIn(302).get("ticket_workflow_item_status_by").getAsString());
        // fetched again: the stand-in lists 303 among the tasks, the rule keeps it out as the full list does
        TestBackend.await(() -> myTasks(list).get(302).getWorkflowItem().getTicketWorkflowItemStatus() == 10);
        // 302 was closed with no value, which is not in PASS,OK, so 303 stays out of My tasks and
        // out of the Splice repair group.
        assertFalse(myTasks(list).containsKey(303));
        assertTrue(groups(TestBackend.find(tab, ExpandableListView.class).getExpandableListAdapter()).contains("Splice repair: 301 302"));
    }

    @Test
    public void aFormItemsFormOnceSubmittedClosesTheItemOnTheStandIn() throws Exception {
        RecyclerView list = TestBackend.find(openWorkflowTab(), RecyclerView.class);
        TestBackend.await(() -> myTasks(list).containsKey(301));
        myTasks(list).get(301).btnForm.performClick();
        // The one-element array lets the lambda keep the first Intent it finds;
        // getNextStartedActivity removes it from Robolectric's queue, so calling it again would
        // give null.
        Intent[] started = new Intent[1];
        TestBackend.await(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        StandaloneFormActivity form = Robolectric.buildActivity(StandaloneFormActivity.class, started[0]).setup().get();
        RecyclerView fields = TestBackend.find(form.findViewById(android.R.id.content), RecyclerView.class);
        // Nothing lays the field list out on its own here, so it is measured once and laid out at
        // 480x2000 on each poll until rows exist.
        fields.measure(0, 0);
        TestBackend.await(() -> {
            fields.layout(0, 0, 480, 2000);
            return fields.getChildCount() > 0;
        });
        // the project location (the first row), picked on the site screen
        ViewGroup site = (ViewGroup) fields.getChildAt(0);
        // The last child of the first row opens the site picker; the next line returns FL-0101 as
        // that picker's result.
        site.getChildAt(site.getChildCount() - 1).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("NXO_EXTRA_VALUE", new SelectableItem("FL-0101", "101").toString()));
        // Site Survey is submitted with a picked file
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Menu item id 1 submits the form; the main looper is idled in 100 ms steps until a
        // confirmation dialog shows, and its positive button confirms.
        shadowOf(form).clickMenuItem(1);
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the form's sync closes the item with the submission
        TestBackend.await(() -> standIn(301).get("ticket_workflow_item_status").getAsInt() == 2);
        // The item's status value must be the id_form_data of the newest submission, which ties
        // the close to this form; status 2 here differs from the 10 of a manual close.
        List<JsonObject> submissions = server.store().table("form_submissions");
        assertEquals(submissions.get(submissions.size() - 1).get("id_form_data").getAsString(),
                standIn(301).get("ticket_workflow_item_status_value").getAsString());
    }

    /**
     * Parses with the app's Gson; keys missing from the JSON leave fields at their defaults, as in
     * the "{}" case below.
     */
    private static WorkflowData data(String json) {
        return NXOGsonUtils.getInstance().fromJson(json, WorkflowData.class);
    }

    @Test
    public void theAcknowledgeButtonNeedsAnUnacknowledgedItemAndAccess() throws Exception {
        // the screen's own view model (made by its factory)
        DetailViewModel viewModel = new androidx.lifecycle.ViewModelProvider(Robolectric.buildActivity(
                TicketDetailsActivity.class, TicketDetailsActivity.newIntent(app, 90, true)).setup().get()).get(DetailViewModel.class);
        // access in my tasks and an unacknowledged item elsewhere combine
        assertTrue(viewModel.shouldShowAckButton(data("{\"my_tasks\": [{\"ticket_workflow_item_acknowledged\": 1, \"has_access\": true}],"
                + " \"workflow_items\": {\"1\": [{\"ticket_workflow_item_acknowledged\": 0}]}}")));
        // Access, but no unacknowledged item anywhere: false.
        assertFalse(viewModel.shouldShowAckButton(data("{\"my_tasks\": [], \"workflow_items\": {\"1\": [{\"ticket_workflow_item_acknowledged\": 1, \"has_access\": true}]}}")));
        // An unacknowledged item, but no access anywhere: false.
        assertFalse(viewModel.shouldShowAckButton(data("{\"workflow_items\": {\"1\": [{\"ticket_workflow_item_acknowledged\": 0}]}}")));
        // With neither key the result is false and no exception is thrown, so missing lists act as
        // empty.
        assertFalse(viewModel.shouldShowAckButton(data("{}")));

        // On the real tab the Acknowledge all button must become visible, so the seeded ticket 90
        // must supply both access and an unacknowledged item.
        View tab = openWorkflowTab();
        View ackAll = tab.findViewById(R.id.btnAckAll);
        TestBackend.await(() -> ackAll.getVisibility() == View.VISIBLE);
    }
}
