package com.ralrimex.gtacv3.di;

import com.ralrimex.fileone.files.FilesActivity;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionFragment;
import com.caltetor.fibreone.ui.map.FibreMapFragment;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;

import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.ralrimex.form.ui.FormFragment;
import com.ralrimex.form.ui.grouping.FormGroupFragment;
import com.ralrimex.form.ui.list.FormDraftsFragment;
import com.ralrimex.form.ui.list.FormListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The screens that get @Inject members from the app's injector; one per line. */
@Module
public abstract class ActivityBindingModule {
    @ContributesAndroidInjector
    abstract FilesActivity filesActivity();

    @ContributesAndroidInjector
    abstract SiteDetailActivity siteDetailActivity();

    @ContributesAndroidInjector
    abstract LinkSelectionFragment linkSelectionFragment();

    @ContributesAndroidInjector
    abstract FibreMapFragment fibreMapFragment();

    @ContributesAndroidInjector
    abstract BundyClockActivity bundyClockActivity();

    @ContributesAndroidInjector
    abstract FormListFragment formListFragment();

    @ContributesAndroidInjector
    abstract FormDraftsFragment formDraftsFragment();

    @ContributesAndroidInjector
    abstract FormGroupFragment formGroupFragment();

    @ContributesAndroidInjector
    abstract FormFragment formFragment();

    @ContributesAndroidInjector
    abstract SiteSelectionActivity siteSelectionActivity();
}
