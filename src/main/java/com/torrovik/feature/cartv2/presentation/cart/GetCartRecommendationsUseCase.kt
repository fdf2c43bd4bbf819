/*
 * Turns a cart's item ids into recommendations ready for display. It asks the menu repository for
 * recommended items, keeps only those available online and in stock, and maps each one to a
 * RecommendedItemUi. A failed load is logged and yields an empty list, so the cart still renders
 * without recommendations.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shopmenuv2.domain.model.Item
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository
import com.torrovik.feature.shopmenuv2.presentation.asPriceLabel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.util.concurrent.CancellationException

class GetCartRecommendationsUseCase(
    private val menuRepository: MenuRepository,
) {

    suspend operator fun invoke(shopUuid: ShopUuid, itemIds: List<ItemId>): List<RecommendedItemUi> {
        // An empty cart skips the repository call entirely.
        if (itemIds.isEmpty()) return emptyList()

        // Any failure other than cancellation is logged and replaced by an empty list, so
        // filtering and mapping always run on a list.
        return runCatching { menuRepository.recommendations(shopUuid, itemIds) }
            .onFailure { throwable ->
                // Cancellation must propagate instead of being treated as a load failure
                if (throwable is CancellationException) throw throwable
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Failed to load cart recommendations")
                    this.throwable = throwable
                }
            }
            .getOrElse { emptyList() }
            .filter { item -> item.availableOnline && !item.outOfStock }
            .map { item -> item.toUi(shopUuid) }
    }

    /**
     * A hidden photo gives a null image URL, a missing description becomes an empty string, and
     * the price label comes from the item's minimum price.
     */
    private fun Item.toUi(shopUuid: ShopUuid): RecommendedItemUi {
        return RecommendedItemUi(
            shopUuid = shopUuid,
            itemId = id,
            name = name,
            description = description.orEmpty(),
            imageUrl = if (isPhotoHidden) null else imageUrl,
            price = minimumPrice.asPriceLabel(),
        )
    }
}
