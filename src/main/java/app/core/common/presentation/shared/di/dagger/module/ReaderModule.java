/*
 * Builds the single ReaderManager. The user, reader configuration and sharing wrappers are created
 * here, so only the manager holds them, while configuration, resources and the sharing repository
 * are the app-wide instances.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.app.Application;

import javax.inject.Singleton;

import app.common.data.reader.repository.ReaderConfigurationRepository;
import app.common.domain.sharing.SharingRepositoryInteractor;
import app.core.repository.ConfigurationRepository;
import app.core.repository.ResourcesRepository;
import core.data.repository.user.UserRepository;
import app.reader.integration.ReaderManager;
import app.sharing.repository.SharingRepository;
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import dagger.Module;
import dagger.Provides;

/**
 * The reader integration that the application initialises at start-up.
 */
@Module
public class ReaderModule {

    @Provides
    @Singleton
    ReaderManager provideReaderManager(Application application, ConfigurationRepository configurationRepository,
            ResourcesRepository resourcesRepository, SharingRepository sharingRepository) {
        // The Application is cast to CalnovoApplication, so any other Application class throws
        // ClassCastException when the manager is first requested. The sharing repository is
        // wrapped rather than rebuilt, so the reader shares the one that MagazineModule made.
        return new ReaderManager(
                (CalnovoApplication) application,
                new UserRepository(resourcesRepository),
                new ReaderConfigurationRepository(resourcesRepository),
                configurationRepository,
                resourcesRepository,
                new SharingRepositoryInteractor(sharingRepository),
                FirebaseNaturalLanguage.getInstance());
    }
}
