/*
 * Renders the shop search collection from fixed sample data: a title, a null second field and
 * three hard-coded shops. The click and visibility callbacks do nothing, so the layout can be
 * drawn without any live source.
 */
package com.torrovik.storefront.widget.feed.searchverticalcollection

import androidx.compose.runtime.Composable
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.Shop
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.UIState

/**
 * Only lambda1 is held here. Each Shop is built by position, so the values must follow Shop's
 * constructor order; the two trailing arguments of every shop are passed as null.
 */
internal object ComposableSingletonsShopSearchVerticalCollectionKt {
    // Sample content showing the collection with three placeholder shops
    internal val lambda1: @Composable () -> Unit =
        {
            val data =
                UIState(
                    "Results for 'Yummy'",
                    null,
                    listOf(
                        Shop(
                            1,
                            "Sample Pie House",
                            "100 Example Ave, Springfield",
                            "0.2m",
                            "20-30 min",
                            null,
                            null,
                        ),
                        Shop(
                            2,
                            "Demo Crust Kitchen",
                            "200 Sample Street, Springfield",
                            "0.8m",
                            "35-45 min",
                            null,
                            null,
                        ),
                        Shop(
                            3,
                            "Test Oven Bistro",
                            "300 Demo Road, Springfield",
                            "1.1m",
                            "45-55 min",
                            null,
                            null,
                        ),
                    ),
                )

            ShopSearchVerticalCollection(
                data,
                { _, _ -> },
                { _, _ -> },
            )
        }
}
