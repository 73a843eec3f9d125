package com.ralrimex.gtacv3.di;

import android.app.Application;

import com.ralrimex.gtacv3.Ralrimex;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

@Singleton
@Component(modules = {AndroidInjectionModule.class, ActivityBindingModule.class, DatabaseModule.class, NetworkModule.class, WorkerModule.class, ViewModelModule.class})
public interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(Ralrimex ralrimex);
}
