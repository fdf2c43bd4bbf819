/*
 * Builds InAppSurveyAnalyticsDelegate instances for Dagger. The factory holds a Provider of
 * Analytics, and get() resolves it and hands the result to newInstance, which callers can also use
 * directly.
 */
package com.torrovik.feature.inappsurvey.delegates;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppSurveyAnalyticsDelegate_Factory implements Factory<InAppSurveyAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  public InAppSurveyAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InAppSurveyAnalyticsDelegate get() {
    // Asks the provider on every call, so each delegate gets whatever Analytics the provider's
    // scope yields.
    return newInstance(analyticsProvider.get());
  }

  public static InAppSurveyAnalyticsDelegate_Factory create(Provider<Analytics> analyticsProvider) {
    return new InAppSurveyAnalyticsDelegate_Factory(analyticsProvider);
  }

  public static InAppSurveyAnalyticsDelegate newInstance(Analytics analytics) {
    return new InAppSurveyAnalyticsDelegate(analytics);
  }
}
