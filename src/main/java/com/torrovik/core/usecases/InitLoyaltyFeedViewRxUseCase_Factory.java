/*
 * Supplies InitLoyaltyFeedViewRxUseCase objects for Dagger from a stored LoyaltyService provider.
 * Each get() reads that provider and builds a new use case through newInstance.
 */
package com.torrovik.core.usecases;

import com.torrovik.core.services.loyalty.LoyaltyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitLoyaltyFeedViewRxUseCase_Factory implements Factory<InitLoyaltyFeedViewRxUseCase> {
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public InitLoyaltyFeedViewRxUseCase_Factory(Provider<LoyaltyService> loyaltyServiceProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct use cases even when the provider
   * returns the same service.
   */
  @Override
  public InitLoyaltyFeedViewRxUseCase get() {
    return newInstance(loyaltyServiceProvider.get());
  }

  public static InitLoyaltyFeedViewRxUseCase_Factory create(
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new InitLoyaltyFeedViewRxUseCase_Factory(loyaltyServiceProvider);
  }

  /**
   * Lets callers build the use case directly from a service, without going through a provider.
   */
  public static InitLoyaltyFeedViewRxUseCase newInstance(LoyaltyService loyaltyService) {
    return new InitLoyaltyFeedViewRxUseCase(loyaltyService);
  }
}
