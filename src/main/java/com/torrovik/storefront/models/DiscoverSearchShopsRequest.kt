/*
 * Describes the JSON body of a shop search request, with filters, sorts, paging, an optional name
 * match and an optional user location. Gson's SerializedName keys set the wire names, so a
 * property can be renamed in Kotlin without changing the JSON. The nested types are plain values
 * that callers build and nest in the top-level request. Only Location can also travel through an
 * Android Parcel.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel

/**
 * filters and sorts are required lists but may be empty. match has no default, so callers must
 * pass null to skip name matching. userContext may be left out.
 */
data class DiscoverSearchShopsRequest(
    @SerializedName("filters")
    val filters: List<Filter>,
    @SerializedName("sorts")
    val sorts: List<Sort>,
    @SerializedName("pagination")
    val pagination : Pagination,
    @SerializedName("match")
    val match : Match?,
    @SerializedName("user_context")
    val userContext: Location? = null
) {
    /**
     * Only filterType is required. Every other field defaults to null, so each caller fills in
     * just the fields it needs. With Gson's default settings, null fields are left out of the
     * output.
     */
    data class Filter(
        @SerializedName("filter_type")
        val filterType : String,
        @SerializedName("latitude")
        val latitude : Double? = null,
        @SerializedName("longitude")
        val longitude : Double? = null,
        @SerializedName("radius")
        val radius: Double? = null,
        @SerializedName("zip_code")
        val zipCode: String? = null,
        @SerializedName("identifier_type")
        val identifierType: String? = null,
        @SerializedName("identifiers")
        val identifiers: List<String>? = null,
        @SerializedName("delivery_fee_limit")
        val deliveryFeeLimit: Double? = null,
        @SerializedName("delivery_fee_percentage_limit")
        val deliveryFeePercentageLimit: Double? = null,
        @SerializedName("limit")
        val limit: Double? = null,
        @SerializedName("days")
        val days: Double? = null,
        @SerializedName("locations")
        val locations: List<DiscoverLocation>? = null,
        @SerializedName("cuisines")
        val cuisines: List<String>? = null
    ) {
        /**
         * These are the known values for filterType. Because filterType is a plain String, nothing
         * makes callers use them, and an unknown value is still serialized as given.
         */
        companion object FilterTypes {
            const val WITHIN_RADIUS = "within_radius"
            const val DELIVERS_TO = "delivers_to"
            const val SHOP_IDENTIFIERS = "shop_identifiers"
            const val DELIVERY_FEES = "delivery_fees"
            const val DELIVERY_MINIMUM_LIMIT = "delivery_minimum_limit"
            const val IS_ACQUIRED = "is_acquired"
            const val ONBOARDED_DAYS_AGO = "onboarded_days_ago"
            const val CITIES_AND_STATES = "cities_and_states"
            const val CUISINES = "cuisines"
        }
    }

    /**
     * Both values are required Ints, and nothing here checks their range.
     */
    data class Pagination(
        @SerializedName("from")
        val from: Int,
        @SerializedName("size")
        val size: Int
    )

    data class Match(
        @SerializedName("name")
        val name: String,
        @SerializedName("location")
        val location: Location?,
        @SerializedName("match_type")
        val matchType: String
    ) {
        /**
         * These are the known values for matchType, which is also a plain String.
         */
        companion object MatchTypes {
            const val SHOP_NAME = "shop_name"
        }
    }

    /**
     * Unlike the other types, this one has mutable fields. It is shared by userContext and
     * Match.location, and it can be passed between Android components through a Parcel.
     */
    @PaperParcel
    data class Location(
        @SerializedName("longitude")
        var longitude: Double? = null,
        @SerializedName("latitude")
        var latitude: Double? = null
    ) : Parcelable {
        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for it when
             * it rebuilds a Location from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = PaperParcelDiscoverSearchShopsRequest_Location.CREATOR
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            PaperParcelDiscoverSearchShopsRequest_Location.writeToParcel(this, parcel, flags)
        }

        /**
         * Returns 0 because a Location holds only two numbers and no file descriptors.
         */
        override fun describeContents(): Int = 0
    }

    /**
     * The Kotlin property shippingType is written under the JSON key is_open_for, so searches for
     * that key will not find this name.
     */
    data class Sort(
        @SerializedName("sort_type")
        val sortType: String,
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("longitude")
        val longitude: Double? = null,
        @SerializedName("is_open_for")
        val shippingType: ShippingType? = null
    ) {
        /**
         * These are the known values for sortType, which is also a plain String.
         */
        companion object SortTypes {
            const val DELIVERY_ESTIMATE = "delivery_estimate"
            const val OVR = "ovr"
            const val RATING = "rating"
            const val NEARBY = "nearby"
            const val ACQUIRED = "acquired"
            const val DISCOUNT = "discount"
            const val RECOMMENDED = "recommended"
            const val IS_OPEN = "is_open"
        }
    }
}
