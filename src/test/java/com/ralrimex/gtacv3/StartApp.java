/*
 * A runnable start of the app under Robolectric. It starts the in-process BackendServer, signs in,
 * and opens MainActivity. Then it prints every visible text on the screen and saves a PNG of it.
 * Finally it polls the "session" preferences until the API gateway token that the home screen's
 * work stores shows up.
 */
package com.ralrimex.gtacv3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrimex.gtacv3.ui.main.MainActivity;

import androidx.test.core.app.ApplicationProvider;

import com.caltetor.data.session.SessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.server.BackendServer;

/**
 * The README's start command (mvn -q -Pstart test): Android's part is played by Robolectric. Starts the
 * backend stand-in and the app pointed at it, signs in through the sign-in stand-in, opens the launcher
 * screen, prints what it shows and saves a screenshot to app/target/start/, then waits for the work the
 * app enqueued.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Started before the app so that its endpoints use this server's address.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = TestBackend.start();
        System.out.println("=== backend stand-in at " + server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("=== the app started:");
        // Echoes the log lines recorded during application start; from this point on, new log
        // lines go straight to standard output.
        ShadowLog.getLogs().forEach(log -> System.out.println("  " + log.tag + ": " + log.msg));
        ShadowLog.stream = System.out;
        Context app = ApplicationProvider.getApplicationContext();
        TestBackend.connectNetwork(app);
        TestBackend.signIn(app);
        System.out.println("=== signed in as " + SessionManager.getInstance().getUser().getFullName()
                + ", project " + SessionManager.getInstance().getProject().getIdProject());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the home screen's posted work and first frames settle before the screen is
        // read and drawn.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getName() + " shows:");
        print(screen);
        System.out.println("=== screenshot: " + screenshot(screen, "home").getAbsolutePath());

        // the API gateway access refresh the home screen enqueued
        SharedPreferences session = app.getSharedPreferences("session", Context.MODE_PRIVATE);
        // Waits up to 100 rounds of 100 ms, about ten seconds, for the token; on timeout the
        // printout below simply shows nulls and 0.
        for (int i = 0; i < 100 && !session.contains("api_gw_token"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("=== API gateway access in the session: " + session.getString("api_gw_url", null) + " "
                + session.getString("api_gw_token_type", null) + " " + session.getString("api_gw_token", null)
                + " (" + session.getString("api_gw_status", null) + ", expires in " + session.getLong("api_gw_expires", 0) + " s)");
        // Lists the token rows the server stored, for comparison with what the session holds.
        System.out.println("=== tokens the backend issued: " + server.store().table("apigw_tokens"));
    }

    /**
     * Walks the view tree depth first, printing each non-empty TextView in layout order.
     */
    static void print(View view) {
        // A view that is not visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * With the Config qualifiers (360x640 dp at xhdpi, which is twice the density), the decor view
     * draws at 720x1280 px. NATIVE graphics mode makes the drawing produce real pixels.
     */
    static File screenshot(View view, String name) throws IOException {
        // Bitmap.createBitmap throws when the width or height is 0, so the view must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
