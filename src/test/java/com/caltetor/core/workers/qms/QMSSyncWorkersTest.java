/*
 * Robolectric tests for the QMS workers, one each for a single checklist update, an extra-field
 * update and a photo delete, run against a backend server started once for the class. Queued rows
 * go straight into their tables through a reflection-based ContentValues builder, and each
 * worker's default request is enqueued. The run helper then polls WorkManager until the first run
 * finishes or is re-enqueued for retry. Each test then checks the server's store and the local
 * queue and detail tables. A fresh Room database is opened before each test and closed after it.
 */
package com.caltetor.core.workers.qms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caltetor.data.local.AppDatabase;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import stubs.server.BackendServer;

/** The QMS workers, enqueued as the QMS screens enqueue them, against the backend stand-in's seeded checklist. */
@RunWith(RobolectricTestRunner.class)
public class QMSSyncWorkersTest {
    /**
     * Project location id written into every detail, checklist, photo update and photo built here;
     * extra updates take the site as an argument, and 9999 stands for one the server refuses.
     */
    private static final long SITE = 2101;
    /**
     * Reassigned when a test stops the server and restarts it on the same port.
     */
    private static BackendServer server;
    private Ralrimex app;
    private AppDatabase db;
    private QMSDao dao;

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
        app = ApplicationProvider.getApplicationContext();
        TestBackend.connectNetwork(app);
        TestBackend.signIn(app);
        // allowMainThreadQueries lets the DAO calls and count queries run on the test thread.
        db = Room.databaseBuilder(app, AppDatabase.class, "gtacv3.db").allowMainThreadQueries().build();
        dao = db.qmsDao();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    @Test
    public void anUpdateWithAcksAndPhotosSyncsAndTheServerHoldsThem() throws Exception {
        // Local copy with order 7; the sync replaces the item with the server's data, and the test
        // checks that this order survives.
        QMSDetailsEntity local = detail(5001, "qms", 0, "Earthing bar fitted");
        local.setOrder(7);
        dao.saveQMSDetails(local);
        // The queued change: result 1, a new description and acknowledged, wrapped in update 1.
        QMSDetailsEntity changed = detail(5001, "qms", 1, "Bar torqued");
        changed.setQmsItemAcknowleged(1);
        insert("qms_update", update(1, changed));
        // A pending acknowledgement for the same item, which the worker sends and then clears.
        QMSAutoCheckEntity ack = new QMSAutoCheckEntity();
        ack.setIdQmsAutoCheck(1);
        ack.setIdQmsChecklistData(5001);
        ack.setQmsItemAcknowleged(1);
        ack.setQmsItemAcknowlegedBy("5011");
        ack.setQmsItemAcknowlegedDate("2026-12-18 09:30:00");
        insert("qms_auto_check", ack);
        File file = new File(app.getCacheDir(), "bar.jpg");
        // Five bytes, so the server's recorded photo size of 5 shows the file itself was uploaded.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4, 5});
        insert("qms_photo_update", photoUpdate(1, 5001, file.getPath(), "5e1f3a2b-0000-4000-8000-000000000001"));

        assertEquals(WorkInfo.State.SUCCEEDED, run(QMSSingleSyncWorker.getDefaultRequest(1)).getState());

        JsonObject acked = server.store().find("qms_acks", "id_qms_checklist_data", 5001);
        assertEquals("5011", acked.get("qms_item_acknowleged_by").getAsString());
        JsonObject photo = server.store().find("qms_photos", "photo_uuid", "5e1f3a2b-0000-4000-8000-000000000001");
        assertEquals(5, photo.get("qms_photo_size").getAsInt());
        JsonObject item = server.store().find("qms_details", "id_qms_checklist_data", 5001);
        assertEquals(1, item.get("qms_item_data_result").getAsInt());
        assertEquals("Bar torqued", item.get("qms_item_data_description").getAsString());
        // the queues are empty; the server's item, photo and the synced mark are kept, the item in its place
        assertNull(dao.getQMSUpdate(1));
        assertTrue(dao.getAutocheck(5001).isEmpty());
        assertTrue(dao.getPhotoUpdates(SITE, 5001).isEmpty());
        // The local photo row now carries the id the server gave the photo.
        assertEquals(1, count("SELECT * FROM qms_photo WHERE idQmsPhoto = ?", photo.get("id_qms_photo").getAsLong()));
        QMSDetailsEntity saved = dao.getQMSDetails(5001);
        assertEquals("Bar torqued", saved.getQmsItemDataDescription());
        assertEquals(1, saved.getQmsItemAcknowleged());
        assertEquals(7, saved.getOrder());
        // A regular QMS item gets a synced mark for its checklist data id.
        assertEquals(1, count("SELECT * FROM qms_synced_item WHERE idQmsChecklistData = ?", 5001));
    }

