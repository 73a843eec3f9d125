/*
 * Exercises the files browser under Robolectric, against a local backend shared by the class. Each
 * test signs in, opens the screen from home and waits for the grid's adapter to fill. shown() then
 * reads the names in the adapter's current data, which folder changes, search and Back replace.
 * Downloads are checked through the shadowed system DownloadManager and through the completion
 * broadcast reaching DownloadBroadcastReceiver, whose log tag shows that onReceive ran.
 */
package com.ralrimex.fileone.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.caltetor.core.receiver.DownloadBroadcastReceiver;
import com.caltetor.core.utils.NXODownloadManager;
import com.caltetor.data.local.computed.fileone.FileItem;
import com.ralrimex.fileone.R;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FilesActivityTest {
    private static BackendServer server;
    private FilesActivity activity;
    private FilesGridAdapter adapter;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void openFiles() throws Exception {
        TestBackend.signIn(ApplicationProvider.getApplicationContext());
        activity = Robolectric.buildActivity(FilesActivity.class, TestBackend.openFromHome("Files")).setup().get();
        // shown() keeps reading this one adapter, so folder and search changes have to update its
        // data in place.
        adapter = (FilesGridAdapter) fileList().getAdapter();
        TestBackend.await(() -> adapter.getItemCount() > 0);
    }

    private RecyclerView fileList() {
        return activity.findViewById(R.id.fileList);
    }

    private SearchView search() {
        return activity.findViewById(R.id.search);
    }

    private List<String> shown() {
        return adapter.getInData().stream().map(FileItem::getName).collect(Collectors.toList());
    }

    private void tap(String name) throws InterruptedException {
        // Precondition: the name must be in the current data and its cell must be laid out; a
        // missing name gives -1, and an unbound position gives no view holder.
        int position = shown().indexOf(name);
        fileList().findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void foldersOpenAndBackGoesUp() throws Exception {
        // The root holds exactly two folders, in this order.
        assertEquals(List.of("Site Surveys", "Permits"), shown());
        tap("Site Surveys");
        TestBackend.await(() -> shown().contains("North Cabinet"));
        assertEquals(List.of("North Cabinet", "Survey checklist.pdf"), shown());
        tap("North Cabinet");
        TestBackend.await(() -> shown().contains("Cabinet layout.xls"));
        // Each Back goes up one folder level, so two of them lead back to the root.
        activity.onBackPressed();
        TestBackend.await(() -> shown().contains("Survey checklist.pdf"));
        activity.onBackPressed();
        TestBackend.await(() -> shown().contains("Permits"));
    }

    @Test
    public void searchNarrowsTheShownCellsAndSubmitSearchesEveryFolder() throws Exception {
        // Typing without submitting filters the current cells locally and ignores case, since perm
        // matches Permits.
        search().setQuery("perm", false);
        assertEquals(List.of("Permits"), shown());
        search().setQuery("", false);
        assertEquals(2, shown().size());
        // Submitting searches across folders: LAYOUT finds Cabinet layout.xls, which lies two
        // levels down, in Site Surveys then North Cabinet.
        search().setQuery("LAYOUT", true);
        TestBackend.await(() -> shown().contains("Cabinet layout.xls"));
        assertEquals(List.of("Cabinet layout.xls"), shown());
        // The extension matches the suffix of the file name.
        assertEquals("xls", adapter.getInData().get(0).getExt());
        // Back returns to the folder the search started in
        activity.onBackPressed();
        TestBackend.await(() -> shown().contains("Permits"));
    }

    @Test
    public void aFileRemovedFromTheServerLeavesItsFolder() throws Exception {
        com.google.gson.JsonObject permit = server.store().find("files", "name", "Road permit.doc");
        server.store().table("files").remove(permit);
        try {
            // A fresh screen is opened so the listing is read after the removal; the one from
            // @Before was filled earlier.
            openFiles();
            tap("Permits");
            TestBackend.await(() -> "Permits".contentEquals(activity.getSupportActionBar().getTitle()));
            assertEquals(List.of(), shown());
        } finally {
            // Put back in finally because the store outlives this test, and other tests open Road
            // permit.doc.
            server.store().table("files").add(permit);
        }
    }

    @Test
    public void tappingAFileDownloadsIt() throws Exception {
        tap("Permits");
        TestBackend.await(() -> shown().contains("Road permit.doc"));
        tap("Road permit.doc");
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        android.database.Cursor downloads = manager.query(new DownloadManager.Query());
        downloads.moveToFirst();
        // The request is looked up by the id in the first row that the download query returns.
        DownloadManager.Request request = shadowOf(manager).getRequest(downloads.getLong(downloads.getColumnIndex(DownloadManager.COLUMN_ID)));
        // The download URL carries the file's id, f-1003, and the request's title is the file
        // name.
        assertEquals(Uri.parse(server.baseUrl() + "/download?f=f-1003"), shadowOf(request).getUri());
        assertEquals("Road permit.doc", shadowOf(request).getTitle().toString());

        // the system's completion broadcast reaches the manifest's receiver, which reads the download back
        long id = downloads.getLong(downloads.getColumnIndex(DownloadManager.COLUMN_ID));
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the queued main-thread work so the receiver handles the broadcast before the log is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag(DownloadBroadcastReceiver.TAG).stream().anyMatch(log -> log.msg.startsWith("onReceive: ")));
        // a broadcast for a download that is gone (cancelled, or no id) finds no row and is let be
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFilesBoxSelectsAndUnselectsIt() throws Exception {
        tap("Permits");
        TestBackend.await(() -> shown().contains("Road permit.doc"));
        android.widget.CheckBox box = fileList().findViewHolderForAdapterPosition(shown().indexOf("Road permit.doc"))
                .itemView.findViewById(R.id.selection);
        box.performClick();
        // The subtitle counts the checked files, and it goes back to null, not to a count of zero,
        // once none is checked.
        assertEquals("1 selected", String.valueOf(activity.getSupportActionBar().getSubtitle()));
        box.performClick();
        assertEquals(null, activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void aFileWhoseNameStartsWithOneIsReceivedLikeAnyOther() {
        // a title's first character "1" names a QMS photo, whose remainder is a logged time
        long id = NXODownloadManager.download(activity, server.baseUrl() + "/download?f=f-1003", "1st floor plan.pdf");
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag(DownloadBroadcastReceiver.TAG).stream().anyMatch(log -> log.msg.startsWith("onReceive: ")));
    }
}
