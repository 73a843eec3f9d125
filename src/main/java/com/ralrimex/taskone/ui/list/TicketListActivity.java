package com.ralrimex.taskone.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
        if (!SessionManager.initialize(this).isLoggedIn()) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        toolbar.setTitleTextColor(0xFFFFFFFF);
        root.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.content);
        root.addView(container);
        setContentView(root);
        setSupportActionBar(toolbar);
        setTitle(R.string.tickets);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, TicketListFragment.newInstance()).commit();
        }
    }
}
