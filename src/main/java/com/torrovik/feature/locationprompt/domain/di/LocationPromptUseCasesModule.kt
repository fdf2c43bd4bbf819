/*
 * Dagger module that exposes the two location-prompt use cases by their interfaces. The check use
 * case reads the requested flag and the set use case writes it. Both go through
 * LocationPermissionRepository, which the data module binds.
 */
package com.torrovik.feature.locationprompt.domain.di

import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCase
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCaseImpl
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCase
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class LocationPromptUseCasesModule {

    @Binds
    internal abstract fun bindCheckLocationPermissionUseCase(
        checkLocationPermissionUseCase: CheckLocationPermissionRequestedUseCaseImpl
    ): CheckLocationPermissionRequestedUseCase

    /**
     * The same binding pattern for the use case that records the request.
     */
    @Binds
    internal abstract fun bindSetLocationPermissionRequestedUseCase(
        setLocationPermissionUseCase: SetLocationPermissionRequestedUseCaseImpl
    ): SetLocationPermissionRequestedUseCase
}
