/*
 * Holds the table of contents view and builds its presenter from that view plus three app-wide
 * objects from the app component.
 */
package app.core.main.shared.presentation.di.issue.module;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.coroutines.CoroutineDispatchers;
import app.core.main.shared.presentation.issue.toc.TocListPresenter;
import app.core.main.shared.presentation.issue.toc.TocListView;
import app.core.repository.ResourcesRepository;
import app.magazine.profile.interactor.MagazineProfileInteractor;
import dagger.Module;
import dagger.Provides;

@Module
public class TocListModule {
    private final TocListView view;

    public TocListModule(TocListView view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    TocListPresenter provideTocListPresenter(MagazineProfileInteractor magazineProfileInteractor,
            ResourcesRepository resourcesRepository, CoroutineDispatchers coroutineDispatchers) {
        // The view is fixed when the module is made, so one module serves one screen; @PerActivity
        // returns the same presenter for every request in that component.
        return new TocListPresenter(view, magazineProfileInteractor, resourcesRepository, coroutineDispatchers);
    }
}
