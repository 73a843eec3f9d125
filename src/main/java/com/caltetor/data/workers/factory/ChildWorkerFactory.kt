package com.caltetor.data.workers.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Builds one kind of worker with its injected dependencies; each worker's @AssistedFactory is one. */
interface ChildWorkerFactory<T : ListenableWorker> {
    fun create(appContext: Context, params: WorkerParameters): T
}
