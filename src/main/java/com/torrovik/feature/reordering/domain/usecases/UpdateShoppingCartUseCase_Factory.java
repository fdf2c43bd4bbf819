/*
 * Supplies UpdateShoppingCartUseCase objects to Dagger by holding providers for the cart
 * repository, the repositories.shop ShopRepository, storefront analytics and a filtering error
 * logger. The static create method builds the factory. get resolves the four providers in turn and
 * passes the results to newInstance, which invokes the use case constructor. newInstance also
 * works without the providers, when a caller already holds the dependencies.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for UpdateShoppingCartUseCase. Its ShopRepository comes from
 * com.torrovik.repositories.shop, which is a different type from the shop feature's
 * ShopRepository used by other factories here.
 */
public final class UpdateShoppingCartUseCase_Factory implements Factory<UpdateShoppingCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Passed to the use case as its analytics argument. The field keeps the provider rather than a
   * StorefrontAnalytics, so the object is looked up again on each get.
   */
  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider;

  private UpdateShoppingCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.logErrorWithFilteringUseCaseProvider = logErrorWithFilteringUseCaseProvider;
  }

  @Override
  public UpdateShoppingCartUseCase get() {
    // Providers are resolved left to right, cart first and logger last, before the constructor
    // runs. If any get throws, no use case is built.
    return newInstance(cartRepositoryProvider.get(), shopRepositoryProvider.get(), analyticsProvider.get(), logErrorWithFilteringUseCaseProvider.get());
  }

  public static UpdateShoppingCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider) {
    return new UpdateShoppingCartUseCase_Factory(cartRepositoryProvider, shopRepositoryProvider, analyticsProvider, logErrorWithFilteringUseCaseProvider);
  }

  public static UpdateShoppingCartUseCase newInstance(CartRepository cartRepository,
      ShopRepository shopRepository, StorefrontAnalytics analytics,
      LogErrorWithFilteringUseCase logErrorWithFilteringUseCase) {
    return new UpdateShoppingCartUseCase(cartRepository, shopRepository, analytics, logErrorWithFilteringUseCase);
  }
}
