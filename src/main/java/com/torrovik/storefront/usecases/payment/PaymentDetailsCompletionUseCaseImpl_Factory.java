/*
 * Wires PaymentDetailsCompletionUseCaseImpl with a UserManager, CartRepository,
 * DispatchersProvider and OrdersRepository. The factory stores one Provider per dependency. get()
 * resolves them left to right and calls newInstance, which constructs the use case with the
 * arguments in the same order. Nothing is cached between calls, so each get() yields a new use
 * case object.
 */
package com.torrovik.storefront.usecases.payment;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentDetailsCompletionUseCaseImpl_Factory implements Factory<PaymentDetailsCompletionUseCaseImpl> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  // Despite its name, this field is the Provider that wraps a DispatchersProvider. In newInstance,
  // the parameter of the same name is the resolved DispatchersProvider itself.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  // Private; instances are obtained only through create.
  private PaymentDetailsCompletionUseCaseImpl_Factory(Provider<UserManager> userManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public PaymentDetailsCompletionUseCaseImpl get() {
    return newInstance(userManagerProvider.get(), cartRepositoryProvider.get(), dispatchersProvider.get(), ordersRepositoryProvider.get());
  }

  public static PaymentDetailsCompletionUseCaseImpl_Factory create(
      Provider<UserManager> userManagerProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new PaymentDetailsCompletionUseCaseImpl_Factory(userManagerProvider, cartRepositoryProvider, dispatchersProvider, ordersRepositoryProvider);
  }

  // Callers that already hold resolved dependencies can use this directly. The four types are
  // distinct, so passing them out of order is a compile error.
  public static PaymentDetailsCompletionUseCaseImpl newInstance(UserManager userManager,
      CartRepository cartRepository, DispatchersProvider dispatchersProvider,
      OrdersRepository ordersRepository) {
    return new PaymentDetailsCompletionUseCaseImpl(userManager, cartRepository, dispatchersProvider, ordersRepository);
  }
}