    @Test
    public void aPunchlistUpdateTakesThePunchlistCall() throws Exception {
        // Process "Punchlist" sends the update through the punchlist call instead of the regular
        // one.
        QMSDetailsEntity cleared = detail(5003, "Punchlist", 1, "Seal replaced");
        cleared.setQmsItemDataClearedBy("Dana Reyes");
        insert("qms_update", update(2, cleared));

        assertEquals(WorkInfo.State.SUCCEEDED, run(QMSSingleSyncWorker.getDefaultRequest(2)).getState());

        // The punchlist call records the whole detail nested under "detail".
        JsonObject clear = server.store().find("qms_punchlist_clears", "id_qms_checklist_data", 5003);
        assertEquals("Seal replaced", clear.getAsJsonObject("detail").get("qms_item_data_description").getAsString());
        JsonObject item = server.store().find("qms_details", "id_qms_checklist_data", 5003);
        assertEquals("Dana Reyes", item.get("qms_item_data_cleared_by").getAsString());
        assertEquals(1, item.get("qms_item_data_result").getAsInt());
        assertEquals("Seal replaced", item.get("qms_item_data_description").getAsString());
        assertNull(dao.getQMSUpdate(2));
        // Unlike the regular path, no synced mark is written.
        assertEquals(0, count("SELECT * FROM qms_synced_item"));
    }

    @Test
    public void aMissingPhotoFileIsDroppedAndTheRunRetries() throws Exception {
        insert("qms_update", update(3, detail(5002, "qms", 1, "Tray bolted")));
        // The photo path points to a file that was never written.
        insert("qms_photo_update", photoUpdate(2, 5002, new File(app.getCacheDir(), "gone.jpg").getPath(), "5e1f3a2b-0000-4000-8000-000000000002"));

        WorkInfo first = run(QMSSingleSyncWorker.getDefaultRequest(3));
        // The first run drops the unreadable photo update, keeps the QMS update and asks to retry.
        // The server item still has its earlier description, so the update was not sent.
        assertEquals(WorkInfo.State.ENQUEUED, first.getState());
        assertEquals(1, first.getRunAttemptCount());
        assertTrue(dao.getPhotoUpdates(SITE, 5002).isEmpty());
        assertNotNull(dao.getQMSUpdate(3));
        assertEquals("Cable tray secured", server.store().find("qms_details", "id_qms_checklist_data", 5002)
                .get("qms_item_data_description").getAsString());

        // A new request for the same update id succeeds now that no photo is left to upload.
        assertEquals(WorkInfo.State.SUCCEEDED, run(QMSSingleSyncWorker.getDefaultRequest(3)).getState());
        assertNull(dao.getQMSUpdate(3));
        assertEquals("Tray bolted", dao.getQMSDetails(5002).getQmsItemDataDescription());
    }

