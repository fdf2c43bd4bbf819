/*
 * Supplies AddRecentItemInCartInteractor to Dagger from seven providers: analytics, the user and
 * cart repositories, and four use cases. The constructor and create() only store the providers and
 * never query them. get() resolves every provider and forwards the results to newInstance, which
 * is the single place that calls the interactor constructor. As a result, each request yields a
 * new interactor built from whatever the providers return at that moment.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecentItemInCartInteractor_Factory implements Factory<AddRecentItemInCartInteractor> {
  /**
   * There is one provider per interactor constructor parameter, declared in the same order as that
   * constructor; they are held unresolved until get().
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider;

  private final Provider<AddOrderItemUseCase> addOrderItemUseCaseProvider;

  private final Provider<AddBundleCouponsUseCase> addBundleCouponsUseCaseProvider;

  private final Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider;

  public AddRecentItemInCartInteractor_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider,
      Provider<AddOrderItemUseCase> addOrderItemUseCaseProvider,
      Provider<AddBundleCouponsUseCase> addBundleCouponsUseCaseProvider,
      Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.updateShopDataUseCaseProvider = updateShopDataUseCaseProvider;
    this.addOrderItemUseCaseProvider = addOrderItemUseCaseProvider;
    this.addBundleCouponsUseCaseProvider = addBundleCouponsUseCaseProvider;
    this.updateShoppingCartUseCaseProvider = updateShoppingCartUseCaseProvider;
  }

  @Override
  public AddRecentItemInCartInteractor get() {
    // Reads every provider once per call, in constructor order. Because all seven parameter types
    // differ, swapping two arguments here or in newInstance fails to compile instead of wiring the
    // wrong dependency.
    return newInstance(analyticsProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get(), updateShopDataUseCaseProvider.get(), addOrderItemUseCaseProvider.get(), addBundleCouponsUseCaseProvider.get(), updateShoppingCartUseCaseProvider.get());
  }

  /**
   * This static entry point only wraps the given providers; nothing is read until get().
   */
  public static AddRecentItemInCartInteractor_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider,
      Provider<AddOrderItemUseCase> addOrderItemUseCaseProvider,
      Provider<AddBundleCouponsUseCase> addBundleCouponsUseCaseProvider,
      Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider) {
    return new AddRecentItemInCartInteractor_Factory(analyticsProvider, userRepositoryProvider, cartRepositoryProvider, updateShopDataUseCaseProvider, addOrderItemUseCaseProvider, addBundleCouponsUseCaseProvider, updateShoppingCartUseCaseProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved, bypassing the providers;
   * get() delegates here so construction lives in one place.
   */
  public static AddRecentItemInCartInteractor newInstance(Analytics analytics,
      UserRepository userRepository, CartRepository cartRepository,
      UpdateShopDataUseCase updateShopDataUseCase, AddOrderItemUseCase addOrderItemUseCase,
      AddBundleCouponsUseCase addBundleCouponsUseCase,
      UpdateShoppingCartUseCase updateShoppingCartUseCase) {
    return new AddRecentItemInCartInteractor(analytics, userRepository, cartRepository, updateShopDataUseCase, addOrderItemUseCase, addBundleCouponsUseCase, updateShoppingCartUseCase);
  }
}
