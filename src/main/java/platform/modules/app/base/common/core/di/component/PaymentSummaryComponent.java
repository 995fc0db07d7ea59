/*
 * Dagger component for the payment summary screen. It takes ApplicationComponent as a dependency
 * and combines ActivityModule with PaymentSummaryModule, which supplies the presenter. Callers
 * build it through the nested Builder and then call inject on the activity. The presenter is
 * scoped @PerActivity, so each built component holds a single presenter.
 */
package platform.modules.app.base.common.core.di.component;

import app.core.common.presentation.shared.di.dagger.PerActivity;
import app.core.common.presentation.shared.di.dagger.component.ApplicationComponent;
import app.core.common.presentation.shared.di.dagger.module.ActivityModule;
import com.calnovo.baseapplication.common.presentation.profile.view.activity.PaymentSummaryActivity;
import dagger.Component;
import platform.modules.app.base.common.core.di.module.PaymentSummaryModule;

/**
 * The payment summary screen's graph: its presenter on the billing service.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PaymentSummaryModule.class})
public interface PaymentSummaryComponent {

    // Returns the Dagger implementation's builder, so callers never name that class themselves.
    static Builder builder() {
        return DaggerPaymentSummaryComponent.builder();
    }

    void inject(PaymentSummaryActivity activity);

    // Set all three parts before build(); Dagger's build() throws IllegalStateException when the
    // dependency or a module it can't construct is missing, and PaymentSummaryModule has no
    // no-argument constructor.
    @Component.Builder
    interface Builder {
        Builder applicationComponent(ApplicationComponent applicationComponent);

        Builder activityModule(ActivityModule activityModule);

        Builder paymentSummaryModule(PaymentSummaryModule paymentSummaryModule);

        PaymentSummaryComponent build();
    }
}
