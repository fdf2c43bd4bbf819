/*
 * Turns address data from several sources into the app's address models. A backend DTO or a Places
 * autocomplete prediction becomes an AutoCompleteAddress, or null when a required field is
 * missing. That result can then become a FormattedAutoCompleteAddress whose suggested address is a
 * Spanned text. A separate path converts a Location into the remote Address model.
 */
package com.torrovik.storefront.mappers.address

import android.text.Spanned
import com.google.android.libraries.places.compat.AutocompletePrediction
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.models.AutoCompleteAddress
import com.torrovik.storefront.models.AutoCompleteAddressDTO
import com.torrovik.storefront.models.FormattedAutoCompleteAddress
import com.torrovik.storefront.models.Location
import com.torrovik.storefront.util.TextBoldSpanner

class AddressMapper(private val textBoldSpanner: TextBoldSpanner) {

    companion object {
        /**
         * Each access builds a new mapper with a new TextBoldSpanner, so callers do not share one
         * instance.
         */
        val instance: AddressMapper
            get() = AddressMapper(TextBoldSpanner())
    }

    fun mapAutoCompleteAddressToFormattedAutoCompleteAddress(autoCompleteAddress: AutoCompleteAddress): FormattedAutoCompleteAddress {
        return FormattedAutoCompleteAddress(
            id = autoCompleteAddress.id,
            mainText = autoCompleteAddress.mainText,
            secondaryText = autoCompleteAddress.secondaryText,
            formattedSuggestedAddress = formatAddress(autoCompleteAddress.suggestedAddress)
        )
    }

    fun mapLocationToAddress(location: Location): Address {
        // A missing building number becomes an empty string, so only the street remains after trimming.
        val buildingNumber = location.buildingNumber ?: ""

        return Address().apply {
            // For example, building number "12" and street "Main St" give "12 Main St".
            address = "$buildingNumber ${location.street}".trim()
            address2 = location.unit // Null is acceptable!
            city = location.city
            state = location.state
            zipcode = location.zipCode
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    fun mapAutoCompleteAddressDTOToAutoCompleteAddress(autoCompleteAddressDTO: AutoCompleteAddressDTO): AutoCompleteAddress? {
        // All four fields must be non-null, and smart casts then let them go to the non-null
        // constructor. If any one is missing, the whole suggestion is dropped, so callers must
        // handle null.
        return if (autoCompleteAddressDTO.id != null &&
            autoCompleteAddressDTO.mainText != null &&
            autoCompleteAddressDTO.secondaryText != null &&
            autoCompleteAddressDTO.suggestedAddress != null
        ) {
            AutoCompleteAddress(
                id = autoCompleteAddressDTO.id,
                mainText = autoCompleteAddressDTO.mainText,
                secondaryText = autoCompleteAddressDTO.secondaryText,
                suggestedAddress = autoCompleteAddressDTO.suggestedAddress,
            )
        } else {
            null
        }
    }

    fun mapAutocompletePredictionToAutoCompleteAddress(autocompletePrediction: AutocompletePrediction): AutoCompleteAddress? {
        // A prediction with no placeId yields null. Passing null to the text getters asks for text
        // with no character style applied.
        return autocompletePrediction.placeId?.let {
            AutoCompleteAddress(
                id = it,
                mainText = autocompletePrediction.getPrimaryText(null).toString(),
                secondaryText = autocompletePrediction.getSecondaryText(null).toString(),
                suggestedAddress = autocompletePrediction.getFullText(null).toString()
            )
        }
    }

    /**
     * Takes the part before the first comma and drops the first word when it contains any digit.
     * For "123 Main St, Springfield" the first part is "123 Main St" and the first word is "123",
     * so formattedText is " Main St" with its leading space. That text goes to textBoldSpanner
     * together with the full address.
     */
    private fun formatAddress(suggestedAddress: String): Spanned {
        // address format is the following:
        // houseName StreetName, cityName? ....
        val parsedAddress = suggestedAddress.split(",").first()
        val addressStreet = parsedAddress.split(" ").first()
        // If the first word has no digit, as in "Main St, City", the offset is 0 and the whole
        // first segment is kept. A word with one digit among letters, such as "B2", is also
        // dropped whole.
        val numericValueIfExists = Regex("\\d").containsMatchIn(addressStreet).let {
            if (it) addressStreet.length else 0
        }
        val formattedText = parsedAddress.substring(numericValueIfExists)
        return textBoldSpanner.boldTextSpan(suggestedAddress, formattedText, false)
    }
}
