/*
 * Builds SearchBoxViewModel instances from three Dagger providers. create stores the providers,
 * and get pulls one value from each and hands them to newInstance, which calls the constructor.
 * The providers are fixed when the factory is built and are read again on every get.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.storefront.usecases.search.TrackClickedMapIconEventUseCase;
import com.torrovik.storefront.usecases.search.TrackClickedSearchByQueryEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchBoxViewModel_Factory implements Factory {
    private final Provider storefrontAnalyticsProvider;
    private final Provider trackClickedMapIconEventUseCaseProvider;
    private final Provider trackClickedSearchByQueryEventUseCaseProvider;

    /**
     * Argument order must match newInstance: the second provider feeds the search-by-query tracker
     * and the third feeds the map-icon tracker, whatever order the fields are declared in.
     */
    private SearchBoxViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.storefrontAnalyticsProvider = provider;
        this.trackClickedSearchByQueryEventUseCaseProvider = provider2;
        this.trackClickedMapIconEventUseCaseProvider = provider3;
    }

    @Override
    public SearchBoxViewModel get() {
        // Each call constructs a new view model; a provider that returns the wrong type fails here
        // with a ClassCastException.
        return newInstance((StorefrontAnalytics) this.storefrontAnalyticsProvider.get(), (TrackClickedSearchByQueryEventUseCase) this.trackClickedSearchByQueryEventUseCaseProvider.get(), (TrackClickedMapIconEventUseCase) this.trackClickedMapIconEventUseCaseProvider.get());
    }

    public static SearchBoxViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new SearchBoxViewModel_Factory(provider, provider2, provider3);
    }

    public static SearchBoxViewModel newInstance(StorefrontAnalytics storefrontAnalytics, TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase, TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase) {
        return new SearchBoxViewModel(storefrontAnalytics, trackClickedSearchByQueryEventUseCase, trackClickedMapIconEventUseCase);
    }
}