    @Test
    public void anExtraFieldUpdateReplacesTheLocalDetail() throws Exception {
        QMSDetailsEntity local = detail(5002, "qms", 0, "stale text");
        local.setOrder(4);
        dao.saveQMSDetails(local);
        // Two queued extra updates for item 5002 at the same site; the request below names only
        // the first.
        insert("qms_detail_extra_update", extraUpdate(1, SITE, "{\"torque_nm\":45}"));
        insert("qms_detail_extra_update", extraUpdate(2, SITE, "{\"torque_nm\":40}"));

        assertEquals(WorkInfo.State.SUCCEEDED, run(QMSExtraSyncWorker.Companion.getDefaultRequest(1)).getState());

        JsonObject item = server.store().find("qms_details", "id_qms_checklist_data", 5002);
        // Compared as parsed JSON, so key order and spacing do not matter.
        assertEquals(JsonParser.parseString("{\"torque_nm\":45}"), item.get("qms_item_extra_fields"));
        QMSDetailsEntity saved = dao.getQMSDetails(5002);
        // The local detail is replaced by the server's item, but the local order 4 is kept.
        assertEquals(item.get("qms_item_data_description").getAsString(), saved.getQmsItemDataDescription());
        assertEquals(4, saved.getOrder());
        assertEquals("every queued extra update of the item is done", 0, count("SELECT * FROM qms_detail_extra_update"));
    }

    @Test
    public void anExtraFieldUpdateTheServerRefusesIsDroppedAndOneThatDoesNotReachItWaits() throws Exception {
        // Site 9999 is refused by the server: the work fails, the update is deleted and no local
        // detail is created.
        insert("qms_detail_extra_update", extraUpdate(3, 9999, "{\"torque_nm\":45}"));

        assertEquals(WorkInfo.State.FAILED, run(QMSExtraSyncWorker.Companion.getDefaultRequest(3)).getState());
        assertNull(dao.getExtraUpdate(3));
        assertNull(dao.getQMSDetails(5002));

        // the connection fails: the run is retried later and the update kept for it
        insert("qms_detail_extra_update", extraUpdate(4, SITE, "{\"torque_nm\":45}"));
        // Port taken from the base URL so the server can come back on it; it is restarted in
        // finally over the same store.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        server.stop();
        try {
            WorkInfo offline = run(QMSExtraSyncWorker.Companion.getDefaultRequest(4));
            assertEquals(WorkInfo.State.ENQUEUED, offline.getState());
            assertNotNull(dao.getExtraUpdate(4));
        } finally {
            server = new BackendServer(server.store()).start(port);
        }
    }

    @Test
    public void aPhotoDeleteRemovesTheLocalPhotoOnlyAfterTheServerConfirms() throws Exception {
        dao.savePhotos(Arrays.asList(photo(9001), photo(9999)));

        // Photo 9999 is not on the server, so the delete retries and the local row stays.
        WorkInfo unknown = run(QMSPhotoDeleteWorker.getDefaultRequest(9999, "not on the server"));
        assertEquals(WorkInfo.State.ENQUEUED, unknown.getState());
        assertEquals(1, count("SELECT * FROM qms_photo WHERE idQmsPhoto = ?", 9999));

        assertEquals(WorkInfo.State.SUCCEEDED, run(QMSPhotoDeleteWorker.getDefaultRequest(9001, "blurred")).getState());
        assertNull(server.store().find("qms_photos", "id_qms_photo", 9001));
        // The delete remark is recorded on the server with the photo id.
        assertEquals("blurred", server.store().find("qms_photo_deletes", "id_qms_photo", 9001).get("remark").getAsString());
        assertEquals(0, count("SELECT * FROM qms_photo WHERE idQmsPhoto = ?", 9001));
    }

