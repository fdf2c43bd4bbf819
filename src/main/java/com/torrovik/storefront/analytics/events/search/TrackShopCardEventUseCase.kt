/*
 * Builds and logs one analytics event each time a shop card in a feed or search module triggers a
 * ShopCardEvent. The flow converts the FeedShop into ShopStatusData and has CheckShopStatusUseCase
 * work out its status from the user's location. It then reads the shipping type and assembles
 * ShopCardEventInfo from the params, the shop and that status. The feature flag and the
 * service-fee check decide whether fees are attached. The result is sent once through Analytics.
 */
package com.torrovik.storefront.analytics.events.search

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.core.managers.analytic.event.ShopCardEventInfo
import com.torrovik.core.managers.analytic.event.ShopFees
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class TrackShopCardEventUseCase(
    private val featureFlagManager: FeatureFlagManager,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val analytics: Analytics
) {
    /**
     * The card's position within its module goes to the event as positionInModule, while
     * positionInFeed goes into the event info.
     */
    data class Params(
        val shop: FeedShop,
        val position: Int,
        val moduleType: String,
        val moduleKey: String?,
        val moduleTitle: String?,
        val searchString: String?,
        val feedKey: String,
        val positionInFeed: Int,
        val analyticsLocation: ApplicationLocation,
        val eventName: ShopCardEvent.Name
    )

    /**
     * Steps run in order: status, then shipping type, then event info, then a single logEvent. A
     * failure in any step except the location lookup ends the call before anything is logged.
     */
    suspend operator fun invoke(params: Params) {

        /**
         * Uses the companion extension below, so the status check sees only fields copied from the
         * feed payload.
         */
        val shopStatusData = params.shop.toShopStatusData()
        // A failed location lookup falls back to no user location
        val shopStatus = checkShopStatusUseCase(
            shopData = shopStatusData,
            userLocation = runCatching { getCurrentLocationUseCase() }.getOrNull()
        )

        /**
         * Read fresh on every call, so the event reflects the shipping type selected at tracking
         * time.
         */
        val shippingType = shippingTypeRepository.getShippingType()

        /**
         * A null shopName is sent as an empty string, and a distance string that does not parse
         * becomes null. The paused and opened flags are both false for any status other than
         * PAUSED or OPEN.
         */
        val shopCardEventInfo = ShopCardEventInfo(
            location = params.analyticsLocation,
            feedKey = params.feedKey,
            searchString = params.searchString,
            shopId = params.shop.shopId,
            shopName = params.shop.shopName.orEmpty(),
            moduleKey = params.moduleKey,
            moduleTitle = params.moduleTitle,
            moduleType = params.moduleType,
            positionInFeed = params.positionInFeed,
            milesFromShop = params.shop.distance?.toBigDecimalOrNull(),
            discount = params.shop.discountPercent,
            isOpenForDelivery = params.shop.isOpenForDelivery,
            isOpenForPickup = params.shop.isOpenForPickup,
            isShopPaused = shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.PAUSED,
            isShopOpened = shopStatus.selectedShippingMethodStatus == ShippingMethodStatus.OPEN,
            bannerType = shopStatus.bannerType?.eventName,
            fees = params.shop.let { shop ->
                val fees = ShopFees(
                    serviceFeeAmount = shop.serviceFeeFlatAmount,
                    serviceFeePercent = shop.serviceFeePercentageAmount,
                    deliveryFeeAmount = shop.deliveryFlatFee,
                    deliveryFeePercent = shop.deliveryPercentFee
                )
                // Fees are reported only when both checks pass. Because && short-circuits, the
                // feature flag is not read when the service-fee check for the shop's state returns
                // false.
                if (shouldShowServiceFeesUseCase(shop.state) && isFeedFeesDisclosureEnabled) {
                    fees
                } else {
                    null
                }
            }
        )

        analytics.logEvent(
            ShopCardEvent(
                eventName = params.eventName,
                eventInfo = shopCardEventInfo,
                shippingType = shippingType,
                positionInModule = params.position
            )
        )
    }

    /**
     * A getter with no backing field, so the flag is queried again on each access rather than
     * cached.
     */
    private val isFeedFeesDisclosureEnabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.FeedFeesDisclosure)

    companion object {
        // doesDelivery and doesPickup are true whenever a next opening time exists. deliversTo is
        // false when deliveryInfo or its flag is null.
        fun FeedShop.toShopStatusData(): ShopStatusData = ShopStatusData(
            isOpenForDelivery = isOpenForDelivery,
            isPausedForDelivery = isPausedForDelivery,
            isOpenForPickup = isOpenForPickup,
            isPausedForPickup = isPausedForPickup,
            doesScheduledOrders = acceptsScheduledOrders,
            doesDelivery = nextOpeningDelivery != null,
            deliversTo = deliveryInfo?.deliversToUser == true,
            doesPickup = nextOpeningPickup != null,
            address = location?.let { location ->
                val latitude = location.latitude
                val longitude = location.longitude
                // Both coordinates are required. A latitude of 40.7 with a null longitude gives a
                // null address rather than a partial Location.
                if (latitude == null || longitude == null) {
                    null
                } else {
                    Location(
                        latitude = latitude,
                        longitude = longitude
                    )
                }
            }
        )
    }
}
