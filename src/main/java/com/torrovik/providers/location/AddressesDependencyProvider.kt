/*
 * Exposes a mutable current Address and an Observable of user address lists.
 */
package com.torrovik.providers.location

import com.torrovik.remote.models.address.Address

import io.reactivex.Observable

interface AddressesDependencyProvider {
    var currentAddress: Address?
    fun getUserAddresses(): Observable<List<Address>>
}
