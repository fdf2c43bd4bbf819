/*
 * Returns the repository's requested flag unchanged. With nothing stored yet the flag is false,
 * because the preferences data source defaults to false.
 */
package com.torrovik.feature.locationprompt.domain.usecases.checkpermission

import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository
import javax.inject.Inject

class CheckLocationPermissionRequestedUseCaseImpl @Inject constructor(
    private val locationPermissionRepository: LocationPermissionRepository
) : CheckLocationPermissionRequestedUseCase {

    override operator fun invoke(): Boolean {
        return locationPermissionRepository.isPermissionsRequested()
    }
}
