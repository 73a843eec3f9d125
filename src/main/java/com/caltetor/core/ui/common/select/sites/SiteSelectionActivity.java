/*
 * The list shows whatever the local site source emits; the server page request only feeds that
 * store, and its own result is ignored. The adapter calls back into this activity's
 * SiteSelectionListCallback methods. A row tap ends the screen with a result, while the details
 * button opens another screen and leaves this one open.
 */
package com.caltetor.core.ui.common.select.sites;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemSiteSelectionListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.repository.projectone.SiteRepository;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The site picker over the project's sites (the server's, kept on the device for offline use), one
 * item_site_selection_list row each; a row's details button opens the site's details. Mode 1 (project
 * location) returns SelectableItem(site, idProjectLocation) and the site's position under
 * NXO_EXTRA_VALUE_LOCATION; mode 0 (site list) returns SelectableItem(site, siteId). Both under
 * NXO_EXTRA_VALUE with RESULT_OK.
 */
public class SiteSelectionActivity extends AppCompatActivity implements SiteSelectionListCallback {
    public static final String TAG = SiteSelectionActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_CREATE_ENABLED = "NXO_EXTRA_CREATE_ENABLED";
    private static final String NXO_EXTRA_SMART_SELECTION = "NXO_EXTRA_SMART_SELECTION";
    private static final String NXO_EXTRA_MODE = "NXO_EXTRA_MODE";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    public static final String NXO_EXTRA_VALUE_LOCATION = "NXO_EXTRA_VALUE_LOCATION";

    @Inject
    SiteRepository siteRepository;

    /**
     * mode decides what onItemSelected returns: 1 gives the project location id plus coordinates,
     * and any other value gives the site id.
     */
    public static Intent newIntent(Context context, String title, boolean createEnabled, boolean smartSelection, int mode) {
        return new Intent(context, SiteSelectionActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_CREATE_ENABLED, createEnabled)
                .putExtra(NXO_EXTRA_SMART_SELECTION, smartSelection)
                .putExtra(NXO_EXTRA_MODE, mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so siteRepository is set before it is used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        SiteListAdapter adapter = new SiteListAdapter();
        list.setAdapter(adapter);
        setContentView(list);
        // Observed for the screen's lifetime; each emission replaces the whole list, and null data
        // empties it.
        siteRepository.getQMSSites().observe(this, resource -> adapter.setData(resource.data));
        Map<String, String> query = new HashMap<>();
        // getProject() is dereferenced directly, so a project must already be set in the session.
        query.put("id_project", String.valueOf(SessionManager.getInstance().getProject().getIdProject()));
        // Requests page 0 with a page size of 100.
        query.put("pagenum", "0");
        query.put("pagesize", "100");
        query.put("osp", "0");
        // the page is kept on the device, which refreshes the list above
        siteRepository.loadSites(query).observe(this, resource -> { });
    }

    @Override
    public void onItemSelected(SiteEntity site) {
        Intent data = new Intent();
        // The mode defaults to 0 when the extra is missing, so only an explicit 1 takes the
        // location branch.
        if (getIntent().getIntExtra(NXO_EXTRA_MODE, 0) == 1) {
            data.putExtra(NXO_EXTRA_VALUE, new SelectableItem(site.toString(), String.valueOf(site.getIdProjectLocation())).toString());
            // The provider name is only a label; the Location carries latitude and longitude, with
            // no time or accuracy set.
            Location location = new Location("site");
            location.setLatitude(site.getLatitude());
            location.setLongitude(site.getLongitude());
            // Location is Parcelable, so the caller reads it back with getParcelableExtra.
            data.putExtra(NXO_EXTRA_VALUE_LOCATION, location);
        } else {
            // site.toString() is the label in both modes; only the value differs.
            data.putExtra(NXO_EXTRA_VALUE, new SelectableItem(site.toString(), site.getSiteId()).toString());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClickDetails(SiteEntity site) {
        // Opens the details on top, so this picker stays open and no result is set.
        startActivity(SiteDetailActivity.newIntent(this, site.getSiteId(), site.getIdProjectLocation()));
    }

    private class SiteListAdapter extends BaseAdapter<SiteListAdapter.ViewHolder, SiteEntity> {
        /**
         * The adapter's own copy, refilled in setData, so later changes to an emitted list do not
         * reach the adapter.
         */
        private final List<SiteEntity> sites = new ArrayList<>();

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemSiteSelectionListBinding binding;

            ViewHolder(ItemSiteSelectionListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public void setData(List<SiteEntity> data) {
            // Clearing first means a null emission leaves an empty list rather than the old rows.
            sites.clear();
            if (data != null) {
                sites.addAll(data);
            }
            // The whole list is redrawn on every emission, with no item-level diffing.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching, because the RecyclerView attaches the row itself.
            return new ViewHolder(ItemSiteSelectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SiteEntity site = sites.get(position);
            // The layout's item variable drives the row's bindings, and executePendingBindings
            // applies them now so a recycled row does not briefly show the previous site.
            holder.binding.setItem(site);
            holder.binding.executePendingBindings();
            // Listeners are set again on every bind, so a recycled holder calls back with the site
            // now at its position.
            holder.itemView.setOnClickListener(v -> onItemSelected(site));
            holder.binding.btnDetails.setOnClickListener(v -> onClickDetails(site));
        }

        @Override
        public int getItemCount() {
            return sites.size();
        }
    }
}
