/*
 * Builds the web API service once and hands it to everything here that talks to the server. The
 * recommendations, newsstand database and newsstand API repositories all sit inside the magazine
 * profile interactor. The sharing repository made here is also the one ReaderModule gives the
 * reader manager, since both come from this singleton binding.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.content.Context;

import javax.inject.Singleton;

import app.api.repository.NewsstandsApiRepository;
import app.core.coroutines.CoroutineDispatchers;
import app.core.repository.ConfigurationRepository;
import app.core.repository.ResourcesRepository;
import app.database.repository.NewsstandsDatabaseRepository;
import app.magazine.profile.interactor.MagazineProfileInteractor;
import app.magazine.profile.interactor.MagazineProfileInteractorImpl;
import app.magazine.profile.interactor.RecommendationsInteractor;
import app.magazine.sdk.CalnovoSdkRepository;
import app.review.ReviewInteractor;
import app.sharing.repository.SharingRepository;
import com.audiencemedia.app9551.R;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.api.webservice.CalnovoApiService;
import dagger.Module;
import dagger.Provides;

/**
 * The magazine's web API, the reader's repository, sharing and the magazine profile interactor.
 */
@Module
public class MagazineModule {

    @Provides
    @Singleton
    CalnovoApiService provideCalnovoApiService(Context context) {
        // Singleton, so the recommendations and both newsstand repositories share one service
        // built on the application Context.
        return new CalnovoApiService(context);
    }

    @Provides
    @Singleton
    SharingRepository provideSharingRepository(Context context, ConfigurationRepository configurationRepository) {
        return new SharingRepository(context, configurationRepository);
    }

    @Provides
    @Singleton
    MagazineProfileInteractor provideMagazineProfileInteractor(ConfigurationRepository configurationRepository,
            CalnovoApiService apiService, CalnovoAnalyticsRepository calnovoAnalyticsRepository,
            ResourcesRepository resourcesRepository, SharingRepository sharingRepository,
            CoroutineDispatchers coroutineDispatchers) {
        // The inner objects are created here rather than bound, so only this interactor holds
        // them. The recommendations flag is read from resources just once, when the interactor is
        // first requested.
        return new MagazineProfileInteractorImpl(
                configurationRepository,
                new RecommendationsInteractor(resourcesRepository.getBoolean(R.bool.recommendations_enabled), apiService),
                new CalnovoSdkRepository(),
                calnovoAnalyticsRepository,
                resourcesRepository,
                sharingRepository,
                new NewsstandsDatabaseRepository(apiService),
                new NewsstandsApiRepository(apiService),
                new ReviewInteractor(),
                coroutineDispatchers);
    }
}
