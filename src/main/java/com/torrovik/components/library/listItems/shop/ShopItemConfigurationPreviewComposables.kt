/*
 * Holds seven composable lambdas, each drawing one ShopListItem from getShopItemModel with its own
 * rating and a chosen configuration. Ratings differ across all seven, so each lambda can be shown
 * on its own as a separate variant.
 */
package com.torrovik.components.library.listItems.shop

import androidx.compose.runtime.Composable
import com.torrovik.components.library.listItems.ShopListItem

// Shop list item content for each shop item configuration.
@Suppress("ktlint:standard:property-naming")
internal object ShopItemConfigurationPreviewComposables {
    internal val lambda1 =
        @Composable {
            ShopListItem(
                getShopItemModel(rating = 7.8f),
                ShopItemConfiguration.Default,
            )
        }

    /**
     * The only variant given a null rating, the value ShopItem.isNew() reads as a new shop.
     */
    internal val lambda2 =
        @Composable {
            ShopListItem(
                getShopItemModel(rating = null),
                ShopItemConfiguration.Default,
            )
        }

    /**
     * Uses closedShopConfiguration rather than a ShopItemConfiguration member.
     */
    internal val lambda3 =
        @Composable {
            ShopListItem(
                getShopItemModel(rating = 5.6f),
                closedShopConfiguration,
            )
        }

    /**
     * Differs from lambda5 only in its delivery configuration and rating.
     */
    internal val lambda4 =
        @Composable {
            ShopListItem(
                getShopItemModel(rating = 7.5f),
                deliveryTypeDeliveryConfiguration,
            )
        }

    internal val lambda5 =
        @Composable {
            ShopListItem(
                getShopItemModel(rating = 6.3f),
                deliveryTypePickUpConfiguration,
            )
        }

    internal val lambda6 =
        @Composable {
            ShopListItem(
                getShopItemModel(rating = 8.4f),
                ShopItemConfiguration.ShopFaraway,
            )
        }

    /**
     * The only variant that passes isFeatured; the other six leave that parameter at
     * ShopListItem's default.
     */
    internal val lambda7 =
        @Composable {
            ShopListItem(
                getShopItemModel(rating = 9.5f),
                ShopItemConfiguration.Default,
                isFeatured = true,
            )
        }
}
