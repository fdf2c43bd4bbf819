/*
 * Builds ShopsListViewModel instances from four Dagger providers. create stores the providers, and
 * get reads each one and passes the cast values to newInstance, which calls the constructor.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase;
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopsListViewModel_Factory implements Factory {
    private final Provider addressRepositoryProvider;
    private final Provider analyticsProvider;
    private final Provider setCartAddressUseCaseProvider;
    private final Provider trackShopCardEventUseCaseProvider;

    /**
     * The order is setCartAddressUseCase, addressRepository, analytics, trackShopCardEventUseCase,
     * which matches newInstance rather than the alphabetical field order. Mixing them up still
     * compiles, so only the casts in get can catch it.
     */
    private ShopsListViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.setCartAddressUseCaseProvider = provider;
        this.addressRepositoryProvider = provider2;
        this.analyticsProvider = provider3;
        this.trackShopCardEventUseCaseProvider = provider4;
    }

    @Override
    public ShopsListViewModel get() {
        // Each call yields a new view model built from one get on every provider.
        return newInstance((SetCartAddressUseCase) this.setCartAddressUseCaseProvider.get(), (AddressRepository) this.addressRepositoryProvider.get(), (Analytics) this.analyticsProvider.get(), (TrackShopCardEventUseCase) this.trackShopCardEventUseCaseProvider.get());
    }

    public static ShopsListViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ShopsListViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Bypasses the providers entirely; the arguments pass straight to the constructor.
     */
    public static ShopsListViewModel newInstance(SetCartAddressUseCase setCartAddressUseCase, AddressRepository addressRepository, Analytics analytics, TrackShopCardEventUseCase trackShopCardEventUseCase) {
        return new ShopsListViewModel(setCartAddressUseCase, addressRepository, analytics, trackShopCardEventUseCase);
    }
}
