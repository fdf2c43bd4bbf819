/*
 * Describes a shop search body that Gson turns into JSON under the snake_case keys given by each
 * @SerializedName. A request combines filters, sorts, a page window, an optional name match and an
 * optional user location, and each nested type keeps string constants for its type field.
 */
package com.torrovik.remote.models.shop.discover

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.shop.ShippingType
import kotlinx.parcelize.Parcelize

/**
 * filters, sorts and pagination are required, and match must be passed even when null, while
 * userContext may be left out and stays null.
 */
data class DiscoverSearchShopsRequest(
    @SerializedName("filters") val filters: List<Filter>,
    @SerializedName("sorts") val sorts: List<Sort>,
    @SerializedName("pagination") val pagination: Pagination,
    @SerializedName("match") val match: Match?,
    @SerializedName("user_context") val userContext: Location? = null
) {
    /**
     * One flat shape serves every filter kind: filterType names the kind, and unset nullable
     * fields stay null, which Gson leaves out of the JSON unless serializeNulls is enabled.
     */
    data class Filter(
        @SerializedName("filter_type") val filterType: String,
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null,
        @SerializedName("radius") val radius: Double? = null,
        @SerializedName("zip_code") val zipCode: String? = null,
        @SerializedName("identifier_type") val identifierType: String? = null,
        @SerializedName("identifiers") val identifiers: List<String>? = null,
        @SerializedName("delivery_fee_limit") val deliveryFeeLimit: Double? = null,
        @SerializedName("delivery_fee_percentage_limit") val deliveryFeePercentageLimit: Double? = null,
        @SerializedName("limit") val limit: Double? = null,
        @SerializedName("days") val days: Double? = null,
        @SerializedName("locations") val locations: List<DiscoverLocation>? = null,
        @SerializedName("cuisines") val cuisines: List<String>? = null,
    ) {
        /**
         * filterType is a plain String, so these constants are only a convention; any other string
         * still compiles and is sent as is.
         */
        companion object FilterTypes {
            const val WITHIN_RADIUS = "within_radius"
            const val SHOP_IDENTIFIERS = "shop_identifiers"
            const val CITIES_AND_STATES = "cities_and_states"
            const val DELIVERS_TO = "delivers_to"
            const val DELIVERY_FEES = "delivery_fees"
            const val DELIVERY_MINIMUM_LIMIT = "delivery_minimum_limit"
            const val ONBOARDED_DAYS_AGO = "onboarded_days_ago"
            const val IS_ACQUIRED = "is_acquired"
            const val CUISINES = "cuisines"
        }
    }

    /**
     * Both values are required Ints with no defaults; from = 20 and size = 10 are written as
     * {"from":20,"size":10}.
     */
    data class Pagination(
        @SerializedName("from") val from: Int,
        @SerializedName("size") val size: Int
    )

    /**
     * shippingType is sent under the key is_open_for, not under a key matching its property name.
     */
    data class Sort(
        @SerializedName("sort_type") val sortType: String,
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null,
        @SerializedName("is_open_for") val shippingType: ShippingType? = null,
    ) {

        companion object SortTypes {
            const val RECOMMENDED = "recommended"
            const val NEARBY = "nearby"
            const val DELIVERY_ESTIMATE = "delivery_estimate"
            const val IS_OPEN = "is_open"
            const val ACQUIRED = "acquired"
            const val DISCOUNT = "discount"
            const val RATING = "rating"
            const val OVR = "ovr"
        }
    }

    /**
     * Unlike userContext, location has no default, so callers must pass it explicitly, possibly as
     * null.
     */
    data class Match(
        @SerializedName("name") val name: String,
        @SerializedName("location") val location: Location?,
        @SerializedName("match_type") val matchType: String
    ) {

        companion object MatchTypes {
            const val SHOP_NAME = "shop_name"
        }
    }

    @Parcelize
    data class Location(
        @SerializedName("longitude") val longitude: Double? = null,
        @SerializedName("latitude") val latitude: Double? = null
    ) : Parcelable
}
