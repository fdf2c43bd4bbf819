/*
 * Builds ApplyNewUserDataUseCase objects from four providers: a log info setter, storefront
 * analytics, a push notification manager and a feature flag manager. The factory keeps the
 * providers it receives from create and does no work until get, which draws one value from each in
 * declaration order and forwards them to newInstance. newInstance calls the use case constructor,
 * so each get produces a separate use case object.
 */
package com.torrovik.storefront.usecases.user;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.utils.logger.core.LogInfoSetter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyNewUserDataUseCase_Factory implements Factory<ApplyNewUserDataUseCase> {
  private final Provider<LogInfoSetter> logInfoSetterProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  /**
   * The field name drops the Push prefix; it still supplies the PushNotificationManager that
   * becomes the third constructor argument.
   */
  private final Provider<PushNotificationManager> notificationManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private ApplyNewUserDataUseCase_Factory(Provider<LogInfoSetter> logInfoSetterProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.logInfoSetterProvider = logInfoSetterProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ApplyNewUserDataUseCase get() {
    return newInstance(logInfoSetterProvider.get(), storefrontAnalyticsProvider.get(), notificationManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ApplyNewUserDataUseCase_Factory create(
      Provider<LogInfoSetter> logInfoSetterProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ApplyNewUserDataUseCase_Factory(logInfoSetterProvider, storefrontAnalyticsProvider, notificationManagerProvider, featureFlagManagerProvider);
  }

  /**
   * The parameter order here, log setter, analytics, notification manager, feature flags, is the
   * order the constructor takes, and both get and any direct caller must keep to it.
   */
  public static ApplyNewUserDataUseCase newInstance(LogInfoSetter logInfoSetter,
      StorefrontAnalytics storefrontAnalytics, PushNotificationManager notificationManager,
      FeatureFlagManager featureFlagManager) {
    return new ApplyNewUserDataUseCase(logInfoSetter, storefrontAnalytics, notificationManager, featureFlagManager);
  }
}
