/*
 * Injects the three Zenith sign-in views. ZenithAuthModule supplies their presenter from the
 * application Context and analytics, which arrive through the app component. The builder must get
 * that component, or build() throws IllegalStateException.
 */
package app.core.common.presentation.shared.di.dagger.component;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.common.presentation.shared.di.dagger.module.ActivityModule;
import app.core.common.presentation.shared.di.dagger.module.ZenithAuthModule;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.ZenithSignInView;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.ZenithSignInLabelView;
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.ZenithSignUpLabelView;
import dagger.Component;

/**
 * The e-mail account sign-in views' graph. Its presenters need no Activity, so it also builds
 * without the ActivityModule, which a view made with a non-Activity context leaves out.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ZenithAuthModule.class})
public interface ZenithDaggerComponent {

    static Builder builder() {
        return DaggerZenithDaggerComponent.builder();
    }

    // The presenter is @PerActivity, so the sign-in view and both label views share one presenter
    // only when they are injected through the same component instance; separate components give
    // separate presenters.
    void inject(ZenithSignInView view);

    void inject(ZenithSignInLabelView view);

    void inject(ZenithSignUpLabelView view);

    @Component.Builder
    interface Builder {
        Builder applicationComponent(ApplicationComponent applicationComponent);

        Builder activityModule(ActivityModule activityModule);

        Builder zenithAuthModule(ZenithAuthModule module);

        ZenithDaggerComponent build();
    }
}
