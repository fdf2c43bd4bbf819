/*
 * Builds NotificationPreferencesViewModel instances for Dagger from five providers: resources,
 * analytics, the user repository, the push notification manager and the notification-channel use
 * case. create() stores the providers. Each get() reads every provider at call time and hands the
 * values to newInstance(), which calls the constructor. As a result, each get() returns a separate
 * view model. newInstance() also lets callers pass ready dependencies directly, without any
 * providers.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SwitchNotificationChannelUseCaseRx> switchNotificationChannelUseCaseRxProvider;

  /**
   * The constructor is private, so instances come only from create(). Storing the providers here
   * resolves nothing; each one is first called inside get().
   */
  private NotificationPreferencesViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchNotificationChannelUseCaseRx> switchNotificationChannelUseCaseRxProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.switchNotificationChannelUseCaseRxProvider = switchNotificationChannelUseCaseRxProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // The providers are queried left to right in constructor-parameter order. If one throws, the
    // providers after it are not called and no view model is returned.
    return newInstance(resourcesProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), pushNotificationManagerProvider.get(), switchNotificationChannelUseCaseRxProvider.get());
  }

  public static NotificationPreferencesViewModel_Factory create(
      Provider<Resources> resourcesProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchNotificationChannelUseCaseRx> switchNotificationChannelUseCaseRxProvider) {
    // Returns a fresh factory each call, so sharing one is up to the caller.
    return new NotificationPreferencesViewModel_Factory(resourcesProvider, analyticsProvider, userRepositoryProvider, pushNotificationManagerProvider, switchNotificationChannelUseCaseRxProvider);
  }

  public static NotificationPreferencesViewModel newInstance(Resources resources,
      Analytics analytics, UserRepository userRepository,
      PushNotificationManager pushNotificationManager,
      SwitchNotificationChannelUseCaseRx switchNotificationChannelUseCaseRx) {
    // Forwards the five arguments unchanged, in the same order, to the view model's constructor.
    return new NotificationPreferencesViewModel(resources, analytics, userRepository, pushNotificationManager, switchNotificationChannelUseCaseRx);
  }
}
