/*
 * Builds AboutUsViewModel objects for Dagger from ten dependencies: Android Resources, a shop data
 * interactor, the shop status and service-fee use cases, three shop mappers for details, hours and
 * fees, the address repository, analytics, and a dispatchers provider. Each is held as a Provider
 * and resolved only inside get, which passes the values in constructor order to newInstance for
 * the actual construction. create is the only way to obtain a factory, and each factory holds
 * nothing but the ten provider references.
 */
package com.torrovik.feature.shop.presentation.about;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor;
import com.torrovik.feature.shop.presentation.mappers.ShopDetailsMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopFeesMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopHoursMapper;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
    /**
     * All ten fields are final and assigned once in the constructor; several names differ from
     * their types, such as retrieveShopProvider holding RetrieveShopDataInteractor and
     * feesMapperProvider holding ShopFeesMapper.
     */
    private final Provider<Resources> resourcesProvider;
    private final Provider<RetrieveShopDataInteractor> retrieveShopProvider;
    private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;
    private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;
    private final Provider<ShopDetailsMapper> shopDetailsMapperProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<ShopHoursMapper> shopHoursMapperProvider;
    private final Provider<ShopFeesMapper> feesMapperProvider;
    private final Provider<Analytics> analyticsProvider;
    /**
     * Wraps a DispatchersProvider, so get here returns that provider object itself, not a
     * dispatcher.
     */
    private final Provider<DispatchersProvider> dispatcherProvider;

    /**
     * Private, so factories are made only through create; providers are stored as passed, and a
     * null one is first dereferenced inside get.
     */
    private AboutUsViewModel_Factory(
            Provider<Resources> resourcesProvider,
            Provider<RetrieveShopDataInteractor> retrieveShopProvider,
            Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
            Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
            Provider<ShopDetailsMapper> shopDetailsMapperProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<ShopHoursMapper> shopHoursMapperProvider,
            Provider<ShopFeesMapper> feesMapperProvider,
            Provider<Analytics> analyticsProvider,
            Provider<DispatchersProvider> dispatcherProvider
    ) {
        this.resourcesProvider = resourcesProvider;
        this.retrieveShopProvider = retrieveShopProvider;
        this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
        this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
        this.shopDetailsMapperProvider = shopDetailsMapperProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.shopHoursMapperProvider = shopHoursMapperProvider;
        this.feesMapperProvider = feesMapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AboutUsViewModel get() {
        // Asks each provider in turn from resourcesProvider down to dispatcherProvider; if any
        // throws, the remaining providers are not called and no view model is created.
        return newInstance(
                resourcesProvider.get(),
                retrieveShopProvider.get(),
                checkShopStatusUseCaseProvider.get(),
                shouldShowServiceFeesUseCaseProvider.get(),
                shopDetailsMapperProvider.get(),
                addressRepositoryProvider.get(),
                shopHoursMapperProvider.get(),
                feesMapperProvider.get(),
                analyticsProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Each call yields a new factory; since every parameter has a distinct type, swapping two
     * arguments fails to compile instead of silently miswiring.
     */
    public static AboutUsViewModel_Factory create(
            Provider<Resources> resourcesProvider,
            Provider<RetrieveShopDataInteractor> retrieveShopProvider,
            Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
            Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
            Provider<ShopDetailsMapper> shopDetailsMapperProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<ShopHoursMapper> shopHoursMapperProvider,
            Provider<ShopFeesMapper> feesMapperProvider,
            Provider<Analytics> analyticsProvider,
            Provider<DispatchersProvider> dispatcherProvider
    ) {
        return new AboutUsViewModel_Factory(
                resourcesProvider,
                retrieveShopProvider,
                checkShopStatusUseCaseProvider,
                shouldShowServiceFeesUseCaseProvider,
                shopDetailsMapperProvider,
                addressRepositoryProvider,
                shopHoursMapperProvider,
                feesMapperProvider,
                analyticsProvider,
                dispatcherProvider
        );
    }

    /**
     * Sole place where the AboutUsViewModel constructor is called; any change to that
     * constructor's parameters must be mirrored here, in get and in create.
     */
    public static AboutUsViewModel newInstance(
            Resources resources,
            RetrieveShopDataInteractor retrieveShop,
            CheckShopStatusUseCase checkShopStatusUseCase,
            ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
            ShopDetailsMapper shopDetailsMapper,
            AddressRepository addressRepository,
            ShopHoursMapper shopHoursMapper,
            ShopFeesMapper feesMapper,
            Analytics analytics,
            DispatchersProvider dispatcher
    ) {
        return new AboutUsViewModel(
                resources,
                retrieveShop,
                checkShopStatusUseCase,
                shouldShowServiceFeesUseCase,
                shopDetailsMapper,
                addressRepository,
                shopHoursMapper,
                feesMapper,
                analytics,
                dispatcher
        );
    }
}
