/*
 * Domain contract for checking and recording the location permission request.
 */
package com.torrovik.feature.locationprompt.domain.repository

interface LocationPermissionRepository {
    fun isPermissionsRequested(): Boolean
    fun setPermissionsRequested()
}
