package com.ralrimex.gtacv3.di;

import com.ralrimex.fileone.files.FilesActivity;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionFragment;
import com.caltetor.fibreone.ui.map.FibreMapFragment;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;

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
}
