/*
 * Builds an address from the device position in three dependent steps: current location, then the
 * place name at those coordinates, then the address for that name.
 */
package com.torrovik.feature.address.domain.usecases.fulladdress

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase
import com.torrovik.feature.address.domain.usecases.locationname.GetLocationNameByLatLngUseCase

class FullAddressInteractor internal constructor(
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getAddressByLocationNameUseCase: GetAddressByLocationNameUseCase,
    private val getLocationNameByLatLngUseCase: GetLocationNameByLatLngUseCase,
) {

    /**
     * The steps must run in this order because each one needs the previous result. Any exception
     * from any step is returned as a failed Result instead of being thrown. That includes the
     * AddressException subtypes raised by the name-based lookup.
     */
    suspend fun getFullAddress(): Result<Address> = runCatching {
        val location = getCurrentLocationUseCase()
        val name = getLocationNameByLatLngUseCase(location.latitude, location.longitude)
        getAddressByLocationNameUseCase(name.locationName)
    }
}
