/*
 * Builds the app-level Analytics object for the dependency graph by reading six collaborators from
 * their providers and passing them to AnalyticsModule's provideAnalytics. The get() path and the
 * static provideAnalytics path both end in the same module call, so a caller that already holds
 * the arguments can skip the providers. The factory keeps no built instance, so each get() call
 * reads all six providers and runs the module method again.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.braze.Braze;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.providers.version.VersionProvider;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  // Providers are stored unread and only queried inside get(), so nothing is built when the
  // factory is created.
  private final Provider<Context> contextProvider;

  private final Provider<SegmentAnalyticsWrapper> analyticsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<Braze> brazeProvider;

  private AnalyticsModule_ProvideAnalyticsFactory(Provider<Context> contextProvider,
      Provider<SegmentAnalyticsWrapper> analyticsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<LocationProvider> locationProvider, Provider<VersionProvider> versionProvider,
      Provider<Braze> brazeProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.locationProvider = locationProvider;
    this.versionProvider = versionProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public Analytics get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // context first and Braze last; if one throws, the later ones and the module method never run.
    return provideAnalytics(contextProvider.get(), analyticsProvider.get(), userSharedPreferencesProvider.get(), locationProvider.get(), versionProvider.get(), brazeProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<SegmentAnalyticsWrapper> analyticsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<LocationProvider> locationProvider, Provider<VersionProvider> versionProvider,
      Provider<Braze> brazeProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(contextProvider, analyticsProvider, userSharedPreferencesProvider, locationProvider, versionProvider, brazeProvider);
  }

  public static Analytics provideAnalytics(Context context,
      SegmentAnalyticsWrapper analytics, UserSharedPreferences userSharedPreferences,
      LocationProvider locationProvider, VersionProvider versionProvider, Braze braze) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller receives a null Analytics.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics(context, analytics, userSharedPreferences, locationProvider, versionProvider, braze));
  }
}
