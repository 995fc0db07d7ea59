/*
 * Builds the FH sign-in and sign-up presenters for FHDaggerComponent, each from the application
 * Context and the shared analytics repository.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.content.Context;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.FHSignInPresenter;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.FHSignUpPresenter;
import dagger.Module;
import dagger.Provides;

/**
 * Provides the partner account sign-in and sign-up presenters.
 */
@Module
public class FHAuthActionsModule {

    @Provides
    @PerActivity
    FHSignInPresenter provideFHSignInPresenter(Context context, CalnovoAnalyticsRepository analyticsRepository) {
        // @PerActivity keeps one sign-in presenter per component instance. It and the sign-up
        // presenter are separate objects, built on the same Context and analytics repository.
        return new FHSignInPresenter(context, analyticsRepository);
    }

    @Provides
    @PerActivity
    FHSignUpPresenter provideFHSignUpPresenter(Context context, CalnovoAnalyticsRepository analyticsRepository) {
        return new FHSignUpPresenter(context, analyticsRepository);
    }
}
