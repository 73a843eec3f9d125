package com.caltetor.core.ui.common.select.sites;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The site picker over the sites kept on the device. Mode 1 (project location) returns
 * SelectableItem(site, idProjectLocation) and the site's position under NXO_EXTRA_VALUE_LOCATION;
 * mode 0 (site list) returns SelectableItem(site, siteId). Both under NXO_EXTRA_VALUE with RESULT_OK.
 */
public class SiteSelectionActivity extends AppCompatActivity {
    public static final String TAG = SiteSelectionActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_CREATE_ENABLED = "NXO_EXTRA_CREATE_ENABLED";
    private static final String NXO_EXTRA_SMART_SELECTION = "NXO_EXTRA_SMART_SELECTION";
    private static final String NXO_EXTRA_MODE = "NXO_EXTRA_MODE";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    public static final String NXO_EXTRA_VALUE_LOCATION = "NXO_EXTRA_VALUE_LOCATION";

    @Inject
    QMSDao qmsDao;
    @Inject
    AppExecutors appExecutors;

    public static Intent newIntent(Context context, String title, boolean createEnabled, boolean smartSelection, int mode) {
        return new Intent(context, SiteSelectionActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_CREATE_ENABLED, createEnabled)
                .putExtra(NXO_EXTRA_SMART_SELECTION, smartSelection)
                .putExtra(NXO_EXTRA_MODE, mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        boolean projectLocation = getIntent().getIntExtra(NXO_EXTRA_MODE, 0) == 1;
        ListView list = new ListView(this);
        setContentView(list);
        appExecutors.diskIO().execute(() -> {
            List<SiteEntity> sites = qmsDao.getSitesRaw();
            appExecutors.mainThread().execute(() -> {
                List<String> labels = new ArrayList<>();
                for (SiteEntity site : sites) {
                    labels.add(site.toString());
                }
                list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    SiteEntity site = sites.get(position);
                    Intent data = new Intent();
                    if (projectLocation) {
                        data.putExtra(NXO_EXTRA_VALUE, new SelectableItem(site.toString(), String.valueOf(site.getIdProjectLocation())).toString());
                        Location location = new Location("site");
                        location.setLatitude(site.getLatitude());
                        location.setLongitude(site.getLongitude());
                        data.putExtra(NXO_EXTRA_VALUE_LOCATION, location);
                    } else {
                        data.putExtra(NXO_EXTRA_VALUE, new SelectableItem(site.toString(), site.getSiteId()).toString());
                    }
                    setResult(RESULT_OK, data);
                    finish();
                });
            });
        });
    }
}
