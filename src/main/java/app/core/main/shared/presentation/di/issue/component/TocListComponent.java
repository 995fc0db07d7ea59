/*
 * Injects the table of contents activity. TocListModule supplies its presenter, and the app
 * component supplies the interactor, resources and dispatchers behind it. The @PerActivity scope
 * gives one presenter per component instance.
 */
package app.core.main.shared.presentation.di.issue.component;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.common.presentation.shared.di.dagger.component.ApplicationComponent;
import app.core.common.presentation.shared.di.dagger.module.ActivityModule;
import app.core.main.shared.presentation.di.issue.module.TocListModule;
import com.calnovo.baseapplication.common.presentation.issue.view.activity.TocListActivity;
import dagger.Component;

/**
 * The table of contents screen's objects.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, TocListModule.class})
public interface TocListComponent {

    void inject(TocListActivity activity);

    @Component.Builder
    interface Builder {
        Builder applicationComponent(ApplicationComponent applicationComponent);

        Builder activityModule(ActivityModule activityModule);

        /**
         * Must be set: TocListModule takes the view in its constructor, so Dagger can't create it,
         * and build() throws without it.
         */
        Builder tocListModule(TocListModule tocListModule);

        TocListComponent build();
    }

    static Builder builder() {
        return DaggerTocListComponent.builder();
    }
}
