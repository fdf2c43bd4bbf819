/*
 * Builds SliceRewardsFactory objects for Dagger: get() takes a LoyaltyService from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * instance.
 */
package com.torrovik.storefront.factories.loyalty;

import com.torrovik.core.services.loyalty.LoyaltyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliceRewardsFactory_Factory implements Factory<SliceRewardsFactory> {
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public SliceRewardsFactory_Factory(Provider<LoyaltyService> loyaltyServiceProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  @Override
  public SliceRewardsFactory get() {
    // The provider is asked on every call, so whether LoyaltyService is shared is decided by that
    // provider.
    return newInstance(loyaltyServiceProvider.get());
  }

  public static SliceRewardsFactory_Factory create(
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new SliceRewardsFactory_Factory(loyaltyServiceProvider);
  }

  public static SliceRewardsFactory newInstance(LoyaltyService loyaltyService) {
    return new SliceRewardsFactory(loyaltyService);
  }
}
