/*
 * Hosts the ticket list under a toolbar, and only for a logged-in session.
 */
package com.ralrimex.taskone.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetor.core.ui.ToolbarScreen;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.taskone.R;

/** Holds the ticket list (the home menu's "Tickets") under a toolbar. */
public class TicketListActivity extends AppCompatActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, TicketListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in session, the activity closes before setting any content.
        if (!SessionManager.initialize(this).isLoggedIn()) {
            finish();
            return;
        }
        ToolbarScreen.setContent(this, R.id.content, R.string.tickets);
        // On re-creation the fragment manager restores the earlier fragment, so a fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, TicketListFragment.newInstance()).commit();
        }
    }
}
