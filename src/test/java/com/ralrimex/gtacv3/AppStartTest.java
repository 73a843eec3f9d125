/*
 * A Robolectric test that starts the app and checks what its start-up leaves behind. That covers
 * the Application singleton, the session's locale manager, a start-up log line, and the
 * WorkManager configuration. It then builds MainActivity and checks the home menu that
 * HomeFragment shows.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;

import com.caltetor.data.session.SessionManager;
import com.ralrimex.gtacv3.di.AppWorkerFactory;
import com.ralrimex.gtacv3.ui.main.HomeFragment;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndOpensTheHomeMenu() {
        Ralrimex app = ApplicationProvider.getApplicationContext();
        // The context Robolectric hands out and the app's static instance must be the same object.
        assertSame(app, Ralrimex.getInstance());
        assertNotNull(SessionManager.getInstance().getLocaleManager());
        // the startup self-test logs the asset items left after the releases
        assertTrue(ShadowLog.getLogsForTag(Ralrimex.TAG).stream().anyMatch(log -> log.msg.equals(
                "test: [{\"asset_part_number\":\"X3\",\"asset_quantity\":4},"
                        + "{\"asset_part_number\":\"X4\",\"asset_quantity\":5},"
                        + "{\"asset_part_number\":\"X5\",\"asset_quantity\":1}]")));
        // WorkManager builds the workers through the injected factory
        Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
        // Workers are then created through the app's factory rather than by WorkManager's
        // reflective default.
        assertTrue(configuration.getWorkerFactory() instanceof AppWorkerFactory);

        // setup() runs the activity to resumed, so HomeFragment and its menu list are already laid
        // out.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView menuList = home.requireView().findViewById(R.id.menuList);
        // one entry per module screen, the first on top
        assertEquals(7, menuList.getAdapter().getItemCount());
        assertEquals("Files", ((android.widget.TextView) menuList.getChildAt(0)).getText().toString());
        // Destroying the controller ends the activity's lifecycle before the test's Application is
        // dropped.
        controller.destroy();
    }
}
