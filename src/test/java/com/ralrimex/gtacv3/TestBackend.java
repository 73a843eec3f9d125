package com.ralrimex.gtacv3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;
import stubs.server.Store;
import stubs.signin.SignIn;

/** Test helpers: the backend stand-in in-process with the app pointed at it; workers run through the app's factory. */
public final class TestBackend {
    private TestBackend() {
    }

    /** Call before the app starts (@BeforeClass): the app's endpoints then name this server. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Store.seeded()).start(0);
        System.setProperty(Ralrimex.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** The device's part: a validated Wi-Fi connection, so that work needing the network runs. */
    public static void connectNetwork(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Signs in as the seeded field technician. */
    public static void signIn(Context context) throws IOException {
        SignIn.signIn(context, "tech", "field-pass");
    }

    /** Taps the home menu's entry of that title and returns the screen it starts. */
    public static android.content.Intent openFromHome(String title) {
        com.ralrimex.gtacv3.ui.main.MainActivity home = org.robolectric.Robolectric
                .buildActivity(com.ralrimex.gtacv3.ui.main.MainActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(R.id.menuList);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (title.contentEquals(((android.widget.TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        return java.util.Objects.requireNonNull(shadowOf(home).getNextStartedActivity(), title);
    }

    /** WorkManager for one test (BUILD.md section 4): enqueued work runs on these executors through the app's worker factory. */
    public static void useWorkManager(Ralrimex app, ExecutorService background, ExecutorService tasks) {
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder()
                .setExecutor(background).setTaskExecutor(tasks)
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).build(),
                new WorkManagerTaskExecutor(tasks), true));
    }

    /** The first view of the type in the view's tree (the view itself first); null when there is none. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Builds the worker through the app's injected WorkerFactory and runs it on this thread. */
    public static ListenableWorker.Result runWorker(Ralrimex app, Class<? extends Worker> workerClass, Data input) {
        Executor direct = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct),
                app.getWorkManagerConfiguration().getWorkerFactory(), null, null);
        Worker worker = (Worker) app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, workerClass.getName(), parameters);
        return worker.doWork();
    }
}
