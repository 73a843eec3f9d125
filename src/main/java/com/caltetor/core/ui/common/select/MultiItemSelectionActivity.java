/*
 * Builds its screen in code, with a Done button above a multi-choice list of the session's items.
 * Incoming strings are decoded with SelectableItem.fromString and matched to items by value rather
 * than label. The result is read from the list's checked positions, so the displayed rows and the
 * returned items both follow the order of the session list.
 */
package com.caltetor.core.ui.common.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the session's selectable items with the given ones (SelectableItem strings) checked; Done
 * returns the checked items' strings under NXO_EXTRA_VALUE with RESULT_OK.
 */
public class MultiItemSelectionActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_SELECTED = "NXO_EXTRA_SELECTED";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";

    /**
     * selected may be null, in which case no row starts checked.
     */
    public static Intent newIntent(Context context, String title, ArrayList<String> selected) {
        return new Intent(context, MultiItemSelectionActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putStringArrayListExtra(NXO_EXTRA_SELECTED, selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        // List positions index this list directly, both when checking rows and when building the
        // result.
        List<SelectableItem> items = SessionManager.getInstance().getSelectableItems();
        List<String> selected = getIntent().getStringArrayListExtra(NXO_EXTRA_SELECTED);
        List<String> labels = new ArrayList<>();
        for (SelectableItem item : items) {
            labels.add(item.getLabel());
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        // Each row is compared against every incoming string, so a value repeated in selected just
        // checks the same row again, and a value that matches no item is ignored.
        for (int i = 0; i < items.size(); i++) {
            if (selected != null) {
                for (String s : selected) {
                    if (items.get(i).getValue().equals(SelectableItem.fromString(s).getValue())) {
                        list.setItemChecked(i, true);
                    }
                }
            }
        }
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            ArrayList<String> result = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (list.isItemChecked(i)) {
                    // Each checked item's own toString is returned; with nothing checked the list
                    // is empty but the result is still RESULT_OK.
                    result.add(items.get(i).toString());
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(NXO_EXTRA_VALUE, result));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Done is added before the list, so it sits above it.
        layout.addView(done);
        layout.addView(list);
        setContentView(layout);
    }
}
