/*
 * Logs one analytics event each time the search main screen is viewed. Callers supply screen
 * counts and identifiers in Params; invoke adds the current loyalty points and reward eligibility.
 * The private sender builds a ViewedMainScreenEvent with a fixed event name and location, and
 * reads the shipping type from the repository at send time. Nothing is stored between calls.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.util.Locale

class TrackViewedSearchMainScreenEventUseCase(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository,
) {

    /**
     * Loyalty values are read on every call, so each event reflects the loyalty state at that
     * moment.
     */
    fun invoke(params: Params) {
        sendViewedMainScreenEvent(
            params = params,
            rewardPointsEarned = loyalty.earnedPoints,
            eligibleForRedeeming = loyalty.hasReward,
        )
    }

    /**
     * All fields are computed by the caller and passed on unchanged; null lists or a null
     * searchString reach the event as null.
     */
    data class Params(
        val key: String,
        val numOfModules: Int,
        val numPreloadedShops: Int,
        val numOfTotalShops: Int,
        val numOfPreloadedOpenedShops: Int,
        val numOfPreloadedPausedShops: Int,
        val numOfPreloadedOpenedDeliveryShops: Int,
        val numOfPreloadedOpenedPickupShops: Int,
        val preloadedShopIds: List<Int>?,
        val preloadedModuleKeys: List<String>?,
        val searchString: String?,
    )

    /**
     * The defaults of 0 and false apply only when a caller omits the arguments; invoke always
     * supplies both.
     */
    private fun sendViewedMainScreenEvent(
        params: Params,
        rewardPointsEarned: Int = 0,
        eligibleForRedeeming: Boolean = false,
    ) {
        /**
         * The shipping type's name is lowercased with Locale.ROOT so the logged value does not
         * depend on the device language, for example PICKUP becomes pickup.
         */
        analytics.logEvent(
            event = ViewedMainScreenEvent(
                event = ViewedMainScreenEventNames.ViewedSearchMainScreen,
                location = ApplicationLocation.SearchMainScreen,
                key = params.key,
                numOfModules = params.numOfModules,
                numPreloadedShops = params.numPreloadedShops,
                numOfTotalShops = params.numOfTotalShops,
                numOfPreloadedOpenedShops = params.numOfPreloadedOpenedShops,
                numOfPreloadedPausedShops = params.numOfPreloadedPausedShops,
                numOfPreloadedOpenedPickupShops = params.numOfPreloadedOpenedPickupShops,
                numOfPreloadedOpenedDeliveryShops = params.numOfPreloadedOpenedDeliveryShops,
                preloadedModuleKeys = params.preloadedModuleKeys,
                rewardPointsEarned = rewardPointsEarned,
                eligibleForRedeeming = eligibleForRedeeming,
                preloadedShopIds = params.preloadedShopIds,
                searchString = params.searchString,
                orderShippingType = shippingTypeRepository.getShippingType().name.lowercase(Locale.ROOT),
            ),
        )
    }

}
