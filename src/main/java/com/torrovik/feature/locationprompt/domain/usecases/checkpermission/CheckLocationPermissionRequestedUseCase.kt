/*
 * Use case that returns whether location permission was already requested.
 */
package com.torrovik.feature.locationprompt.domain.usecases.checkpermission

interface CheckLocationPermissionRequestedUseCase {
    operator fun invoke(): Boolean
}
