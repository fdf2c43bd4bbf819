/*
 * Assembles GetOrderTimeSelectorDataUseCaseImpl from four dependencies: a
 * ShopWorkingHours.Factory, Android Resources, a ShopRepository and a CartManager. create keeps
 * one Provider for each. get() resolves all four and passes them in a fixed positional order to
 * newInstance, which forwards them unchanged to the use case constructor. Because the four types
 * all differ, an argument placed in the wrong position fails to compile rather than silently
 * swapping values.
 */
package com.torrovik.storefront.usecases.orders;

import android.content.res.Resources;

import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.util.schedule.ShopWorkingHours;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetOrderTimeSelectorDataUseCaseImpl_Factory implements Factory<GetOrderTimeSelectorDataUseCaseImpl> {
  // Provides the nested ShopWorkingHours.Factory type, not a ShopWorkingHours value itself.
  private final Provider<ShopWorkingHours.Factory> shopWorkingHoursFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CartManager> cartManagerProvider;

  private GetOrderTimeSelectorDataUseCaseImpl_Factory(
      Provider<ShopWorkingHours.Factory> shopWorkingHoursFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<ShopRepository> shopRepositoryProvider,
      Provider<CartManager> cartManagerProvider) {
    this.shopWorkingHoursFactoryProvider = shopWorkingHoursFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public GetOrderTimeSelectorDataUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order:
    // working hours factory, resources, shop repository, cart manager.
    return newInstance(shopWorkingHoursFactoryProvider.get(), resourcesProvider.get(), shopRepositoryProvider.get(), cartManagerProvider.get());
  }

  public static GetOrderTimeSelectorDataUseCaseImpl_Factory create(
      Provider<ShopWorkingHours.Factory> shopWorkingHoursFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<ShopRepository> shopRepositoryProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GetOrderTimeSelectorDataUseCaseImpl_Factory(shopWorkingHoursFactoryProvider, resourcesProvider, shopRepositoryProvider, cartManagerProvider);
  }

  // Parameter order must match the use case constructor, and get() relies on this method for every
  // instance it returns.
  public static GetOrderTimeSelectorDataUseCaseImpl newInstance(
      ShopWorkingHours.Factory shopWorkingHoursFactory, Resources resources,
      ShopRepository shopRepository, CartManager cartManager) {
    return new GetOrderTimeSelectorDataUseCaseImpl(shopWorkingHoursFactory, resources, shopRepository, cartManager);
  }
}
