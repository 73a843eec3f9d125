/*
 * Tests the fibre map's helpers and its screen. generateNodes builds a FiberNode tree from
 * markers, given by id, parent and type, and from stored connections; createMarkerList flattens
 * that tree with status names into the alternating marker and span rows the map lists.
 * PolylineUtilKt.getLength is checked against Location.distanceBetween on lines added to a
 * MapStandInView. The last test signs in, selects a link from LinkSelectionFragment, waits for
 * navigation to FibreMapFragment, sets a marker's status through ItemSelectionActivity, and hands
 * that result back by calling the fragment's onActivityResult directly.
 */
package com.caltetor.fibreone.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.caltetor.data.local.entity.fibreone.OspConnection;
import com.caltetor.data.local.entity.fibreone.OspMarker;
import com.caltetor.data.local.entity.fibreone.Status;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.fibreone.R;
import com.caltetor.fibreone.ui.fibreentry.FibreEntryActivity;
import com.caltetor.fibreone.ui.fibrenodes.FiberNode;
import com.caltetor.fibreone.ui.fibrenodes.FiberNodeUtilsKt;
import com.caltetor.fibreone.ui.map.markers.MarkerListAdapter.OSPListElement;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity;
import com.caltetor.fibreone.ui.utils.PolylineUtilKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import stubs.maps.MapStandInView;
import stubs.server.BackendServer;

/** The fibre map: the link tree and its marker list order, the map lines' length, and picking a marker's status. */
@RunWith(RobolectricTestRunner.class)
public class FibreMapTest {
    /**
     * Only the screen test reaches the server; the two helper tests need no network.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * The id is passed again in the fourth position, and every marker gets the same "1" and zero
     * values, so markers here differ only by id, parent and type.
     */
    private static OspMarker marker(String id, String parent, String type) {
        return new OspMarker(id, parent, type, id, "1", 0, 0);
    }

    @Test
    public void theLinkTreeListsMarkersInLinkOrderEndpointSpansFirst() {
        // A -> W1 -> (W2, E1 endpoint); B (far end) follows the last waypoint
        List<OspMarker> markers = Arrays.asList(marker("A", null, "-1"), marker("W1", "A", "0"),
                marker("W2", "W1", "0"), marker("E1", "W1", "1"), marker("B", null, "-2"));
        // The fifth argument is a status id: C1's "2" resolves to Built in the rows below. All
        // three are built with false as the last argument, yet C3's row reports that it ends in an
        // endpoint.
        List<OspConnection> stored = Arrays.asList(new OspConnection("C1", "A", "W1", "A", "2", false),
                new OspConnection("C2", "W1", "W2", "W1", "1", false), new OspConnection("C3", "W1", "E1", "W1", "1", false));
        // The returned root is A, the marker of type "-1".
        FiberNode root = FiberNodeUtilsKt.generateNodes(markers, stored);
        List<OSPListElement> rows = new ArrayList<>();
        // Fills rows in place, each a marker or a connection paired with its Status looked up by
        // id.
        FiberNodeUtilsKt.createMarkerList(root, Arrays.asList(new Status("1", "Planned"), new Status("2", "Built")), rows);

        List<String> order = new ArrayList<>();
        for (OSPListElement row : rows) {
            // getFirst is the marker or connection entity; getSecond is its resolved status.
            order.add(row.getMarker() != null ? row.getMarker().getFirst().getIdFiberLinkMarker()
                    : row.getConnection().getFirst().getFiberLinkConnId());
        }
        // W2 -> B has no stored connection: a placeholder span joins them
        String placeholder = order.get(7);
        // From W1 the endpoint branch C3 then E1 comes before the waypoint branch C2 then W2, even
        // though C2 is stored first.
        assertEquals(Arrays.asList("A", "C1", "W1", "C3", "E1", "C2", "W2", placeholder, "B"), order);
        // The generated span starts from "0" rather than from a marker id.
        assertEquals("0", rows.get(7).getConnection().getFirst().getFiberLinkConnFrom());
        assertTrue(rows.get(3).getConnection().getFirst().getEndsInEndpoint());
        assertEquals("Built", rows.get(1).getConnection().getSecond().getOspStatusName());

        // only the end marker after the root: it hangs directly under it
        FiberNode direct = FiberNodeUtilsKt.generateNodes(Arrays.asList(marker("A", null, "-1"), marker("B", null, "-2")),
                new ArrayList<>());
        assertEquals("B", direct.getChildren().get(0).getOspMarker().getIdFiberLinkMarker());
        // A span from A to B is generated.
        assertEquals("A", direct.getConnections().get(0).getMarkerA());
        // the end marker under the last waypoint is that waypoint's one child
        FiberNode chain = FiberNodeUtilsKt.generateNodes(Arrays.asList(marker("A", null, "-1"), marker("W1", "A", "0"),
                marker("B", "W1", "-2")), new ArrayList<>());
        FiberNode waypoint = chain.getChildren().get(0);
        assertEquals(1, waypoint.getChildren().size());
        assertEquals("B", waypoint.getChildren().get(0).getOspMarker().getIdFiberLinkMarker());
    }

