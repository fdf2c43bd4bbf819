/*
 * Use case that records that location permission has been requested.
 */
package com.torrovik.feature.locationprompt.domain.usecases.setpermission

interface SetLocationPermissionRequestedUseCase {
    operator fun invoke()
}
