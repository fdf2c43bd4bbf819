package com.torrovik.providers.location

import com.torrovik.remote.models.address.Address

import io.reactivex.Observable

interface AddressesDependencyProvider {
    var currentAddress: Address?
    /**
     * Star-projected, so callers get no element type.
     */
    fun getUserAddresses(): Observable<*>
}
