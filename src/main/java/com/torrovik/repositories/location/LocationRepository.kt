/*
 * Declares the address lookups: resolving a place id or a free-text address line to one Address,
 * and streaming autocomplete suggestions for a query.
 */
package com.torrovik.repositories.location

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.AutoCompleteAddress
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {

    fun getLocationById(id: String, sessionToken: String): Single<Address>

    fun getLocationByAddressLine(addressLine: String): Single<Address>

    fun autoCompleteSearch(query: String, sessionToken: String): Observable<List<AutoCompleteAddress>>
}
