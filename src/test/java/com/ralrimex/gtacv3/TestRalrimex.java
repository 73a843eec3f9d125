package com.ralrimex.gtacv3;

import android.content.Context;

import com.caltetor.data.session.SessionManager;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import java.lang.reflect.Field;

/**
 * Robolectric starts this in place of Ralrimex (its "Test" name convention): every test gets a new
 * Application in the same JVM, so the process-wide singletons of the previous one are dropped first.
 */
public class TestRalrimex extends Ralrimex {
    @Override
    protected void attachBaseContext(Context base) {
        clear(SessionManager.class, "instance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(Trackers.class, "sInstance");
        super.attachBaseContext(base);
    }

    private static void clear(Class<?> owner, String field) {
        try {
            Field singleton = owner.getDeclaredField(field);
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
