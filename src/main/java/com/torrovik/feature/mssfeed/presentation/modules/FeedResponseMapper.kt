/*
 * Turns a feed response into presentation modules: one shop collection module for each horizontal
 * or vertical collection entry, and at most one reorder module. Both paths first build a
 * FeedModuleInfo through mapToFeedModuleInfoModel. That info then travels with the module and is
 * copied onto every shop card. For collection modules, each shop's status is worked out from the
 * user's location before the shop is mapped to a card, with a card size chosen by the collection
 * type. The class holds no mutable state, only its injected collaborators and a fixed set of
 * content types.
 */
package com.torrovik.feature.mssfeed.presentation.modules

import android.content.res.Resources
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Location
import com.torrovik.feature.mssfeed.domain.models.FeedContent
import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.mssfeed.domain.models.sumUpClosedShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpOpenedDeliveryShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpOpenedPickupShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpOpenedShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpPausedShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpShopsToShowInFeed
import com.torrovik.feature.mssfeed.domain.models.sumUpTotalShops
import com.torrovik.feature.mssfeed.domain.models.getPreloadedShopIds
import com.torrovik.feature.mssfeed.presentation.models.FeedHeaderModel
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.feature.mssfeed.presentation.models.ShopCollectionModule
import com.torrovik.feature.mssfeed.presentation.ui.components.rules.ShopCardRules
import com.torrovik.feature.reordering.domain.model.FeedRecentReorderData
import com.torrovik.feature.reordering.domain.model.ReorderOrderData
import com.torrovik.feature.reordering.presentation.mappers.PrepareCardReorderModuleUseCase
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.presentation.ShopCardUiModel
import com.torrovik.feature.shop.presentation.ShopMapper
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.extension.numberOfOpenedShopsShown
import com.torrovik.remote.models.feed.extension.numberOfShopsShown
import com.torrovik.remote.models.feed.extension.shopsShown

