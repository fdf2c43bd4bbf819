/*
 * Creates UpdateOrderItemPricingUseCase from a CartRepository and an
 * UpdateOrderSelectionsPricingUseCase, both pulled from providers on each get(). This pricing use
 * case is a dependency of both CopyReorderItemsUseCase and AddBundleCouponsUseCase in this
 * package, and its selections-pricing dependency comes from a factory that itself needs nothing.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateOrderItemPricingUseCase_Factory implements Factory<UpdateOrderItemPricingUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UpdateOrderSelectionsPricingUseCase> updateOrderSelectionsPricingUseCaseProvider;

  private UpdateOrderItemPricingUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<UpdateOrderSelectionsPricingUseCase> updateOrderSelectionsPricingUseCaseProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.updateOrderSelectionsPricingUseCaseProvider = updateOrderSelectionsPricingUseCaseProvider;
  }

  @Override
  public UpdateOrderItemPricingUseCase get() {
    // The repository is resolved before the selections-pricing use case, and a new pricing use
    // case is returned on each call.
    return newInstance(cartRepositoryProvider.get(), updateOrderSelectionsPricingUseCaseProvider.get());
  }

  public static UpdateOrderItemPricingUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UpdateOrderSelectionsPricingUseCase> updateOrderSelectionsPricingUseCaseProvider) {
    return new UpdateOrderItemPricingUseCase_Factory(cartRepositoryProvider, updateOrderSelectionsPricingUseCaseProvider);
  }

  public static UpdateOrderItemPricingUseCase newInstance(CartRepository cartRepository,
      UpdateOrderSelectionsPricingUseCase updateOrderSelectionsPricingUseCase) {
    // Keep in step with the constructor: repository, then selections pricing.
    return new UpdateOrderItemPricingUseCase(cartRepository, updateOrderSelectionsPricingUseCase);
  }
}
