/*
 * Builds CopyReorderItemsUseCase from an AddOrderItemUseCase and an UpdateOrderItemPricingUseCase.
 * Factories for both appear in this package, and the pricing one also feeds
 * AddBundleCouponsUseCase.
 */
package com.torrovik.feature.reordering.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopyReorderItemsUseCase_Factory implements Factory<CopyReorderItemsUseCase> {
  /**
   * Held only as a provider and resolved on demand.
   */
  private final Provider<AddOrderItemUseCase> addOrderItemUseCaseProvider;

  private final Provider<UpdateOrderItemPricingUseCase> updateOrderItemPricingUseCaseProvider;

  private CopyReorderItemsUseCase_Factory(
      Provider<AddOrderItemUseCase> addOrderItemUseCaseProvider,
      Provider<UpdateOrderItemPricingUseCase> updateOrderItemPricingUseCaseProvider) {
    this.addOrderItemUseCaseProvider = addOrderItemUseCaseProvider;
    this.updateOrderItemPricingUseCaseProvider = updateOrderItemPricingUseCaseProvider;
  }

  @Override
  public CopyReorderItemsUseCase get() {
    // The add-item provider is queried before the pricing provider, and each get() returns a newly
    // constructed use case.
    return newInstance(addOrderItemUseCaseProvider.get(), updateOrderItemPricingUseCaseProvider.get());
  }

  public static CopyReorderItemsUseCase_Factory create(
      Provider<AddOrderItemUseCase> addOrderItemUseCaseProvider,
      Provider<UpdateOrderItemPricingUseCase> updateOrderItemPricingUseCaseProvider) {
    return new CopyReorderItemsUseCase_Factory(addOrderItemUseCaseProvider, updateOrderItemPricingUseCaseProvider);
  }

  public static CopyReorderItemsUseCase newInstance(AddOrderItemUseCase addOrderItemUseCase,
      UpdateOrderItemPricingUseCase updateOrderItemPricingUseCase) {
    // Keep this argument order in step with the CopyReorderItemsUseCase constructor and with the
    // parameters of create().
    return new CopyReorderItemsUseCase(addOrderItemUseCase, updateOrderItemPricingUseCase);
  }
}
