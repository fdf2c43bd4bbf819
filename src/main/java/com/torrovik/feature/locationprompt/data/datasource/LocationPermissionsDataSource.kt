/*
 * Contract for reading and writing whether location permission was requested.
 */
package com.torrovik.feature.locationprompt.data.datasource

interface LocationPermissionsDataSource {
    fun isLocationRequested(): Boolean
    fun setIsLocationRequested(isRequested: Boolean)
}
