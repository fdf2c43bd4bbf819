package com.torrovik.feature.address.data.di

import android.app.Application
import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The platform location objects of the address data layer (the component holds one instance of
 * this module; see its AddressDataModule_*Factory classes).
 */
@Module
@InstallIn(SingletonComponent::class)
class AddressDataModule {

    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideSettingsClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)

    @Provides
    fun provideGeocoder(context: Context): Geocoder = Geocoder(context)
}
