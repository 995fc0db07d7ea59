/*
 * Builds the Auth0 sign-in presenter for Auth0DaggerComponent, taking all four of its dependencies
 * from the app component.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.content.Context;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.repository.ResourcesRepository;
import app.core.session.UserSession;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.Auth0Presenter;
import dagger.Module;
import dagger.Provides;

/**
 * Provides the Auth0 sign-in presenter.
 */
@Module
public class Auth0AuthModule {

    @Provides
    @PerActivity
    Auth0Presenter provideAuth0Presenter(Context context, ResourcesRepository resourcesRepository,
                                         UserSession userSession, CalnovoAnalyticsRepository analyticsRepository) {
        // The Context here is the application, so the presenter never holds the views' activity;
        // one presenter is made per component instance.
        return new Auth0Presenter(context, resourcesRepository, userSession, analyticsRepository);
    }
}
