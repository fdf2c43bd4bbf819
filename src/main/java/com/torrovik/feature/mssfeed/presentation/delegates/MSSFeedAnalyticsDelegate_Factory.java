/*
 * Builds MSSFeedAnalyticsDelegate objects for Dagger from eight javax.inject providers: analytics,
 * several tracking use cases, the cart repository and the shipping-type repository. The
 * constructor only stores the providers, and nothing is resolved until get() is called. At that
 * point each provider is asked for a value, and the results go through newInstance to the
 * delegate's constructor. The static create and newInstance offer the same two steps without
 * holding a factory: create wraps providers, and newInstance builds from values that are already
 * in hand.
 */
package com.torrovik.feature.mssfeed.presentation.delegates;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackClickedViewAllEventUseCase;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase;
import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.feature.mssfeed.domain.usecase.TrackOnViewedMSSWithLoyaltySummaryUseCase;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one factory can serve any number of
 * get() calls, and each call builds a separate delegate.
 */
public final class MSSFeedAnalyticsDelegate_Factory implements Factory<MSSFeedAnalyticsDelegate> {
    /**
     * There is one provider per delegate dependency, and each is set once with no null check, so a
     * null provider only fails, with a NullPointerException, when get() calls it.
     */
    private final Provider<Analytics> analyticsProvider;
    private final Provider<TrackOnViewedMSSWithLoyaltySummaryUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider;
    private final Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider;
    private final Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider;
    private final Provider<TrackClickedViewAllEventUseCase> trackClickedViewAllEventUseCaseProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;
    private final Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider;

    /**
     * Keeps the providers as given without calling them, so building the factory never triggers
     * creation of analytics, repositories or use cases.
     */
    public MSSFeedAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider, Provider<TrackOnViewedMSSWithLoyaltySummaryUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider, Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider, Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider, Provider<TrackClickedViewAllEventUseCase> trackClickedViewAllEventUseCaseProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ShippingTypeRepository> shippingTypeRepositoryProvider, Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider) {
        this.analyticsProvider = analyticsProvider;
        this.trackOnViewedMSSWithLoyaltySummaryUseCaseProvider = trackOnViewedMSSWithLoyaltySummaryUseCaseProvider;
        this.trackFeedLoadingExceptionUseCaseProvider = trackFeedLoadingExceptionUseCaseProvider;
        this.trackProductClickedEventUseCaseProvider = trackProductClickedEventUseCaseProvider;
        this.trackClickedViewAllEventUseCaseProvider = trackClickedViewAllEventUseCaseProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
        this.trackClickedViewMenuEventUseCaseProvider = trackClickedViewMenuEventUseCaseProvider;
    }

    @Override
    public MSSFeedAnalyticsDelegate get() {
        // Resolves the providers left to right in declaration order; if one throws, the ones after
        // it are not asked and no delegate is built. Whether a provider hands back a new object or
        // a shared one depends on that provider, not on this factory.
        return newInstance(this.analyticsProvider.get(), this.trackOnViewedMSSWithLoyaltySummaryUseCaseProvider.get(), this.trackFeedLoadingExceptionUseCaseProvider.get(), this.trackProductClickedEventUseCaseProvider.get(), this.trackClickedViewAllEventUseCaseProvider.get(), this.cartRepositoryProvider.get(), this.shippingTypeRepositoryProvider.get(), this.trackClickedViewMenuEventUseCaseProvider.get());
    }

    /**
     * Does the same as the constructor and takes its parameters in the same order, so callers
     * passing providers by position must keep that order.
     */
    public static MSSFeedAnalyticsDelegate_Factory create(Provider<Analytics> analyticsProvider, Provider<TrackOnViewedMSSWithLoyaltySummaryUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider, Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider, Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider, Provider<TrackClickedViewAllEventUseCase> trackClickedViewAllEventUseCaseProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ShippingTypeRepository> shippingTypeRepositoryProvider, Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider) {
        return new MSSFeedAnalyticsDelegate_Factory(analyticsProvider, trackOnViewedMSSWithLoyaltySummaryUseCaseProvider, trackFeedLoadingExceptionUseCaseProvider, trackProductClickedEventUseCaseProvider, trackClickedViewAllEventUseCaseProvider, cartRepositoryProvider, shippingTypeRepositoryProvider, trackClickedViewMenuEventUseCaseProvider);
    }

    /**
     * Builds from ready values and skips the providers entirely; it returns a new delegate on
     * every call, passing the eight arguments positionally.
     */
    public static MSSFeedAnalyticsDelegate newInstance(Analytics analytics, TrackOnViewedMSSWithLoyaltySummaryUseCase trackOnViewedMSSWithLoyaltySummaryUseCase, TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase, TrackProductClickedEventUseCase trackProductClickedEventUseCase, TrackClickedViewAllEventUseCase trackClickedViewAllEventUseCase, CartRepository cartRepository, ShippingTypeRepository shippingTypeRepository, TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase) {
        return new MSSFeedAnalyticsDelegate(analytics, trackOnViewedMSSWithLoyaltySummaryUseCase, trackFeedLoadingExceptionUseCase, trackProductClickedEventUseCase, trackClickedViewAllEventUseCase, cartRepository, shippingTypeRepository, trackClickedViewMenuEventUseCase);
    }
}
