/*
 * Fragments call these on their host to start a fix or to read the last known location through
 * callbacks; the stored location may be null.
 */
package com.caltetor.core.ui;

import android.location.Location;

import androidx.annotation.Nullable;

import com.caltetor.core.utils.NXOLocationManager;

/** An activity that gives its fragments the device location. */
public interface LocationRequestCallback {
    void requestForLocation();

    void retrieveLastLocation(@Nullable NXOLocationManager.NXOLocationSuccessCallback successCallback,
                              NXOLocationManager.NXOLocationErrorCallback errorCallback);

    @Nullable
    Location getNXOLocation();
}
