/*
 * Converts autocomplete suggestions into display models and picked locations into remote Address
 * objects. For display, the street part of the suggested address is bolded via TextBoldSpanner.
 */
package com.torrovik.storefront.mappers

import android.text.Spanned

import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.models.AutoCompleteAddress
import com.torrovik.storefront.models.FormattedAutoCompleteAddress
import com.torrovik.storefront.models.Location
import com.torrovik.core.utils.decorators.TextBoldSpanner

class EnterAddressSearchMapper(
    private val textBoldSpanner: TextBoldSpanner
) {

    fun mapAutoCompleteAddressToFormattedAutoCompleteAddress(
        autoCompleteAddress: AutoCompleteAddress
    ): FormattedAutoCompleteAddress {
        return FormattedAutoCompleteAddress(
            autoCompleteAddress.id,
            mainText = autoCompleteAddress.mainText,
            secondaryText = autoCompleteAddress.secondaryText,
            formattedAddress = formatAddress(autoCompleteAddress.suggestedAddress)
        )
    }

    fun mapLocationToAddress(location: Location): Address {
        val address = Address()
        // A null building number yields " Main St", trimmed to "Main St".
        address.address = "${location.buildingNumber ?: ""} ${location.street}".trim()
        address.address2 = location.unit
        address.city = location.city
        address.state = location.state
        address.zipcode = location.zipCode
        address.latitude = location.latitude
        address.longitude = location.longitude

        return address
    }

    private fun formatAddress(address: String): Spanned {
        val street = address.split(",").first()
        val streetIndex = street.split(" ").first()
        // A leading token containing a digit is treated as the house number and skipped
        val index = if (streetIndex.contains(Regex("\\d"))) {
            streetIndex.length
        } else 0
        // For "12 Main St, Springfield", street is "12 Main St", index is 2, and " Main St" is
        // passed as the text to bold.
        return textBoldSpanner.boldTextSpan(address, street.substring(index), untilEnd = false)
    }
}
