/*
 * Binds the activity given at construction. Every request returns that one stored instance, so the
 * component is tied to that activity.
 */
package app.core.common.presentation.shared.di.dagger.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen that a component is built for.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }
}
