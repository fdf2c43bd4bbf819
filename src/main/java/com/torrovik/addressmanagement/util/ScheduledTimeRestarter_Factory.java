/*
 * Builds ScheduledTimeRestarter instances from providers of a ShippingTypeRepository, a
 * DeliveryTimeRepository and a DispatchersProvider. create only stores the three providers. Each
 * get() call resolves all three and passes them to newInstance, which calls the constructor with
 * the same argument order.
 */
package com.torrovik.addressmanagement.util;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduledTimeRestarter_Factory implements Factory<ScheduledTimeRestarter> {
  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Private, so instances come only from create.
   */
  private ScheduledTimeRestarter_Factory(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ScheduledTimeRestarter get() {
    // All three providers are resolved afresh on each call, in the order the constructor expects.
    // No instance is cached here, so any sharing comes from the providers themselves.
    return newInstance(shippingTypeRepositoryProvider.get(), deliveryTimeRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ScheduledTimeRestarter_Factory create(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ScheduledTimeRestarter_Factory(shippingTypeRepositoryProvider, deliveryTimeRepositoryProvider, dispatchersProvider);
  }

  public static ScheduledTimeRestarter newInstance(
      ShippingTypeRepository shippingTypeRepository,
      DeliveryTimeRepository deliveryTimeRepository, DispatchersProvider dispatchersProvider) {
    // Can be called directly with ready instances when no providers are involved.
    return new ScheduledTimeRestarter(shippingTypeRepository, deliveryTimeRepository, dispatchersProvider);
  }
}
