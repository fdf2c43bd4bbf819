/*
 * An address the user picked, from device location or a search result, exposing one title and
 * subtitle for display.
 */
package com.torrovik.feature.onboarding.presentation.models

import com.torrovik.core.domain.models.Address

sealed interface SelectedAddress {
    val title: String
    val subtitle: String
    data class GeoLocation(val geoLocationAddress: Address) : SelectedAddress {
        override val title: String = geoLocationAddress.address ?: ""
        /**
         * Each null part becomes empty, so city "Austin", state null, zipcode "78701" gives
         * "Austin,  78701" with two spaces.
         */
        override val subtitle: String =
            "${geoLocationAddress.city ?: ""}, ${geoLocationAddress.state ?: ""} ${geoLocationAddress.zipcode ?: ""}"
    }
    data class FromSearch(val searchResult: AddressSearchResult) : SelectedAddress {
        override val title: String = searchResult.title
        override val subtitle: String = searchResult.subtitle
    }
}
