package com.ralrimex.gtacv3.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltetor.qms.ui.approval.QmsApprovalViewModel;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The app's ViewModelProvider.Factory and the view models it makes. */
@Module
public abstract class ViewModelModule {
    @Binds
    abstract ViewModelProvider.Factory viewModelFactory(ViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(QmsApprovalViewModel.class)
    abstract ViewModel qmsApprovalViewModel(QmsApprovalViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QmsPhotoApprovalViewModel.class)
    abstract ViewModel qmsPhotoApprovalViewModel(QmsPhotoApprovalViewModel viewModel);
}