    /** Enqueues the request and waits until its first run ends (finished, or enqueued again to retry). */
    private WorkInfo run(OneTimeWorkRequest request) throws Exception {
        // At most 200 passes of 50 ms, about ten seconds. Since && binds tighter than ||, the
        // check reads as finished, or ENQUEUED after at least one attempt.
        WorkManager.getInstance(app).enqueue(request);
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
            if (info.getState().isFinished() || info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() > 0) {
                return info;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the work did not run");
    }

    /**
     * Every detail uses checklist 41, customer 1 and project 7, matching the checklist, photo
     * updates and photos built below.
     */
    private static QMSDetailsEntity detail(long id, String process, int result, String description) {
        QMSDetailsEntity detail = new QMSDetailsEntity();
        detail.setIdQmsChecklistData(id);
        detail.setIdQmsChecklist(41);
        detail.setIdProjectLocation(SITE);
        detail.setIdProcess(process);
        detail.setIdCustomer(1);
        detail.setIdProject(7);
        detail.setQmsItemDataResult(result);
        detail.setQmsItemDataDescription(description);
        return detail;
    }

    /**
     * Pairs the detail with checklist 41 at SITE under QMS 3; both objects are flattened into
     * prefixed columns when inserted.
     */
    private static QMSUpdateEntity update(long id, QMSDetailsEntity detail) {
        QMSChecklistEntity checklist = new QMSChecklistEntity();
        checklist.setIdQmsChecklist(41);
        checklist.setIdProjectLocation(SITE);
        checklist.setIdQms(3);
        QMSUpdateEntity update = new QMSUpdateEntity();
        update.setIdQmsUpdate(id);
        update.setDetail(detail);
        update.setChecklist(checklist);
        return update;
    }

    private static PhotoUpdate photoUpdate(long id, long item, String path, String uuid) {
        PhotoUpdate update = new PhotoUpdate();
        update.setIdPhotoUpdate(id);
        update.setPath(path);
        update.setIdCustomer(1);
        update.setIdProject(7);
        update.setIdProjectLocation(SITE);
        update.setIdQmsChecklist(41);
        update.setIdQmsChecklistData(item);
        update.setQmsPhotoDescription("after");
        update.setPhotoUUID(uuid);
        return update;
    }

    /**
     * Both item ids are fixed at 5002, so every extra update targets that checklist item.
     */
    private static QMSDetailExtraUpdateEntity extraUpdate(long id, long site, String json) {
        QMSDetailExtraUpdateEntity update = new QMSDetailExtraUpdateEntity();
        update.setIdQmsDetailExtraUpdate(id);
        update.setIdProjectLocation(site);
        update.setIdQmsItemChecklist(5002);
        update.setIdQmsItemChecklistData(5002);
        update.setJsonData(json);
        return update;
    }

    private static Photo photo(long id) {
        Photo photo = new Photo();
        photo.setIdQmsPhoto(id);
        photo.setIdQmsChecklistData(5002);
        return photo;
    }

    /** Adds a queued row the QMS screens would add (the DAO has no insert for the queues). */
    private void insert(String table, Object row) throws Exception {
        // CONFLICT_REPLACE lets a row with an existing id overwrite the old one.
        db.getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_REPLACE, values(new ContentValues(), "", row));
    }

    /**
     * Walks only the fields declared on the row's own class and skips static and transient ones.
     * An embedded detail or checklist is flattened into columns named "<field>_<inner field>",
     * such as "detail_idQmsChecklistData". Numbers are stored as longs, and every other value is
     * cast to String, so a null is stored as null.
     */
    private static ContentValues values(ContentValues values, String prefix, Object row) throws Exception {
        for (Field field : row.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(row);
            if (value instanceof QMSDetailsEntity || value instanceof QMSChecklistEntity) {
                values(values, field.getName() + "_", value);
            } else if (value instanceof Number) {
                values.put(prefix + field.getName(), ((Number) value).longValue());
            } else {
                values.put(prefix + field.getName(), (String) value);
            }
        }
        return values;
    }

    /**
     * Binds the arguments and returns how many rows the query returned.
     */
    private int count(String sql, Object... args) {
        try (Cursor cursor = db.query(sql, args)) {
            return cursor.getCount();
        }
    }
}
