/*
 * Builds the user session and the profile and settings interactors as app-wide singletons. The
 * session is made from the application Context, and the same instance goes to the settings,
 * preferences and profile interactors, so they all work on one session object.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.content.Context;

import javax.inject.Singleton;

import app.core.repository.ResourcesRepository;
import app.core.session.UserSession;
import app.magazine.profile.interactor.AuthenticationTrackingInteractor;
import app.magazine.profile.interactor.PreferencesInteractor;
import app.magazine.profile.interactor.SettingsInteractor;
import app.magazine.profile.interactor.UserProfileInteractor;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.baseapplication.common.presentation.profile.model.mapping.DeviceMetadataMapper;
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor;
import dagger.Module;
import dagger.Provides;

/**
 * The app-wide objects of the profile and settings screens: the user's session and the
 * interactors on it.
 */
@Module
public class ProfileDataModule {

    @Provides
    @Singleton
    UserSession provideUserSession(Context context) {
        // One session per app component; Dagger builds it before any interactor that takes it.
        return new UserSession(context);
    }

    @Provides
    @Singleton
    SettingsInteractor provideSettingsInteractor(Context context, ResourcesRepository resourcesRepository, UserSession userSession) {
        // SettingsInteractor and PreferencesInteractor get the same three arguments, including the
        // same session.
        return new SettingsInteractor(context, resourcesRepository, userSession);
    }

    @Provides
    @Singleton
    PreferencesInteractor providePreferencesInteractor(Context context, ResourcesRepository resourcesRepository, UserSession userSession) {
        return new PreferencesInteractor(context, resourcesRepository, userSession);
    }

    @Provides
    @Singleton
    UserProfileInteractor provideUserProfileInteractor(UserSession userSession, ResourcesRepository resourcesRepository) {
        // Takes the session and resources but no Context.
        return new UserProfileInteractor(userSession, resourcesRepository);
    }

    @Provides
    @Singleton
    AuthenticationTrackingInteractor provideAuthenticationTrackingInteractor(CalnovoAnalyticsRepository calnovoAnalyticsRepository) {
        // Reports authentication through the same analytics repository that ApplicationModule
        // provides.
        return new AuthenticationTrackingInteractor(calnovoAnalyticsRepository);
    }

    @Provides
    @Singleton
    DeviceMetadataMapper provideDeviceMetadataMapper() {
        // These two take no dependencies; @Singleton still limits each to one instance for the
        // app.
        return new DeviceMetadataMapper();
    }

    @Provides
    @Singleton
    ReaderCustomizationInteractor provideReaderCustomizationInteractor() {
        return new ReaderCustomizationInteractor();
    }
}
