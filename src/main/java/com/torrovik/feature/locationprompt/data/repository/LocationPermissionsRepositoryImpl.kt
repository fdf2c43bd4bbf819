/*
 * Adapts the data source to the domain repository. Through this class the flag can only be set to
 * true, so once recorded it stays requested.
 */
package com.torrovik.feature.locationprompt.data.repository

import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsDataSource
import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository
import javax.inject.Inject

class LocationPermissionsRepositoryImpl @Inject constructor(
    private val locationPermissionsDataSource: LocationPermissionsDataSource
) : LocationPermissionRepository {

    override fun isPermissionsRequested(): Boolean {
        return locationPermissionsDataSource.isLocationRequested()
    }

    /**
     * Writes true on every call, so calling it again changes nothing.
     */
    override fun setPermissionsRequested() {
        locationPermissionsDataSource.setIsLocationRequested(true)
    }
}
