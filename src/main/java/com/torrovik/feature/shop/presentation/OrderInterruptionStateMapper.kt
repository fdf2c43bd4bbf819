/*
 * Turns cart validation errors, feed responses and shop status into the data for the order
 * interruption screen. A caller can first use shouldShowOrderInterruption to check whether
 * validation reported an unavailable shipping type. It then builds the screen state with
 * toOrderInterruptionState, which picks one OrderInterruptionStateType variant from status,
 * switchability and date picker data. toAlternativeShops pulls a non-empty horizontal shop
 * collection from a feed to offer other shops. The object holds no state, so these functions can
 * be called in any order.
 */
package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.cart.validation.ShippingTypeUnavailableProperties
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.shop.Shop

object OrderInterruptionStateMapper {

    /**
     * An empty list gives false, and an error counts only when both its code and the runtime type
     * of its properties match.
     */
    fun shouldShowOrderInterruption(
        validationErrors: List<StructuredError<*>>,
    ): Boolean {
        return validationErrors.any { structuredError ->
            structuredError.code == StructuredErrorCode.SHIPPING_TYPE_UNAVAILABLE &&
                structuredError.properties is ShippingTypeUnavailableProperties
        }
    }

    /**
     * If feedContent is null, or the first horizontal collection's data is not
     * FeedShopCollectionData, the result is null; later collections are never tried.
     */
    fun toAlternativeShops(feedResponse: FeedResponse): FeedContent<FeedShopCollectionData>? {
        // Only the first horizontal shop collection is considered
        val alternativeShops = feedResponse.feedContent
            ?.firstOrNull { it.type == FeedContentType.SHOP_COLLECTION_HORIZONTAL }
            ?.takeIf { it.feedData is FeedShopCollectionData } as? FeedContent<FeedShopCollectionData>

        // A collection whose shops list is null or empty is dropped, so a non-null result always
        // has at least one shop.
        return if (alternativeShops?.feedData
                ?.shops?.isNotEmpty() == true
        ) {
            alternativeShops
        } else {
            null
        }
    }

    /**
     * The datePickerData argument decides between the CanSchedule and CannotSchedule variants, and
     * the CanSchedule variants carry it along.
     */
    fun toOrderInterruptionState(
        shop: Shop,
        shopStatus: ShopStatus,
        datePickerData: OrderDatePickerData?,
    ): OrderInterruptionState {
        // Branches are checked top to bottom and the first match wins, so their order matters
        // where conditions overlap.
        val type: OrderInterruptionStateType =
            when {
                // This must come before the next branch, whose "not PAUSED" test also matches
                // OUT_OF_ZONE; an out-of-zone delivery that can switch therefore gets the
                // CannotSchedule variant even when date picker data exists.
                shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.OUT_OF_ZONE &&
                    shopStatus.selectedShippingType == ShippingType.DELIVERY &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData != null -> {
                    OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCannotSchedule
                }

                shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.DELIVERY &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData != null -> {
                    OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCanSchedule(
                        datePickerData,
                    )
                }

                shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.DELIVERY &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData != null -> {
                    OrderInterruptionStateType.DeliveryPausedCanSwitchAndCanSchedule(
                        datePickerData,
                    )
                }

                // Together the eight canSwitchShippingType branches cover both shipping types,
                // both paused states and both date picker cases, so a switchable shop never
                // reaches else.
                shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.DELIVERY &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData == null -> {
                    OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCannotSchedule
                }

                shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.DELIVERY &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData == null -> {
                    OrderInterruptionStateType.DeliveryPausedCanSwitchAndCannotSchedule
                }

                shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.PICKUP &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData != null -> {
                    OrderInterruptionStateType.PickupUnavailableCanSwitchAndCanSchedule(
                        datePickerData,
                    )
                }

                shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.PICKUP &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData != null -> {
                    OrderInterruptionStateType.PickupPausedCanSwitchAndCanSchedule(datePickerData)
                }

                shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.PICKUP &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData == null -> {
                    OrderInterruptionStateType.PickupUnavailableCanSwitchAndCannotSchedule
                }

                shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.PAUSED &&
                    shopStatus.selectedShippingType == ShippingType.PICKUP &&
                    shopStatus.canSwitchShippingType &&
                    datePickerData == null -> {
                    OrderInterruptionStateType.PickupPausedCanSwitchAndCannotSchedule
                }

                // Without switching, the shipping type is not checked, so paused delivery and
                // paused pickup map alike here.
                shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.PAUSED &&
                    !shopStatus.canSwitchShippingType &&
                    datePickerData != null -> {
                    OrderInterruptionStateType.PausedCannotSwitchAndCanSchedule(
                        datePickerData,
                    )
                }

                // PAUSED also passes this test but has already matched the branch above; here
                // OUT_OF_ZONE is excluded, so for example OUT_OF_ZONE with canSwitch false and
                // date data falls through to else.
                shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.OUT_OF_ZONE &&
                    !shopStatus.canSwitchShippingType &&
                    datePickerData != null -> {
                    OrderInterruptionStateType.UnavailableCannotSwitchAndCanSchedule(
                        datePickerData,
                    )
                }

                else -> {
                    // This is reached only when switching is not possible and either no date
                    // picker data exists or the status is OUT_OF_ZONE.
                    OrderInterruptionStateType.CannotSwitchCannotScheduleAndNoShops(
                        shop = shop.coreShop,
                        nextOpeningTime = when (shopStatus.selectedShippingType) {
                            ShippingType.DELIVERY -> shop.nextOpeningDelivery
                            ShippingType.PICKUP -> shop.nextOpeningPickup
                        },
                    )
                }
            }

        // A null shop timezone becomes an empty string, which keeps shopTimeZone non-null.
        return OrderInterruptionState(
            shopId = shop.shopId,
            shopLogo = shop.logoUrl,
            shopTimeZone = shop.timezone ?: "",
            type = type,
            selectedShippingType = shopStatus.selectedShippingType,
        )
    }
}
