/*
 * Supplies ViewModelFactory's map: each @IntoMap method adds one entry keyed by its class, whose
 * provider builds that view model through its injected constructor. The first binding lets screens
 * inject the plain Factory type.
 */
package com.ralrimex.gtacv3.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.viewmodel.MainViewModel;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.caltetor.qms.ui.approval.QmsApprovalViewModel;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** Each view model goes into the factory's map under its class (@ViewModelKey). */
@Module
public abstract class ViewModelModule {
    @Binds
    abstract ViewModelProvider.Factory viewModelFactory(ViewModelFactory factory);

    /**
     * A view model added without such an entry makes ViewModelFactory.create throw, and two
     * entries with the same key fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel mainViewModel(MainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DetailViewModel.class)
    abstract ViewModel detailViewModel(DetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QmsApprovalViewModel.class)
    abstract ViewModel qmsApprovalViewModel(QmsApprovalViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QmsPhotoApprovalViewModel.class)
    abstract ViewModel qmsPhotoApprovalViewModel(QmsPhotoApprovalViewModel viewModel);
}
