/*
 * Binds the Application and builds the app-wide repositories and dispatchers on it. Every provider
 * is @Singleton, so each object is made once, on first request, for each ApplicationComponent.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import app.core.coroutines.CoroutineDispatchers;
import app.core.repository.ConfigurationRepository;
import app.core.repository.ConfigurationRepositoryImpl;
import app.core.repository.ResourcesRepository;
import app.core.repository.ResourcesRepositoryImpl;
import com.calnovo.analytics.data.repository.CalnovoAnalyticsRepositoryImpl;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import dagger.Module;
import dagger.Provides;

/**
 * The app-wide objects: repositories, analytics and dispatchers.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    ResourcesRepository provideResourcesRepository(Context context) {
        return new ResourcesRepositoryImpl(context);
    }

    @Provides
    @Singleton
    ConfigurationRepository provideConfigurationRepository(ResourcesRepository resourcesRepository) {
        return new ConfigurationRepositoryImpl(resourcesRepository);
    }

    @Provides
    @Singleton
    CalnovoAnalyticsRepository provideAnalyticsRepository(ResourcesRepository resourcesRepository) {
        return new CalnovoAnalyticsRepositoryImpl(resourcesRepository);
    }

    @Provides
    @Singleton
    CoroutineDispatchers provideCoroutineDispatchers() {
        // Created with its defaults, Dispatchers.Main and Dispatchers.IO.
        return new CoroutineDispatchers();
    }
}
