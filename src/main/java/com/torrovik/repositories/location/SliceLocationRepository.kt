package com.torrovik.repositories.location

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.AutoCompleteAddress
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.address.mappers.toDomainAutoCompleteAddress
import com.torrovik.remote.api.location.LocationApiService
import com.torrovik.remote.models.location.AutoCompleteAddressDTO
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import kotlin.collections.mapOf

class SliceLocationRepository(retrofit: Retrofit) : LocationRepository {
    private val api = retrofit.create(LocationApiService::class.java)
    private val defaultDebounce: Long = 250

    companion object {

        /**
         * Each call builds a new repository and, with it, a new Retrofit service proxy; nothing is
         * cached here.
         */
        fun getInstance(retrofit: Retrofit): LocationRepository {
            return SliceLocationRepository(retrofit)
        }
    }

    override fun getLocationById(id: String, sessionToken: String): Single<Address> {
        return api.getLocationFromPlaceId(id, sessionToken).map { it.toDomainAddress() }
    }

    override fun getLocationByAddressLine(addressLine: String): Single<Address> {
        return api.getLocationFromAddress(addressLine).map { it.toDomainAddress() }
    }

    override fun autoCompleteSearch(query: String, sessionToken: String): Observable<List<AutoCompleteAddress>> {
        return Observable.just(AutoCompleteRequest(query, sessionToken))
            .debounce(defaultDebounce, TimeUnit.MILLISECONDS)
            .flatMap {
                handleRequest(it)
            }
            .doOnError { e ->
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource(e.message)
                    throwable = e
                    attributes = mapOf(
                        "query" to query,
                        "sessionToken" to sessionToken
                    )
                }
            }
            .map { autoCompleteResults ->
                // Results that cannot be mapped to a domain address are dropped
                val autoCompleteAddresses = mutableListOf<AutoCompleteAddress>()
                // Example: five DTOs of which two map to null yield a list of three, kept in their
                // original order.
                autoCompleteResults.forEach {
                    val autoCompleteAddress = it.toDomainAutoCompleteAddress()
                    if (autoCompleteAddress != null) {
                        autoCompleteAddresses.add(autoCompleteAddress)
                    }
                }
                return@map autoCompleteAddresses
            }
    }

    private fun handleRequest(autoCompleteRequest: AutoCompleteRequest): Observable<List<AutoCompleteAddressDTO>> {
        // An empty query answers at once with an empty list, so no request is sent; a query of
        // only spaces is not empty and is still sent.
        return if (autoCompleteRequest.query.isEmpty()) {
            Observable.just(emptyList())
        } else {
            return api.getAutoComplete(autoCompleteRequest.query, autoCompleteRequest.sessionToken)
                .toObservable()
        }
    }
}
