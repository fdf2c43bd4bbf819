/*
 * Supplies DefaultPaymentProviderManager instances from five providers: a coroutine scope,
 * dispatchers, the payment gateway repository, the Stripe provider and a shop UUID string. create
 * only stores the providers. get resolves all five on each call and passes them through
 * newInstance to the manager's constructor, in the order the constructor declares them.
 */
package com.torrovik.paymentprovider.manager;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPaymentProviderManager_Factory implements Factory<DefaultPaymentProviderManager> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;

  private final Provider<StripeProvider> stripeProvider;

  /**
   * The shop UUID arrives as a plain String provider, so it is whatever String binding the graph
   * supplies; nothing here checks its format or whether it is empty.
   */
  private final Provider<String> shopUuidProvider;

  private DefaultPaymentProviderManager_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<StripeProvider> stripeProvider, Provider<String> shopUuidProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.paymentGatewayRepositoryProvider = paymentGatewayRepositoryProvider;
    this.stripeProvider = stripeProvider;
    this.shopUuidProvider = shopUuidProvider;
  }

  @Override
  public DefaultPaymentProviderManager get() {
    // Each call reads every provider again, so a provider that returns a new value per call yields
    // a manager with fresh dependencies each time.
    return newInstance(coroutineScopeProvider.get(), dispatchersProvider.get(), paymentGatewayRepositoryProvider.get(), stripeProvider.get(), shopUuidProvider.get());
  }

  public static DefaultPaymentProviderManager_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<StripeProvider> stripeProvider, Provider<String> shopUuidProvider) {
    return new DefaultPaymentProviderManager_Factory(coroutineScopeProvider, dispatchersProvider, paymentGatewayRepositoryProvider, stripeProvider, shopUuidProvider);
  }

  /**
   * Static path used when all five values are already at hand.
   */
  public static DefaultPaymentProviderManager newInstance(CoroutineScope coroutineScope,
      DispatchersProvider dispatchersProvider,
      PaymentGatewayRepository paymentGatewayRepository, StripeProvider stripeProvider,
      String shopUuid) {
    return new DefaultPaymentProviderManager(coroutineScope, dispatchersProvider, paymentGatewayRepository, stripeProvider, shopUuid);
  }
}
