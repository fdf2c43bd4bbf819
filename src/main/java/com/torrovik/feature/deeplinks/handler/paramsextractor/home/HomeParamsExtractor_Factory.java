/*
 * Supplies HomeParamsExtractor to Dagger, built from a single AnalyticsExtractor. create() keeps
 * the AnalyticsExtractor provider, and each get() resolves it and passes the result to
 * newInstance, which calls the constructor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.home;

import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeParamsExtractor_Factory implements Factory<HomeParamsExtractor> {
    private final Provider<AnalyticsExtractor> analyticsExtractorProvider;

    private HomeParamsExtractor_Factory(Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        this.analyticsExtractorProvider = analyticsExtractorProvider;
    }

    @Override
    public HomeParamsExtractor get() {
        // No instance is kept, so each call asks the provider again and returns a new
        // HomeParamsExtractor.
        return newInstance(this.analyticsExtractorProvider.get());
    }

    public static HomeParamsExtractor_Factory create(
            Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        return new HomeParamsExtractor_Factory(analyticsExtractorProvider);
    }

    public static HomeParamsExtractor newInstance(AnalyticsExtractor analyticsExtractor) {
        return new HomeParamsExtractor(analyticsExtractor);
    }
}
