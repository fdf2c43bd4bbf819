/*
 * Builds ShowRatingDialogUseCase from an orders repository provider and a user preferences
 * provider. get reads both providers on each call and passes the values through newInstance to the
 * use case constructor.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ShowRatingDialogUseCase_Factory implements Factory<ShowRatingDialogUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserSharedPreferences> userPreferencesProvider;

  public ShowRatingDialogUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserSharedPreferences> userPreferencesProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ShowRatingDialogUseCase get() {
    // Nothing is cached, so every call produces a new use case. The repository goes first and the
    // preferences second, matching newInstance.
    return newInstance(ordersRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static ShowRatingDialogUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserSharedPreferences> userPreferencesProvider) {
    return new ShowRatingDialogUseCase_Factory(ordersRepositoryProvider, userPreferencesProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static ShowRatingDialogUseCase newInstance(OrdersRepository ordersRepository,
      UserSharedPreferences userPreferences) {
    return new ShowRatingDialogUseCase(ordersRepository, userPreferences);
  }
}
