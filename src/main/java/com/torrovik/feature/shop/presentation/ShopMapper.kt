/*
 * Builds the data for a shop card in the feed from a FeedShop and its computed ShopStatus, along
 * with the analytics event info for that card. toShopCardUiModel calls toShopCardModel, which
 * picks an optional banner and a list of info lines. getShopInfoList chooses those lines by banner
 * type: either fixed two-line paused or closed messages, or the estimate, fee or distance,
 * free-delivery and opening lines. Fee disclosure needs both ShouldShowServiceFeesUseCase for the
 * shop's state and the FeedFeesDisclosure flag, checked the same way for the event fees and for
 * the card text.
 */
package com.torrovik.feature.shop.presentation

import android.content.res.Resources
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ShopCardEventInfo
import com.torrovik.core.managers.analytic.event.ShopFees
import com.torrovik.core.util.opensAtFormatDateBasedOnIfItsToday
import com.torrovik.core.util.calculations.SearchShopUtils
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.feed.FeedShop
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

class ShopMapper(
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * Asks the flag manager on every call rather than keeping a value, so each card reflects the
     * flag as it is at mapping time.
     */
    fun isFeedFeesDisclosureEnabled(): Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.FeedFeesDisclosure)

    fun toShopCardUiModel(
        location: ApplicationLocation,
        resources: Resources,
        shop: FeedShop,
        size: ShopThumbnailSize,
        shopStatus: ShopStatus,
        feedKey: String,
        moduleKey: String,
        moduleTitle: String,
        moduleType: String,
        positionInFeed: Int
    ): ShopCardUiModel {
        // The card model and the event info are built from the same shop and status but
        // separately, so changing card text does not change the analytics fields.
        val shopCardModel = toShopCardModel(resources, shop, size, shopStatus)

        // isShopPaused and isShopOpened both come from selectedShippingMethodStatus, so a CLOSED
        // status reports false for both; milesFromShop parses the distance string, and any
        // non-numeric text becomes null.
        return ShopCardUiModel(
            model = shopCardModel,
            eventInfo = ShopCardEventInfo(
                location = location,
                feedKey = feedKey,
                searchString = null,
                shopId = shop.shopId,
                shopName = shop.shopName,
                moduleKey = moduleKey,
                moduleTitle = moduleTitle,
                moduleType = moduleType,
                positionInFeed = positionInFeed,
                milesFromShop = shop.distance?.toBigDecimalOrNull(),
                discount = shop.discountPercent,
                isOpenForDelivery = shop.isOpenForDelivery,
                isOpenForPickup = shop.isOpenForPickup,
                isShopPaused = shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.PAUSED,
                isShopOpened = shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.OPEN,
                bannerType = shopStatus.bannerType?.eventName,
                fees = ShopFees(
                    serviceFeeAmount = shop.serviceFeeFlatAmount,
                    serviceFeePercent = shop.serviceFeePercentageAmount,
                    deliveryFeeAmount = shop.deliveryFlatFee,
                    deliveryFeePercent = shop.deliveryPercentFee
                ).takeIf {
                    // Same two-part condition as getShopFees, so the event carries fee figures
                    // only when the card shows disclosed fees; otherwise fees is null.
                    shouldShowServiceFeesUseCase(shop.state) && isFeedFeesDisclosureEnabled()
                },
            ),
            color = shop.uiCustomization?.color
        )
    }

    fun toShopCardModel(
        resources: Resources,
        shop: FeedShop,
        size: ShopThumbnailSize,
        shopStatus: ShopStatus,
    ): ShopCardModel {
        // The banner header and message are dropped when shouldShowBannerOnCard is false, but
        // getShopInfoList below still receives the unfiltered bannerType, so paused or closed info
        // lines appear even without the banner.
        val bannerType = shopStatus.bannerType.takeIf {
            shopStatus.shouldShowBannerOnCard
        }
        val shopInfoList = getShopInfoList(resources, shop, shopStatus)
        val bannerInfo = bannerType?.toBannerInfo(resources)

        // A null shop name becomes an empty string and a null rating becomes zero; whether the
        // rating shows is left to shouldDisplayRating.
        return ShopCardModel(
            shopId = shop.shopId.toString(),
            imageUrl = shop.heroImageUrl,
            size = size,
            shopName = shop.shopName.orEmpty(),
            discountAndDeals = SearchShopUtils.getDiscountText(shop, resources, shop.hasDiscount),
            displayRating = shop.visibleRating ?: BigDecimal.ZERO,
            shouldDisplayRating = shop.shouldDisplayRatings,
            shopInfoList = shopInfoList,
            bannerHeader = bannerInfo?.header,
            bannerMessage = bannerInfo?.message
        )
    }

    /**
     * The when has no else branch, so it must cover null and every ShopBannerType; a new banner
     * type fails to compile here until it is given a branch.
     */
    fun getShopInfoList(
        resources: Resources,
        shop: FeedShop,
        shopStatus: ShopStatus,
    ): List<ShopCardModel.ShopInfo> {
        val shopInfoList = when (shopStatus.bannerType) {
            // No banner, or a closed, unavailable or out-of-zone banner, falls back to the regular
            // estimate, fee or distance and opening-message lines.
            null,
            ShopBannerType.ScheduledShopIsClosed,
            ShopBannerType.ShopIsClosed,
            ShopBannerType.DeliveryIsNotAvailable,
            ShopBannerType.PickupIsNotAvailable,
            ShopBannerType.OutOfPickupZone,
            ShopBannerType.OutOfDeliveryZone,
            ShopBannerType.OutOfDeliveryZoneNoPickup -> {
                getShopInfoListWhenNotPaused(resources, shop, shopStatus)
            }

            // Both delivery-paused variants produce the same text; whether the user can schedule
            // is not reflected in these lines.
            ShopBannerType.DeliveryPausedCanScheduleCanSwitch,
            ShopBannerType.DeliveryPausedCanSwitch -> {
                deliveryPausedShopInfos(resources)
            }

            ShopBannerType.PickupPausedCanScheduleCanSwitch,
            ShopBannerType.PickupPausedCanSwitch -> {
                pickupPausedShopInfos(resources)
            }

            // Unlike the other paused cases, this one names no shipping option and uses its own
            // pair of strings.
            ShopBannerType.PausedCanSchedule -> {
                pausedCanScheduleShopInfos(resources)
            }

            ShopBannerType.DeliveryClosedCanScheduleCanSwitch,
            ShopBannerType.DeliveryClosedCanSwitch -> {
                deliveryClosedShopInfos(resources)
            }

            ShopBannerType.PickupClosedCanScheduleCanSwitch,
            ShopBannerType.PickupClosedCanSwitch -> {
                pickupClosedShopInfos(resources)
            }
        }
        return shopInfoList
    }

    private fun pausedCanScheduleShopInfos(
        resources: Resources
    ): List<ShopCardModel.ShopInfo> {
        val firstElement = resources.getString(
            R.string.paused_shop_message_ordering_paused
        )

        val secondElement = resources.getString(
            R.string.paused_shop_message_can_schedule
        )

        return shopsInfosBuilder(firstElement, secondElement)
    }

    /**
     * Closed variants use the closed_shop_message strings and paused variants the
     * paused_shop_message ones; in each pair the first line names the unavailable option and the
     * second names the other, so pickup and delivery swap places between the pickup and delivery
     * helpers.
     */
    private fun pickupClosedShopInfos(resources: Resources): List<ShopCardModel.ShopInfo> {
        val firstElement = resources.getString(
            R.string.closed_shop_message_option_paused,
            resources.getString(R.string.picker_pickup)
        )

        val secondElement = resources.getString(
            R.string.closed_shop_message_option_available,
            resources.getString(R.string.picker_delivery)
        )

        return shopsInfosBuilder(firstElement, secondElement)
    }

    private fun deliveryClosedShopInfos(resources: Resources): List<ShopCardModel.ShopInfo> {
        val firstElement = resources.getString(
            R.string.closed_shop_message_option_paused,
            resources.getString(R.string.picker_delivery)
        )

        val secondElement = resources.getString(
            R.string.closed_shop_message_option_available,
            resources.getString(R.string.picker_pickup)
        )

        return shopsInfosBuilder(firstElement, secondElement)
    }

    private fun pickupPausedShopInfos(resources: Resources): List<ShopCardModel.ShopInfo> {
        val firstElement = resources.getString(
            R.string.paused_shop_message_option_paused,
            resources.getString(R.string.picker_pickup)
        )

        val secondElement = resources.getString(
            R.string.paused_shop_message_option_available,
            resources.getString(R.string.picker_delivery)
        )

        return shopsInfosBuilder(firstElement, secondElement)
    }

    private fun deliveryPausedShopInfos(resources: Resources): List<ShopCardModel.ShopInfo> {
        val firstElement = resources.getString(
            R.string.paused_shop_message_option_paused,
            resources.getString(R.string.picker_delivery)
        )

        val secondElement = resources.getString(
            R.string.paused_shop_message_option_available,
            resources.getString(R.string.picker_pickup)
        )

        return shopsInfosBuilder(firstElement, secondElement)
    }

    /**
     * Always two lines. Only the second has isVariantTextStyle set, so the option that is still
     * available is styled apart from the paused or closed one.
     */
    private fun shopsInfosBuilder(
        firstElement: String,
        secondElement: String
    ): List<ShopCardModel.ShopInfo> {
        return listOf(
            ShopCardModel.ShopInfo(
                info = firstElement
            ),
            ShopCardModel.ShopInfo(
                info = secondElement,
                isVariantTextStyle = true
            ),
        )
    }

    /**
     * Returns one to four lines in this order: the estimate (always present), then fees or
     * distance, then free delivery, then the opening message, with null entries removed by
     * listOfNotNull. For example, an OPEN delivery shop with the flag off and a non-empty fee
     * gives just the estimate and the fee.
     */
    fun getShopInfoListWhenNotPaused(
        resources: Resources,
        shop: FeedShop,
        shopStatus: ShopStatus,
    ): List<ShopCardModel.ShopInfo> {
        val shippingType = shopStatus.selectedShippingType
        // Fees and the free-delivery line come from one call because both depend on the same
        // disclosure check.
        val feesResult = getShopFees(resources, shop, shopStatus)
        val shopFees = feesResult.fees
        val deliveryInfo = feesResult.deliveryInfo
        val shopEstimateInfo = getEstimateInfo(resources, shop, shippingType)
        val shopDistance = getDistance(resources, shop, shopStatus)
        val opensAtDateTime = getOpensAtDateTime(shop, shippingType)
        val openingMessage = getOpeningMessage(resources, opensAtDateTime, shopStatus)
        val secondShopInfoElement = getSecondShopInfoElement(shopFees, shopDistance)

        val shopInfoList = listOfNotNull(
            ShopCardModel.ShopInfo(info = shopEstimateInfo),
            secondShopInfoElement?.let { shopInfo ->
                ShopCardModel.ShopInfo(info = shopInfo)
            },
            deliveryInfo?.let { shopInfo ->
                ShopCardModel.ShopInfo(info = shopInfo)
            },
            openingMessage?.let { shopInfo ->
                ShopCardModel.ShopInfo(info = shopInfo)
            }
        )
        return shopInfoList
    }

    /**
     * fees holds either the disclosed fee text or the plain delivery-fee text; deliveryInfo is set
     * only on the disclosure path.
     */
    data class FeesResult(
        val fees: String?,
        val deliveryInfo: String?
    )

    fun getShopFees(
        resources: Resources,
        shop: FeedShop,
        shopStatus: ShopStatus,
    ): FeesResult {
        /**
         * On the disclosure path the full fee text is built whatever canOrder is; the fallback
         * path gives a delivery fee only for delivery orders that can be placed.
         */
        val shouldDisplayServiceFees = shouldShowServiceFeesUseCase(shop.state)

        return if (shouldDisplayServiceFees && isFeedFeesDisclosureEnabled()) {
            FeesResult(
                fees = getFees(resources, shop, shopStatus),
                deliveryInfo = if (shop.isFreeDelivery && shopStatus.selectedShippingType == ShippingType.DELIVERY) {
                    resources.getString(R.string.free_delivery)
                } else {
                    null
                }
            )
        } else {
            FeesResult(fees = getDeliveryFee(resources, shop, shopStatus), deliveryInfo = null)
        }
    }

    fun getDeliveryFee(
        resources: Resources,
        shop: FeedShop,
        shopStatus: ShopStatus,
        feedVersion: SearchShopUtils.FeedVersion = SearchShopUtils.FeedVersion.APP_VISION
    ): String? {
        // Pickup mode, or a status that cannot order, yields no delivery fee at all.
        val deliveryFee =
            if (shopStatus.selectedShippingType == ShippingType.DELIVERY && shopStatus.canOrder) {
                SearchShopUtils.determineDeliveryFee(shop, resources, feedVersion.dynamicStrings)
            } else {
                null
            }
        // An empty fee string becomes null, so the caller treats it as missing rather than showing
        // an empty line.
        return if (deliveryFee?.isNotEmpty() == true) deliveryFee else null
    }

    fun getFees(
        resources: Resources,
        shop: FeedShop,
        shopStatus: ShopStatus,
        feedVersion: SearchShopUtils.FeedVersion = SearchShopUtils.FeedVersion.APP_VISION
    ): String {
        // Always returns a string, which may be blank; getSecondShopInfoElement treats a blank
        // value as absent.
        return SearchShopUtils.determineFees(
            shop, resources, feedVersion.dynamicStrings, shopStatus.selectedShippingType
        )
    }

    fun getEstimateInfo(
        resources: Resources,
        shop: FeedShop,
        shippingType: ShippingType,
    ): String {
        // Both branches use the same format string and differ only in the min and max pair; any
        // type other than DELIVERY uses the pickup estimates.
        return if (shippingType == ShippingType.DELIVERY) {
            resources.getString(
                R.string.abbreviated_delivery_estimate_format,
                shop.minDeliveryEstimate,
                shop.maxDeliveryEstimate,
            )
        } else {
            resources.getString(
                R.string.abbreviated_delivery_estimate_format,
                shop.minPickupEstimate,
                shop.maxPickupEstimate,
            )
        }
    }

    fun getDistance(
        resources: Resources,
        shop: FeedShop,
        shopStatus: ShopStatus,
    ): String? {
        return when {
            // Distance appears only for pickup when ordering is possible; in delivery mode the
            // second line can come only from fees.
            shopStatus.selectedShippingType == ShippingType.PICKUP && shopStatus.canOrder -> {
                SearchShopUtils.calculateShopDistance(shop, resources)
            }

            else -> {
                null
            }
        }
    }

    /**
     * The device time zone and current time are parameters with defaults, so callers can pass
     * fixed values and get a repeatable result.
     */
    fun getOpensAtDateTime(
        shop: FeedShop,
        shippingType: ShippingType,
        deviceTimeZone: TimeZone = TimeZone.getDefault(),
        now: Date = Date()
    ): String? {
        // Any shipping type other than DELIVERY reads the next pickup opening.
        return if (shippingType == ShippingType.DELIVERY) {
            opensAtFormatDateBasedOnIfItsToday(
                shop.nextOpeningDelivery,
                shop.shopTimezone,
                deviceTimeZone,
                now
            )
        } else {
            opensAtFormatDateBasedOnIfItsToday(
                shop.nextOpeningPickup,
                shop.shopTimezone,
                deviceTimeZone,
                now
            )
        }
    }

    fun getOpeningMessage(
        resources: Resources,
        opensAtDateTime: String?,
        shopStatus: ShopStatus,
    ): String? {
        val shippingMethodStatus = shopStatus.selectedShippingMethodStatus
        val isShopPausedOrClosed =
            shippingMethodStatus == ShippingMethodStatus.PAUSED ||
                shippingMethodStatus == ShippingMethodStatus.CLOSED
        // Branch order sets priority: a known opening time wins over the schedule prompt, which
        // wins over a plain closed label; an OPEN status gives null even when an opening time
        // exists.
        val openingMessageOrdering: String? = when {
            isShopPausedOrClosed && opensAtDateTime != null -> {
                resources.getString(R.string.format_shop_open_at, opensAtDateTime)
            }

            isShopPausedOrClosed && shopStatus.canSchedule -> {
                resources.getString(R.string.schedule_order)
            }

            isShopPausedOrClosed -> {
                resources.getString(R.string.closed)
            }

            else -> {
                null
            }
        }
        return openingMessageOrdering
    }

    fun getSecondShopInfoElement(
        fees: String?,
        distance: String?,
    ): String? {
        // isBlank already covers empty strings, so both null and whitespace-only fees fall back to
        // distance. For example, fees "" with distance "1.2 mi" gives "1.2 mi", while non-blank
        // fees are returned and the distance is dropped even if present.
        val shopFeesOrEmpty = fees.orEmpty()
        val secondElement =
            if (shopFeesOrEmpty.isBlank() || shopFeesOrEmpty.isEmpty()) distance else fees

        return secondElement
    }
}
