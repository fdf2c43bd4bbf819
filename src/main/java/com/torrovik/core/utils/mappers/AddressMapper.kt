/*
 * Turns remote address data into app models and builds display text for autocomplete suggestions.
 * A DTO becomes an AutoCompleteAddress only when all four of its fields are present. That model
 * then becomes a FormattedAutoCompleteAddress whose suggested address is styled by the injected
 * TextBoldSpanner. A separate path flattens a Location into an Address.
 */
package com.torrovik.core.utils.mappers

import android.text.Spanned
import com.torrovik.core.utils.decorators.TextBoldSpanner
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.location.AutoCompleteAddress
import com.torrovik.remote.models.location.AutoCompleteAddressDTO
import com.torrovik.remote.models.location.FormattedAutoCompleteAddress
import com.torrovik.remote.models.location.Location

class AddressMapper constructor(private val textBoldSpanner: TextBoldSpanner) {

    companion object {
        /**
         * Each access builds a new AddressMapper with a new TextBoldSpanner, so callers do not
         * share one instance.
         */
        val instance: AddressMapper
            get() {
                return AddressMapper(TextBoldSpanner())
            }
    }

    fun mapAutoCompleteAddressToFormattedAutoCompleteAddress(
        autoCompleteAddress: AutoCompleteAddress
    ): FormattedAutoCompleteAddress {
        return FormattedAutoCompleteAddress(
            autoCompleteAddress.id,
            autoCompleteAddress.mainText,
            autoCompleteAddress.secondaryText,
            formatAddress(autoCompleteAddress.suggestedAddress)
        )
    }

    fun mapLocationToAddress(location: Location): Address {
        return Address().apply {
            // A null building number becomes an empty string, and trim removes the leftover
            // leading space: null and "Main St" give "Main St".
            address = "${location.buildingNumber ?: ""} ${location.street}".trim()
            address2 = location.unit
            city = location.city
            state = location.state
            zipcode = location.zipCode
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    fun mapAutoCompleteAddressDTOToAutoCompleteAddress(
        autoCompleteAddressDTO: AutoCompleteAddressDTO
    ): AutoCompleteAddress? {
        with(autoCompleteAddressDTO) {
            // Any missing field drops the whole suggestion as null rather than yielding a partial
            // model.
            return if (
                id == null ||
                mainText == null ||
                secondaryText == null ||
                suggestedAddress == null
            ) {
                null
            } else {
                AutoCompleteAddress(
                    id!!,
                    mainText!!,
                    secondaryText!!,
                    suggestedAddress!!
                )
            }
        }
    }

    // Bolds the first address segment, skipping a leading token that contains a digit (the house number).
    private fun formatAddress(address: String): Spanned {
        val addressLabel = address.split(",").first()
        val possibleHouseNumberString = addressLabel.split(" ").first()
        val shouldBoldPossibleStreetNumber = possibleHouseNumberString.contains("\\d".toRegex())
        // "12 Oak Rd, Town" gives label "12 Oak Rd" and token "12", which has a digit, so the
        // index is 2 and " Oak Rd" is bolded; "Oak Rd, Town" gives token "Oak", index 0, and the
        // whole label is bolded.
        val boldTextIndex = if (shouldBoldPossibleStreetNumber) possibleHouseNumberString.length else 0
        val boldTextSpanPortion = addressLabel.substring(boldTextIndex)
        // Styling is applied to the full address text, and only the computed portion is marked.
        return textBoldSpanner.boldTextSpan(
            address,
            boldTextSpanPortion,
            false
        )
    }
}
