/*
 * Builds RequestCurrentAddressUseCaseImpl for Dagger from five providers: user manager, auth,
 * orders, address and dispatchers. create stores the providers without resolving any of them. Each
 * later get() asks every provider for a value in constructor order and passes them to newInstance,
 * which calls the constructor, so every get() yields a new use case object. The address dependency
 * here is the feature-level AddressRepository from the address domain package.
 */
package com.torrovik.storefront.usecases.address;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCurrentAddressUseCaseImpl_Factory implements Factory<RequestCurrentAddressUseCaseImpl> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  // Private, so instances come only from create; the fields are final and set once here.
  private RequestCurrentAddressUseCaseImpl_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RequestCurrentAddressUseCaseImpl get() {
    // Providers are read in the same order as the constructor parameters; a provider that throws
    // stops the build before any use case exists.
    return newInstance(userManagerProvider.get(), authRepositoryProvider.get(), ordersRepositoryProvider.get(), addressRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Returns a new factory on each call and resolves nothing, so no dependency is looked up until
  // get() runs.
  public static RequestCurrentAddressUseCaseImpl_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RequestCurrentAddressUseCaseImpl_Factory(userManagerProvider, authRepositoryProvider, ordersRepositoryProvider, addressRepositoryProvider, dispatchersProvider);
  }

  // Skips the providers entirely, so callers that already hold the five dependencies can build the
  // use case directly.
  public static RequestCurrentAddressUseCaseImpl newInstance(UserManager userManager,
      AuthRepository authRepository, OrdersRepository ordersRepository,
      AddressRepository addressRepository, DispatchersProvider dispatchersProvider) {
    return new RequestCurrentAddressUseCaseImpl(userManager, authRepository, ordersRepository, addressRepository, dispatchersProvider);
  }
}
