/*
 * Builds the discovery feed as a flow that re-runs whenever the current address or the shipping
 * type changes. Each run emits Loading and then one wrapped result. The fetch resolves
 * coordinates, loads the search feed, reports market metrics and maps the result. Mapping gives
 * each shop a status check based on the device's current-location address. Sorts and filters come
 * from fixed companion lists, not from the response.
 */
package com.torrovik.feature.discoverfeed.domain.usecases

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import com.torrovik.feature.discoverfeed.domain.model.DiscoveryFeedDomainModel
import com.torrovik.feature.discoverfeed.domain.model.DiscoveryFeedShop
import com.torrovik.feature.discoverfeed.domain.model.Filter
import com.torrovik.feature.discoverfeed.domain.model.SearchResultDomainModel
import com.torrovik.feature.discoverfeed.domain.model.Sort
import com.torrovik.feature.discoverfeed.domain.repository.DiscoveryFeedRepository
import com.torrovik.feature.mssfeed.domain.usecase.IdentifyMarketMetricsUseCase
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class GetDiscoveryFeedUseCase(
    private val discoveryFeedRepository: DiscoveryFeedRepository,
    private val addressRepository: AddressRepository,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val identifyMarketMetrics: IdentifyMarketMetricsUseCase,
    private val getAddressWithCompleteDetailsUseCase: GetAddressWithCompleteDetailsUseCase,
) {
    /**
     * flatMapLatest cancels an unfinished fetch as soon as either source emits again, so a stale
     * address never produces the latest result. Every shipping type other than DELIVERY counts as
     * not delivery. The trailing catch turns exceptions that escape the chain into Failed.
     */
    operator fun invoke(): Flow<Outcome<DiscoveryFeedDomainModel>> =
        combine(
            addressRepository.currentAddressFlow,
            shippingTypeRepository.shippingTypeFlow,
        ) { address, shippingType -> address to (shippingType == ShippingType.DELIVERY) }
            .flatMapLatest { (address, isDelivery) ->
                flow {
                    // Loading is emitted before every fetch, so collectors see a reset on each
                    // address or shipping change.
                    emit(Outcome.Loading)
                    emit(
                        wrapWithOutcome {
                            // Fall back to a fully detailed address when the current one lacks coordinates
                            val addressWithCompleteDetails = address.takeIf { it?.latitude != null && it?.longitude != null }
                                ?: getAddressWithCompleteDetailsUseCase()
                            // The current address is used only when both coordinates are set;
                            // latitude 12.5 with longitude null calls the fallback. A null
                            // fallback, or a missing coordinate in it, sends 0.0 for that value.
                            getFeedData(
                                latitude = addressWithCompleteDetails?.latitude ?: 0.0,
                                longitude = addressWithCompleteDetails?.longitude ?: 0.0,
                                isDelivery = isDelivery,
                            )
                        },
                    )
                }
            }
            .catch { emit(Outcome.Failed(it)) }

    /**
     * The feed request must succeed. The metrics call that follows runs inside runCatching and its
     * result is discarded, so a null metrics map is reported as an empty map.
     */
    private suspend fun getFeedData(latitude: Double, longitude: Double, isDelivery: Boolean): DiscoveryFeedDomainModel {
        val model = discoveryFeedRepository.getSearchFeed(latitude, longitude, isDelivery)
        // Market metrics failures must not block the feed
        runCatching { identifyMarketMetrics(model.meta.marketMetrics ?: mapOf()) }
        return model.mapResult()
    }

    private suspend fun SearchResultDomainModel.mapResult(): DiscoveryFeedDomainModel {
        // The status check uses the device's current-location address, which may differ from the
        // address the feed was searched at. If that lookup throws, the address is null and every
        // shop is checked with a null user location.
        val address = runCatching { addressRepository.getAddressByCurrentLocation() }.getOrNull()
        // A location is built only when both coordinates are non-null; one missing value gives
        // null, not a partial location.
        val location = address?.latitude?.let { latitude ->
            address.longitude?.let { longitude ->
                Location(
                    latitude = latitude,
                    longitude = longitude,
                )
            }
        }
        // Sorts and filters always come from the companion lists, not from the search result.
        return DiscoveryFeedDomainModel(
            feedKey = feedVersionKey,
            refreshTTL = refreshTTL,
            sorts = mockSorts,
            filters = mockFilters,
            shops = shopList.map { shop ->
                DiscoveryFeedShop(
                    shop = shop,
                    checkShopStatusUseCase(
                        shopData = shop.toShopStatusData(),
                        userLocation = location,
                    ),
                )
            },
        )
    }

    /**
     * Delivery and pickup support are inferred from whether a next opening time exists. deliversTo
     * is false when deliveryInfo or its flag is null. The shop address is kept only when both
     * coordinates are present.
     */
    private fun FeedShop.toShopStatusData() = ShopStatusData(
        isOpenForDelivery = isOpenForDelivery,
        isPausedForDelivery = isPausedForDelivery,
        isOpenForPickup = isOpenForPickup,
        isPausedForPickup = isPausedForPickup,
        doesScheduledOrders = acceptsScheduledOrders,
        doesDelivery = nextOpeningDelivery != null,
        deliversTo = deliveryInfo?.deliversToUser == true,
        doesPickup = nextOpeningPickup != null,
        address = location?.let { loc ->
            loc.latitude?.let { latitude ->
                loc.longitude?.let { longitude ->
                    Location(
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
            }
        },
    )

    /**
     * The filter ids are exposed as constants, while the sort ids exist only as literals inside
     * mockSorts.
     */
    companion object {
        const val FREE_DELIVERY_FILTER = "free_delivery"
        const val DEALS_FILTER = "deals"
        const val TOP_RATED_FILTER = "top_rated"

        // The three filters each pass an empty set as their third argument.
        val mockFilters = listOf(
            Filter(
                id = FREE_DELIVERY_FILTER,
                displayName = "Free Delivery",
                emptySet(),
            ),
            Filter(
                id = DEALS_FILTER,
                displayName = "Deals",
                emptySet(),
            ),
            Filter(
                id = TOP_RATED_FILTER,
                displayName = "Top Rated",
                emptySet(),
            ),
        )

        // The three sorts are returned as is with every feed, in this order, each with an empty
        // set.
        val mockSorts = listOf(
            Sort(
                id = "closest_distance",
                displayName = "Closest Distance",
                emptySet(),
            ),
            Sort(
                id = "highest_rating",
                displayName = "Highest Rating",
                emptySet(),
            ),
            Sort(
                id = "fastest_eta",
                displayName = "Fastest ETA",
                emptySet(),
            ),
        )
    }
}
