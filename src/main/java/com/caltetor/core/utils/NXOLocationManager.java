/*
 * Wraps the platform LocationManager using the application context, so keeping this object does
 * not keep the activity or fragment alive. resume registers this object for updates from each
 * enabled provider and pause removes it; every fix received is stored in a field and copied into
 * the SessionManager singleton. retrieveLastLocation answers synchronously from the stored fix or,
 * before any update has arrived, from the newest last-known fix among the enabled providers, which
 * it then stores. Callers pair resume and pause with their own lifecycle.
 */
package com.caltetor.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Location updates while resumed (resume/pause), and the latest fix. Without the location
 * permission it gets no fixes and retrieveLastLocation reports an error.
 */
public class NXOLocationManager implements LocationListener {
    public interface NXOLocationSuccessCallback {
        void onSuccess(Location location);
    }

    public interface NXOLocationErrorCallback {
        void onError(String message);
    }

    private final Context context;
    private final LocationManager locationManager;
    /**
     * The newest fix seen, from an update or from a last-known lookup; null until there is one.
     */
    private Location location;

    public NXOLocationManager(AppCompatActivity activity) {
        this(activity.getApplicationContext());
    }

    public NXOLocationManager(Fragment fragment) {
        this(fragment.requireContext().getApplicationContext());
    }

    private NXOLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    public void resume() {
        // Without the permission, resume silently registers nothing.
        if (!hasPermission() || locationManager == null) {
            return;
        }
        // Only enabled providers get a request, so a provider turned on later is used only after
        // resume runs again.
        for (String provider : locationManager.getProviders(true)) {
            // A minimum of 10000 ms and 0 m asks for updates about every 10 s, whether or not the
            // device moves. They arrive on the main looper, so onLocationChanged runs on the main
            // thread.
            locationManager.requestLocationUpdates(provider, 10000, 0, this, Looper.getMainLooper());
        }
    }

    public void pause() {
        if (locationManager != null) {
            // removeUpdates removes this listener from every provider at once.
            locationManager.removeUpdates(this);
        }
    }

    /** The latest fix, or the newest last-known one. */
    @SuppressLint("MissingPermission")
    public void retrieveLastLocation(@Nullable NXOLocationSuccessCallback successCallback,
                                     @NonNull NXOLocationErrorCallback errorCallback) {
        if (!hasPermission() || locationManager == null) {
            // The error callback runs synchronously on the caller's thread.
            errorCallback.onError("Location permission not granted");
            return;
        }
        // A stored fix is used however old it is; last-known fixes are read only before the first
        // one exists.
        if (location == null) {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // The newest by time wins: a gps fix at time 1000 and a network fix at time 5000
                // give the network fix.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        }
        if (location == null) {
            errorCallback.onError("Location not available");
        } else if (successCallback != null) {
            successCallback.onSuccess(location);
        }
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Whichever provider reports last overwrites both this field and the session's location,
        // regardless of accuracy.
        this.location = location;
        com.caltetor.data.session.SessionManager.getInstance().setLocation(location);
    }

    /**
     * These three callbacks are required by LocationListener and do nothing; provider changes are
     * noticed only on the next resume.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
