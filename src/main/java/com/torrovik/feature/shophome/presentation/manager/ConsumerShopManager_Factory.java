/*
 * Builds ConsumerShopManager instances from nine dependencies: an application-wide CoroutineScope,
 * several repositories and two use cases. create() stores one Provider per dependency, get()
 * resolves all nine and hands them to newInstance(), and newInstance() calls the manager's
 * constructor directly. Nothing is cached here, so every get() call constructs a new manager, and
 * any sharing must come from the scope of whoever holds this factory.
 */
package com.torrovik.feature.shophome.presentation.manager;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.shared.cart.domain.repository.CartShopRepository;
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase;
import com.torrovik.shared.orders.domain.repository.OrderedShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConsumerShopManager_Factory implements Factory<ConsumerShopManager> {
  /**
   * The fields are resolved in this order in get(), which mirrors the constructor's parameter
   * list. Each type is distinct, so a mismatch fails to compile rather than silently swapping
   * arguments.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OrderedShopRepository> orderedShopRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CartShopRepository> cartShopRepositoryProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Private, so instances come only through create(); it stores the providers without calling
   * them, so no dependency is built until get().
   */
  private ConsumerShopManager_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrderedShopRepository> orderedShopRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CartShopRepository> cartShopRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.orderedShopRepositoryProvider = orderedShopRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.cartShopRepositoryProvider = cartShopRepositoryProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.addViewedShopUseCaseProvider = addViewedShopUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public ConsumerShopManager get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // asked and no manager is constructed. Nothing is memoised: two calls give two separate
    // managers, though the dependencies inside may be shared if their providers are scoped.
    return newInstance(applicationScopeProvider.get(), authRepositoryProvider.get(), orderedShopRepositoryProvider.get(), shopRepositoryProvider.get(), cartShopRepositoryProvider.get(), consumerShopRepositoryProvider.get(), clearCartUseCaseProvider.get(), addViewedShopUseCaseProvider.get(), addressRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so building the factory is cheap and cannot fail
   * because a dependency is unavailable.
   */
  public static ConsumerShopManager_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrderedShopRepository> orderedShopRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CartShopRepository> cartShopRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new ConsumerShopManager_Factory(applicationScopeProvider, authRepositoryProvider, orderedShopRepositoryProvider, shopRepositoryProvider, cartShopRepositoryProvider, consumerShopRepositoryProvider, clearCartUseCaseProvider, addViewedShopUseCaseProvider, addressRepositoryProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies can build a manager without
   * Providers; it makes no null checks and passes each argument straight to the constructor.
   */
  public static ConsumerShopManager newInstance(CoroutineScope applicationScope,
      AuthRepository authRepository, OrderedShopRepository orderedShopRepository,
      ShopRepository shopRepository, CartShopRepository cartShopRepository,
      ConsumerShopRepository consumerShopRepository, ClearCartUseCase clearCartUseCase,
      AddViewedShopUseCase addViewedShopUseCase, AddressRepository addressRepository) {
    return new ConsumerShopManager(applicationScope, authRepository, orderedShopRepository, shopRepository, cartShopRepository, consumerShopRepository, clearCartUseCase, addViewedShopUseCase, addressRepository);
  }
}
