/*
 * Hosts a ticket's tabs in a view pager. It creates the DetailViewModel that the tab fragments
 * share, then stores the ticket id from the intent and starts the loads, all before the base
 * onCreate. After that it builds the tabs and their icons. The ticket details observer sets the
 * title from the ticket and shows any error.
 */
package com.ralrimex.taskone.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Status;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityTicketDetailsBinding;
import com.ralrimex.taskone.utils.IMSStringUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * A ticket's tabs (SectionsPagerAdapter); the tabs share this screen's DetailViewModel, which holds the
 * ticket's id. Opening it fetches the ticket with its departments and teams, and reloads the lookup lists
 * its details tab offers.
 */
public class TicketDetailsActivity extends BaseProtectedActivity<ActivityTicketDetailsBinding> {
    private static final String TAG = TicketDetailsActivity.class.getSimpleName();
    private static final String EXTRA_ID_TICKET = "id_ticket";
    private static final String EXTRA_METHANE_REQUIRED = "methane_required";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DetailViewModel viewModel;

    public static Intent newIntent(Context context, int idTicket, boolean isMethaneRequired) {
        return new Intent(context, TicketDetailsActivity.class)
                .putExtra(EXTRA_ID_TICKET, idTicket)
                .putExtra(EXTRA_METHANE_REQUIRED, isMethaneRequired);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ticket_details;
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
        return dataBinding.viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        // The view model gets its ticket id before super.onCreate restores any tab fragments, so a
        // restored tab finds it ready.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DetailViewModel.class);
        // A missing extra gives ticket id 0.
        viewModel.setIdTicket(getIntent().getIntExtra(EXTRA_ID_TICKET, 0));
        viewModel.loadTicketData();
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager(),
                getIntent().getBooleanExtra(EXTRA_METHANE_REQUIRED, false), this);
        dataBinding.viewPager.setAdapter(adapter);
        dataBinding.tabs.setupWithViewPager(dataBinding.viewPager);
        // Tabs are created by setupWithViewPager, so icons can only be set after it, one for each
        // page.
        for (int i = 0; i < adapter.getCount(); i++) {
            dataBinding.tabs.getTabAt(i).setIcon(adapter.getIcon(i));
        }
        viewModel.loadTicketDetails(viewModel.getIdTicket()).observe(this, resource -> {
            if (resource.data != null) {
                // The title is the formatted ticket title, a space, and then the subject.
                setTitle(IMSStringUtils.formatTicketTitle(resource.data) + " " + resource.data.getTicketSubject());
            }
            // An error can come with data, in which case the title is set and the message is also
            // shown.
            if (resource.status == Status.ERROR) {
                showMessage(resource.message);
            }
        });
    }
}
