/*
 * Supplies ReloadLoyaltyUseCase objects for Dagger by reading a stored LoyaltyService provider on
 * each get() and passing the service to newInstance.
 */
package com.torrovik.feature.mssfeed.domain.usecase;

import com.torrovik.core.services.loyalty.LoyaltyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadLoyaltyUseCase_Factory implements Factory<ReloadLoyaltyUseCase> {
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public ReloadLoyaltyUseCase_Factory(Provider<LoyaltyService> loyaltyServiceProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  /**
   * Each call builds a new use case. Only the service it wraps may be shared, depending on what
   * the provider returns.
   */
  @Override
  public ReloadLoyaltyUseCase get() {
    return newInstance(loyaltyServiceProvider.get());
  }

  public static ReloadLoyaltyUseCase_Factory create(Provider<LoyaltyService> loyaltyServiceProvider) {
    return new ReloadLoyaltyUseCase_Factory(loyaltyServiceProvider);
  }

  public static ReloadLoyaltyUseCase newInstance(LoyaltyService loyaltyService) {
    return new ReloadLoyaltyUseCase(loyaltyService);
  }
}
