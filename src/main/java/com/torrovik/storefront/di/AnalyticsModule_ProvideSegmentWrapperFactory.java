/*
 * Wraps the Segment Analytics client in a SegmentAnalyticsWrapper through AnalyticsModule. This is
 * the middle link of a chain: it takes the type AnalyticsModule_ProvideSegmentFactory yields, and
 * AnalyticsModule_ProvideAnalyticsFactory takes the wrapper it returns.
 */
package com.torrovik.storefront.di;

import com.segment.analytics.kotlin.core.Analytics;
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideSegmentWrapperFactory implements Factory<SegmentAnalyticsWrapper> {
  private final Provider<Analytics> analyticsProvider;

  private AnalyticsModule_ProvideSegmentWrapperFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SegmentAnalyticsWrapper get() {
    // The client provider is read on every get() call; this factory never holds the client itself.
    return provideSegmentWrapper(analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentWrapperFactory create(
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideSegmentWrapperFactory(analyticsProvider);
  }

  public static SegmentAnalyticsWrapper provideSegmentWrapper(Analytics analytics) {
    // Turns a null wrapper from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideSegmentWrapper(analytics));
  }
}
