/*
 * Builds OrderDatePickerBottomSheetViewModel objects for Dagger. create() stores a CartRepository
 * provider and an Analytics provider. Each get() asks both providers for an instance and passes
 * them to newInstance, which calls the constructor. Every get() yields a new ViewModel. Whether
 * the dependencies are shared depends on how the providers are scoped.
 */
package com.torrovik.storefront.view.review;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDatePickerBottomSheetViewModel_Factory implements Factory<OrderDatePickerBottomSheetViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private OrderDatePickerBottomSheetViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // The providers are read in constructor-argument order: cart repository first, then analytics.
  @Override
  public OrderDatePickerBottomSheetViewModel get() {
    return newInstance(cartRepositoryProvider.get(), analyticsProvider.get());
  }

  // Each call builds a new factory around the given providers. Unlike a singleton holder, nothing
  // is cached here.
  public static OrderDatePickerBottomSheetViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new OrderDatePickerBottomSheetViewModel_Factory(cartRepositoryProvider, analyticsProvider);
  }

  // Static, so a caller that already holds the concrete dependencies can build the ViewModel
  // without providers.
  public static OrderDatePickerBottomSheetViewModel newInstance(CartRepository cartRepository,
      Analytics analytics) {
    return new OrderDatePickerBottomSheetViewModel(cartRepository, analytics);
  }
}
