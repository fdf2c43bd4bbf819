/*
 * Builds ReportAppSettingsUseCase objects from five providers: Analytics, AuthRepository,
 * UserRepository, PushNotificationManager and LocationProvider. create() stores them. Each get()
 * queries every provider once, in that order, and hands the results to newInstance, which calls
 * the constructor. Nothing is cached, so each get() yields a new use case. Both
 * switch-notification-channel factories in this package take a Provider<ReportAppSettingsUseCase>
 * as a dependency.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportAppSettingsUseCase_Factory implements Factory<ReportAppSettingsUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  /**
   * The field is named locationProvider but holds a Provider of LocationProvider; calling get() on
   * it returns the LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private ReportAppSettingsUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LocationProvider> locationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public ReportAppSettingsUseCase get() {
    // The provider order matches the parameters of newInstance. Every parameter type differs, so
    // swapping two arguments would fail to compile rather than silently pass the wrong dependency.
    return newInstance(analyticsProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), pushNotificationManagerProvider.get(), locationProvider.get());
  }

  public static ReportAppSettingsUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LocationProvider> locationProvider) {
    return new ReportAppSettingsUseCase_Factory(analyticsProvider, authRepositoryProvider, userRepositoryProvider, pushNotificationManagerProvider, locationProvider);
  }

  /**
   * Direct construction from five dependencies that are already resolved.
   */
  public static ReportAppSettingsUseCase newInstance(Analytics analytics,
      AuthRepository authRepository, UserRepository userRepository,
      PushNotificationManager pushNotificationManager, LocationProvider locationProvider) {
    return new ReportAppSettingsUseCase(analytics, authRepository, userRepository, pushNotificationManager, locationProvider);
  }
}
