package com.caltetor.core.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caltetor.core.R;

/** The content of a screen with no layout of its own: a toolbar showing its title over a container. */
public final class ToolbarScreen {
    private ToolbarScreen() {
    }

    /** Sets the activity's content: the toolbar as its action bar, with the title, over a container of that id. */
    public static void setContent(AppCompatActivity activity, int containerId, int title) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(activity);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        toolbar.setTitleTextColor(0xFFFFFFFF);
        root.addView(toolbar);
        FrameLayout container = new FrameLayout(activity);
        container.setId(containerId);
        root.addView(container);
        activity.setContentView(root);
        activity.setSupportActionBar(toolbar);
        activity.setTitle(title);
    }
}
