/*
 * Runs APITokenRefreshWorker under Robolectric against one backend server, started once for the
 * class. Each test checks what the worker leaves in the "session" shared preferences. On success
 * the stored values must match the newest row of the server's apigw_tokens table. After a forced
 * failure they must still match the values stored before it.
 */
package com.caltetor.core.workers.assetone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.TestBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class APITokenRefreshWorkerTest {
    /**
     * One server is shared by every test in the class. Its tables keep what earlier tests added.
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
     * Each call runs the worker once with no input data and returns its result.
     */
    private static Result refresh() {
        return TestBackend.runWorker(ApplicationProvider.getApplicationContext(), APITokenRefreshWorker.class, Data.EMPTY);
    }

    private static void assertSessionHolds(JsonObject access) {
        Ralrimex app = ApplicationProvider.getApplicationContext();
        SharedPreferences session = app.getSharedPreferences("session", Context.MODE_PRIVATE);
        assertEquals(access.get("gw_url").getAsString(), session.getString("api_gw_url", null));
        assertEquals(access.get("gw_token").getAsString(), session.getString("api_gw_token", null));
        assertEquals(access.get("status").getAsString(), session.getString("api_gw_status", null));
        // The expiry is stored as a long with a default of 0. A missing key therefore fails the
        // comparison rather than matching null.
        assertEquals(access.get("expires_in").getAsLong(), session.getLong("api_gw_expires", 0));
        assertEquals(access.get("token_type").getAsString(), session.getString("api_gw_token_type", null));
    }

    @Test
    public void storesTheGatewayAccessTheServerIssues() {
        assertEquals(Result.success(), refresh());
        List<JsonObject> issued = server.store().table("apigw_tokens");
        // The newest issued row is the last in the table, so that is the token the refresh must
        // have stored.
        assertSessionHolds(issued.get(issued.size() - 1));
    }

    @Test
    public void aFailedResponseKeepsTheStoredAccessAndFails() {
        assertEquals(Result.success(), refresh());
        List<JsonObject> issued = server.store().table("apigw_tokens");
        JsonObject stored = issued.get(issued.size() - 1);
        List<JsonObject> gateways = server.store().table("apigw");
        // Removing the first gateway row makes the next refresh fail. This test expects the worker
        // to report failure in that case.
        JsonObject gateway = gateways.remove(0);
        try {
            assertEquals(Result.failure(), refresh());
        } finally {
            // The row is put back even if the assertion fails, so later tests see the server's
            // normal data.
            gateways.add(gateway);
        }
        // After the failed refresh, the session must still hold the token stored by the successful
        // one.
        assertSessionHolds(stored);
    }
}