class FeedResponseMapper(
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val shopMapper: ShopMapper,
    private val prepareCardReorderModuleUseCase: PrepareCardReorderModuleUseCase,
) {
    /**
     * Content types that generateShopCollectionModules keeps. Any other type, REORDER included, is
     * left out of the collection list.
     */
    private val shopCollections = setOf(FeedContentType.SHOP_COLLECTION_HORIZONTAL, FeedContentType.SHOP_COLLECTION_VERTICAL)

    fun generateShopCollectionModules(resources: Resources, feedResponse: FeedResponse, userLocation: Location?): List<ShopCollectionModule> {
        // The index comes from the filtered list, not the full feed. For content [REORDER,
        // HORIZONTAL, VERTICAL], the horizontal module gets positionInFeed 0 and the vertical one
        // gets 1.
        val items = feedResponse
            .feedContent
            .filter { shopCollections.contains(it.type) }
            .mapIndexed { index, item ->
                val module = mapToFeedModuleInfoModel(item, index, feedResponse)
                // The cast assumes every collection-typed entry carries FeedShopCollectionData.
                // Any other payload throws ClassCastException.
                prepareShopCollectionModule(resources, item.feedData as FeedShopCollectionData, feedType = item.type, module, userLocation)
            }
        return items
    }

    fun generateReorderModule(feedResponse: FeedResponse, logReorderModuleData: (List<ReorderOrderData>) -> Unit): ReorderModule? {
        // Only the first REORDER entry is used, and any later ones are ignored. Without one, the
        // result is null.
        val feedContent = feedResponse.feedContent.firstOrNull { it.type == FeedContentType.REORDER }
        if (feedContent == null) return null

        // As with collections, the payload must be FeedRecentReorderData or the cast throws.
        val feedData = feedContent.feedData as FeedRecentReorderData
        val orders = feedData.orders
        // An empty order list returns null before the use case is reached, so logReorderModuleData
        // is never handed on in that case.
        if (orders.isEmpty()) {
            return null
        }

        // Position 0 is passed whatever the entry's real place in the feed is.
        val info = mapToFeedModuleInfoModel(feedContent, 0, feedResponse)
        // A missing module type becomes an empty string, matching how shop cards are built.
        return prepareCardReorderModuleUseCase.invoke(info.moduleType?.value ?: "", info.moduleKey, info.moduleTitle, info.moduleSubtitle, recentOrders = orders, logReorderModuleData = logReorderModuleData)
    }

    private fun prepareShopCollectionModule(
        resources: Resources,
        feedData: FeedShopCollectionData,
        feedType: FeedContentType,
        infoModel: FeedModuleInfo,
        userLocation: Location?
    ): ShopCollectionModule {
        // A null or empty subtitle is stored as null, while the title is passed through unchanged.
        val headerModel = FeedHeaderModel(
            id = infoModel.feedKey,
            title = feedData.title,
            subtitle = feedData.subtitle.takeIf { !it.isNullOrEmpty() }
        )
        // Every type except SHOP_COLLECTION_HORIZONTAL, including SHOP_COLLECTION_VERTICAL, falls
        // to the vertical orientation.
        val orientation = when (feedType) {
            FeedContentType.SHOP_COLLECTION_HORIZONTAL -> ShopCollectionModule.Orientation.HORIZONTAL
            else -> ShopCollectionModule.Orientation.VERTICAL
        }

        // Null shops count as an empty list, and take caps the cards at shopsToShowInFeed. With 10
        // shops and a limit of 4, only the first 4 become cards. A negative limit makes take throw
        // IllegalArgumentException.
        val uiModels = (feedData.shops ?: emptyList())
            .take(feedData.shopsToShowInFeed)
            .map { shop ->
                val status = checkShopStatusUseCase(shop.toShopStatusData(), userLocation)
                convertToShopCardUiModel(
                    resources = resources,
                    shop = shop,
                    shopCardRules = ShopCardRules.getInstance(feedType),
                    shopStatus = status,
                    feedModuleInfo = infoModel,
                )
            }
        // shopsToShowInFeed is stored as given, so it can exceed shops.size when the payload held
        // fewer shops.
        return ShopCollectionModule(
            feedModuleInfo = infoModel,
            feedHeader = headerModel,
            shops = uiModels,
            shopsToShowInFeed = feedData.shopsToShowInFeed,
            orientation = orientation
        )
    }

    private fun convertToShopCardUiModel(
        resources: Resources,
        shop: FeedShop,
        shopCardRules: ShopCardRules,
        shopStatus: ShopStatus,
        feedModuleInfo: FeedModuleInfo,
    ): ShopCardUiModel {
        // Every card is tagged with HomeMainScreen and its module's keys, title, type and
        // position, so cards from the same module share this metadata.
        return shopMapper.toShopCardUiModel(
            location = ApplicationLocation.HomeMainScreen,
            resources = resources,
            shop = shop,
            size = shopCardRules.shopCardSize(),
            shopStatus = shopStatus,
            feedKey = feedModuleInfo.feedKey,
            moduleKey = feedModuleInfo.moduleKey,
            moduleTitle = feedModuleInfo.moduleTitle,
            moduleType = feedModuleInfo.moduleType?.value ?: "",
            positionInFeed = feedModuleInfo.positionInFeed,
        )
    }

    /**
     * The result is chosen by the payload's runtime type. moduleKey and feedKey are both set from
     * the content key.
     */
    private fun mapToFeedModuleInfoModel(
        feedContent: FeedContent<*>,
        index: Int,
        feedResponse: FeedResponse,
    ): FeedModuleInfo {
        return with(feedContent) {

            when (val data = feedContent.feedData) {
                is FeedShopCollectionData -> {
                    // numberOfItems counts all shops in the payload, not only the shown ones. The
                    // preloaded and total figures are computed over the whole response, so every
                    // collection module repeats the same feed-wide totals.
                    FeedModuleInfo(
                        moduleType = this.type,
                        moduleKey = this.key,
                        moduleTitle = data.title.orEmpty(),
                        feedKey = this.key,
                        numberOfItems = data.shops?.size ?: 0,
                        numberOfShopsShown = data.numberOfShopsShown,
                        numberOfOpenedShopsShown = data.numberOfOpenedShopsShown,
                        shopsShown = data.shopsShown,
                        positionInFeed = index,
                        numberOfPreloadedShops = feedResponse.sumUpShopsToShowInFeed,
                        preloadedShopIds = feedResponse.getPreloadedShopIds,
                        numberOfTotalShops = feedResponse.sumUpTotalShops,
                        numberOfPreloadedOpenedShops = feedResponse.sumUpOpenedShopsToShowInFeed,
                        numberOfPreloadedPausedShops = feedResponse.sumUpPausedShopsToShowInFeed,
                        numberOfPreloadedOpenedPickupShops = feedResponse.sumUpOpenedPickupShopsToShowInFeed,
                        numberOfPreloadedOpenedDeliveryShops = feedResponse.sumUpOpenedDeliveryShopsToShowInFeed,
                        numberOfPreloadedClosedShops = feedResponse.sumUpClosedShopsToShowInFeed,
                    )
                }

                is FeedRecentReorderData -> {
                    // Reorder info carries only its title, subtitle, keys and position. The shop
                    // counters are left at the FeedModuleInfo defaults.
                    FeedModuleInfo(
                        moduleType = this.type,
                        moduleKey = this.key,
                        moduleTitle = data.title,
                        moduleSubtitle = data.subtitle,
                        feedKey = this.key,
                        positionInFeed = index,
                    )
                }

                else -> {
                    // Any other payload gets an empty title and subtitle. return@with leaves the
                    // with block with this value directly.
                    return@with FeedModuleInfo(
                        moduleType = this.type,
                        moduleKey = this.key,
                        moduleTitle = "",
                        moduleSubtitle = "",
                        feedKey = this.key,
                        positionInFeed = index,
                    )
                }
            }
        }
    }
}
