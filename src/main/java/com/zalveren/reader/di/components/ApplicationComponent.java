package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.di.modules.AppModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The application graph. It injects KonoApplication only; every activity, fragment, service and
 * receiver is reached through the injector factories that AppModule contributes.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class})
public interface ApplicationComponent extends AndroidInjector<KonoApplication> {
    @Component.Factory
    interface Factory extends AndroidInjector.Factory<KonoApplication> {}
}
