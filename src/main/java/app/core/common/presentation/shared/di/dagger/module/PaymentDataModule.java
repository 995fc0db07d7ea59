/*
 * Gives the app component one BillingService, built with no arguments on first request and then
 * returned to every screen component that asks for it.
 */
package app.core.common.presentation.shared.di.dagger.module;

import javax.inject.Singleton;

import com.calnovo.billing.BillingService;
import dagger.Module;
import dagger.Provides;

/**
 * The billing service that holds the user's payment method and subscriptions, one for the app.
 */
@Module
public class PaymentDataModule {

    @Provides
    @Singleton
    BillingService provideBillingService() {
        return new BillingService();
    }
}
