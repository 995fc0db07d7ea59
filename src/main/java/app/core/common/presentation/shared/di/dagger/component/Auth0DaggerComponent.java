/*
 * Builds the Auth0 sign-in views' presenter from Auth0AuthModule, drawing Context, resources, the
 * user session and analytics from the app component's provision methods. Its @PerActivity scope is
 * kept apart from @Singleton, because Dagger doesn't let a component share its dependency's scope.
 */
package app.core.common.presentation.shared.di.dagger.component;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.common.presentation.shared.di.dagger.module.ActivityModule;
import app.core.common.presentation.shared.di.dagger.module.Auth0AuthModule;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.Auth0SignInView;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.Auth0SignUpLabelView;
import dagger.Component;

/**
 * The Auth0 sign-in views' graph. Its presenters need no Activity, so it also builds
 * without the ActivityModule, which a view made with a non-Activity context leaves out.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, Auth0AuthModule.class})
public interface Auth0DaggerComponent {

    static Builder builder() {
        return DaggerAuth0DaggerComponent.builder();
    }

    // Views injected through one component instance get the same presenter.
    void inject(Auth0SignInView view);

    void inject(Auth0SignUpLabelView view);

    @Component.Builder
    interface Builder {
        /**
         * Required: build() throws IllegalStateException if the app component wasn't set.
         */
        Builder applicationComponent(ApplicationComponent applicationComponent);

        Builder activityModule(ActivityModule activityModule);

        Builder auth0AuthModule(Auth0AuthModule module);

        Auth0DaggerComponent build();
    }
}
