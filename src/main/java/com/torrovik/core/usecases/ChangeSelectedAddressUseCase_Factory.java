/*
 * Builds ChangeSelectedAddressUseCase objects from three providers: an
 * AddressesDependencyProvider, a CartManagerDependencyProvider and StorefrontAnalytics. create()
 * stores the providers. Each get() pulls one value from each, in that order, and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so each get() constructs a new use
 * case.
 */
package com.torrovik.core.usecases;

import com.torrovik.core.application.CartManagerDependencyProvider;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.providers.location.AddressesDependencyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeSelectedAddressUseCase_Factory implements Factory<ChangeSelectedAddressUseCase> {
  /**
   * Named addressRepositoryProvider but typed to AddressesDependencyProvider; its value becomes
   * the constructor's first argument.
   */
  private final Provider<AddressesDependencyProvider> addressRepositoryProvider;

  /**
   * Supplies the cart manager dependency passed second to the constructor.
   */
  private final Provider<CartManagerDependencyProvider> cartManagerProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  private ChangeSelectedAddressUseCase_Factory(
      Provider<AddressesDependencyProvider> addressRepositoryProvider,
      Provider<CartManagerDependencyProvider> cartManagerProvider,
      Provider<StorefrontAnalytics> analyticsProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChangeSelectedAddressUseCase get() {
    return newInstance(addressRepositoryProvider.get(), cartManagerProvider.get(), analyticsProvider.get());
  }

  public static ChangeSelectedAddressUseCase_Factory create(
      Provider<AddressesDependencyProvider> addressRepositoryProvider,
      Provider<CartManagerDependencyProvider> cartManagerProvider,
      Provider<StorefrontAnalytics> analyticsProvider) {
    return new ChangeSelectedAddressUseCase_Factory(addressRepositoryProvider, cartManagerProvider, analyticsProvider);
  }

  /**
   * Constructs from dependencies that are already resolved, with the argument order matching
   * get().
   */
  public static ChangeSelectedAddressUseCase newInstance(
      AddressesDependencyProvider addressesDependencyProvider,
      CartManagerDependencyProvider cartManager, StorefrontAnalytics analytics) {
    return new ChangeSelectedAddressUseCase(addressesDependencyProvider, cartManager, analytics);
  }
}
