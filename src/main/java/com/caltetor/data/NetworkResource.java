/*
 * Starts one asynchronous Retrofit call in the constructor and exposes its outcome as a Resource.
 * It emits LOADING, then exactly one SUCCESS with the body, or an ERROR with a message and no
 * data. Nothing is read from or written to the database.
 */
package com.caltetor.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A network-only call: loading, then the body or the error message. */
public abstract class NetworkResource<T> {
    private final MutableLiveData<Resource<T>> result = new MutableLiveData<>();

    public NetworkResource() {
        result.setValue(Resource.loading(null));
        // postValue works from whatever thread Retrofit's callback executor delivers on, whereas
        // setValue requires the main thread.
        createCall().enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // A response outside 2xx counts as an error, with its message built by
                // RetrofitErrorUtils.getError from the error body.
                result.postValue(response.isSuccessful() ? Resource.success(response.body())
                        : Resource.error(RetrofitErrorUtils.getError(response), null));
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                result.postValue(Resource.error(t.getMessage(), null));
            }
        });
    }

    @NonNull
    protected abstract Call<T> createCall();

    public LiveData<Resource<T>> getAsLiveData() {
        return result;
    }
}
