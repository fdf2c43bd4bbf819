/*
 * Holds a preview lambda that renders ShopSearchVerticalCollection with a fixed state of three
 * sample shops and two click handlers that ignore their index and shop.
 */
package com.torrovik.storefront.widget.feed.search_vertical_collection

import androidx.compose.runtime.Composable

import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.Shop
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.UIState

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletons {
    // Preview content with sample shops and no-op click handlers
    internal var `lambda-1`: @Composable () -> Unit = {
        ShopSearchVerticalCollection(
            UIState(
                "Results for 'Yummy'",
                null,
                listOf(
                    Shop(1, "Sample Shop One", "100 Example Street, Springfield", "0.2m", "20-30 min", null),
                    Shop(2, "Sample Shop Two", "200 Example Street, Springfield", "0.8m", "35-45 min", null),
                    Shop(3, "Sample Shop Three", "300 Example Street, Springfield", "1.1m", "45-55 min", null)
                )
            ),
            { _: Int, _: Shop -> },
            { _: Int, _: Shop -> }
        )
    }
        /**
         * The setter is private, so only code inside this object can replace the preview content.
         */
        private set
}
