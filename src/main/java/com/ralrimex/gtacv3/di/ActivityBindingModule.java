package com.ralrimex.gtacv3.di;

import com.ralrimex.fileone.files.FilesActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The screens that get their dependencies through AndroidInjection.inject. */
@Module
public abstract class ActivityBindingModule {
    @ContributesAndroidInjector
    abstract FilesActivity filesActivity();
}
