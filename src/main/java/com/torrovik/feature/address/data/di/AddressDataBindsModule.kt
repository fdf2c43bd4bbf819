/*
 * Hilt module in the singleton component that tells Dagger which concrete class to supply for each
 * address-feature interface: the repository, the remote and local data sources, and two use cases.
 * Each @Binds method only maps an implementation type to its interface. Dagger must therefore be
 * able to construct every implementation itself, for example through an @Inject constructor or a
 * provider in another module. Callers depend only on the interfaces, so swapping an implementation
 * means changing just the parameter type here.
 */
package com.torrovik.feature.address.data.di

import com.torrovik.feature.address.data.local.address.CurrentAddressDataSource
import com.torrovik.feature.address.data.local.address.CurrentAddressSharedPreferences
import com.torrovik.feature.address.data.local.location.CurrentLocationDataSource
import com.torrovik.feature.address.data.local.location.FusedLocationDataSource
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSourceImpl
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSourceImpl
import com.torrovik.feature.address.data.repository.AddressRepositoryImpl
import com.torrovik.feature.address.data.usecases.GetAddressWithCompleteDetailsUseCaseImpl
import com.torrovik.feature.address.data.usecases.IsShopOutOfPickupZoneUseCaseImpl
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.accessibility.IsShopOutOfPickupZoneUseCase
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The suppression covers a static-analysis rule on function count; the class holds seven bindings.
 */
@Suppress("TooManyFunctions")
@Module
@InstallIn(SingletonComponent::class)
abstract class AddressDataBindsModule {
    /**
     * Binding does not scope: unless AddressRepositoryImpl carries its own scope annotation, each
     * injection point may receive a new instance.
     */
    @Binds
    internal abstract fun bindAddressRepository(repository: AddressRepositoryImpl): AddressRepository

    @Binds
    internal abstract fun bindGetAddressWithCompleteDetailsUseCase(
        useCase: GetAddressWithCompleteDetailsUseCaseImpl
    ): GetAddressWithCompleteDetailsUseCase

    @Binds
    internal abstract fun bindAddressRemoteDataSource(
        dataSource: AddressRemoteDataSourceImpl
    ): AddressRemoteDataSource

    /**
     * Code that asks for CurrentAddressDataSource receives the SharedPreferences-backed class.
     */
    @Binds
    internal abstract fun bindCurrentAddressDataSource(
        dataSource: CurrentAddressSharedPreferences
    ): CurrentAddressDataSource

    /**
     * Location requests are served by FusedLocationDataSource wherever CurrentLocationDataSource
     * is injected.
     */
    @Binds
    internal abstract fun bindCurrentLocationDataSource(
        dataSource: FusedLocationDataSource
    ): CurrentLocationDataSource

    @Binds
    internal abstract fun bindLocationRemoteDataSource(
        dataSource: LocationRemoteDataSourceImpl
    ): LocationRemoteDataSource

    @Binds
    internal abstract fun bindIsShopOutOfPickupZoneUseCase(
        useCase: IsShopOutOfPickupZoneUseCaseImpl
    ): IsShopOutOfPickupZoneUseCase
}
