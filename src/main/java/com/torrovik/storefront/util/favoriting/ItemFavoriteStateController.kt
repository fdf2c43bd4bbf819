/*
 * Declares the contract for tracking the favorite state of each grouped product, reporting changes
 * together with the row position and analytics data, and loading the user's saved favorites.
 */
package com.torrovik.storefront.util.favoriting

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.remote.models.favorite.FavoriteItem
import com.torrovik.repositories.favoriting.FoodFavoritingRepository
import com.torrovik.storefront.managers.UserManager

interface ItemFavoriteStateController {
    fun getStateOrDefault(groupedProductId: String): FavoriteState
    fun favoriteStateChanged(
        isFavorite: Boolean,
        groupedProductId: String,
        position: Int,
        analyticsData: AnalyticsData
    )
    fun retrieveUserFavoriteItems()
    /**
     * Mutable state for each product. By default the request counts as executed, the favorite
     * control is visible, and the item is not a favorite.
     */
    class FavoriteState(
        var groupedProductId: String? = null,
        var favoriteItem: FavoriteItem? = null,
        var isFavoriteRequestExecuted: Boolean = true,
        var favoriteVisible: Boolean = true,
        var isFavorite: Boolean = false
    )
    class AnalyticsData(val productName: String?)

    companion object {
        // Hands every argument to ItemFavoriteStateControllerImpl unchanged. The declared return
        // type is that class, not the interface.
        fun createController(
            foodFavoritingRepository: FoodFavoritingRepository,
            storefrontAnalytics: StorefrontAnalytics,
            userManager: UserManager,
            location: String,
            getRowPosition: (String) -> Int,
            notifyItemChanged: (Int) -> Unit
        ): ItemFavoriteStateControllerImpl = ItemFavoriteStateControllerImpl(
            foodFavoritingRepository = foodFavoritingRepository,
            storefrontAnalytics = storefrontAnalytics,
            userManager = userManager,
            location = location,
            getRowPosition = getRowPosition,
            notifyItemChanged = notifyItemChanged
        )
    }
}
