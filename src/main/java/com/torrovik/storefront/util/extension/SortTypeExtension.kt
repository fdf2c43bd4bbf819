/*
 * Builds the sort and filter lists for a discover shop search, using the sort category, the user's
 * current address and the cart's shipping type. The public extension always starts with "is_open"
 * and "acquired" sorts and an "is_acquired" filter. It then adds a sort for the category and gets
 * location and fee filters from getRequestFilters, which decides them by shipping type. It always
 * ends the sort list with a "nearby" sort.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest.Filter
import com.torrovik.remote.models.shop.filters.SortTypeCategory
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager

fun SortTypeCategory.generateDiscoverSortsAndFilters(
    userManager: UserManager,
    cartManager: CartManager
): Pair<List<DiscoverSearchShopsRequest.Sort>, List<DiscoverSearchShopsRequest.Filter>> {
    val currentAddress = userManager.currentAddress
    val shippingType = cartManager.shippingType

    val sorts = mutableListOf<DiscoverSearchShopsRequest.Sort>()

    // always include sort by open and sort by acquired
    sorts.add(DiscoverSearchShopsRequest.Sort(sortType = "is_open", shippingType = shippingType))
    // This uses the positional constructor, so it carries no shipping type, unlike the "is_open"
    // sort above.
    sorts.add(DiscoverSearchShopsRequest.Sort("acquired"))

    // always include the acquired filter
    val filters = mutableListOf(
        Filter("is_acquired"),
    )

    // Categories not named here fall to else. They get no category sort and no location filters,
    // so the filter list holds only "is_acquired".
    when (this) {
        SortTypeCategory.RATING -> {
            sorts.add(DiscoverSearchShopsRequest.Sort("rating"))
            filters.addAll(getRequestFilters(shippingType = shippingType, address = currentAddress))
        }

        // DISTANCE adds no sort of its own and depends on the "nearby" sort appended after this
        // block.
        SortTypeCategory.DISTANCE ->
            filters.addAll(getRequestFilters(shippingType = shippingType, address = currentAddress))

        SortTypeCategory.DISCOUNT -> {
            sorts.add(DiscoverSearchShopsRequest.Sort("discount"))
            filters.addAll(getRequestFilters(shippingType = shippingType, address = currentAddress))
        }

        // These three categories are the only ones that ask for the delivery fee and minimum
        // filters.
        SortTypeCategory.RECOMMENDED,
        SortTypeCategory.FEES,
        SortTypeCategory.EMPTY -> {
            sorts.add(DiscoverSearchShopsRequest.Sort("recommended"))
            filters.addAll(
                getRequestFilters(
                    shippingType = shippingType,
                    address = currentAddress,
                    filterDeliveryFees = true
                )
            )
        }

        else -> Unit
    }

    // The coordinates are null when the user has no current address.
    sorts.add(
        DiscoverSearchShopsRequest.Sort(
            sortType = "nearby",
            latitude = currentAddress?.latitude,
            longitude = currentAddress?.longitude
        )
    )

    return Pair(sorts, filters)
}

/**
 * Returns the filters for the shipping type: one "delivers_to" filter for DELIVERY, with two fee
 * filters when asked, one "within_radius" filter for PICKUP, and an empty list for any other type.
 */
private fun getRequestFilters(
    shippingType: ShippingType,
    address: Address?,
    filterDeliveryFees: Boolean = false
): List<Filter> {
    val filters = mutableListOf<Filter>()
    when (shippingType) {
        ShippingType.DELIVERY -> {
            filters.add(
                Filter(
                    filterType = "delivers_to",
                    latitude = address?.latitude,
                    longitude = address?.longitude,
                    zipCode = address?.zipcode
                )
            )
            // Fee limits apply only to delivery, so a PICKUP search never gets them, even when
            // filterDeliveryFees is true.
            if (filterDeliveryFees) {
                filters.add(
                    Filter(
                        filterType = "delivery_fees",
                        deliveryFeeLimit = 5.0,
                        deliveryFeePercentageLimit = 15.0
                    )
                )
                // The 25.0 is passed as the tenth positional argument, and all the arguments
                // between the type and it are null.
                filters.add(
                    Filter(
                        "delivery_minimum_limit",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        25.0
                    )
                )
            }
        }

        // The 10.0 is passed as the third positional argument, after latitude and longitude.
        ShippingType.PICKUP ->
            filters.add(
                Filter(
                    "within_radius",
                    address?.latitude,
                    address?.longitude,
                    10.0
                )
            )

        else -> Unit
    }

    return filters
}
