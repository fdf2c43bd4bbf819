/*
 * Builds CartManager instances from six dependency providers. create stores the providers once.
 * Each get() call asks every provider for a value in a fixed order: scope, shop-data use case,
 * order options, local cart repository, user repository, then personal-info delegate. It hands
 * these to newInstance, which calls the CartManager constructor directly. newInstance can also be
 * called without providers when the dependencies are already at hand.
 */
package com.torrovik.feature.cartv2.presentation.manager;

import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository;
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase;
import com.torrovik.repositories.order.OrderOptionsRepository;
import com.torrovik.repositories.user.UserRepository;
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CartManager_Factory implements Factory<CartManager> {
  /**
   * Supplies the CoroutineScope passed as CartManager's first constructor argument. The factory
   * keeps providers rather than their values, so each get() resolves the dependencies again.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider;

  private final Provider<OrderOptionsRepository> orderOptionsRepositoryProvider;

  private final Provider<CartLocalRepository> cartLocalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoPersonalDelegate> userInfoPersonalDelegateProvider;

  /**
   * Private, so instances are made only through create; the parameter order here matches create
   * and newInstance.
   */
  private CartManager_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider,
      Provider<OrderOptionsRepository> orderOptionsRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoPersonalDelegate> userInfoPersonalDelegateProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.getCurrentShopDataUseCaseProvider = getCurrentShopDataUseCaseProvider;
    this.orderOptionsRepositoryProvider = orderOptionsRepositoryProvider;
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoPersonalDelegateProvider = userInfoPersonalDelegateProvider;
  }

  @Override
  public CartManager get() {
    // No caching here: every call constructs a separate CartManager from whatever the providers
    // return at that moment.
    return newInstance(applicationScopeProvider.get(), getCurrentShopDataUseCaseProvider.get(), orderOptionsRepositoryProvider.get(), cartLocalRepositoryProvider.get(), userRepositoryProvider.get(), userInfoPersonalDelegateProvider.get());
  }

  public static CartManager_Factory create(Provider<CoroutineScope> applicationScopeProvider,
      Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider,
      Provider<OrderOptionsRepository> orderOptionsRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoPersonalDelegate> userInfoPersonalDelegateProvider) {
    return new CartManager_Factory(applicationScopeProvider, getCurrentShopDataUseCaseProvider, orderOptionsRepositoryProvider, cartLocalRepositoryProvider, userRepositoryProvider, userInfoPersonalDelegateProvider);
  }

  /**
   * Skips providers and builds a CartManager directly from concrete dependencies, in the same
   * order get() uses.
   */
  public static CartManager newInstance(CoroutineScope applicationScope,
      GetCurrentShopDataUseCase getCurrentShopDataUseCase,
      OrderOptionsRepository orderOptionsRepository, CartLocalRepository cartLocalRepository,
      UserRepository userRepository, UserInfoPersonalDelegate userInfoPersonalDelegate) {
    return new CartManager(applicationScope, getCurrentShopDataUseCase, orderOptionsRepository, cartLocalRepository, userRepository, userInfoPersonalDelegate);
  }
}
