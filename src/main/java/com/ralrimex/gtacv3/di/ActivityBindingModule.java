/*
 * Registers each listed activity and fragment with dagger.android, so that a dagger.android
 * injection call for that class can find an injector. Each @ContributesAndroidInjector method
 * makes Dagger build a subcomponent for its return type. The methods are never called, and their
 * names and order carry no meaning. The subcomponents list no modules, so they draw only on
 * bindings installed in AppComponent, which includes this module.
 */
package com.ralrimex.gtacv3.di;

import com.ralrimex.fileone.files.FilesActivity;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionFragment;
import com.caltetor.fibreone.ui.map.FibreMapFragment;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;
import com.ralrimex.taskone.ui.alert.AlertFragment;
import com.ralrimex.taskone.ui.chat.ChatFragment;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;
import com.ralrimex.taskone.ui.details.IMSMapFragment;
import com.ralrimex.taskone.ui.details.TicketDetailFragment;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.ralrimex.form.ui.autocomplete.FormAutoCompleteActivity;
import com.ralrimex.taskone.ui.list.TicketListFragment;
import com.ralrimex.taskone.ui.methane.MethaneFragment;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltFragment;
import com.ralrimex.taskone.ui.ticketsitedocs.TicketSiteDocFragment;

import com.caltetor.qms.ui.approval.QmsApprovalActivity;
import com.caltetor.qms.ui.approval.QmsApprovalDetailFragment;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalActivity;
import com.caltetor.qms.ui.qmssubmit.QmsSubmitFragment;

import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.ralrimex.form.ui.FormFragment;
import com.ralrimex.form.ui.grouping.FormGroupFragment;
import com.ralrimex.form.ui.EquipmentFragment;
import com.ralrimex.form.ui.lookuptable.LookupTableDataFragment;
import com.ralrimex.form.ui.lookuptable.LookupTableFieldActivity;
import com.ralrimex.form.ui.lookuptable.LookupTableFormFragment;
import com.ralrimex.form.ui.lookuptable.TowerEquipmentFormFragment;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterFragment;
import com.ralrimex.form.ui.list.FormDraftsFragment;
import com.ralrimex.form.ui.list.FormListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The screens that get @Inject members from the app's injector; one per line. */
@Module
public abstract class ActivityBindingModule {
    /**
     * A screen missing from this list has no injector factory, and the dagger.android injection
     * call for it fails with an IllegalArgumentException.
     */
    @ContributesAndroidInjector
    abstract FilesActivity filesActivity();

    /**
     * Screens from other packages are listed alongside the app's own; the lookup does not depend
     * on where a class lives.
     */
    @ContributesAndroidInjector
    abstract SiteDetailActivity siteDetailActivity();

    @ContributesAndroidInjector
    abstract LinkSelectionFragment linkSelectionFragment();

    @ContributesAndroidInjector
    abstract FibreMapFragment fibreMapFragment();

    @ContributesAndroidInjector
    abstract BundyClockActivity bundyClockActivity();

    @ContributesAndroidInjector
    abstract TicketListFragment ticketListFragment();

    @ContributesAndroidInjector
    abstract TicketDetailsActivity ticketDetailsActivity();

    @ContributesAndroidInjector
    abstract TicketDetailFragment ticketDetailFragment();

    @ContributesAndroidInjector
    abstract ChatFragment chatFragment();

    @ContributesAndroidInjector
    abstract WorkflowFragment workflowFragment();

    @ContributesAndroidInjector
    abstract AlertFragment alertFragment();

    @ContributesAndroidInjector
    abstract IMSMapFragment imsMapFragment();

    @ContributesAndroidInjector
    abstract MethaneFragment methaneFragment();

    @ContributesAndroidInjector
    abstract TicketSiteDocFragment ticketSiteDocFragment();

    @ContributesAndroidInjector
    abstract TicketAsbuiltFragment ticketAsbuiltFragment();

    @ContributesAndroidInjector
    abstract QmsApprovalActivity qmsApprovalActivity();

    @ContributesAndroidInjector
    abstract QmsPhotoApprovalActivity qmsPhotoApprovalActivity();

    @ContributesAndroidInjector
    abstract QmsApprovalDetailFragment qmsApprovalDetailFragment();

    @ContributesAndroidInjector
    abstract QmsSubmitFragment qmsSubmitFragment();

    @ContributesAndroidInjector
    abstract FormListFragment formListFragment();

    @ContributesAndroidInjector
    abstract FormDraftsFragment formDraftsFragment();

    @ContributesAndroidInjector
    abstract FormGroupFragment formGroupFragment();

    /**
     * No scope annotation is set, so each injection creates a fresh subcomponent for that
     * instance.
     */
    @ContributesAndroidInjector
    abstract FormFragment formFragment();

    /**
     * Selection activities from the core package share one injector graph with the app's screens.
     */
    @ContributesAndroidInjector
    abstract SiteSelectionActivity siteSelectionActivity();

    @ContributesAndroidInjector
    abstract LookupSelectionActivity lookupSelectionActivity();

    @ContributesAndroidInjector
    abstract FormAutoCompleteActivity formAutoCompleteActivity();

    /**
     * Activities and their fragments each need an entry: a fragment is injected through its own
     * entry, not its host's.
     */
    @ContributesAndroidInjector
    abstract LookupTableFieldActivity lookupTableFieldActivity();

    @ContributesAndroidInjector
    abstract LookupTableFormFragment lookupTableFormFragment();

    @ContributesAndroidInjector
    abstract LookupTableDataFragment lookupTableDataFragment();

    @ContributesAndroidInjector
    abstract LookupTableFilterFragment lookupTableFilterFragment();

    /**
     * The injector is looked up by the concrete class. Each fragment therefore needs its own
     * entry, even when it shares a base class with another listed one.
     */
    @ContributesAndroidInjector
    abstract TowerEquipmentFormFragment towerEquipmentFormFragment();

    /**
     * Adding a screen means adding one such method; this module has no other registration.
     */
    @ContributesAndroidInjector
    abstract EquipmentFragment equipmentFragment();
}
