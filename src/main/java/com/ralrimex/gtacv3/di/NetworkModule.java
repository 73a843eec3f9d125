/*
 * Builds the app's HTTP stack for injection: one OkHttpClient that adds the current user's bearer
 * token to each request, one Retrofit built on that client, and an unscoped provider that turns
 * that Retrofit into each service interface. The client and Retrofit are singletons within the
 * component, so all services share one connection pool and one converter setup. The token is
 * looked up on every request, but the base URL is fixed when Retrofit is first built.
 */
package com.ralrimex.gtacv3.di;

import com.caltetor.data.remote.model.User;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.remote.services.fileone.FileService;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.remote.services.fibreone.OspService;
import com.caltetor.data.remote.services.projectone.SiteService;
import com.caltetor.data.remote.services.taskone.TimeSheetService;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit on the session's endpoint, with the app's Gson and the signed-in user's token; one provider per service. */
@Module
public class NetworkModule {
    @Provides
    @Singleton
    static OkHttpClient okHttpClient() {
        // each request carries the signed-in user's token, by which the server knows who acts
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            // Read on every request rather than when the client is built, so a sign-in or token
            // change applies to the next call without rebuilding anything.
            User user = SessionManager.getInstance().getUser();
            // With no user or no token the request goes out unchanged; otherwise header() replaces
            // any existing Authorization value, so token abc gives Authorization: Bearer abc.
            return chain.proceed(user == null || user.getToken() == null ? chain.request()
                    : chain.request().newBuilder().header("Authorization", "Bearer " + user.getToken()).build());
        }).build();
    }

    @Provides
    @Singleton
    static Retrofit retrofit(OkHttpClient client) {
        // The endpoint is read once, when this singleton is first created. Retrofit rejects a base
        // URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(SessionManager.getInstance().getEndPoint())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(NXOGsonUtils.getInstance()))
                .build();
    }

    @Provides
    static AuthService authService(Retrofit retrofit) {
        // Service providers are unscoped, so each injection gets its own proxy over the shared
        // Retrofit.
        return retrofit.create(AuthService.class);
    }

    @Provides
    static FileService fileService(Retrofit retrofit) {
        return retrofit.create(FileService.class);
    }

    @Provides
    static QMSService qmsService(Retrofit retrofit) {
        return retrofit.create(QMSService.class);
    }

    @Provides
    static SiteService siteService(Retrofit retrofit) {
        return retrofit.create(SiteService.class);
    }

    @Provides
    static OspService ospService(Retrofit retrofit) {
        return retrofit.create(OspService.class);
    }

    @Provides
    static TimeSheetService timeSheetService(Retrofit retrofit) {
        return retrofit.create(TimeSheetService.class);
    }

    @Provides
    static FormService formService(Retrofit retrofit) {
        return retrofit.create(FormService.class);
    }

    @Provides
    static TicketService ticketService(Retrofit retrofit) {
        return retrofit.create(TicketService.class);
    }
}
