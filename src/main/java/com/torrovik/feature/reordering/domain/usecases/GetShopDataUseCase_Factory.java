/*
 * Builds GetShopDataUseCase from two use cases whose factories are also in this package. One
 * combines shop, schedule hours, delivery address and payment gateway data, and the other produces
 * menu categories, so this use case sits above both of those factories in the dependency chain.
 */
package com.torrovik.feature.reordering.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopDataUseCase_Factory implements Factory<GetShopDataUseCase> {
  private final Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopWithScheduleAndDeliveryAddressUseCaseProvider;

  private final Provider<GetShopMenuCategoriesUseCase> shopMenuCategoriesUseCaseProvider;

  private GetShopDataUseCase_Factory(
      Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopWithScheduleAndDeliveryAddressUseCaseProvider,
      Provider<GetShopMenuCategoriesUseCase> shopMenuCategoriesUseCaseProvider) {
    this.shopWithScheduleAndDeliveryAddressUseCaseProvider = shopWithScheduleAndDeliveryAddressUseCaseProvider;
    this.shopMenuCategoriesUseCaseProvider = shopMenuCategoriesUseCaseProvider;
  }

  @Override
  public GetShopDataUseCase get() {
    // The combined-shop provider is resolved before the menu-categories one, and each call builds
    // a new use case from fresh provider results.
    return newInstance(shopWithScheduleAndDeliveryAddressUseCaseProvider.get(), shopMenuCategoriesUseCaseProvider.get());
  }

  public static GetShopDataUseCase_Factory create(
      Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopWithScheduleAndDeliveryAddressUseCaseProvider,
      Provider<GetShopMenuCategoriesUseCase> shopMenuCategoriesUseCaseProvider) {
    return new GetShopDataUseCase_Factory(shopWithScheduleAndDeliveryAddressUseCaseProvider, shopMenuCategoriesUseCaseProvider);
  }

  public static GetShopDataUseCase newInstance(
      GetShopWithScheduleAndDeliveryAddressUseCase shopWithScheduleAndDeliveryAddressUseCase,
      GetShopMenuCategoriesUseCase shopMenuCategoriesUseCase) {
    // The first argument is the combined shop use case and the second the menu-categories one,
    // matching the constructor.
    return new GetShopDataUseCase(shopWithScheduleAndDeliveryAddressUseCase, shopMenuCategoriesUseCase);
  }
}
