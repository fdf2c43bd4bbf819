/*
 * Builds the ShopDetailsCardUI for a shop details screen from a FullShopData, the current
 * ShopStatus and Android Resources. prepareShopDetailsCardData is the one public entry point, and
 * it hands each part of the card to a private helper that turns it into localized text. Those
 * parts are the rating, the terms (time estimate, minimum order, upfront fees), the deals
 * (delivery price, discount) and the extra info (opening hint plus open or closed state, or a
 * paused or closed banner message). The selected shipping type in ShopStatus decides which
 * estimate, minimum, fees and schedule are read. Both injected use cases are keyed on the shop
 * address state, and the fees one decides whether flat and percent delivery fees appear as a
 * tappable term or as a deal.
 */
package com.torrovik.feature.shop.presentation.mappers

import android.content.res.Resources
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.at12HourFormat
import com.torrovik.core.util.opensAtFormatDateBasedOnIfItsToday
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.core.utils.phonenumberformat.PhoneNumberUtil
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.models.schedule.Opening
import com.torrovik.feature.shop.presentation.R
import com.torrovik.feature.shop.presentation.models.ShopDetailsCardUI
import com.torrovik.feature.shop.presentation.usecase.GetHealthScoreLinkUseCase
import com.torrovik.managers.honestpricing.formatFees
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import java.math.BigDecimal
import java.util.Date

/**
 * Holds no state besides the two use cases, so one instance can map any number of shops; every
 * call reads only the Resources it is given.
 */
