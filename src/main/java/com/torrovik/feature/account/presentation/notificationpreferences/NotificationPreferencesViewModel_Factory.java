/*
 * Builds NotificationPreferencesViewModel objects for Dagger from four providers. create stores
 * them, and each get call resolves all four and passes them to newInstance, which runs the
 * constructor. Parameter order matches across the fields, create, get, newInstance and the
 * constructor, so any change to the constructor's dependencies must be made to all of them.
 */
package com.torrovik.feature.account.presentation.notificationpreferences;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.notifications.domain.usecase.SwitchNotificationChannelUseCase;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  // Holds providers instead of resolved objects, so every get call queries each provider again.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider;

  // Private so that construction goes through create. Nothing is resolved here, only stored.
  private NotificationPreferencesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.switchNotificationChannelUseCaseProvider = switchNotificationChannelUseCaseProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order. A failure
    // in one stops the later ones and the constructor. Every call yields a new view model.
    return newInstance(analyticsProvider.get(), userRepositoryProvider.get(), pushNotificationManagerProvider.get(), switchNotificationChannelUseCaseProvider.get());
  }

  // Static wiring point that returns a new factory around the given providers.
  public static NotificationPreferencesViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider) {
    return new NotificationPreferencesViewModel_Factory(analyticsProvider, userRepositoryProvider, pushNotificationManagerProvider, switchNotificationChannelUseCaseProvider);
  }

  // Builds the view model straight from resolved values, skipping the providers for callers that
  // already hold the dependencies.
  public static NotificationPreferencesViewModel newInstance(Analytics analytics,
      UserRepository userRepository, PushNotificationManager pushNotificationManager,
      SwitchNotificationChannelUseCase switchNotificationChannelUseCase) {
    return new NotificationPreferencesViewModel(analytics, userRepository, pushNotificationManager, switchNotificationChannelUseCase);
  }
}
