/*
 * Declares the three location operations that callers use, and a factory that picks the
 * implementation serving them. The choice is made on each getNewInstance call from the
 * SliceLocationService feature flag. The AddressMapper from AddressMapper.getInstance() is passed
 * to whichever implementation is built.
 */
package com.torrovik.storefront.api.repository.location

import com.google.android.libraries.places.compat.Places
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlag
import com.torrovik.storefront.mappers.address.AddressMapper
import com.torrovik.storefront.models.AutoCompleteAddress
import com.torrovik.storefront.models.AutoCompleteRequest
import com.torrovik.storefront.models.Location
import com.torrovik.storefront.models.LocationByAddressLineRequest
import com.torrovik.storefront.models.LocationByIdRequest
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {

    companion object {
        fun getNewInstance(application: StorefrontApplication): LocationRepository {
            val addressMapper = AddressMapper.getInstance()
            // With the flag enabled, the Slice repository uses the application's locationService.
            // Otherwise the Google repository gets the application as its Context and a
            // GeoDataClient created from it.
            return if (application.featureFlagManager.isFeatureFlagEnabled(FeatureFlag.SliceLocationService)) {
                val locationService = application.locationService
                SliceLocationRepository(locationService, addressMapper)
            } else {
                GoogleGeocodeLocationRepository(application,
                    Places.getGeoDataClient(application),
                    addressMapper
                )
            }
        }
    }

    fun getLocationById(request: LocationByIdRequest): Single<Location?>
    fun getLocationByAddressLine(request: LocationByAddressLineRequest): Single<Location?>
    fun autoCompleteSearch(request: AutoCompleteRequest): Observable<List<AutoCompleteAddress?>>
}
