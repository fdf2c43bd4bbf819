/*
 * Keeps five composable lambdas, each drawing one ShopThumbnail with null first and a chosen size
 * and shop state.
 */
package com.torrovik.components.library.images.avatar

import androidx.compose.runtime.Composable
import com.torrovik.components.library.listItems.shop.DeliveryType
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize

internal object ComposableSingletonsShopThumbnailKt {

    /**
     * lambda1 and lambda5 omit specificShopState, so they use that parameter's default and differ
     * only in size.
     */
    internal val lambda1: @Composable () -> Unit = {
        ShopThumbnail(null, ShopThumbnailSize.xSmall1x1)
    }

    /**
     * lambda2 to lambda4 share small1x1 and differ only in specificShopState.
     */
    internal val lambda2: @Composable () -> Unit = {
        ShopThumbnail(null, ShopThumbnailSize.small1x1, specificShopState = SpecificShopState.Closed("Open tomorrow at 11 AM"))
    }

    internal val lambda3: @Composable () -> Unit = {
        ShopThumbnail(null, ShopThumbnailSize.small1x1, specificShopState = SpecificShopState.Faraway)
    }

    internal val lambda4: @Composable () -> Unit = {
        ShopThumbnail(null, ShopThumbnailSize.small1x1, specificShopState = SpecificShopState.SpecificDeliveryType(DeliveryType.PICKUP_ONLY))
    }

    internal val lambda5: @Composable () -> Unit = {
        ShopThumbnail(null, ShopThumbnailSize.large1x1)
    }

}
