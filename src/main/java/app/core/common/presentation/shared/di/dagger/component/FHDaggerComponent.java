/*
 * Injects the FH sign-in and sign-up views with presenters from FHAuthActionsModule. Those
 * presenters need only Context and analytics, both taken from the app component, which the builder
 * must be given. Its scope differs from @Singleton, as Dagger requires for a component that
 * depends on a scoped one.
 */
package app.core.common.presentation.shared.di.dagger.component;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.common.presentation.shared.di.dagger.module.ActivityModule;
import app.core.common.presentation.shared.di.dagger.module.FHAuthActionsModule;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.FHSignInView;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.FHSignUpView;
import dagger.Component;

/**
 * The partner account sign-in views' graph. Its presenters need no Activity, so it also builds
 * without the ActivityModule, which a view made with a non-Activity context leaves out.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FHAuthActionsModule.class})
public interface FHDaggerComponent {

    static Builder builder() {
        return DaggerFHDaggerComponent.builder();
    }

    void inject(FHSignInView view);

    void inject(FHSignUpView view);

    @Component.Builder
    interface Builder {
        Builder applicationComponent(ApplicationComponent applicationComponent);

        Builder activityModule(ActivityModule activityModule);

        /**
         * Optional: FHAuthActionsModule has a no-argument constructor, so Dagger makes one when it
         * isn't set.
         */
        Builder fHAuthActionsModule(FHAuthActionsModule module);

        FHDaggerComponent build();
    }
}