class ShopDetailsMapper(
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val getHealthScoreLinkUseCase: GetHealthScoreLinkUseCase,
) {

    /**
     * get data for shop details card
     */
    fun prepareShopDetailsCardData(
        shopData: FullShopData,
        shopStatus: ShopStatus,
        resources: Resources
    ): ShopDetailsCardUI {
        // isNewOnSlice is the inverse of shouldDisplayRating, while rating is computed separately
        // and is null whenever Shop.rating is null.
        return ShopDetailsCardUI(
            shopId = shopData.id,
            shopName = shopData.shop.name,
            isNewOnSlice = shopData.shop.shouldDisplayRating.not(),
            rating = prepareRatingInfo(shopData.shop, resources),
            terms = prepareTerms(shopData, shopStatus.selectedShippingType, resources),
            deals = prepareDeals(shopData, shopStatus.selectedShippingType, resources),
            extraInfo = prepareExtraInfo(shopData, shopStatus,  resources),
            healthScoreUrl = getHealthScoreLinkUseCase(shopData.address),
            state = shopData.address.state,
            phoneNumber = PhoneNumberUtil.getDisplayPhoneNumber(shopData.details.phone),
            shopStorefrontUrl = shopData.details.storefrontPath
        )
    }

    /**
     * Returns null when the shop has no rating; otherwise the rating from toScaledString(1) and
     * ratingCount fill the two format arguments.
     */
    private fun prepareRatingInfo(shop: Shop, resources: Resources): String? {
        return shop.rating?.let {
            resources.getString(
                R.string.shop_details_rating,
                it.toScaledString(1),
                shop.ratingCount
            )
        }
    }

    private fun prepareTerms(
        shopData: FullShopData,
        shippingType: ShippingType,
        resources: Resources
    ): List<ShopDetailsCardUI.Term> {
        // List order is display order: time estimate, minimum order, then fees. Only the fees term
        // can be null and get dropped by filterNotNull, so the result holds two or three terms.
        val terms = mutableListOf<ShopDetailsCardUI.Term?>(
            getTimeEstimate(shippingType, shopData, resources),
            getMinSpend(shippingType, shopData, resources),
            getUpFrontFees(shippingType, shopData, resources),
        )
        return terms.filterNotNull()
    }

    private fun getTimeEstimate(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): ShopDetailsCardUI.Term {
        // A missing min or max ETA makes the formatted estimate null, and orEmpty turns that into
        // a term with empty text, so this term is always present.
        val term = when (shippingType) {
            ShippingType.DELIVERY -> shopData.deliveryEstimateFormatted(resources).orEmpty()
            ShippingType.PICKUP -> shopData.pickupEstimateFormatted(resources).orEmpty()
        }
        return ShopDetailsCardUI.Term(term)
    }

    private fun getMinSpend(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): ShopDetailsCardUI.Term {
        val minimumOrder = when (shippingType) {
            // For delivery, a missing deliveryAddress or a missing minimumOrder on it falls back
            // to the pickup minimum; pickup always uses the pickup minimum.
            ShippingType.DELIVERY -> shopData.deliveryAddress?.minimumOrder
                ?: shopData.pickupDetails.minPickupOrder
            ShippingType.PICKUP -> shopData.pickupDetails.minPickupOrder
        }
        val term = when {
            // BigDecimal equality depends on scale, so 0.00 is not equal to BigDecimal.ZERO and
            // the signum check catches it. For example, 0.00 gives the no-minimum text, while
            // 15.50 goes through the min-order format with trailing zeros stripped.
            minimumOrder == BigDecimal.ZERO || minimumOrder.signum() == 0 -> resources.getString(R.string.shop_details_order_no_min)
            else -> resources.getString(
                R.string.shop_details_order_min,
                minimumOrder.toScaledString(shouldStripTrailingZeros = true),
            )
        }
        return ShopDetailsCardUI.Term(term)
    }

    private fun getUpFrontFees(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): ShopDetailsCardUI.Term? {
        // Fees are left out entirely when the use case returns false for the shop's state;
        // otherwise pickup shows only the service fee and delivery combines the delivery and
        // service fees.
        val fees = when {
            shouldShowServiceFeesUseCase(shopData.address.state).not() -> null
            shippingType == ShippingType.PICKUP -> getFeesTextForPickup(shopData, resources)
            shippingType == ShippingType.DELIVERY -> getFeesTextForDelivery(shopData, resources)
            else -> null
        }
        // A non-null fee text becomes a term with an info icon whose action asks the UI to show
        // the fees breakdown.
        return fees?.let {
            ShopDetailsCardUI.Term(
                it,
                R.drawable.acl_ic_info_16,
                ShopDetailsCardUI.TermAction.ShowFeesBreakdown,
            )
        }
    }

    private fun getFeesTextForPickup(
        shopData: FullShopData,
        resources: Resources,
    ): String? {
        // When formatFees returns null for the service fee, this returns null and the fees term is
        // dropped.
        val pickupFeeText = shopData.shop.serviceFee
            .formatFees()
        return pickupFeeText?.let {
            resources.getString(R.string.shop_details_fee_format, pickupFeeText)
        }
    }

    private fun getFeesTextForDelivery(
        shopData: FullShopData,
        resources: Resources
    ): String? {
        val deliveryFeeText = shopData.deliveryAddress?.formatFees()
        val serviceFeeText = shopData.shop.serviceFee.formatFees()
        // Prefers one string with both fees, then whichever single fee exists, and returns null
        // when neither is present, which drops the term.
        return when {
            deliveryFeeText != null && serviceFeeText != null -> resources.getString(
                R.string.shop_details_delivery_and_fee_format,
                deliveryFeeText,
                serviceFeeText,
            )
            deliveryFeeText != null -> resources.getString(
                R.string.shop_details_delivery_format,
                deliveryFeeText,
            )
            serviceFeeText != null -> resources.getString(
                R.string.shop_details_fee_format,
                serviceFeeText,
            )
            else -> null
        }
    }

    private fun prepareDeals(
        shopData: FullShopData,
        shippingType: ShippingType,
        resources: Resources
    ): List<String> {
        // Delivery price comes first, then discount; either may be null and is filtered out, so
        // the list can be empty.
        val terms = mutableListOf(
            getDeliveryPrice(shippingType, shopData, resources),
            getDiscountPercent(shopData, resources),
        )
        return terms.filterNotNull()
    }

    private fun getDeliveryPrice(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): String? {
        // Pickup never gets a delivery price deal.
        if (shippingType != ShippingType.DELIVERY) return null
        // needToShowFees is true when the use case returns false, which is exactly when
        // getUpFrontFees builds no fees term. Flat and percent delivery prices therefore appear
        // here only when they are not already shown as a term.
        val needToShowFees = shouldShowServiceFeesUseCase(shopData.address.state).not()
        var fees: String? = null
        // mapDeliveryFees calls at most one callback, directly, so fees holds that single
        // assignment when returned. Free delivery is shown whatever the use case says.
        shopData.mapDeliveryFees(
            flatFee = {
                if (needToShowFees) {
                    fees = resources.getString(
                        R.string.shop_details_delivery_fee_price,
                        it.toScaledString(),
                    )
                }
            },
            percentFee = {
                if (needToShowFees) {
                    fees = resources.getString(
                        R.string.shop_details_delivery_fee_percent,
                        it.toScaledString(),
                    )
                }
            },
            freeDelivery = {
                fees = resources.getString(R.string.shop_details_free_delivery)
            },
        )
        return fees
    }

    private fun getDiscountPercent(shopData: FullShopData, resources: Resources): String? {
        // A null discount or any zero value, including one with a nonzero scale such as 0.0,
        // yields no deal.
        val discount = shopData.paymentDetails.discountPercent ?: return null
        if (discount.signum() == 0) return null
        return resources.getString(
            R.string.shop_details_discount_percent,
            discount.toScaledString(),
        )
    }

    private fun prepareExtraInfo(
        shopData: FullShopData,
        shopStatus: ShopStatus,
        resources: Resources
    ): List<ShopDetailsCardUI.Info> {
        // A null bannerType and the closed or out-of-zone banners fall through to the regular
        // hours and status lines. Paused and closed-with-switch banners replace those lines with
        // one message naming the other shipping option, so paused delivery suggests pickup and
        // paused pickup suggests delivery.
        return when (shopStatus.bannerType) {
            null,
            ShopBannerType.ScheduledShopIsClosed, ShopBannerType.ShopIsClosed,
            ShopBannerType.DeliveryIsNotAvailable, ShopBannerType.PickupIsNotAvailable,
            ShopBannerType.OutOfPickupZone, ShopBannerType.OutOfDeliveryZone,
            ShopBannerType.OutOfDeliveryZoneNoPickup -> prepareExtraInfoWhenNotPaused(
                shopData,
                shopStatus,
                resources
            )
            ShopBannerType.DeliveryPausedCanScheduleCanSwitch, ShopBannerType.DeliveryPausedCanSwitch -> listOf(
                ShopDetailsCardUI.Info(
                    resources.getString(
                        R.string.paused_shop_message_option_available,
                        resources.getString(R.string.picker_pickup)
                    )
                )
            )
            ShopBannerType.PickupPausedCanScheduleCanSwitch, ShopBannerType.PickupPausedCanSwitch -> listOf(
                ShopDetailsCardUI.Info(
                    resources.getString(
                        R.string.paused_shop_message_option_available,
                        resources.getString(R.string.picker_delivery)
                    )
                )
            )
            ShopBannerType.PausedCanSchedule -> listOf(
                ShopDetailsCardUI.Info(
                    resources.getString(R.string.paused_shop_message_can_schedule)
                )
            )
            ShopBannerType.DeliveryClosedCanScheduleCanSwitch, ShopBannerType.DeliveryClosedCanSwitch -> listOf(
                ShopDetailsCardUI.Info(
                    resources.getString(
                        R.string.closed_shop_message_option_available,
                        resources.getString(R.string.picker_pickup)
                    )
                )
            )
            ShopBannerType.PickupClosedCanScheduleCanSwitch, ShopBannerType.PickupClosedCanSwitch -> listOf(
                ShopDetailsCardUI.Info(
                    resources.getString(
                        R.string.closed_shop_message_option_available,
                        resources.getString(R.string.picker_delivery)
                    )
                )
            )
        }
    }

    private fun prepareExtraInfoWhenNotPaused(
        shopData: FullShopData,
        shopStatus: ShopStatus,
        resources: Resources,
    ): List<ShopDetailsCardUI.Info> {
        val infos = mutableListOf<ShopDetailsCardUI.Info>()

        // The open flag and the openings list both come from the selected shipping type, so
        // delivery and pickup hours are never mixed.
        val isShopOpenForShippingType = when (shopStatus.selectedShippingType) {
            ShippingType.DELIVERY -> shopData.deliveryDetails.openForDelivery
            ShippingType.PICKUP -> shopData.pickupDetails.openForPickup
        }
        val openings: List<Opening> = when (shopStatus.selectedShippingType) {
            ShippingType.DELIVERY -> shopData.schedule?.deliveryOpenings.orEmpty()
            ShippingType.PICKUP -> shopData.schedule?.pickupOpenings.orEmpty()
        }
        // The opening hint, when present, comes before the status line, so the result holds one or
        // two entries.
        prepareOpeningHint(openings, resources)?.let { hint ->
            infos += ShopDetailsCardUI.Info(hint)
        }
        infos += if (isShopOpenForShippingType) {
            ShopDetailsCardUI.Info(resources.getString(R.string.shop_details_open))
        } else {
            // A closed shop that takes scheduled orders gets a schedule-now prompt instead of the
            // plain closed text.
            if (shopData.shop.doesScheduledOrders) {
                ShopDetailsCardUI.Info(resources.getString(R.string.shop_details_schedule_now))
            } else {
                ShopDetailsCardUI.Info(resources.getString(R.string.shop_details_closed))
            }
        }

        return infos
    }

    private fun prepareOpeningHint(
        openings: List<Opening>,
        resources: Resources,
    ): String? {
        val today = Date()
        // Openings are scanned in list order and the first match wins. An opening containing now,
        // with both bounds inclusive, gives a closes-at hint; the first one starting later gives
        // an opens-at hint; openings already over are skipped. For example, at 14:00 with
        // [09:00–12:00, 13:00–17:00] the first opening is skipped and the hint uses 17:00 in that
        // opening's time zone.
        openings.forEach {
            when {
                today <= it.to && today >= it.from -> return resources.getString(
                    R.string.shop_details_closes_at,
                    at12HourFormat(it.to, it.timeZone)
                )
                today < it.from -> return resources.getString(
                    R.string.format_shop_open_at,
                    opensAtFormatDateBasedOnIfItsToday(it.from, it.timeZone)
                )
            }
        }
        // Reached when every opening has already ended or the list is empty.
        return null
    }
}
