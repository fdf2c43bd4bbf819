/*
 * Supplies DefaultPaymentProviderManagerFactory instances. create captures three providers: one
 * for the dispatchers, one for the payment gateway repository and one for the Stripe provider. get
 * reads one value from each and forwards them through newInstance to the constructor. The factory
 * holds only these providers and keeps no other state, so it can be called repeatedly.
 */
package com.torrovik.paymentprovider.factory;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPaymentProviderManagerFactory_Factory implements Factory<DefaultPaymentProviderManagerFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;

  private final Provider<StripeProvider> stripeProvider;

  private DefaultPaymentProviderManagerFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<StripeProvider> stripeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.paymentGatewayRepositoryProvider = paymentGatewayRepositoryProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public DefaultPaymentProviderManagerFactory get() {
    // The argument order must match the constructor: dispatchers, then repository, then Stripe
    // provider. The three types differ, so swapping any two would not compile.
    return newInstance(dispatchersProvider.get(), paymentGatewayRepositoryProvider.get(), stripeProvider.get());
  }

  public static DefaultPaymentProviderManagerFactory_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<StripeProvider> stripeProvider) {
    return new DefaultPaymentProviderManagerFactory_Factory(dispatchersProvider, paymentGatewayRepositoryProvider, stripeProvider);
  }

  /**
   * Plain constructor call for callers that already hold the three dependencies.
   */
  public static DefaultPaymentProviderManagerFactory newInstance(DispatchersProvider dispatchersProvider,
      PaymentGatewayRepository paymentGatewayRepository, StripeProvider stripeProvider) {
    return new DefaultPaymentProviderManagerFactory(dispatchersProvider, paymentGatewayRepository, stripeProvider);
  }
}
