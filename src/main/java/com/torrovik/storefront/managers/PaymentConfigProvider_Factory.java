/*
 * Builds PaymentConfigProvider instances for Dagger from four providers: create stores them, and
 * each get resolves payment, cart, external-services-key and dispatcher dependencies in that
 * order, then passes them to newInstance.
 */
package com.torrovik.storefront.managers;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentConfigProvider_Factory implements Factory<PaymentConfigProvider> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ExternalServicesKeyManager> externalServicesKeyManagerProvider;

  // A Provider of DispatchersProvider, unwrapped once by get.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private PaymentConfigProvider_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ExternalServicesKeyManager> externalServicesKeyManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.externalServicesKeyManagerProvider = externalServicesKeyManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PaymentConfigProvider get() {
    // Resolves the four providers left to right, then constructs; if one throws, no
    // PaymentConfigProvider is built.
    return newInstance(paymentRepositoryProvider.get(), cartRepositoryProvider.get(), externalServicesKeyManagerProvider.get(), dispatchersProvider.get());
  }

  public static PaymentConfigProvider_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ExternalServicesKeyManager> externalServicesKeyManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Stores the providers only; none is called until get.
    return new PaymentConfigProvider_Factory(paymentRepositoryProvider, cartRepositoryProvider, externalServicesKeyManagerProvider, dispatchersProvider);
  }

  // Builds the object directly from ready values, bypassing the providers, with arguments
  // forwarded positionally to the PaymentConfigProvider constructor.
  public static PaymentConfigProvider newInstance(PaymentRepository paymentRepository,
      CartRepository cartRepository, ExternalServicesKeyManager externalServicesKeyManager,
      DispatchersProvider dispatchersProvider) {
    return new PaymentConfigProvider(paymentRepository, cartRepository, externalServicesKeyManager, dispatchersProvider);
  }
}
