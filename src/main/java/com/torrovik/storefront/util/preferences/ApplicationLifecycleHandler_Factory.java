/*
 * Builds ApplicationLifecycleHandler objects from eight providers covering storefront analytics,
 * SharedPreferences, app-settings reporting, the analytic session controller, core analytics, the
 * SMS opt-in controller, deep-link analytics and achievement refresh. create stores the providers
 * without calling any of them; get then draws one value from each in declaration order and passes
 * all eight to newInstance, which calls the handler constructor. AnalyticSessionController and
 * SmsOptInController have factories of their own with the same create and get shape, so when those
 * back the providers, building a handler also builds those objects and pulls their dependencies.
 * Each get call constructs a new handler.
 */
package com.torrovik.storefront.util.preferences;

import android.content.SharedPreferences;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.ReportAppSettingsUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase;
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager;
import com.torrovik.storefront.usecases.smsoptin.SmsOptInController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationLifecycleHandler_Factory implements Factory<ApplicationLifecycleHandler> {
  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  /**
   * Supplies the Android SharedPreferences instance; which preferences file it refers to is
   * decided by whoever provides it, not by this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider;

  /**
   * When AnalyticSessionController_Factory backs this provider, the handler receives a
   * ReportAppSettingsUseCase twice: directly through the field above and inside the controller,
   * each drawn from its own provider.
   */
  private final Provider<AnalyticSessionController> analyticSessionControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * When SmsOptInController_Factory backs this provider, each handler built also asks for a new
   * controller, which in turn pulls a user repository, status use case, dispatchers and coroutine
   * scope from its own providers.
   */
  private final Provider<SmsOptInController> smsOptInControllerProvider;

  private final Provider<DeepLinkingAnalyticsManager> deepLinkingAnalyticsManagerProvider;

  private final Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider;

  private ApplicationLifecycleHandler_Factory(
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider,
      Provider<AnalyticSessionController> analyticSessionControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SmsOptInController> smsOptInControllerProvider,
      Provider<DeepLinkingAnalyticsManager> deepLinkingAnalyticsManagerProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider) {
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.reportAppSettingsUseCaseProvider = reportAppSettingsUseCaseProvider;
    this.analyticSessionControllerProvider = analyticSessionControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.smsOptInControllerProvider = smsOptInControllerProvider;
    this.deepLinkingAnalyticsManagerProvider = deepLinkingAnalyticsManagerProvider;
    this.refreshAchievementsCollectionUseCaseProvider = refreshAchievementsCollectionUseCaseProvider;
  }

  /**
   * Providers are asked strictly in parameter order, so if one throws, the later ones are never
   * asked and no handler is made.
   */
  @Override
  public ApplicationLifecycleHandler get() {
    return newInstance(storefrontAnalyticsProvider.get(), sharedPreferencesProvider.get(), reportAppSettingsUseCaseProvider.get(), analyticSessionControllerProvider.get(), analyticsProvider.get(), smsOptInControllerProvider.get(), deepLinkingAnalyticsManagerProvider.get(), refreshAchievementsCollectionUseCaseProvider.get());
  }

  public static ApplicationLifecycleHandler_Factory create(
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider,
      Provider<AnalyticSessionController> analyticSessionControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SmsOptInController> smsOptInControllerProvider,
      Provider<DeepLinkingAnalyticsManager> deepLinkingAnalyticsManagerProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider) {
    return new ApplicationLifecycleHandler_Factory(storefrontAnalyticsProvider, sharedPreferencesProvider, reportAppSettingsUseCaseProvider, analyticSessionControllerProvider, analyticsProvider, smsOptInControllerProvider, deepLinkingAnalyticsManagerProvider, refreshAchievementsCollectionUseCaseProvider);
  }

  /**
   * Bypasses all eight providers so a caller already holding the dependencies can build a handler
   * directly; the arguments reach the constructor in the same order get passes them.
   */
  public static ApplicationLifecycleHandler newInstance(StorefrontAnalytics storefrontAnalytics,
      SharedPreferences sharedPreferences, ReportAppSettingsUseCase reportAppSettingsUseCase,
      AnalyticSessionController analyticSessionController, Analytics analytics,
      SmsOptInController smsOptInController,
      DeepLinkingAnalyticsManager deepLinkingAnalyticsManager,
      RefreshAchievementsCollectionUseCase refreshAchievementsCollectionUseCase) {
    return new ApplicationLifecycleHandler(storefrontAnalytics, sharedPreferences, reportAppSettingsUseCase, analyticSessionController, analytics, smsOptInController, deepLinkingAnalyticsManager, refreshAchievementsCollectionUseCase);
  }
}
