/*
 * Builds ThankYouViewModel instances from four dependency providers. create() stores the
 * providers. Each get() call takes one value from each provider, in the order auth repository,
 * orders repository, saved state handle, analytics, and passes them to newInstance, which calls
 * the view model constructor. Code that already holds the dependencies can call newInstance
 * directly.
 */
package com.torrovik.feature.thankyou.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThankYouViewModel_Factory implements Factory<ThankYouViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private, so instances come only through create().
   */
  private ThankYouViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ThankYouViewModel get() {
    // Every call asks each provider again, so whether two view models share dependencies depends
    // on how those providers are scoped. A provider that throws stops construction before the
    // constructor runs.
    return newInstance(authRepositoryProvider.get(), ordersRepositoryProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static ThankYouViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider) {
    return new ThankYouViewModel_Factory(authRepositoryProvider, ordersRepositoryProvider, savedStateHandleProvider, analyticsProvider);
  }

  public static ThankYouViewModel newInstance(AuthRepository authRepository,
      OrdersRepository ordersRepository, SavedStateHandle savedStateHandle, Analytics analytics) {
    return new ThankYouViewModel(authRepository, ordersRepository, savedStateHandle, analytics);
  }
}
