package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.remote.models.product.Product

/**
 * This method finds the first available Reward product from a provided [CategoryResponse], returning null if it
 * is otherwise unavailable
 */
fun CategoryResponse.firstOrNullRewardProduct(): Product? {
    // Picks the first hidden category that holds any reward. Null product lists and null flags
    // count as not a reward.
    val rewardCategory = hiddenCategories?.firstOrNull {
        it.products?.any { product ->
            product.isLoyaltyReward == true
        } == true
    }

    return rewardCategory?.products?.firstOrNull {
        it.isLoyaltyReward == true
    }
}
