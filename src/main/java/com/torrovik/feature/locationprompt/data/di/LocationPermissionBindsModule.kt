/*
 * Dagger module that binds the location-permission interfaces to their implementations. A
 * LocationPermissionRepository request yields LocationPermissionsRepositoryImpl, which in turn
 * gets LocationPermissionsPreferences as its data source.
 */
package com.torrovik.feature.locationprompt.data.di

import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsDataSource
import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsPreferences
import com.torrovik.feature.locationprompt.data.repository.LocationPermissionsRepositoryImpl
import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class LocationPermissionBindsModule {

    @Binds
    internal abstract fun bindLocationPermissionsRepository(
        preferences: LocationPermissionsRepositoryImpl
    ): LocationPermissionRepository

    /**
     * LocationPermissionsPreferences can only be built once the qualified SharedPreferences from
     * LocationPermissionPreferencesModule is also installed in the same graph.
     */
    @Binds
    internal abstract fun bindLocationPermissionsDataSource(
        preferences: LocationPermissionsPreferences
    ): LocationPermissionsDataSource
}
