/*
 * Stores the location-requested flag as one boolean in an injected SharedPreferences. A key that
 * was never written reads as false, so a fresh install reports not requested.
 */
package com.torrovik.feature.locationprompt.data.datasource

import android.content.SharedPreferences
import com.torrovik.feature.locationprompt.data.di.LocationPermissionSharedPreferences
import javax.inject.Inject

class LocationPermissionsPreferences @Inject constructor(
    @LocationPermissionSharedPreferences private val sharedPreferences: SharedPreferences
) : LocationPermissionsDataSource {

    private companion object {
        const val KEY_IS_LOCATION_REQUESTED = "key_is_location_requested"
    }

    override fun isLocationRequested(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_LOCATION_REQUESTED, false)
    }

    override fun setIsLocationRequested(isRequested: Boolean) {
        // apply() writes to disk in the background, but later reads from the same
        // SharedPreferences instance see the new value at once.
        sharedPreferences.edit().putBoolean(KEY_IS_LOCATION_REQUESTED, isRequested).apply()
    }
}
