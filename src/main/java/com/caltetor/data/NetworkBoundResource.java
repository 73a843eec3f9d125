/*
 * Builds one Resource stream from a database source and an optional blocking Retrofit call. The
 * constructor emits LOADING and waits for the first database value, and shouldFetch on that value
 * chooses between watching the database again as SUCCESS and fetching. A fetch runs the call and
 * saveCallResult on the single diskIO thread. It then hops to the main thread to attach a fresh
 * loadFromDb source: SUCCESS after a 2xx response, or ERROR carrying the stored rows after a
 * non-2xx response or an IOException. The shared result is only touched on the main thread.
 */
package com.caltetor.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Database first: shows what is stored and, when shouldFetch says so, fetches, saves the response and
 * shows the stored rows again. A failed fetch shows the stored rows with the error.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb(null);
        // The source is removed on its first value, so the fetch decision is made once and later
        // database changes cannot start a second fetch. In the else branch, re-adding the same
        // source delivers its current value again as SUCCESS.
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork();
            } else {
                result.addSource(dbSource, newData -> result.setValue(Resource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork() {
        // createCall().execute() blocks, so the call and the save run on the disk executor. That
        // executor is single-threaded, so fetches from all resources sharing it run one after
        // another.
        appExecutors.diskIO().execute(() -> {
            String error;
            try {
                Response<RequestType> response = createCall().execute();
                if (response.isSuccessful()) {
                    saveCallResult(response.body());
                    // MediatorLiveData.addSource must run on the main thread, hence the hop. Only
                    // here does loadFromDb receive the response body; the other calls pass null.
                    appExecutors.mainThread().execute(() -> result.addSource(loadFromDb(response.body()),
                            newData -> result.setValue(Resource.success(newData))));
                    return;
                }
                error = RetrofitErrorUtils.getError(response);
            } catch (IOException e) {
                error = e.getMessage();
            }
            // error is assigned in two branches, so this effectively-final copy is what the lambda
            // can capture.
            String message = error;
            appExecutors.mainThread().execute(() -> result.addSource(loadFromDb(null),
                    newData -> result.setValue(Resource.error(message, newData))));
        });
    }

    protected abstract void saveCallResult(@Nullable RequestType item);

    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    protected abstract LiveData<ResultType> loadFromDb(RequestType data);

    @NonNull
    protected abstract Call<RequestType> createCall();

    public LiveData<Resource<ResultType>> getAsLiveData() {
        return result;
    }
}
