/*
 * Turns one database LiveData into a Resource stream. The constructor sets LOADING and then wraps
 * each value the database emits as SUCCESS. loadFromDb is called from the superclass constructor
 * with null, so fields that a subclass assigns in its own constructor are not yet set when it
 * runs.
 */
package com.caltetor.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/** A database-only load: loading, then every value the database gives. */
public abstract class LocalResource<T> {
    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    public LocalResource() {
        result.setValue(Resource.loading(null));
        result.addSource(loadFromDb(null), data -> result.setValue(Resource.success(data)));
    }

    @NonNull
    protected abstract LiveData<T> loadFromDb(T data);

    public LiveData<Resource<T>> getAsLiveData() {
        return result;
    }
}
