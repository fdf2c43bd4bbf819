/*
 * Produces PushNotificationViewModel objects from three providers: a notifications repository,
 * analytics and an update-preferences use case. create stores the providers, get resolves all
 * three at call time in constructor order, and newInstance forwards them to the constructor. No
 * instance is cached, so each get yields a fresh view model built from whatever the providers
 * return at that moment.
 */
package com.torrovik.feature.notifications.presentation.screens.push;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.notifications.domain.repository.NotificationsRepository;
import com.torrovik.feature.notifications.domain.usecase.UpdatePreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationViewModel_Factory implements Factory<PushNotificationViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  private PushNotificationViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.updatePreferencesUseCaseProvider = updatePreferencesUseCaseProvider;
  }

  @Override
  public PushNotificationViewModel get() {
    // The repository provider runs first, then analytics, then the use case; if one throws, the
    // later providers are not called and no view model is built.
    return newInstance(notificationsRepositoryProvider.get(), analyticsProvider.get(), updatePreferencesUseCaseProvider.get());
  }

  public static PushNotificationViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider) {
    return new PushNotificationViewModel_Factory(notificationsRepositoryProvider, analyticsProvider, updatePreferencesUseCaseProvider);
  }

  /**
   * Takes already-resolved values, so it can be called without providers; it forwards them
   * unchanged to the constructor.
   */
  public static PushNotificationViewModel newInstance(
      NotificationsRepository notificationsRepository, Analytics analytics,
      UpdatePreferencesUseCase updatePreferencesUseCase) {
    return new PushNotificationViewModel(notificationsRepository, analytics, updatePreferencesUseCase);
  }
}
