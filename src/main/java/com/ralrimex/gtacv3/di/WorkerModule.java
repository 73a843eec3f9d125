package com.ralrimex.gtacv3.di;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.caltetor.core.workers.form.FormSingleSyncWorker;
import com.caltetor.data.workers.factory.ChildWorkerFactory;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;

import java.util.Map;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;

/** Each worker's @AssistedFactory goes into the map under its worker class (@WorkerKey). */
@Module
public abstract class WorkerModule {
    @Multibinds
    abstract Map<Class<? extends ListenableWorker>, ChildWorkerFactory<? extends ListenableWorker>> workerFactories();

    @Binds
    @IntoMap
    @WorkerKey(APITokenRefreshWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> apiTokenRefreshWorker(APITokenRefreshWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FormSingleSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> formSingleSyncWorker(FormSingleSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(SubmitWorkflowWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> submitWorkflowWorker(SubmitWorkflowWorker.Factory factory);

    @Binds
    abstract WorkerFactory workerFactory(AppWorkerFactory factory);
}
