/*
 * Maps a domain Order to the values shown on the order details screen: the raw animation resource
 * for its progress, map coordinates, and the delivery, pickup and reorder sections. The private
 * address helpers trim the city, state and postcode parts and join them with a comma only when
 * both sides are non-empty. Prices are rendered with a dollar sign and two decimals.
 */
package com.torrovik.feature.orders.presentation.ui.mapper

import com.google.android.gms.maps.model.LatLng
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.domain.models.TrackingState
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivityAction
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsState

object OrderMapperExtensions {
    /**
     * Order state picks the animation first. For CONFIRMING and CONFIRMED, a SCHEDULED tracking
     * state shows the clock. For the en-route group and COMPLETE, shipping type then picks pickup
     * or delivery art. Because this when is an expression with no else, each new state or shipping
     * type needs a branch here.
     */
    fun Order.animationRes(): Int = when (trackingInfo.orderState) {
        OrderState.CONFIRMING,
        OrderState.CONFIRMED,
        -> {
            if (trackingState == TrackingState.SCHEDULED) {
                R.raw.slice_clock_animation
            } else {
                R.raw.slice_coming_right_up_animation
            }
        }
        OrderState.EN_ROUTE,
        OrderState.AWAITING,
        OrderState.ARRIVED,
        OrderState.NEARBY,
        OrderState.ALMOST_READY,
        OrderState.IN_ETA_RANGE,
        -> {
            when (shippingType) {
                ShippingType.PICKUP -> R.raw.slice_pie_animation
                ShippingType.DELIVERY -> R.raw.slice_car_animation
            }
        }
        OrderState.PREPARING -> R.raw.slice_oven_animation
        OrderState.COMPLETE -> when (shippingType) {
            ShippingType.PICKUP -> R.raw.slice_pie_animation
            ShippingType.DELIVERY -> R.raw.slice_thank_you_animation
        }
        OrderState.CANCELED -> R.raw.slice_cancelled_animation
    }

    fun Location.toLatLng() = LatLng(
        latitude,
        longitude,
    )

    /**
     * shopStreet is the raw shop address line, while shopAddress is the city/state/zip line built
     * below. deliveryInfo becomes null when the instruction is missing or only whitespace.
     */
    fun Order.deliveryDetails() = OrderDetailsState.OrderDataLoaded.Section.DeliveryDetails(
        shopStreet = shopAddress.orEmpty(),
        shopAddress = shopAddress(),
        deliveryStreet = deliveryStreet(),
        deliveryAddress = deliveryAddress(),
        deliveryInfo = deliveryInstruction?.trim()?.ifEmpty { null },
    )

    fun Order.pickupDetails() = OrderDetailsState.OrderDataLoaded.Section.PickupDetails(
        shopStreet = shopAddress.orEmpty(),
        shopAddress = shopAddress(),
        action = OrderDetailsActivityAction.ViewMap(
            lat = shopLatitude ?: 0.0,
            lng = shopLongitude ?: 0.0,
            title = shopName.orEmpty(),
        ),
    )

    fun Order.reorderDetails(
        isViewShopButtonVisible: Boolean,
        isLoggedIn: Boolean,
    ) = OrderDetailsState.OrderDataLoaded.Section.ReorderDetails(
        reorderButtonState = if (isValidForReorder && isLoggedIn) {
            ButtonState.Default
        } else {
            ButtonState.Disabled
        },
        viewMenuAction = OrderDetailsAction.ViewShopMenu(shop = coreShop),
        isViewShopButtonVisible = isViewShopButtonVisible,
        reorderAction = OrderDetailsAction.Reorder(orderId = id),
    )

    /**
     * Both values must be present; a single null yields null instead of the 0.0 fallback that
     * pickupDetails uses.
     */
    fun getLatLngFromLatitudeAndLongitude(
        latitude: Double?,
        longitude: Double?,
    ): LatLng? = if (latitude != null && longitude != null) {
        LatLng(latitude, longitude)
    } else {
        null
    }

    private fun Order.shopAddress(): String {
        val beforeComma = "${shopCity.orEmpty().trim()}"
        // State and postcode are joined by a space before trimming, so an empty state with
        // postcode "12345" gives "12345" with no leading space.
        val afterComma = "${shopState.orEmpty()} ${shopZipcode.orEmpty()}".trim()
        return tryJoinWithComma(
            beforeComma = beforeComma,
            afterComma = afterComma,
        )
    }

    private fun Order.deliveryStreet(): String {
        val beforeComma = deliveryAddress.orEmpty().trim()
        // The delivery floor, when present, is appended after a comma to the street line.
        val afterComma = deliveryFloor.orEmpty().trim()
        return tryJoinWithComma(
            beforeComma = beforeComma,
            afterComma = afterComma,
        )
    }

    private fun Order.deliveryAddress(): String {
        val beforeComma = "${deliveryCity.orEmpty().trim()}"
        val afterComma = "${deliveryState.orEmpty()} ${deliveryPostcode.orEmpty()}".trim()
        return tryJoinWithComma(
            beforeComma = beforeComma,
            afterComma = afterComma,
        )
    }

    /**
     * ("City", "ST 12345") gives "City, ST 12345". ("", "ST 12345") gives "ST 12345", and two
     * empty parts give an empty string.
     */
    private fun tryJoinWithComma(
        beforeComma: String,
        afterComma: String,
    ) = when {
        beforeComma.isNotEmpty() && afterComma.isNotEmpty() -> "$beforeComma, $afterComma"
        beforeComma.isNotEmpty() -> beforeComma
        else -> afterComma
    }

    /**
     * The first $ is a literal dollar sign before the value rounded to two decimals, so "12.5"
     * becomes "$12.50". Null or non-numeric input gives "$0.00".
     */
    fun formatPrice(value: String?): String = value?.toDoubleOrNull()?.let {
        "$${"%.2f".format(it)}"
    } ?: "$0.00"
}
