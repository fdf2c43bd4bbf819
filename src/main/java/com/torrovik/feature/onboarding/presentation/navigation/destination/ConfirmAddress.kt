/*
 * Describes the address-confirmation destination. An address is turned into a URI string by
 * NavArgsToUriConverter and paired with a type tag in the route. selectedAddressFromArgs reads
 * that tag back to choose which class NavArgsFromUriConverter decodes into, so the two buildRoute
 * overloads and decoding must agree on the tag.
 */
package com.torrovik.feature.onboarding.presentation.navigation.destination

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.torrovik.core.domain.models.Address
import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult
import com.torrovik.feature.onboarding.presentation.models.SelectedAddress
import com.torrovik.navigation.destinations.Destination
import com.torrovik.navigation.utils.NavArgsFromUriConverter
import com.torrovik.navigation.utils.NavArgsToUriConverter

internal object ConfirmAddress : Destination("confirm_address") {

    /**
     * Both arguments are path segments, so a route without either one does not match.
     */
    override val route: String =
        "${super.route}/{${Args.SELECTED_ADDRESS}}/{${Args.ADDRESS_TYPE}}"

    fun buildRoute(geoLocationAddress: Address, navArgsToUriConverter: NavArgsToUriConverter): String =
        "$routeId/${navArgsToUriConverter.convertArgToUri(geoLocationAddress)}/${AddressType.GEO_LOCATION}"

    fun buildRoute(
        addressSearchResult: AddressSearchResult,
        navArgsToUriConverter: NavArgsToUriConverter
    ): String =
        "$routeId/${navArgsToUriConverter.convertArgToUri(addressSearchResult)}/${AddressType.FROM_SEARCH}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(Args.SELECTED_ADDRESS) {
                type = NavType.StringType
            },
            navArgument(Args.ADDRESS_TYPE) {
                type = NavType.StringType
            }
        )

    /**
     * Throws IllegalArgumentException on a null bundle and IllegalStateException when the address
     * string is absent. Returns null only when the converter cannot decode the address.
     */
    fun selectedAddressFromArgs(
        arguments: Bundle?,
        navArgsFromUriConverter: NavArgsFromUriConverter
    ): SelectedAddress? {
        requireNotNull(arguments) { "Arguments must not be null!" }
        val addressUri = getAddressUriIfExists(arguments)
        val addressType = getAddressTypeIfExists(arguments)
        return getSelectedAddress(addressType, addressUri, navArgsFromUriConverter)
    }

    private fun getSelectedAddress(
        addressType: AddressType,
        addressUri: String,
        navArgsFromUriConverter: NavArgsFromUriConverter
    ) = when (addressType) {
        // The tag picks the target class, so an address built with one overload must be read under
        // the same tag. The decoded value is wrapped in the matching SelectedAddress case.
        AddressType.FROM_SEARCH -> navArgsFromUriConverter.convertUriToArg<AddressSearchResult>(
            addressUri,
            AddressSearchResult::class
        )?.let { SelectedAddress.FromSearch(it) }

        AddressType.GEO_LOCATION -> navArgsFromUriConverter.convertUriToArg<Address>(
            addressUri,
            Address::class
        )?.let { SelectedAddress.GeoLocation(it) }
    }

    private fun getAddressUriIfExists(arguments: Bundle) =
        checkNotNull(arguments.getString(Args.SELECTED_ADDRESS)) {
            "Arguments should have ${Args.SELECTED_ADDRESS}"
        }

    private fun getAddressTypeIfExists(arguments: Bundle): AddressType {
        // A missing type becomes an empty string, which valueOf rejects with
        // IllegalArgumentException, as it does any name not in the enum.
        val addressType = AddressType.valueOf(
            arguments.getString(Args.ADDRESS_TYPE).orEmpty()
        )
        return checkNotNull(addressType) {
            "Arguments should have ${Args.ADDRESS_TYPE}"
        }
    }

    private enum class AddressType {
        FROM_SEARCH, GEO_LOCATION
    }

    private object Args {
        const val SELECTED_ADDRESS = "arg_selected_address"
        const val ADDRESS_TYPE = "arg_address_type"
    }
}
