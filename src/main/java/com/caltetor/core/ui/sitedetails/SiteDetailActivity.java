/*
 * Shows one site's stored details as a vertical list with dividers. The toolbar title is the site
 * id string, while the data is chosen by the project location id and comes from
 * FormRepository.getSiteDetail as LiveData. Each resource is handed to the layout's binding
 * variable; this class never calls the adapter's setData itself. Injection must happen before the
 * repository is used in onCreate.
 */
package com.caltetor.core.ui.sitedetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivitySiteDetailBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.repository.projectone.FormRepository;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** The details of one site (project location), as FetchSiteDetailsWorker kept them on the device. */
public class SiteDetailActivity extends BaseProtectedActivity<ActivitySiteDetailBinding> {
    private static final String TAG = SiteDetailActivity.class.getSimpleName();
    private static final String EXTRA_SITE_ID = "EXTRA_SITE_ID";
    private static final String EXTRA_ID_PROJECT_LOCATION = "EXTRA_ID_PROJECT_LOCATION";

    /**
     * Filled by AndroidInjection.inject in onCreate and null before that.
     */
    @Inject
    FormRepository formRepository;

    /**
     * siteId is only shown as the title; idProjectLocation selects the data.
     */
    public static Intent newIntent(Context context, String siteId, long idProjectLocation) {
        return new Intent(context, SiteDetailActivity.class)
                .putExtra(EXTRA_SITE_ID, siteId)
                .putExtra(EXTRA_ID_PROJECT_LOCATION, idProjectLocation);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_site_detail;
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
        // This comes first so that formRepository is set by the time it is used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_SITE_ID));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        dataBinding.recyclerView.setAdapter(new SiteDetailListAdapter());
        // A missing extra looks up location 0. Observing with this activity as owner ties updates
        // to its lifecycle, so they stop once it is destroyed.
        formRepository.getSiteDetail(getIntent().getLongExtra(EXTRA_ID_PROJECT_LOCATION, 0))
                .observe(this, resource -> dataBinding.setResource(resource));
    }
}
