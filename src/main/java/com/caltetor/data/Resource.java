/*
 * An immutable status-data-message triple, made only through the three static factories because
 * the constructor is private.
 */
package com.caltetor.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A loaded value with its status, and the error message when it failed. */
public class Resource<T> {
    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    private Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Unlike success and loading, error also carries data, so a screen can show stored rows next
     * to the message, as NetworkBoundResource does after a failed fetch.
     */
    public static <T> Resource<T> error(String message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