    @Test
    public void aMapLineIsAsLongAsItsLegs() {
        // The view needs a context only to be created; lines added to it are measured without a
        // real map.
        MapStandInView map = new MapStandInView(ApplicationProvider.getApplicationContext());
        LatLng a = new LatLng(-33.8568, 151.2153), b = new LatLng(-33.8581, 151.2131), c = new LatLng(-33.8610, 151.2100);
        float[] ab = new float[1], bc = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, ab);
        Location.distanceBetween(b.latitude, b.longitude, c.latitude, c.longitude, bc);
        // The three-point line's length must equal the sum of its two legs from distanceBetween
        // within a thousandth of a metre.
        assertEquals(ab[0] + bc[0], PolylineUtilKt.getLength(map.addPolyline(new PolylineOptions().add(a, b, c))), 1e-3);
        // A single point has no leg, so the length is exactly zero.
        assertEquals(0.0, PolylineUtilKt.getLength(map.addPolyline(new PolylineOptions().add(a))), 0);
    }

    @Test
    public void aLinkShowsItsMarkersAndAMarkerStatusIsPicked() {
        Ralrimex app = ApplicationProvider.getApplicationContext();
        TestBackend.connectNetwork(app);
        // signIn throws a checked exception and this test declares none, so it is rethrown
        // unchecked.
        try {
            TestBackend.signIn(app);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        FibreEntryActivity activity = Robolectric.buildActivity(FibreEntryActivity.class,
                FibreEntryActivity.newIntent(app, 7)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        // The link is built by hand with id 101 and its alias, not loaded from the list, and
        // passed straight to onItemSelected.
        SiteEntity link = new SiteEntity();
        link.setIdProjectLocation(101);
        link.setLocationAlias("Harbour Ring North");
        ((com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionFragment) host.getChildFragmentManager().getFragments().get(0))
                .onItemSelected(link);
        // Navigation is not immediate; child fragment 0 becomes the map only after the looper
        // runs.
        com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionFragmentTest.waitFor(() ->
                host.getChildFragmentManager().getFragments().get(0) instanceof FibreMapFragment);
        FibreMapFragment map = (FibreMapFragment) host.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = map.requireView().findViewById(R.id.recyclerView);
        // Nine rows are the five markers and four spans that the summary counts.
        com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionFragmentTest.waitFor(() -> rows.getAdapter().getItemCount() == 9);
        assertEquals("Harbour Ring North", ((TextView) ((android.view.ViewGroup) map.requireView()).getChildAt(0)).getText().toString());
        // Only the counts are checked; the rest of the summary text is not.
        assertTrue(((TextView) map.requireView().findViewById(R.id.summary)).getText().toString().startsWith("5 markers, 4 spans, "));

        // Pit 22 (row 6) is Planned; pick Built for it
        rows.scrollToPosition(6);
        ShadowLooper.idleMainLooper();
        rows.findViewHolderForAdapterPosition(6).itemView.performClick();
        // The click starts the picker for a result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ItemSelectionActivity.class.getName(), picker.getComponent().getClassName());
        // The choices reach the picker through the SessionManager singleton, not through the
        // intent; there are three.
        assertEquals(3, SessionManager.getInstance().getSelectableItems().size());
        ItemSelectionActivity selection = Robolectric.buildActivity(ItemSelectionActivity.class, picker).setup().get();
        // "BUI" leaves one choice, so the filter ignores case.
        selection.onQueryTextChange("BUI");
        RecyclerView items = selection.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        assertEquals(1, items.getAdapter().getItemCount());
        items.getChildAt(0).performClick();
        ShadowActivity picked = shadowOf(selection);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        // The picker's result is handed to the fragment by a direct call with the request code the
        // fragment defines.
        map.onActivityResult(FibreMapFragment.REQUEST_MARKER_VALUE, Activity.RESULT_OK, picked.getResultIntent());
        rows.scrollToPosition(6);
        ShadowLooper.idleMainLooper();
        // Row 6 is rebound after the update; child 0 shows the marker name and child 1 its status
        // name.
        android.view.ViewGroup pit22 = (android.view.ViewGroup) rows.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("Pit 22", ((TextView) pit22.getChildAt(0)).getText().toString());
        assertEquals("Built", ((TextView) pit22.getChildAt(1)).getText().toString());
    }
}
