/*
 * Maps a tapped featured product to the shop home click action, passing featureType and activity
 * through unchanged.
 */
package com.torrovik.feature.shophome.presentation.ui.components.product

import android.app.Activity
import com.torrovik.feature.shophome.presentation.FeatureType
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shopmenu.presentation.models.ItemDetailsAction

internal fun FeaturedProduct.toClickAction(featureType: FeatureType, activity: Activity): ShopHomeAction {
    // The when covers every variant of the sealed interface, so a new variant must be mapped here
    // before this compiles.
    val action = when (this) {
        is FeaturedProduct.V1 -> ItemDetailsAction.V1(product)
        is FeaturedProduct.V2 -> ItemDetailsAction.V2(itemId)
    }

    return ShopHomeAction.OnProductItemClick(
        catalogType = action,
        featureType = featureType,
        activity = activity,
    )
}
