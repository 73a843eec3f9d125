/*
 * Gives ViewModelProvider a factory that finds the requested class in a map built by Dagger and
 * returns an instance from that entry's provider; ViewModelProvider keeps and reuses the result
 * for its owner.
 */
package com.ralrimex.gtacv3.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/** Builds the app's view models through their injected constructors (ViewModelModule). */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

    @Inject
    ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        this.viewModels = viewModels;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> provider = viewModels.get(modelClass);
        // The lookup uses the exact class, so a class with no ViewModelModule entry of its own
        // fails here even if a supertype is bound.
        if (provider == null) {
            throw new IllegalArgumentException("No view model " + modelClass.getName());
        }
        return (T) provider.get();
    }
}
