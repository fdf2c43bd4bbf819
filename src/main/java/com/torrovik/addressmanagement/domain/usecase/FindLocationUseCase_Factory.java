/*
 * Builds FindLocationUseCase objects for Dagger from a location provider and a full-address
 * interactor provider. create stores both providers, and each get call reads both and hands them
 * to newInstance, which calls the constructor.
 */
package com.torrovik.addressmanagement.domain.usecase;

import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor;
import com.torrovik.providers.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindLocationUseCase_Factory implements Factory<FindLocationUseCase> {
    private final Provider<FullAddressInteractor> fullAddressInteractorProvider;
    private final Provider<LocationProvider> locationProvider;

    /**
     * Takes the location provider first, matching create, newInstance and the use case
     * constructor, even though the fields are declared the other way round.
     */
    private FindLocationUseCase_Factory(Provider<LocationProvider> locationProvider, Provider<FullAddressInteractor> fullAddressInteractorProvider) {
        this.locationProvider = locationProvider;
        this.fullAddressInteractorProvider = fullAddressInteractorProvider;
    }

    @Override
    public FindLocationUseCase get() {
        return newInstance(this.locationProvider.get(), this.fullAddressInteractorProvider.get());
    }

    public static FindLocationUseCase_Factory create(Provider<LocationProvider> locationProvider, Provider<FullAddressInteractor> fullAddressInteractorProvider) {
        return new FindLocationUseCase_Factory(locationProvider, fullAddressInteractorProvider);
    }

    /**
     * Lets callers build the use case from ready dependencies without going through providers.
     */
    public static FindLocationUseCase newInstance(LocationProvider locationProvider, FullAddressInteractor fullAddressInteractor) {
        return new FindLocationUseCase(locationProvider, fullAddressInteractor);
    }
}
