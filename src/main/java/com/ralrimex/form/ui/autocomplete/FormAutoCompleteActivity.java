/*
 * Each edit to the search box issues a repository query for the project, the field type and the
 * text, and the first query runs with an empty search. Answers fill two index-aligned lists: rows
 * holds the full JSON objects and labels holds each row's value under the field-type key. The
 * adapter shows the labels, and a tap returns the matching row. The currentSearch field ties each
 * answer to the latest query.
 */
package com.ralrimex.form.ui.autocomplete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.repository.projectone.FormRepository;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityFormAutoCompleteBinding;
import com.ralrimex.form.databinding.ItemAutocompleteListBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The online autocomplete picker of a form field: lists the server's suggestions for the search and
 * returns the picked row as JSON text (keyed by the detail's form field type name, as the form reads it) under NXO_EXTRA_VALUE.
 */
public class FormAutoCompleteActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_ID_PROJECT = "NXO_EXTRA_ID_PROJECT";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_FIELD_TYPE = "NXO_EXTRA_FIELD_TYPE";

    @Inject
    FormRepository repository;

    /**
     * The rows and labels lists are filled together, and only from rows that have a non-null value
     * under the field key, so position n in both lists is the same suggestion.
     */
    private final List<JsonObject> rows = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new AutoCompleteAdapter();
    /**
     * Holds the text of the newest query; load overwrites it before subscribing.
     */
    private String currentSearch;

    public static Intent newIntent(Context context, int idProject, FormDetail detail) {
        return new Intent(context, FormAutoCompleteActivity.class)
                .putExtra(NXO_EXTRA_ID_PROJECT, idProject)
                .putExtra(NXO_EXTRA_TITLE, detail.getFormDetailLabelDisplay())
                .putExtra(NXO_EXTRA_FIELD_TYPE, detail.getFormFieldTypeName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so repository is already set when load runs below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        ActivityFormAutoCompleteBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_form_auto_complete);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new query, and the currentSearch check lets only the newest
                // one's answer replace the list.
                load(s.toString());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Runs an empty search so suggestions show before anything is typed.
        load("");
    }

    private void load(String search) {
        currentSearch = search;
        String field = getIntent().getStringExtra(NXO_EXTRA_FIELD_TYPE);
        // The project id falls back to 0 when the extra is missing. Each call attaches a new
        // observer, so an earlier search can still deliver later, and the check below filters that
        // out.
        repository.getAutoCompleteData(getIntent().getIntExtra(NXO_EXTRA_ID_PROJECT, 0), field, search).observe(this, resource -> {
            // an answer to an older search is dropped
            if (search.equals(currentSearch) && resource.status == Status.SUCCESS && resource.data != null && resource.data.getData() != null) {
                rows.clear();
                labels.clear();
                for (JsonObject row : resource.data.getData()) {
                    // The field type name is also the key of the label inside each row. A string
                    // or number comes back as its text.
                    JsonElement value = row.get(field);
                    if (value != null && !value.isJsonNull()) {
                        rows.add(row);
                        labels.add(value.getAsString());
                    }
                }
                // Both lists were rebuilt from scratch, so the whole list is refreshed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    class AutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAutocompleteListBinding binding = ItemAutocompleteListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This works because the item view was inflated through ItemAutocompleteListBinding in
            // onCreateViewHolder.
            ItemAutocompleteListBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setItem(labels.get(position));
            binding.executePendingBindings();
            JsonObject row = rows.get(position);
            holder.itemView.setOnClickListener(v -> {
                // The whole row goes back as JSON text, other keys included, rather than just the
                // shown label.
                setResult(RESULT_OK, new Intent().putExtra("NXO_EXTRA_VALUE", row.toString()));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            // Equals the size of rows, since both lists grow together.
            return labels.size();
        }
    }
}
