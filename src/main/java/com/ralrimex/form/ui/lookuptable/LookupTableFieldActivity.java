/*
 * Holds the state that every fragment of a lookup-table field shares: the table's columns, the
 * picked rows and the filters, all reached through getters on this host. The type extra chooses
 * the base fragment, and show stacks the table, the filter or the equipment form over it on the
 * back stack. When that stack changes, the menu is rebuilt and a visible LookupTableFormFragment
 * redraws the picks. pageRequest builds each page query from the intent's ids and the filters, and
 * finishWithSelection returns the picks as the result.
 */
package com.ralrimex.form.ui.lookuptable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityLookupTableFieldBinding;
import com.ralrimex.form.ui.EquipmentCallback;
import com.ralrimex.form.ui.EquipmentFragment;
import com.ralrimex.form.ui.grouping.FormHostActivity;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The row picker of a form's lookup-table (or tower-equipment) field: the picked rows (LookupTableFormFragment)
 * or the location's equipment (TowerEquipmentFormFragment), over which the table's pages
 * (LookupTableDataFragment), its filter (LookupTableFilterFragment) and the new-equipment form (EquipmentFragment)
 * open. Submit returns the picked rows with the table's columns (LookupTableFormSelectedData) as JSON text under
 * NXO_EXTRA_VALUE, which the form stores as the field's value.
 */
public class LookupTableFieldActivity extends FormHostActivity<ActivityLookupTableFieldBinding> implements EquipmentCallback {
    public static final String TAG = LookupTableFieldActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    /** Rows of one page of the table. */
    static final int PAGE_SIZE = 10;

    /**
     * Replaced by each page response that carries columns and by picks loaded for the field;
     * shared so the picked rows are drawn with the same columns.
     */
    private final List<JsonObject> columns = new ArrayList<>();
    /**
     * Fragments change this list in place; it lives here so picks survive moving between the picks
     * screen and the table's pages.
     */
    private final List<JsonObject> selectedRows = new ArrayList<>();
    /**
     * Maps filter names to values; pageRequest sends each one as filter_<name>.
     */
    private final Map<String, String> filters = new HashMap<>();

    public static Intent newIntent(Context context, String label, long idFormSubmission, long idFormDetail,
                                   long idLookup, long idFormData, int idForm, long idProjectLocation, int type) {
        // Every id travels as an extra and is read back with 0 as the default when missing.
        return new Intent(context, LookupTableFieldActivity.class)
                .putExtra(NXO_EXTRA_TITLE, label)
                .putExtra("NXO_EXTRA_ID_FORM_SUBMISSION", idFormSubmission)
                .putExtra("NXO_EXTRA_ID_FORM_DETAIL", idFormDetail)
                .putExtra("NXO_EXTRA_ID_LOOKUP", idLookup)
                .putExtra("NXO_EXTRA_ID_FORM_DATA", idFormData)
                .putExtra("NXO_EXTRA_ID_FORM", idForm)
                .putExtra("NXO_EXTRA_ID_PROJECT_LOCATION", idProjectLocation)
                .putExtra("NXO_EXTRA_TYPE", type);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_lookup_table_field;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected int getFormContainerId() {
        return R.id.lookup_table_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        // Popping the table or filter returns to the picks screen, which must redraw because the
        // picks changed while it was hidden; the options menu is rebuilt for the fragment now on
        // top.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            invalidateOptionsMenu();
            Fragment top = getSupportFragmentManager().findFragmentById(R.id.lookup_table_container);
            if (top instanceof LookupTableFormFragment) {
                ((LookupTableFormFragment) top).showSelection();
            }
        });
        // Fragments come back with the fragment manager after recreation, so the base fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lookup_table_container, isTowerEquipment() ? new TowerEquipmentFormFragment() : new LookupTableFormFragment())
                    .commitNow();
        }
    }

    boolean isTowerEquipment() {
        // Any other or missing type opens the plain lookup-table mode.
        return getIntent().getIntExtra("NXO_EXTRA_TYPE", 0) == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT;
    }

    public List<JsonObject> getColumns() {
        return columns;
    }

    public List<JsonObject> getSelectedRows() {
        return selectedRows;
    }

    public Map<String, String> getFilters() {
        return filters;
    }

    /** The request of a page (from 1): the lookup, or in tower mode the project location, the page and the filters. */
    Map<String, String> pageRequest(int page) {
        // For example, page 2 in lookup mode with the filter {status: open} gives id_lookup,
        // page=2, length=10 and filter_status=open.
        Map<String, String> request = new HashMap<>();
        if (isTowerEquipment()) {
            request.put("id_project_location", String.valueOf(getIntent().getLongExtra("NXO_EXTRA_ID_PROJECT_LOCATION", 0)));
        } else {
            request.put("id_lookup", String.valueOf(getIntent().getLongExtra("NXO_EXTRA_ID_LOOKUP", 0)));
        }
        request.put("page", String.valueOf(page));
        request.put("length", String.valueOf(PAGE_SIZE));
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            request.put("filter_" + filter.getKey(), filter.getValue());
        }
        return request;
    }

    void openLookupTable() {
        show(new LookupTableDataFragment());
    }

    public void openFilter() {
        show(new LookupTableFilterFragment());
    }

    void openCreateNew() {
        show(EquipmentFragment.newInstance(getIntent().getLongExtra("NXO_EXTRA_ID_PROJECT_LOCATION", 0)));
    }

    /**
     * add keeps the screen below in place, and addToBackStack lets back remove the new fragment
     * and show that screen again.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.lookup_table_container, fragment).addToBackStack(null).commit();
    }

    /** Closes the filter and shows the table's first page under the new filters. */
    public void applyFilters() {
        // Popping synchronously removes the top fragment before the lookup, so findFragmentById
        // sees the screen beneath it.
        getSupportFragmentManager().popBackStackImmediate();
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.lookup_table_container);
        // Goes back to page 1, because new filters can leave fewer pages than the current page
        // number.
        if (top instanceof LookupTablePageFragment) {
            ((LookupTablePageFragment<?>) top).load(1);
        }
    }

    @Override
    public void onEquipmentAdded() {
        // Closes the equipment form the same way and reloads page 1, so the new equipment can
        // appear in the list.
        applyFilters();
    }

    /** Returns the picked rows with the table's columns, as the form stores a lookup-table value. */
    void finishWithSelection() {
        LookupTableFormSelectedData data = new LookupTableFormSelectedData();
        data.setIdFormDetail(getIntent().getLongExtra("NXO_EXTRA_ID_FORM_DETAIL", 0));
        data.setIdFormSubmission(getIntent().getLongExtra("NXO_EXTRA_ID_FORM_SUBMISSION", 0));
        data.setColumns(columns);
        data.setRows(selectedRows);
        // The value is the JSON of generateFormData's result, which the caller reads under
        // NXO_EXTRA_VALUE.
        setResult(RESULT_OK, new Intent().putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(data.generateFormData())));
        finish();
    }
}
