package app.core.common.presentation.shared.di.dagger.component;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import app.core.common.presentation.shared.di.dagger.module.ApplicationModule;
import app.core.coroutines.CoroutineDispatchers;
import app.core.repository.ConfigurationRepository;
import app.core.repository.ResourcesRepository;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import dagger.Component;

/**
 * The app-wide component that CalnovoApplication builds; the screens' components depend on it.
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    static ApplicationComponent create(Application application) {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .build();
    }

    Application application();

    Context context();

    ResourcesRepository resourcesRepository();

    ConfigurationRepository configurationRepository();

    CalnovoAnalyticsRepository calnovoAnalyticsRepository();

    CoroutineDispatchers coroutineDispatchers();
}
