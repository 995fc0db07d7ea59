/*
 * Builds the two navigators a profile or settings screen uses. Each is @PerActivity, so it is made
 * once per ProfileComponent and starts its screens from that component's activity.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.app.Activity;

import app.common.navigation.ZendeskNavigator;
import app.common.navigation.ZendeskNavigatorImpl;
import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.navigation.AppNavigator;
import app.core.navigation.AppNavigatorImpl;
import app.core.repository.ResourcesRepository;
import dagger.Module;
import dagger.Provides;

/**
 * The navigators of a profile or settings screen, opening the next screens from its activity.
 */
@Module
public class ProfileModule {

    @Provides
    @PerActivity
    AppNavigator provideAppNavigator(Activity activity, ResourcesRepository resourcesRepository) {
        return new AppNavigatorImpl(activity, resourcesRepository);
    }

    @Provides
    @PerActivity
    ZendeskNavigator provideZendeskNavigator(Activity activity, ResourcesRepository resourcesRepository) {
        // Gets the same activity as the app navigator, so help pages open in that screen's task.
        return new ZendeskNavigatorImpl(activity, resourcesRepository);
    }
}
