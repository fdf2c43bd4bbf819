/*
 * Records the request by passing it to the repository, which always writes true, so repeated calls
 * leave the flag unchanged.
 */
package com.torrovik.feature.locationprompt.domain.usecases.setpermission

import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository
import javax.inject.Inject

class SetLocationPermissionRequestedUseCaseImpl @Inject constructor(
    private val locationPermissionRepository: LocationPermissionRepository
) : SetLocationPermissionRequestedUseCase {
    override operator fun invoke() {
        locationPermissionRepository.setPermissionsRequested()
    }
}
