/*
 * Singleton component over five modules. Its provision methods are the only app-wide bindings that
 * the dependent screen components can see. Each @Singleton provider runs at most once for each
 * instance of this component, so building a second instance would give a second set of singletons,
 * such as another UserSession. Every screen component's builder takes the instance it should draw
 * from.
 */
package app.core.common.presentation.shared.di.dagger.component;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import app.core.common.presentation.shared.di.dagger.module.ApplicationModule;
import app.core.common.presentation.shared.di.dagger.module.MagazineModule;
import app.core.common.presentation.shared.di.dagger.module.PaymentDataModule;
import app.core.common.presentation.shared.di.dagger.module.ProfileDataModule;
import app.core.common.presentation.shared.di.dagger.module.ReaderModule;
import app.core.coroutines.CoroutineDispatchers;
import app.core.repository.ConfigurationRepository;
import app.core.repository.ResourcesRepository;
import app.core.session.UserSession;
import app.magazine.profile.interactor.AuthenticationTrackingInteractor;
import app.magazine.profile.interactor.MagazineProfileInteractor;
import app.magazine.profile.interactor.PreferencesInteractor;
import app.magazine.profile.interactor.SettingsInteractor;
import app.magazine.profile.interactor.UserProfileInteractor;
import app.reader.integration.ReaderManager;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.baseapplication.common.presentation.profile.model.mapping.DeviceMetadataMapper;
import com.calnovo.billing.BillingService;
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor;
import dagger.Component;

/**
 * The app-wide component that CalnovoApplication builds; the screens' components depend on it.
 */
@Singleton
@Component(modules = {ApplicationModule.class, ProfileDataModule.class, PaymentDataModule.class,
        MagazineModule.class, ReaderModule.class})
public interface ApplicationComponent {

    // Only ApplicationModule is passed, because it needs the Application; the other four modules
    // have no-argument constructors, so Dagger creates them itself.
    static ApplicationComponent create(Application application) {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .build();
    }

    // Each method below exposes one binding to dependent components. TocListModule, for instance,
    // needs MagazineProfileInteractor, ResourcesRepository and CoroutineDispatchers, so removing
    // any of these breaks that component's graph.
    Context context();

    ResourcesRepository resourcesRepository();

    ConfigurationRepository configurationRepository();

    CalnovoAnalyticsRepository calnovoAnalyticsRepository();

    CoroutineDispatchers coroutineDispatchers();

    UserSession userSession();

    SettingsInteractor settingsInteractor();

    PreferencesInteractor preferencesInteractor();

    UserProfileInteractor userProfileInteractor();

    AuthenticationTrackingInteractor authenticationTrackingInteractor();

    DeviceMetadataMapper deviceMetadataMapper();

    ReaderCustomizationInteractor readerCustomizationInteractor();

    BillingService billingService();

    MagazineProfileInteractor magazineProfileInteractor();

    // Created on first call from the configuration, resources and sharing repository that the rest
    // of the app shares.
    ReaderManager readerManager();
}
