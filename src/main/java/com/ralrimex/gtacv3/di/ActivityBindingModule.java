package com.ralrimex.gtacv3.di;

import com.ralrimex.fileone.files.FilesActivity;

import com.caltetor.qms.ui.approval.QmsApprovalActivity;
import com.caltetor.qms.ui.approval.QmsApprovalDetailFragment;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalActivity;
import com.caltetor.qms.ui.qmssubmit.QmsSubmitFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The screens that get their dependencies through AndroidInjection.inject. */
@Module
public abstract class ActivityBindingModule {
    @ContributesAndroidInjector
    abstract FilesActivity filesActivity();

    @ContributesAndroidInjector
    abstract QmsApprovalActivity qmsApprovalActivity();

    @ContributesAndroidInjector
    abstract QmsPhotoApprovalActivity qmsPhotoApprovalActivity();

    @ContributesAndroidInjector
    abstract QmsApprovalDetailFragment qmsApprovalDetailFragment();

    @ContributesAndroidInjector
    abstract QmsSubmitFragment qmsSubmitFragment();
}
