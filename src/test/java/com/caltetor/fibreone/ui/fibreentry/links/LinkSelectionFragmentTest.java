/*
 * Drives the fibre links list under Robolectric against one stub backend per class, seeded with
 * fifty extra OSP sites of project 7, so the list loads a full page of 50 and then a short page of
 * 3. Each test signs in with the network connected, opens FibreEntryActivity and reaches
 * LinkSelectionFragment through the nav host's child fragment manager. The tests move the main
 * looper by exact amounts to check the search debounce, and drop the active network to force
 * filtering on the device. The details test runs the site-details worker by hand and follows it to
 * SiteDetailActivity. The static waitFor helper polls the main looper and is reused by
 * FibreMapTest.
 */
package com.caltetor.fibreone.ui.fibreentry.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.core.workers.form.FetchSiteDetailsWorker;
import com.caltetor.fibreone.R;
import com.caltetor.fibreone.ui.fibreentry.FibreEntryActivity;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** The fibre links list: opened from the home menu, paged online, searched with a debounce, filtered offline. */
@RunWith(RobolectricTestRunner.class)
public class LinkSelectionFragmentTest {
    private static BackendServer server;
    /**
     * Set again before each test by signIn.
     */
    private Ralrimex app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
        // 50 more OSP links of the signed-in project: 53 in all, a full page and a short one
        for (int i = 1; i <= 50; i++) {
            JsonObject site = new JsonObject();
            // Ids run 1001 to 1050 and all belong to project 7, the project every test opens; for
            // i = 1 the site id is ZL-0001 and the alias "Feeder 1".
            site.addProperty("id_project_location", 1000 + i);
            site.addProperty("id_project", 7);
            site.addProperty("site_id", String.format("ZL-%04d", i));
            site.addProperty("location_alias", "Feeder " + i);
            site.addProperty("osp", 1);
            // Rows are keyed on id_project_location, the same field given the 1000 + i values
            // above.
            server.store().insert("sites", "id_project_location", site);
        }
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Connects before signing in, so each test starts online; the offline test only cuts the
        // network after its first page has arrived.
        TestBackend.connectNetwork(app);
        TestBackend.signIn(app);
    }

    @Test
    public void homeMenuOpensTheLinksThatPageUntilAShortPage() {
        // Returns the intent started by tapping the home menu entry with this label, so the test
        // checks what the menu would launch without running MainActivity itself.
        Intent opened = TestBackend.openFromHome("Fibre Links");
        assertEquals(FibreEntryActivity.class.getName(), opened.getComponent().getClassName());
        // The project id travels as an extra and must be 7, the project the seeded sites were
        // stored under.
        assertEquals(7, opened.getIntExtra(LinkSelectionFragment.ARG_ID_PROJECT, 0));

        RecyclerView list = open(opened).requireView().findViewById(R.id.recyclerView);
        // The first page stops at 50 even though 53 sites exist; the first row is one of the sites
        // already in the store, not a seeded feeder.
        waitFor(() -> list.getAdapter().getItemCount() == 50);
        assertEquals("Harbour Ring North", text(list, 0));
        // Scrolling far past the end reaches the last row, which makes the list's scroll listener
        // ask for the next page.
        list.scrollBy(0, 100_000);
        // 53 is the first page of 50 plus the short page of 3.
        waitFor(() -> list.getAdapter().getItemCount() == 53);
        // the short page (3 < 50) ended the loading: the end of the list loads no more
        list.scrollBy(0, 100_000);
        // Only the looper is idled, with no wait for a network answer, because no further load may
        // start; the log line checked below is the listener's record that it saw the end and chose
        // not to load.
        ShadowLooper.idleMainLooper();
        assertEquals(53, list.getAdapter().getItemCount());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("onScrolled: all loaded total: 53")));
    }

    @Test
    public void searchLoadsOnlyTheLastQueryAfterAQuietSecond() throws Exception {
        // Opens the links screen directly for project 7, skipping the home menu.
        LinkSelectionFragment links = open(FibreEntryActivity.newIntent(app, 7));
        RecyclerView list = links.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 50);
        // Each query change restarts a one-second timer: "Ring" at 0 ms is superseded by "ring s"
        // at 500 ms, so only "ring s" may reach the server.
        links.onQueryTextChange("Ring");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        links.onQueryTextChange("ring s");
        // 999 ms after the last change the timer has not fired, so the list still holds the
        // unfiltered first page.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(50, list.getAdapter().getItemCount());
        // One more millisecond makes a full quiet second, and the load for "ring s" starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The lower-case query matched a mixed-case alias.
        assertEquals("Harbour Ring South", text(list, 0));
        // a change of case alone starts no load
        links.onQueryTextChange("RING S");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, list.getAdapter().getItemCount());
        // the page of a search changed while it loads is not added to the new search's list
        links.onQueryTextChange("Harbour");
        // A full second passes, so the "Harbour" load starts; "Parkside" is typed while it may
        // still be in flight.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        links.onQueryTextChange("Parkside");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The wait only ends once the single row is the Parkside result, so an earlier Harbour
        // answer cannot satisfy it.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && text(list, 0).equals("Parkside Feeder"));
        // Ten real 30 ms sleeps, each followed by an idle, give a late Harbour answer time to
        // arrive on the main thread; the count staying at 1 shows it was dropped.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // a search that finds nothing empties the list
        links.onQueryTextChange("no such link");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void offlineTheKeptSitesAreFilteredOnTheDevice() {
        LinkSelectionFragment links = open(FibreEntryActivity.newIntent(app, 7));
        RecyclerView list = links.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 50);
        // With no active network info the app sees itself offline, so the next search filters the
        // sites already loaded rather than asking the server.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        links.onQueryTextChange("HARBOUR");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Of the loaded sites only the two Harbour links match the upper-case query, kept in list
        // order North then South.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Harbour Ring North", text(list, 0));
        assertEquals("Harbour Ring South", text(list, 1));
    }

    @Test
    public void detailsFetchesTheSiteAndOpensItsDetails() throws Exception {
        // Built here rather than through open so the test keeps the activity to read its started
        // activities and whether it is finishing.
        FibreEntryActivity activity = Robolectric.buildActivity(FibreEntryActivity.class,
                FibreEntryActivity.newIntent(app, 7)).setup().get();
        RecyclerView list = linkSelection(activity).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 50);
        // Tapping the details button of the first row enqueues the fetch rather than opening
        // details at once.
        list.getChildAt(0).findViewById(R.id.btnDetails).performClick();

        // get() blocks on the future; exactly one request must carry the tag after the single tap.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("FETCH_SITE_DETAILS").get();
        assertEquals(1, work.size());
        // the worker as WorkManager builds it, off the main thread as it runs there (Room refuses the main thread)
        Data input = FetchSiteDetailsWorker.getDefaultRequest(7, Collections.singletonList(101L)).getWorkSpec().input;
        // submit(...).get() waits for the worker on the other thread; it must succeed before any
        // screen change can be checked.
        assertEquals(ListenableWorker.Result.success(), Executors.newSingleThreadExecutor()
                .submit(() -> TestBackend.runWorker(app, FetchSiteDetailsWorker.class, input)).get());
        // The finished worker started SiteDetailActivity from the links activity and closed that
        // activity.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SiteDetailActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SiteDetailActivity detailScreen = Robolectric.buildActivity(SiteDetailActivity.class, details).setup().get();
        RecyclerView rows = detailScreen.findViewById(com.caltetor.core.R.id.recyclerView);
        // Three rows arrive from the database asynchronously; the title shows the site id and row
        // 1's second text holds its access note.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("FL-0101", detailScreen.getSupportActionBar().getTitle());
        assertEquals("Key at exchange desk", ((TextView) rows.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
    }

    private LinkSelectionFragment open(Intent intent) {
        // Sets the activity up fully so the nav host has created its first destination before the
        // fragment is read.
        return linkSelection(Robolectric.buildActivity(FibreEntryActivity.class, intent).setup().get());
    }

    static LinkSelectionFragment linkSelection(FibreEntryActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        // Index 0 holds whichever destination is showing; FibreMapTest relies on it changing to
        // the map after navigation.
        return (LinkSelectionFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static String text(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be read.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The alias is the first child of the row's first child group; this depends on the row
        // layout's nesting.
        return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** Lets the network answers and database reads arrive on the main thread. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 250 rounds of a 20 ms sleep, about five seconds; results posted from network and
        // Room threads run only when the main looper is idled here.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle and check catch a condition met during the final sleep; otherwise the
        // assertion fails with the message.
        ShadowLooper.idleMainLooper();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
