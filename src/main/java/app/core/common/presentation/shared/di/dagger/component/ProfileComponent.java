/*
 * Injects the profile, library sync and settings screens. App-wide interactors come through the
 * app component, while ProfileModule adds two navigators that are made once per component from its
 * activity.
 */
package app.core.common.presentation.shared.di.dagger.component;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.common.presentation.shared.di.dagger.module.ActivityModule;
import app.core.common.presentation.shared.di.dagger.module.ProfileModule;
import com.calnovo.baseapplication.common.presentation.profile.view.activity.ProfileActivity;
import com.calnovo.baseapplication.common.presentation.profile.view.activity.SyncLibraryActivity;
import com.calnovo.baseapplication.common.presentation.settings.view.fragment.SettingsMenuFragment;
import dagger.Component;

/**
 * The profile screens, the library sync screen and the home screen's settings tab.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ProfileModule.class})
public interface ProfileComponent {

    void inject(ProfileActivity activity);

    void inject(SyncLibraryActivity activity);

    // The fragment's navigators start screens from the activity given to ActivityModule, so build
    // this component with the fragment's host activity.
    void inject(SettingsMenuFragment fragment);

    static Builder builder() {
        return DaggerProfileComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder applicationComponent(ApplicationComponent applicationComponent);

        /**
         * Must be set: ProfileModule's providers need the Activity, and ActivityModule can't be
         * made without one, so build() fails without it.
         */
        Builder activityModule(ActivityModule activityModule);

        Builder profileModule(ProfileModule profileModule);

        ProfileComponent build();
    }
}
