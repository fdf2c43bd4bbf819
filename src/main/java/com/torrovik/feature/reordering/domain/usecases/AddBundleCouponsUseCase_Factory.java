/*
 * Builds AddBundleCouponsUseCase from a CartRepository and an UpdateOrderItemPricingUseCase, each
 * pulled from its provider at get() time. That same pricing use case type is also a dependency of
 * CopyReorderItemsUseCase in this package.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBundleCouponsUseCase_Factory implements Factory<AddBundleCouponsUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UpdateOrderItemPricingUseCase> updateOrderItemPricingUseCaseProvider;

  private AddBundleCouponsUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<UpdateOrderItemPricingUseCase> updateOrderItemPricingUseCaseProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.updateOrderItemPricingUseCaseProvider = updateOrderItemPricingUseCaseProvider;
  }

  @Override
  public AddBundleCouponsUseCase get() {
    // Arguments are resolved left to right, cart repository first. Both providers are called on
    // every get(), so nothing is cached in this factory.
    return newInstance(cartRepositoryProvider.get(), updateOrderItemPricingUseCaseProvider.get());
  }

  public static AddBundleCouponsUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UpdateOrderItemPricingUseCase> updateOrderItemPricingUseCaseProvider) {
    return new AddBundleCouponsUseCase_Factory(cartRepositoryProvider, updateOrderItemPricingUseCaseProvider);
  }

  public static AddBundleCouponsUseCase newInstance(CartRepository cartRepository,
      UpdateOrderItemPricingUseCase updateOrderItemPricingUseCase) {
    // Argument order must match the AddBundleCouponsUseCase constructor: repository first, pricing
    // use case second.
    return new AddBundleCouponsUseCase(cartRepository, updateOrderItemPricingUseCase);
  }
}
