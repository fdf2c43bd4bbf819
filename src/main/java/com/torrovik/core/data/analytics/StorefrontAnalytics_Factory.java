/*
 * Creates StorefrontAnalytics objects from four providers: an Android Context, a
 * SegmentAnalyticsWrapper, UserSharedPreferences and a Braze instance. create stores the
 * providers. get() resolves each one in constructor order and hands the values to newInstance,
 * which calls the StorefrontAnalytics constructor. newInstance also serves callers that already
 * hold all four dependencies.
 */
package com.torrovik.core.data.analytics;

import android.content.Context;

import com.braze.Braze;
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorefrontAnalytics_Factory implements Factory<StorefrontAnalytics> {
  private final Provider<Context> contextProvider;

  /**
   * Named analyticsProvider though it supplies the SegmentAnalyticsWrapper, which is passed on as
   * the analytics argument.
   */
  private final Provider<SegmentAnalyticsWrapper> analyticsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<Braze> brazeProvider;

  private StorefrontAnalytics_Factory(Provider<Context> contextProvider,
      Provider<SegmentAnalyticsWrapper> analyticsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<Braze> brazeProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public StorefrontAnalytics get() {
    // A new StorefrontAnalytics is built on every call, and this factory caches nothing. Any
    // single shared instance has to come from how the factory itself is used.
    return newInstance(contextProvider.get(), analyticsProvider.get(), userSharedPreferencesProvider.get(), brazeProvider.get());
  }

  public static StorefrontAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<SegmentAnalyticsWrapper> analyticsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<Braze> brazeProvider) {
    return new StorefrontAnalytics_Factory(contextProvider, analyticsProvider, userSharedPreferencesProvider, brazeProvider);
  }

  public static StorefrontAnalytics newInstance(Context context,
      SegmentAnalyticsWrapper analytics, UserSharedPreferences userSharedPreferences, Braze braze) {
    return new StorefrontAnalytics(context, analytics, userSharedPreferences, braze);
  }
}
