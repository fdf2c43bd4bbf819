/*
 * Builds OrderFulfillmentToolbarViewModel instances for Dagger from seven providers covering
 * shipping type, address data, dispatchers, resources, tooltips, the shipping-type change use case
 * and address analytics. create() only stores the providers. Each get() resolves all seven at call
 * time and passes them to newInstance(), which calls the constructor. So every get() produces a
 * new view model built from the providers' current values. newInstance() can be called on its own
 * with already-built dependencies, bypassing the providers.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.core.ui.tooltip.TooltipHandler;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase;
import com.torrovik.storefront.analytics.AddressManagementAnalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderFulfillmentToolbarViewModel_Factory implements Factory<OrderFulfillmentToolbarViewModel> {
  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TooltipHandler> tooltipHandlerProvider;

  private final Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider;

  private final Provider<AddressManagementAnalyticsDelegate> addressManagementAnalyticsDelegateProvider;

  /**
   * The constructor is private, so instances come only from create(). It keeps the providers as
   * they are, without calling any of them.
   */
  private OrderFulfillmentToolbarViewModel_Factory(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Resources> resourcesProvider,
      Provider<TooltipHandler> tooltipHandlerProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<AddressManagementAnalyticsDelegate> addressManagementAnalyticsDelegateProvider) {
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
    this.tooltipHandlerProvider = tooltipHandlerProvider;
    this.changeShippingTypeUseCaseProvider = changeShippingTypeUseCaseProvider;
    this.addressManagementAnalyticsDelegateProvider = addressManagementAnalyticsDelegateProvider;
  }

  @Override
  public OrderFulfillmentToolbarViewModel get() {
    // Arguments are evaluated left to right, so the shipping type repository is resolved first and
    // the analytics delegate last. If any provider throws, the remaining ones are skipped and no
    // view model is created.
    return newInstance(shippingTypeRepositoryProvider.get(), addressRepositoryProvider.get(), dispatchersProvider.get(), resourcesProvider.get(), tooltipHandlerProvider.get(), changeShippingTypeUseCaseProvider.get(), addressManagementAnalyticsDelegateProvider.get());
  }

  public static OrderFulfillmentToolbarViewModel_Factory create(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Resources> resourcesProvider,
      Provider<TooltipHandler> tooltipHandlerProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<AddressManagementAnalyticsDelegate> addressManagementAnalyticsDelegateProvider) {
    // Each call builds a new factory, and nothing here caches or reuses one.
    return new OrderFulfillmentToolbarViewModel_Factory(shippingTypeRepositoryProvider, addressRepositoryProvider, dispatchersProvider, resourcesProvider, tooltipHandlerProvider, changeShippingTypeUseCaseProvider, addressManagementAnalyticsDelegateProvider);
  }

  public static OrderFulfillmentToolbarViewModel newInstance(
      ShippingTypeRepository shippingTypeRepository, AddressRepository addressRepository,
      DispatchersProvider dispatchers, Resources resources, TooltipHandler tooltipHandler,
      ChangeShippingTypeUseCase changeShippingTypeUseCase,
      AddressManagementAnalyticsDelegate addressManagementAnalyticsDelegate) {
    // Forwards all seven arguments unchanged, in the same order, to the constructor. No checks on
    // the values happen here.
    return new OrderFulfillmentToolbarViewModel(shippingTypeRepository, addressRepository, dispatchers, resources, tooltipHandler, changeShippingTypeUseCase, addressManagementAnalyticsDelegate);
  }
}
