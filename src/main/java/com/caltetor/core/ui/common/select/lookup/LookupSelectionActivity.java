/*
 * Which search runs depends on how the screen was started: the lookup-field search when that extra
 * is present, otherwise the general-detail lookup. Every change to the search box starts a new
 * repository query and records it as the current search. Each query's LiveData stays observed for
 * the screen's lifetime, and only answers whose search still equals the current one replace the
 * rows. rows and the adapter are kept in the same order, so a tapped position picks the matching
 * JSON row.
 */
package com.caltetor.core.ui.common.select.lookup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.session.SessionManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The lookup picker of a general detail (or of an advanced-lookup field's lookup): lists the server's
 * lookup rows matching the search, and returns the picked row as a SelectableItem string under
 * NXO_EXTRA_VALUE (and the row itself through SessionManager.setSelectedLookup).
 */
public class LookupSelectionActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_GENERAL_DETAIL = "NXO_EXTRA_ID_GENERAL_DETAIL";
    private static final String NXO_EXTRA_ID_LOOKUP_FIELD = "NXO_EXTRA_ID_LOOKUP_FIELD";

    /**
     * Set by AndroidInjection.inject at the start of onCreate, before the first load.
     */
    @Inject
    FormRepository repository;

    private final List<JsonObject> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The newest search text; load compares each answer's search against it.
     */
    private String currentSearch;

    public static Intent newIntent(Context context, String title, long idGeneralDetail) {
        return new Intent(context, LookupSelectionActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_ID_GENERAL_DETAIL, idGeneralDetail);
    }

    /** The picker of an advanced-lookup field: searches its lookup (FormRepository.searchLookupAdvanceData). */
    public static Intent newAdvanceIntent(Context context, String title, long idLookupField) {
        return new Intent(context, LookupSelectionActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_ID_LOOKUP_FIELD, idLookupField);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        EditText search = new EditText(this);
        search.setHint("Search");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a query with no delay, which is why load drops answers to
                // searches that are no longer current.
                load(s.toString());
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            JsonObject row = rows.get(position);
            SessionManager.getInstance().setSelectedLookup(row);
            // setSelectedLookup keeps the whole row for the caller, while the result intent
            // carries only its label and value.
            SelectableItem item = new SelectableItem(row.get("label").getAsString(), row.get("value").getAsString());
            // The literal matches the NXO_EXTRA_VALUE key used by the other pickers.
            setResult(RESULT_OK, new Intent().putExtra("NXO_EXTRA_VALUE", item.toString()));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        setContentView(layout);
        // An empty search fills the list as soon as the screen opens, before anything is typed.
        load("");
    }

    private void load(String search) {
        currentSearch = search;
        // Defaults to 0 when the screen came from newAdvanceIntent, in which case the lookup-field
        // branch runs and this id is not used.
        long idGeneralDetail = getIntent().getLongExtra(NXO_EXTRA_ID_GENERAL_DETAIL, 0);
        (getIntent().hasExtra(NXO_EXTRA_ID_LOOKUP_FIELD)
                ? repository.searchLookupAdvanceData(getIntent().getLongExtra(NXO_EXTRA_ID_LOOKUP_FIELD, 0), search)
                : repository.getFormDetailLookup(idGeneralDetail, search)).observe(this, resource -> {
            // an answer to an older search is dropped
            if (search.equals(currentSearch) && resource.status == Status.SUCCESS && resource.data != null && resource.data.getData() != null) {
                // For example, if "ab" is typed after "a" and the answer for "a" arrives later,
                // the equals check fails and the "ab" rows stay. When an answer is accepted,
                // clearing and refilling both lists keeps rows and the adapter in the same order.
                rows.clear();
                rows.addAll(resource.data.getData());
                adapter.clear();
                for (JsonObject row : rows) {
                    adapter.add(row.get("label").getAsString());
                }
            }
        });
    }
}
