/*
 * Supplies TrackRewardBannerViewedEventUseCase objects to Dagger. Each get call fetches an
 * Analytics instance from the held provider and passes it to a new use case.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRewardBannerViewedEventUseCase_Factory implements Factory {
    private final Provider analyticsProvider;

    public TrackRewardBannerViewedEventUseCase_Factory(Provider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override // javax.inject.Provider
    public TrackRewardBannerViewedEventUseCase get() {
        return newInstance((Analytics) this.analyticsProvider.get());
    }

    public static TrackRewardBannerViewedEventUseCase_Factory create(Provider analyticsProvider) {
        return new TrackRewardBannerViewedEventUseCase_Factory(analyticsProvider);
    }

    /**
     * This static entry point bypasses the provider, so callers that already hold an Analytics can
     * build the use case directly.
     */
    public static TrackRewardBannerViewedEventUseCase newInstance(Analytics analytics) {
        return new TrackRewardBannerViewedEventUseCase(analytics);
    }
}
