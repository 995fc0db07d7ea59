/*
 * Dagger module that carries the screen's view into the graph and builds the presenter from it.
 * The activity, billing service, resources repository and dispatchers must be bound elsewhere in
 * the component, through its modules or ApplicationComponent, or the graph does not compile.
 */
package platform.modules.app.base.common.core.di.module;

import android.app.Activity;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.coroutines.CoroutineDispatchers;
import app.core.repository.ResourcesRepository;
import com.calnovo.billing.BillingService;
import dagger.Module;
import dagger.Provides;
import platform.modules.app.base.common.payment.presenter.PaymentSummaryPresenter;
import platform.modules.app.base.common.payment.presenter.PaymentSummaryView;

/**
 * Provides the payment summary presenter for the screen it is built with.
 */
@Module
public class PaymentSummaryModule {
    /**
     * Given by whoever builds the module, because the view is the screen itself and cannot come
     * from the graph.
     */
    private final PaymentSummaryView view;

    public PaymentSummaryModule(PaymentSummaryView view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    PaymentSummaryPresenter providePaymentSummaryPresenter(Activity activity, BillingService billingService,
                                                           ResourcesRepository resourcesRepository,
                                                           CoroutineDispatchers coroutineDispatchers) {
        return new PaymentSummaryPresenter(view, activity, billingService, resourcesRepository, coroutineDispatchers);
    }
}
