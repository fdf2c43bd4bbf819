/*
 * Builds MapViewModel instances from ten dependencies: an address repository, a location provider,
 * the map shops use case, a shipping type repository, analytics, a shop status check, Android
 * Resources and three tracking use cases. create takes ten providers in a fixed order, and the
 * constructor stores each one in its own field. Each get call asks every provider for one value
 * and passes the ten values to newInstance in that same order, which forwards them to the
 * MapViewModel constructor. Apart from the providers, no state is kept.
 */
package com.torrovik.feature.map.presentation;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.usecases.TrackDismissedMapScreenEventUseCase;
import com.torrovik.core.usecases.TrackViewedMapScreenEventUseCase;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.map.domain.usecases.GetMapShopsUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapViewModel_Factory implements Factory {
    /**
     * The fields are declared alphabetically, which differs from the argument order, so the
     * constructor body, not this list, decides which argument fills which field.
     */
    private final Provider addressRepositoryProvider;
    private final Provider analyticsProvider;
    private final Provider checkShopStatusUseCaseProvider;
    private final Provider getMapShopsUseCaseProvider;
    /**
     * Despite its name, this field holds the provider that supplies the LocationProvider instance;
     * it is not itself a LocationProvider.
     */
    private final Provider locationProvider;
    private final Provider resourcesProvider;
    private final Provider shippingTypeRepositoryProvider;
    private final Provider trackClickedViewMenuUseCaseProvider;
    private final Provider trackDismissedMapScreenEventUseCaseProvider;
    private final Provider trackViewedMapScreenEventUseCaseProvider;

    /**
     * Argument order: 1 address repository, 2 location, 3 shops use case, 4 shipping type
     * repository, 5 analytics, 6 shop status check, 7 Resources, 8 viewed-screen tracking, 9
     * clicked-menu tracking, 10 dismissed-screen tracking; get casts by this order, so a provider
     * in the wrong slot shows up as a ClassCastException on the first get.
     */
    private MapViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.addressRepositoryProvider = provider;
        this.locationProvider = provider2;
        this.getMapShopsUseCaseProvider = provider3;
        this.shippingTypeRepositoryProvider = provider4;
        this.analyticsProvider = provider5;
        this.checkShopStatusUseCaseProvider = provider6;
        this.resourcesProvider = provider7;
        this.trackViewedMapScreenEventUseCaseProvider = provider8;
        this.trackClickedViewMenuUseCaseProvider = provider9;
        this.trackDismissedMapScreenEventUseCaseProvider = provider10;
    }

    @Override
    public MapViewModel get() {
        // Each call queries all ten providers again and builds a new view model, so two get calls
        // yield two distinct MapViewModel objects even if a provider returns the same repository
        // both times.
        return newInstance((AddressRepository) this.addressRepositoryProvider.get(), (LocationProvider) this.locationProvider.get(), (GetMapShopsUseCase) this.getMapShopsUseCaseProvider.get(), (ShippingTypeRepository) this.shippingTypeRepositoryProvider.get(), (Analytics) this.analyticsProvider.get(), (CheckShopStatusUseCase) this.checkShopStatusUseCaseProvider.get(), (Resources) this.resourcesProvider.get(), (TrackViewedMapScreenEventUseCase) this.trackViewedMapScreenEventUseCaseProvider.get(), (TrackClickedViewMenuEventUseCase) this.trackClickedViewMenuUseCaseProvider.get(), (TrackDismissedMapScreenEventUseCase) this.trackDismissedMapScreenEventUseCaseProvider.get());
    }

    public static MapViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new MapViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    public static MapViewModel newInstance(AddressRepository addressRepository, LocationProvider locationProvider, GetMapShopsUseCase getMapShopsUseCase, ShippingTypeRepository shippingTypeRepository, Analytics analytics, CheckShopStatusUseCase checkShopStatusUseCase, Resources resources, TrackViewedMapScreenEventUseCase trackViewedMapScreenEventUseCase, TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase, TrackDismissedMapScreenEventUseCase trackDismissedMapScreenEventUseCase) {
        return new MapViewModel(addressRepository, locationProvider, getMapShopsUseCase, shippingTypeRepository, analytics, checkShopStatusUseCase, resources, trackViewedMapScreenEventUseCase, trackClickedViewMenuEventUseCase, trackDismissedMapScreenEventUseCase);
    }
}
