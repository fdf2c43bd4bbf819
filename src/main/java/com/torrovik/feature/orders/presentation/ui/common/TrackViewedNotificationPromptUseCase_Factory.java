/*
 * Builds TrackViewedNotificationPromptUseCase objects from a single Analytics provider. create
 * stores it, and each get reads it and passes the value to newInstance, which calls the use case
 * constructor.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackViewedNotificationPromptUseCase_Factory implements Factory<TrackViewedNotificationPromptUseCase> {
    private final Provider<Analytics> analyticsProvider;

    private TrackViewedNotificationPromptUseCase_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TrackViewedNotificationPromptUseCase get() {
        // Reads the provider anew on every call and returns a new use case each time; nothing is
        // held between calls.
        return newInstance(this.analyticsProvider.get());
    }

    public static TrackViewedNotificationPromptUseCase_Factory create(Provider<Analytics> analyticsProvider) {
        return new TrackViewedNotificationPromptUseCase_Factory(analyticsProvider);
    }

    public static TrackViewedNotificationPromptUseCase newInstance(Analytics analytics) {
        return new TrackViewedNotificationPromptUseCase(analytics);
    }
}
