/*
 * Produces the core Segment Analytics client from a Context through AnalyticsModule.
 * AnalyticsModule_ProvideSegmentWrapperFactory takes this type as its only input.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.segment.analytics.kotlin.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideSegmentFactory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  private AnalyticsModule_ProvideSegmentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideSegment(contextProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideSegmentFactory(contextProvider);
  }

  public static Analytics provideSegment(Context context) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideSegment(context));
  }
}
