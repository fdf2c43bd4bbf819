/*
 * Returns the first loyalty-reward product found in any hidden category, searching categories in
 * order, or null if there is none.
 */
package com.torrovik.storefront.models

fun CategoryResponse.firstOrNullRewardProduct(): Product? {
    return this.hiddenCategories?.map { category ->
        category.products?.find { product -> product.isLoyaltyReward == true }
    }?.find { it != null }
}
