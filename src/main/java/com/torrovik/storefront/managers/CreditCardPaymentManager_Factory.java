/*
 * Builds CreditCardPaymentManager objects for Dagger: create stores providers for the payment
 * repository, payment config and locale, and each get resolves all three and passes them to
 * newInstance.
 */
package com.torrovik.storefront.managers;

import com.torrovik.repositories.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

public final class CreditCardPaymentManager_Factory implements Factory<CreditCardPaymentManager> {
    private final Provider<Locale> preferredLanguageProvider;
    private final Provider<PaymentConfigProvider> paymentConfigProvider;
    private final Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * Parameters arrive as repository, config, locale, which is not the field declaration order;
     * create and newInstance keep this same order.
     */
    private CreditCardPaymentManager_Factory(Provider<PaymentRepository> provider, Provider<PaymentConfigProvider> provider2, Provider<Locale> provider3) {
        this.paymentRepositoryProvider = provider;
        this.paymentConfigProvider = provider2;
        this.preferredLanguageProvider = provider3;
    }

    @Override
    public CreditCardPaymentManager get() {
        // All three providers are resolved on every call, in repository, config, locale order, and
        // a new manager is built each time.
        return newInstance(this.paymentRepositoryProvider.get(), this.paymentConfigProvider.get(), this.preferredLanguageProvider.get());
    }

    public static CreditCardPaymentManager_Factory create(Provider<PaymentRepository> provider, Provider<PaymentConfigProvider> provider2, Provider<Locale> provider3) {
        return new CreditCardPaymentManager_Factory(provider, provider2, provider3);
    }

    /**
     * Static path that skips the providers, for callers already holding the three values.
     */
    public static CreditCardPaymentManager newInstance(PaymentRepository paymentRepository, PaymentConfigProvider paymentConfigProvider, Locale locale) {
        return new CreditCardPaymentManager(paymentRepository, paymentConfigProvider, locale);
    }
}
