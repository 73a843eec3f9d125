/*
 * Chooses the worker factory whose key class name matches the name WorkManager asks for, and
 * builds the worker through it.
 */
package com.ralrimex.gtacv3.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.caltetor.data.workers.factory.ChildWorkerFactory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/** Builds the app's workers through their injected factories; other workers fall back to WorkManager's default. */
public class AppWorkerFactory extends WorkerFactory {
    private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>> factories;

    @Inject
    AppWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                         @NonNull WorkerParameters workerParameters) {
        // A linear scan that compares Class.getName(), the binary name WorkManager records, with
        // workerClassName. Only the matching entry's provider is invoked, so the other factories
        // are never created.
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>> entry : factories.entrySet()) {
            if (entry.getKey().getName().equals(workerClassName)) {
                return entry.getValue().get().create(appContext, workerParameters);
            }
        }
        // Reached when no key matches, including when the map is empty.
        return null;
    }
}
