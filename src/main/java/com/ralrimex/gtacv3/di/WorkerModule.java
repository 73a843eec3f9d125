/*
 * Puts each worker class's nested Factory into one map of ChildWorkerFactory values keyed by that
 * class, and makes AppWorkerFactory the app's WorkManager WorkerFactory. Ten workers are
 * registered here. Method order inside a Dagger module has no meaning, so placing the
 * WorkerFactory binding among the map entries changes nothing.
 */
package com.ralrimex.gtacv3.di;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.caltetor.core.workers.qms.QMSExtraSyncWorker;
import com.caltetor.core.workers.qms.QMSPhotoDeleteWorker;
import com.caltetor.core.workers.qms.QMSSingleSyncWorker;
import com.caltetor.core.workers.form.FetchSiteDetailsWorker;
import com.caltetor.core.workers.form.FormSingleSyncWorker;
import com.caltetor.core.workers.form.FormDraftCleanWorker;
import com.caltetor.core.workers.form.FormSyncWorker;
import com.caltetor.core.workers.form.FetchPrequalFormSiteDataWorker;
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

    /**
     * MainActivity enqueues this worker as the periodic REFRESH_API_TOKEN work.
     */
    @Binds
    @IntoMap
    @WorkerKey(APITokenRefreshWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> apiTokenRefreshWorker(APITokenRefreshWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(QMSSingleSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> qmsSingleSyncWorker(QMSSingleSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(QMSExtraSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> qmsExtraSyncWorker(QMSExtraSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(QMSPhotoDeleteWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> qmsPhotoDeleteWorker(QMSPhotoDeleteWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchSiteDetailsWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> fetchSiteDetailsWorker(FetchSiteDetailsWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FormSingleSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> formSingleSyncWorker(FormSingleSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(SubmitWorkflowWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> submitWorkflowWorker(SubmitWorkflowWorker.Factory factory);

    /**
     * Code that injects WorkManager's WorkerFactory receives AppWorkerFactory.
     */
    @Binds
    abstract WorkerFactory workerFactory(AppWorkerFactory factory);

    @Binds
    @IntoMap
    @WorkerKey(FormDraftCleanWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> formDraftCleanWorker(FormDraftCleanWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FormSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> formSyncWorker(FormSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchPrequalFormSiteDataWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> fetchPrequalFormSiteDataWorker(FetchPrequalFormSiteDataWorker.Factory factory);
}
