/*
 * Works out whether an order or a schedule is possible, and which banner to show. It uses the
 * delivery and pickup statuses, the selected shipping type, the scheduling flag and any chosen
 * schedule time. Every result is a val computed once, in declaration order, at construction. Later
 * properties such as bannerType read earlier ones, so the order of declarations matters. The
 * "could" delivery flags tolerate OUT_OF_ZONE where the "can" flags exclude it.
 */
package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.order.ShippingType
import java.util.Date

/**
 * ConsistentCopyVisibility gives the generated copy() the constructor's internal visibility, so
 * code outside the module can neither build nor copy a ShopStatus directly.
 */
@ConsistentCopyVisibility
data class ShopStatus internal constructor(
    private val doesSchedule: Boolean,
    val deliveryStatus: ShippingMethodStatus,
    val pickupStatus: ShippingMethodStatus,
    val selectedShippingType: ShippingType,
    val selectedScheduleTime: Date?,
) {

    /**
     * The whens on ShippingType have no else branch, so a new type stops compilation until each is
     * updated. This one picks the status that the selected-type properties below read.
     */
    val selectedShippingMethodStatus: ShippingMethodStatus = when (selectedShippingType) {
        ShippingType.DELIVERY -> deliveryStatus
        ShippingType.PICKUP -> pickupStatus
    }

    val couldOrderForDelivery: Boolean = deliveryStatus.isOpenOrOutOfZone()

    /**
     * The two delivery order flags can differ only when delivery is OUT_OF_ZONE, which this line
     * rules out.
     */
    val canOrderForDelivery: Boolean = couldOrderForDelivery &&
        deliveryStatus != ShippingMethodStatus.OUT_OF_ZONE

    val canOrderForPickup: Boolean = pickupStatus.isOpenOrOutOfZone()

    /**
     * Pickup has no could/can split, so couldOrder and canOrder agree whenever PICKUP is selected.
     */
    val couldOrder: Boolean = when (selectedShippingType) {
        ShippingType.DELIVERY -> couldOrderForDelivery
        ShippingType.PICKUP -> canOrderForPickup
    }

    val canOrder: Boolean = when (selectedShippingType) {
        ShippingType.DELIVERY -> canOrderForDelivery
        ShippingType.PICKUP -> canOrderForPickup
    }

    /**
     * Set only for PAUSED, independently of bannerType, which also yields banners for CLOSED,
     * UNAVAILABLE and OUT_OF_ZONE.
     */
    val shouldShowBannerOnCard: Boolean = selectedShippingMethodStatus == ShippingMethodStatus.PAUSED

    // can change from DELIVERY to PICKUP or vice versa
    val canSwitchShippingType: Boolean = when (selectedShippingType) {
        // Checks the type that is not selected, e.g. with DELIVERY selected it equals
        // canOrderForPickup. It must stay declared above bannerType, which reads it.
        ShippingType.DELIVERY -> canOrderForPickup
        ShippingType.PICKUP -> canOrderForDelivery
    }

    // no banner once a schedule time is chosen, unless out of zone or unavailable
    val bannerType: ShopBannerType? =
        if (selectedScheduleTime != null &&
            selectedShippingMethodStatus != ShippingMethodStatus.OUT_OF_ZONE &&
            selectedShippingMethodStatus != ShippingMethodStatus.UNAVAILABLE
        ) {
            // A chosen time hides CLOSED and PAUSED banners. For example, CLOSED with a time gives
            // null, while OUT_OF_ZONE with a time still reaches the when below.
            null
        } else {
            when (selectedShippingMethodStatus) {
                ShippingMethodStatus.OPEN -> null
                ShippingMethodStatus.CLOSED -> {
                    // Scheduling and selected type are tested only when switching is possible. For
                    // example, DELIVERY, doesSchedule true and canSwitchShippingType true give
                    // DeliveryClosedCanScheduleCanSwitch. Without a switch, doesSchedule alone
                    // decides.
                    if (doesSchedule &&
                        selectedShippingType == ShippingType.DELIVERY &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.DeliveryClosedCanScheduleCanSwitch
                    } else if (doesSchedule &&
                        selectedShippingType == ShippingType.PICKUP &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.PickupClosedCanScheduleCanSwitch
                    } else if (!doesSchedule &&
                        selectedShippingType == ShippingType.DELIVERY &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.DeliveryClosedCanSwitch
                    } else if (!doesSchedule &&
                        selectedShippingType == ShippingType.PICKUP &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.PickupClosedCanSwitch
                    } else if (!doesSchedule) {
                        ShopBannerType.ShopIsClosed
                    } else {
                        ShopBannerType.ScheduledShopIsClosed
                    }
                }
                ShippingMethodStatus.UNAVAILABLE -> {
                    when (selectedShippingType) {
                        ShippingType.DELIVERY -> ShopBannerType.DeliveryIsNotAvailable
                        ShippingType.PICKUP -> ShopBannerType.PickupIsNotAvailable
                    }
                }
                ShippingMethodStatus.PAUSED -> {
                    // Same pattern as CLOSED, except that when switching is not possible the
                    // result is PausedCanSchedule for either doesSchedule value.
                    if (doesSchedule &&
                        selectedShippingType == ShippingType.DELIVERY &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.DeliveryPausedCanScheduleCanSwitch
                    } else if (doesSchedule &&
                        selectedShippingType == ShippingType.PICKUP &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.PickupPausedCanScheduleCanSwitch
                    } else if (!doesSchedule &&
                        selectedShippingType == ShippingType.DELIVERY &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.DeliveryPausedCanSwitch
                    } else if (!doesSchedule &&
                        selectedShippingType == ShippingType.PICKUP &&
                        canSwitchShippingType
                    ) {
                        ShopBannerType.PickupPausedCanSwitch
                    } else {
                        ShopBannerType.PausedCanSchedule
                    }
                }
                ShippingMethodStatus.OUT_OF_ZONE -> {
                    // With DELIVERY selected, the no-pickup variant applies only when pickup is
                    // UNAVAILABLE, and any other pickup status gives OutOfDeliveryZone. PICKUP
                    // selected always gives OutOfPickupZone.
                    if (selectedShippingType == ShippingType.DELIVERY &&
                        pickupStatus == ShippingMethodStatus.UNAVAILABLE
                    ) {
                        ShopBannerType.OutOfDeliveryZoneNoPickup
                    } else if (selectedShippingType == ShippingType.DELIVERY) {
                        ShopBannerType.OutOfDeliveryZone
                    } else {
                        ShopBannerType.OutOfPickupZone
                    }
                }
            }
        }

    /**
     * Scheduling needs doesSchedule and a method that is not UNAVAILABLE. As with ordering, the
     * delivery pair differs only for OUT_OF_ZONE, and pickup has a single flag.
     */
    val couldScheduleForDelivery: Boolean = doesSchedule &&
        deliveryStatus != ShippingMethodStatus.UNAVAILABLE

    val canScheduleForDelivery: Boolean = couldScheduleForDelivery &&
        deliveryStatus != ShippingMethodStatus.OUT_OF_ZONE

    val canScheduleForPickup: Boolean = doesSchedule &&
        pickupStatus != ShippingMethodStatus.UNAVAILABLE

    val couldSchedule: Boolean = when (selectedShippingType) {
        ShippingType.DELIVERY -> couldScheduleForDelivery
        ShippingType.PICKUP -> canScheduleForPickup
    }

    val canSchedule: Boolean = when (selectedShippingType) {
        ShippingType.DELIVERY -> canScheduleForDelivery
        ShippingType.PICKUP -> canScheduleForPickup
    }

    companion object {
        /**
         * Default state with both methods OPEN, DELIVERY selected and no scheduling or time, so
         * bannerType is null and shouldShowBannerOnCard is false.
         */
        val stub = ShopStatus(
            doesSchedule = false,
            deliveryStatus = ShippingMethodStatus.OPEN,
            pickupStatus = ShippingMethodStatus.OPEN,
            selectedShippingType = ShippingType.DELIVERY,
            selectedScheduleTime = null
        )
    }
}
