package com.ralrimex.gtacv3.ui.main;

import android.content.Context;
import android.content.Intent;

/** One entry of the home menu: its title and the screen it opens. */
public class HomeMenu {
    public interface Screen {
        Intent newIntent(Context context);
    }

    private final String title;
    private final Screen screen;

    public HomeMenu(String title, Screen screen) {
        this.title = title;
        this.screen = screen;
    }

    public String getTitle() {
        return title;
    }

    public Intent newIntent(Context context) {
        return screen.newIntent(context);
    }
}
