/*
 * Turns a FullShopData and the current ShopStatus into a ShopDetailsCardUI, resolving every label
 * through Android Resources. prepareShopDetailsCardData is the only public entry and builds three
 * lists: terms (time estimate, minimum order, optional fees), deals (delivery price, discount) and
 * extra info (an opening hint plus open or closed status, or a paused or closed message chosen by
 * banner type). The selected shipping type drives most choices. ShouldShowServiceFeesUseCase,
 * keyed on the shop's address state, decides whether fees show as an actionable term or as a
 * delivery-fee deal. The top-level mapDeliveryFees picks one fee kind and reports it through
 * callbacks.
 */
package com.torrovik.feature.shopmenu.presentation.mappers

import android.content.res.Resources
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.at12HourFormat
import com.torrovik.core.util.opensAtFormatDateBasedOnIfItsToday
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.models.schedule.Opening
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopDetailsCardUI
import com.torrovik.managers.honestpricing.formatFees
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import java.math.BigDecimal
import java.util.Date

class ShopDetailsMapper(
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase
) {

    fun prepareShopDetailsCardData(
        shopData: FullShopData,
        shopStatus: ShopStatus,
        resources: Resources
    ) = ShopDetailsCardUI(
        id = shopData.id,
        shopName = shopData.shop.name,
        !shopData.shop.shouldDisplayRating,
        rating = shopData.shop.prepareRatingInfo(resources),
        terms = shopData.prepareTerms(shopStatus.selectedShippingType, resources),
        deals = shopData.prepareDeals(shopStatus.selectedShippingType, resources),
        extraInfo = shopData.prepareExtraInfo(shopStatus, resources),
        shopState = shopData.address.state,
        phone = shopData.details.phone
    )

    /**
     * Null when the shop has no rating, so the card gets no rating text; otherwise the rating is
     * formatted with toScaledString(1) next to ratingCount.
     */
    private fun Shop.prepareRatingInfo(resources: Resources): String? =
        rating?.let {
            resources.getString(R.string.shop_details_rating, it.toScaledString(1), ratingCount)
        }

    /**
     * The order is fixed: time estimate, minimum order, then fees. The first two are never null,
     * so the list holds two or three terms, and the fees term is dropped when getUpFrontFees
     * returns null.
     */
    private fun FullShopData.prepareTerms(
        shippingType: ShippingType,
        resources: Resources
    ): List<ShopDetailsCardUI.Term> =
        listOf<ShopDetailsCardUI.Term?>(
            getTimeEstimate(shippingType, this, resources),
            getMinSpend(shippingType, this, resources),
            getUpFrontFees(shippingType, this, resources)
        ).filterNotNull()

    private fun getTimeEstimate(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): ShopDetailsCardUI.Term =
        ShopDetailsCardUI.Term(
            title = when (shippingType) {
                // A null formatted estimate becomes an empty title through orEmpty, so this term
                // is still added.
                ShippingType.DELIVERY -> shopData.deliveryEstimateFormatted(resources)
                ShippingType.PICKUP -> shopData.pickupEstimateFormatted(resources)
            }.orEmpty()
        )

    private fun getMinSpend(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): ShopDetailsCardUI.Term {
        // For delivery, a missing delivery address or a null minimumOrder falls back to the pickup
        // minimum.
        val minOrder = when (shippingType) {
            ShippingType.PICKUP -> shopData.pickupDetails.minPickupOrder
            ShippingType.DELIVERY ->
                shopData.deliveryAddress?.minimumOrder
                    ?: shopData.pickupDetails.minPickupOrder
        }
        return ShopDetailsCardUI.Term(
            if (minOrder == BigDecimal.ZERO || minOrder.signum() == 0) {
                resources.getString(R.string.shop_details_order_no_min)
            } else {
                resources.getString(R.string.shop_details_order_min, minOrder.toScaledString(shouldStripTrailingZeros = true))
            }
        )
    }

    private fun getUpFrontFees(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): ShopDetailsCardUI.Term? {
        // Fees become a term only when the use case returns true for the shop's address state;
        // otherwise feesText stays null and prepareTerms drops the term.
        val feesText: String? = if (shouldShowServiceFeesUseCase(shopData.address.state)) {
            when (shippingType) {
                ShippingType.PICKUP -> getFeesTextForPickup(shopData, resources)
                ShippingType.DELIVERY -> getFeesTextForDelivery(shopData, resources)
            }
        } else {
            null
        }
        // Only the fees term carries an info icon and the ShowFeesBreakdown action; the time and
        // minimum terms pass just a title.
        return feesText?.let {
            ShopDetailsCardUI.Term(
                it,
                R.drawable.acl_ic_info_16,
                ShopDetailsCardUI.TermAction.ShowFeesBreakdown
            )
        }
    }

    private fun getFeesTextForPickup(shopData: FullShopData, resources: Resources): String? {
        // For pickup only the shop's service fee counts; a null from formatFees yields no text and
        // so no term.
        val pickupFeesText = shopData.shop.serviceFee.formatFees()
        return pickupFeesText?.let {
            resources.getString(R.string.shop_details_fee_format, it)
        }
    }

    private fun getFeesTextForDelivery(shopData: FullShopData, resources: Resources): String? {
        val deliveryFeesText: String? = shopData.deliveryAddress?.formatFees()
        val pickupFeesText: String? = shopData.shop.serviceFee.formatFees()
        // The string depends on which parts exist: both give the combined text, one gives its own
        // format, and neither gives null. With no delivery address, deliveryFeesText is null and
        // only the service fee can show.
        return if (deliveryFeesText != null && pickupFeesText != null) {
            resources.getString(R.string.shop_details_delivery_and_fee_format, deliveryFeesText, pickupFeesText)
        } else if (deliveryFeesText != null) {
            resources.getString(R.string.shop_details_delivery_format, deliveryFeesText)
        } else if (pickupFeesText != null) {
            resources.getString(R.string.shop_details_fee_format, pickupFeesText)
        } else {
            null
        }
    }

    /**
     * Either entry may be null and is filtered out, so deals can be empty.
     */
    private fun FullShopData.prepareDeals(
        shippingType: ShippingType,
        resources: Resources
    ): List<String> =
        listOf<String?>(
            getDeliveryPrice(shippingType, this, resources),
            getDiscountPercent(this, resources)
        ).filterNotNull()

    private fun getDeliveryPrice(
        shippingType: ShippingType,
        shopData: FullShopData,
        resources: Resources
    ): String? {
        // mapDeliveryFees returns nothing, so the callbacks write into this local; it stays null
        // for pickup or when no callback fires.
        var price: String? = null

        if (shippingType == ShippingType.DELIVERY) {
            // When the use case returns true, and the fees term is therefore built, flat and
            // percent delivery fees set no price here, but free delivery still does.
            val shouldShowDeliveryFee = !shouldShowServiceFeesUseCase(shopData.address.state)

            shopData.mapDeliveryFees(
                flatFee = {
                    if (shouldShowDeliveryFee) {
                        price = resources.getString(
                            R.string.shop_details_delivery_fee_price,
                            it.toScaledString()
                        )
                    }
                },
                percentFee = {
                    if (shouldShowDeliveryFee) {
                        price = resources.getString(
                            R.string.shop_details_delivery_fee_percent,
                            it.toScaledString()
                        )
                    }
                },
                freeDelivery = {
                    price = resources.getString(R.string.shop_details_free_delivery)
                }
            )
        }

        return price
    }

    private fun getDiscountPercent(shopData: FullShopData, resources: Resources): String? {
        val percentNumber = shopData.paymentDetails.discountPercent

        // A null or zero discount gives no deal; signum treats 0.00 as zero too.
        return if (percentNumber == null || percentNumber.signum() == 0) {
            null
        } else {
            resources.getString(
                R.string.shop_details_discount_percent,
                percentNumber.toScaledString()
            )
        }
    }

    private fun FullShopData.prepareExtraInfo(
        shopStatus: ShopStatus,
        resources: Resources
    ): List<ShopDetailsCardUI.Info> =
        when (shopStatus.bannerType) {
            null,
            ShopBannerType.ScheduledShopIsClosed,
            ShopBannerType.ShopIsClosed,
            ShopBannerType.DeliveryIsNotAvailable,
            ShopBannerType.PickupIsNotAvailable,
            ShopBannerType.OutOfPickupZone,
            ShopBannerType.OutOfDeliveryZone,
            ShopBannerType.OutOfDeliveryZoneNoPickup -> {
                prepareExtraInfoWhenNotPaused(this, shopStatus, resources)
            }

            ShopBannerType.DeliveryPausedCanScheduleCanSwitch,
            ShopBannerType.DeliveryPausedCanSwitch -> {
                // Delivery is paused, so the message names pickup as the option still open; the
                // pickup-paused branch below mirrors this with delivery.
                val pickupOptionTitle = resources.getString(R.string.picker_pickup)
                listOf(
                    ShopDetailsCardUI.Info(
                        text = resources.getString(
                            R.string.paused_shop_message_option_available,
                            pickupOptionTitle
                        )
                    )
                )
            }

            ShopBannerType.PickupPausedCanScheduleCanSwitch,
            ShopBannerType.PickupPausedCanSwitch -> {
                val deliveryOptionTitle = resources.getString(R.string.picker_delivery)
                listOf(
                    ShopDetailsCardUI.Info(
                        text = resources.getString(
                            R.string.paused_shop_message_option_available,
                            deliveryOptionTitle
                        )
                    )
                )
            }

            ShopBannerType.PausedCanSchedule -> {
                listOf(ShopDetailsCardUI.Info(resources.getString(R.string.paused_shop_message_can_schedule)))
            }

            ShopBannerType.DeliveryClosedCanScheduleCanSwitch,
            ShopBannerType.DeliveryClosedCanSwitch -> {
                // Same pattern as the paused branches, using the closed-shop message instead.
                val pickupOptionTitle = resources.getString(R.string.picker_pickup)
                listOf(
                    ShopDetailsCardUI.Info(
                        text = resources.getString(
                            R.string.closed_shop_message_option_available,
                            pickupOptionTitle
                        )
                    )
                )
            }

            ShopBannerType.PickupClosedCanScheduleCanSwitch,
            ShopBannerType.PickupClosedCanSwitch -> {
                val deliveryOptionTitle = resources.getString(R.string.picker_delivery)
                listOf(
                    ShopDetailsCardUI.Info(
                        text = resources.getString(
                            R.string.closed_shop_message_option_available,
                            deliveryOptionTitle
                        )
                    )
                )
            }
        }

    private fun prepareExtraInfoWhenNotPaused(
        shopData: FullShopData,
        shopStatus: ShopStatus,
        resources: Resources
    ): List<ShopDetailsCardUI.Info> = mutableListOf<ShopDetailsCardUI.Info>().apply {
        // The open flag and the openings list both follow the selected shipping type; a null
        // schedule gives an empty list and so no opening hint.
        val isOpen = when (shopStatus.selectedShippingType) {
            ShippingType.DELIVERY -> shopData.deliveryDetails.openForDelivery
            ShippingType.PICKUP -> shopData.pickupDetails.openForPickup
        }

        val openings = when (shopStatus.selectedShippingType) {
            ShippingType.DELIVERY -> shopData.schedule?.deliveryOpenings.orEmpty()
            ShippingType.PICKUP -> shopData.schedule?.pickupOpenings.orEmpty()
        }

        // The hint, when present, goes first and the status line always follows, so the list holds
        // one or two entries.
        prepareOpeningHint(openings, resources)?.let {
            add(ShopDetailsCardUI.Info(it))
        }

        // Precedence: open wins; a closed shop that takes scheduled orders shows the schedule-now
        // text; otherwise it shows closed.
        val shopStatusString = when {
            isOpen -> {
                resources.getString(R.string.shop_details_open)
            }

            shopData.shop.doesScheduledOrders -> {
                resources.getString(R.string.shop_details_schedule_now)
            }

            else -> {
                resources.getString(R.string.shop_details_closed)
            }
        }
        add(ShopDetailsCardUI.Info(shopStatusString))
    }

    private fun prepareOpeningHint(openings: List<Opening>, resources: Resources): String? {
        val now = Date()
        var hint: String? = null

        // Openings are checked in list order against the current time, and the first one that is
        // current or still ahead decides the hint. Ended ones are skipped. For example, at 14:00
        // with openings 09:00–12:00 and 13:00–17:00, the first has ended and the second contains
        // now, giving a closes-at hint for 17:00. An empty list, or one with only past openings,
        // returns null.
        for (opening in openings) {
            // Both bounds are inclusive, so at exactly opening.to the opening still counts as
            // current.
            if (now <= opening.to && now >= opening.from) {
                hint = resources.getString(
                    R.string.shop_details_closes_at,
                    opening.to.at12HourFormat(opening.timeZone)
                )
                break
            }

            // Reached only when now lies outside this opening; a future start gives an opens-at
            // hint formatted relative to today.
            if (now < opening.from) {
                hint = resources.getString(
                    R.string.format_shop_open_at,
                    opensAtFormatDateBasedOnIfItsToday(opening.from, opening.timeZone)
                )
                break
            }
        }

        return hint
    }
}

/**
 * Calls at most one callback, by priority: a positive flat rate, then a positive percentage, then
 * free delivery. Zero or negative amounts fall through, so flat 0 and percent 5 invoke
 * percentFee(5). With a null deliveryAddress both rates read as null and hasFreeDelivery == true
 * fails, so nothing is called.
 */
internal fun FullShopData.mapDeliveryFees(
    flatFee: (fee: BigDecimal) -> Unit,
    percentFee: (fee: BigDecimal) -> Unit,
    freeDelivery: () -> Unit,
) = with(deliveryAddress) {
    val flatRate = this?.deliveryFeeFlatRate
    val percentage = this?.deliveryFeePercent
    when {
        flatRate != null && flatRate.signum() > 0 -> {
            flatFee.invoke(flatRate)
        }

        percentage != null && percentage.signum() > 0 -> {
            percentFee.invoke(percentage)
        }

        this?.hasFreeDelivery == true -> {
            freeDelivery.invoke()
        }

        else -> Unit
    }
}
