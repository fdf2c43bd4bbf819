package com.torrovik.repositories.location

import com.torrovik.core.domain.models.Address
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {

    fun getLocationById(id: String, sessionToken: String): Single<Address>

    fun getLocationByAddressLine(addressLine: String): Single<Address>

    /**
     * The element type is left open; SliceLocationRepository emits List<AutoCompleteAddress>.
     */
    fun autoCompleteSearch(query: String, sessionToken: String): Observable<*>
}
