/*
 * Sets up the process-wide application. onCreate registers a font-injecting ViewPump interceptor,
 * stores this object as a static singleton, and builds the Dagger component, which fills the
 * injected fields. It then loads the SessionManager and derives every server endpoint from one
 * base URL, starts Google Analytics only when a configuration exists, and logs creation of
 * activities that do not extend BaseActivity. attachBaseContext runs before onCreate and wraps the
 * base context in the saved locale, and onConfigurationChanged applies that locale again.
 * WorkManager and dagger-android obtain their worker factory and injector through the provider
 * methods at the end of the class.
 */
package com.ralrimex.gtacv3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtilsKt;
import com.ralrimex.gtacv3.di.DaggerAppComponent;
import com.ralrimex.gtacv3.utils.NXOGoogleAnalyticsHelper;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Ralrimex extends MultiDexApplication implements HasAndroidInjector, Configuration.Provider {
    /**
     * Pads the simple name on the right to 35 characters without cutting longer names. For
     * example, method "onCreate" and an instance of com.x.FooActivity give "onCreate: FooActivity"
     * followed by padding and then "com.x.FooActivity". Anonymous and local classes have a null
     * canonical name, which the format prints as "null".
     */
    String returnClassName(String method, Object o){
        return String.format("%s: %-35s %s", method, o.getClass().getSimpleName(), o.getClass().getCanonicalName());
    }
    public static final String TAG = "Ralrimex";
    public static final String BASE_URL_PROPERTY = "gtacv3.base_url";
    /**
     * Stays null until onCreate assigns it, so getInstance must not be relied on before the
     * application has been created.
     */
    private static Ralrimex ralrimex;@Inject
    WorkerFactory workerFactory;


    @Override
    public void onCreate() {

        super.onCreate();

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Klavika-Regular.otf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        Log.e(TAG, "onCreate: " );
        ralrimex = this;

        initializeComponent();

        SessionManager.initialize(this).load();
        // The server address: BuildConfig.BASE_URL unless the system property BASE_URL_PROPERTY names another.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL);
        // Each suffix begins with "/", so the base URL must have no trailing slash. With the
        // built-in value the API endpoint is the base URL followed by "/api/". A base URL ending
        // in "/" would produce "//" in every endpoint.
        SessionManager.getInstance().setEndPoint(baseUrl+"/api/");

        SessionManager.getInstance().setSiteUrl(baseUrl + "/");
        SessionManager.getInstance().setViewerEndpoint(baseUrl + "/viewer/photo?f=");
        SessionManager.getInstance().setAvatarEndpoint(baseUrl + "/avatar/get/");
        SessionManager.getInstance().setFormViewerEndpoint(baseUrl + "/viewer/form?f=");
        SessionManager.getInstance().setAudioViewerEndpoint(baseUrl + "/viewer/audio?f=");
        SessionManager.getInstance().setVideoViewerEndpoint(baseUrl + "/videostream?file=");
        SessionManager.getInstance().setMapAvatarEndpoint(baseUrl + "/avatar/map/user/");
        SessionManager.getInstance().setDocUrl(baseUrl + "/viewer/doc/?f=");
        SessionManager.getInstance().setFileServiceUrl(baseUrl + "/download?f=");
        SessionManager.getInstance().setVersionName(BuildConfig.VERSION_NAME);
        SessionManager.getInstance().setDownloadUrl(baseUrl + "/download?f=");
        // sAnalytics is assigned only here and only under this condition. getDefaultTracker checks
        // the same condition before it dereferences sAnalytics.
        if(NXOGoogleAnalyticsHelper.hasGAConfig()){
            sAnalytics = GoogleAnalytics.getInstance(this);
        }

        // Logs creation of activities that are not based on BaseActivity
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                // Activities derived from BaseActivity are skipped here, so each one is logged
                // only through that class's own code.
                if(!(activity instanceof BaseActivity)) {
                    Log.i("LogTag: ExtnActivity", returnClassName("onCreate", activity));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        test();
    }

    private void test() {

      // Parses a fixed document with two arrays: list1 holds five objects and list2 holds three.
      // Each object has a part number and a quantity. getAsJsonArray returns null for a missing
      // key, and the loops below would then throw.
      JsonObject object =   NXOGsonUtils.getInstance().fromJson("{\n" +
                "  \"list1\": [\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X2\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n"+
                "    {\n" +
                "      \"asset_part_number\": \"X3\",\n" +
                "      \"asset_quantity\": 5\n" +
                "    },\n"+
                "    {\n" +
                "      \"asset_part_number\": \"X4\",\n" +
                "      \"asset_quantity\": 5\n" +
                "    },\n"+
                "    {\n" +
                "      \"asset_part_number\": \"X5\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    }\n" +
                "  ],\n" +
                "  \"list2\": [\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X2\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n"+
                "    {\n" +
                "      \"asset_part_number\": \"X3\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    }\n" +
                "  ]\n" +
                "}",JsonObject.class);

        List<JsonObject> source = new ArrayList<>();
        JsonArray array = object.getAsJsonArray("list1");
        for (JsonElement jsonElement : array) {
            source.add(jsonElement.getAsJsonObject());
        }
        List<JsonObject> released = new ArrayList<>();
        array = object.getAsJsonArray("list2");
        for (JsonElement jsonElement : array) {
            released.add(jsonElement.getAsJsonObject());
        }


        // Both inputs are plain lists of JsonObject copied from the arrays in order. The returned
        // list is serialized back to JSON only for the log line.
        List<JsonObject> resultList =   AssetDocumentUtilsKt.sourceReleaseExclusion(source,released);
        Log.i(TAG, "test: "+ NXOGsonUtils.getInstance().toJson(resultList));



    }

    /**
     * Runs before onCreate, so the SessionManager has to be loaded here to know the locale. The
     * wrapped context must be passed to super before MultiDex.install, because installing needs an
     * attached base context.
     */
    @Override
    protected void attachBaseContext(Context base) {
        SessionManager.initialize(base).load();
        SessionManager.getInstance().initLocale(base);
        super.attachBaseContext(SessionManager.getInstance().getLocaleManager().setLocale(base));
        MultiDex.install(this);
    }
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;
    public static Ralrimex getInstance(){
        return ralrimex;
    }



    private void initializeComponent(){
        // Injecting fills workerFactory and objectDispatchingInjector, and both stay null until
        // this call.
        DaggerAppComponent.builder().application(this).build().inject(this);

    }

    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can reset the resources to the system locale, so the saved locale
        // is applied to this context again.
        SessionManager.getInstance().getLocaleManager().setLocale(this);
    }

    /*
     * The following methods manage Google Analytics initiation and reporting
     */
    synchronized public Tracker getDefaultTracker() {

        // Creates the tracker at most once. The synchronized method keeps two threads from each
        // building one. The new handler reports an uncaught exception and then passes it to the
        // previous default handler. Without analytics configuration this returns null.
        if (sTracker == null && NXOGoogleAnalyticsHelper.hasGAConfig()) {
            sTracker = sAnalytics.newTracker(NXOGoogleAnalyticsHelper.getConfig());
            Thread.UncaughtExceptionHandler myHandler = new ExceptionReporter(sTracker, Thread.getDefaultUncaughtExceptionHandler(), getApplicationContext());
            Thread.setDefaultUncaughtExceptionHandler(myHandler);
        }

        return sTracker;
    }


    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {

        // Workers are built through the injected factory so that they can receive dependencies.
        // Log messages below INFO level are dropped.
        return new androidx.work.Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build();
    }

    @Inject
    DispatchingAndroidInjector<Object> objectDispatchingInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        // dagger-android calls this to inject framework classes. It returns the injector filled in
        // by initializeComponent.
        return objectDispatchingInjector;
    }
}
