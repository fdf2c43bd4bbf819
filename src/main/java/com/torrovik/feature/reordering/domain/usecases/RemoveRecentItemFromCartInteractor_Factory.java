/*
 * Supplies RemoveRecentItemFromCartInteractor to Dagger from six providers: analytics, the user
 * and cart repositories, and three use cases, including RemoveOrderItemUseCase. The constructor
 * and create() only record the providers. get() resolves all of them and forwards the results to
 * newInstance, which calls the interactor constructor, so each request yields a new interactor.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveRecentItemFromCartInteractor_Factory implements Factory<RemoveRecentItemFromCartInteractor> {
  /**
   * The provider order follows this interactor's constructor, which is not the same as the adding
   * interactor's; here the cart repository comes last.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider;

  private final Provider<RemoveOrderItemUseCase> removeOrderItemUseCaseProvider;

  private final Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public RemoveRecentItemFromCartInteractor_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider,
      Provider<RemoveOrderItemUseCase> removeOrderItemUseCaseProvider,
      Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateShoppingCartUseCaseProvider = updateShoppingCartUseCaseProvider;
    this.removeOrderItemUseCaseProvider = removeOrderItemUseCaseProvider;
    this.updateShopDataUseCaseProvider = updateShopDataUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveRecentItemFromCartInteractor get() {
    // Each provider is queried once per call, in argument order. All six parameter types are
    // distinct, so a misplaced argument cannot compile.
    return newInstance(analyticsProvider.get(), userRepositoryProvider.get(), updateShoppingCartUseCaseProvider.get(), removeOrderItemUseCaseProvider.get(), updateShopDataUseCaseProvider.get(), cartRepositoryProvider.get());
  }

  /**
   * Wraps the providers without reading them, so the factory can be wired up before any dependency
   * is requested.
   */
  public static RemoveRecentItemFromCartInteractor_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider,
      Provider<RemoveOrderItemUseCase> removeOrderItemUseCaseProvider,
      Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new RemoveRecentItemFromCartInteractor_Factory(analyticsProvider, userRepositoryProvider, updateShoppingCartUseCaseProvider, removeOrderItemUseCaseProvider, updateShopDataUseCaseProvider, cartRepositoryProvider);
  }

  /**
   * This is the direct construction path for callers that already hold resolved dependencies;
   * get() also funnels through it.
   */
  public static RemoveRecentItemFromCartInteractor newInstance(Analytics analytics,
      UserRepository userRepository, UpdateShoppingCartUseCase updateShoppingCartUseCase,
      RemoveOrderItemUseCase removeOrderItemUseCase, UpdateShopDataUseCase updateShopDataUseCase,
      CartRepository cartRepository) {
    return new RemoveRecentItemFromCartInteractor(analytics, userRepository, updateShoppingCartUseCase, removeOrderItemUseCase, updateShopDataUseCase, cartRepository);
  }
}
