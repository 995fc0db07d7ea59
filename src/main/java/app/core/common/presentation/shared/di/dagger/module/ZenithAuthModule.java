/*
 * Builds the Zenith sign-in presenter for ZenithDaggerComponent from the application Context and
 * the shared analytics repository, one per component instance.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.content.Context;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.ZenithPresenter;
import dagger.Module;
import dagger.Provides;

/**
 * Provides the e-mail account sign-in presenter.
 */
@Module
public class ZenithAuthModule {

    @Provides
    @PerActivity
    ZenithPresenter provideZenithPresenter(Context context, CalnovoAnalyticsRepository analyticsRepository) {
        return new ZenithPresenter(context, analyticsRepository);
    }
}
