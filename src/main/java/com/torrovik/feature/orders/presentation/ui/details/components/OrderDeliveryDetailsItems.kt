/*
 * Adds a delivery-details section to a lazy list: a header row, a shop row, and optional
 * delivery-address and note rows. Items are not added to a scope passed in directly. The caller
 * passes a function that must run the item-building block on a LazyListScope, and the preview
 * shows the usual wiring inside a LazyColumn.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * Each item gets a fixed key, so this section can be added only once per list, since lazy lists
 * need keys to be unique.
 */
private const val ORDER_DELIVERY_DETAILS_HEADER_KEY = "ORDER_DELIVERY_DETAILS_HEADER"
private const val ORDER_DELIVERY_DETAILS_SHOP_SECTION_KEY = "ORDER_DELIVERY_DETAILS_SHOP_SECTION"
private const val ORDER_DELIVERY_DETAILS_DELIVERY_SECTION_KEY = "ORDER_DELIVERY_DETAILS_DELIVERY_SECTION"
private const val ORDER_DELIVERY_DETAILS_INFO_SECTION_KEY = "ORDER_DELIVERY_DETAILS_INFO_SECTION"

/**
 * Nothing is added unless lazyListScope actually invokes the block it receives, and it must do so
 * on a LazyListScope.
 */
fun orderDeliveryDetailsItems(
    shopStreet: String,
    shopAddress: String,
    deliveryStreet: String,
    deliveryAddress: String,
    deliveryInfo: String?,
    lazyListScope: (LazyListScope.() -> Unit) -> Unit
) {
    // Items appear in declaration order. The header and shop rows are always emitted, even when
    // the shop strings are empty.
    lazyListScope {
        item(key = ORDER_DELIVERY_DETAILS_HEADER_KEY) {
            OrderDetailsHeaderComponent(
                header = stringResource(id = R.string.order_details_delivery_header),
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing8),
                headerTestTag = "delivery_details_header".asTestTag()
            )
        }
        item(key = ORDER_DELIVERY_DETAILS_SHOP_SECTION_KEY) {
            OrderDetailsInfoComponent(
                iconRes = R.drawable.orders_ic_shop,
                title = shopStreet,
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing16),
                subtitle = shopAddress,
                titleTestTag = "shop_address_title".asTestTag(),
                subtitleTestTag = "shop_address_subtitle".asTestTag()
            )
        }
        // The delivery row needs only one of the two strings to be non-empty. For example, street
        // "" with address "Flat 2" still shows the row, while "" and "" skip it, as in the
        // preview.
        if (deliveryStreet.isNotEmpty() || deliveryAddress.isNotEmpty()) {
            item(key = ORDER_DELIVERY_DETAILS_DELIVERY_SECTION_KEY) {
                OrderDetailsInfoComponent(
                    iconRes = R.drawable.orders_ic_location,
                    title = deliveryStreet,
                    modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing16),
                    subtitle = deliveryAddress,
                    titleTestTag = "delivery_address_title".asTestTag(),
                    subtitleTestTag = "delivery_address_subtitle".asTestTag()
                )
            }
        }
        // Only null hides the note row; an empty string still emits a row with an empty title.
        if (deliveryInfo != null) {
            item(key = ORDER_DELIVERY_DETAILS_INFO_SECTION_KEY) {
                OrderDetailsInfoComponent(
                    iconRes = R.drawable.orders_ic_note,
                    title = deliveryInfo,
                    modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing16),
                    titleTestTag = "delivery_info_title".asTestTag()
                )
            }
        }
    }
}

@Composable
private fun OrderDeliveryDetailsItemsPreview() {
    OrdersTheme {
        LazyColumn {
            // Here `this` is the LazyColumn content's LazyListScope, so the block runs directly on
            // the column. Because both delivery strings are empty, this renders the header, the
            // shop row and the note row.
            orderDeliveryDetailsItems(
                shopStreet = "Sunny Valley Market",
                shopAddress = "456 Main Street, Downtown City, CA 90210",
                deliveryStreet = "",
                deliveryAddress = "",
                deliveryInfo = "Leave at the door",
                lazyListScope = { items -> items(this) }
            )
        }
    }
}
