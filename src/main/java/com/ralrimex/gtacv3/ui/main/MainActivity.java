/*
 * Hosts HomeFragment under a toolbar, starts the periodic API-token refresh, and asks
 * UpdateManager about app updates. Each update outcome comes back through an UpdateListener
 * callback and is shown as a message. The update manager is created in onCreate and released in
 * onDestroy.
 */
package com.ralrimex.gtacv3.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.work.ExistingPeriodicWorkPolicy;

import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.caltetor.data.utils.WorkerUtils;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityMainBinding;
import com.ralrimex.gtacv3.services.updates.UpdateListener;
import com.ralrimex.gtacv3.services.updates.UpdateManager;

/** The home screen: the menu of every module's screens; checks for an app update on start. */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements UpdateListener {
    public static final String TAG = MainActivity.class.getSimpleName();

    private UpdateManager updateManager;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, false);
        // On recreation the fragment manager restores the existing HomeFragment, so the fragment
        // is added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
        // Runs on every onCreate, but with KEEP an already enqueued REFRESH_API_TOKEN work stays
        // as it is and this request is dropped, so the schedule is not reset.
        workManager.enqueueUniquePeriodicWork("REFRESH_API_TOKEN", ExistingPeriodicWorkPolicy.KEEP,
                APITokenRefreshWorker.getDefaultRequest(WorkerUtils.WorkTag.AssetOne.API_REFRESH_INTERVAL));
        updateManager = new UpdateManager(this, this);
        updateManager.getAppUpdates();
    }

    @Override
    protected void onDestroy() {
        // onCreate always sets this field before any destroy, so it is non-null here.
        updateManager.unregisterListener();
        super.onDestroy();
    }

    @Override
    public void updateAvailable(boolean mandatory) {
        // The mandatory flag is not used: both cases show the same message.
        showMessage(getString(R.string.update_available));
    }

    @Override
    public void updateWasPreviouslyCanceled() {
        showMessage(getString(R.string.update_canceled));
    }

    @Override
    public void updateDownloadFailed() {
        showMessage(getString(R.string.update_failed));
    }

    @Override
    public void updateReady() {
        showMessage(getString(R.string.update_ready));
    }
}
