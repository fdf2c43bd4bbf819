/*
 * Adds two rows to a lazy list for the pickup part of an order's details: a header row and a
 * tappable shop row. The shop row shows the street, the address and an action label. The function
 * never holds a LazyListScope itself. It passes its item block to the lazyListScope function,
 * which chooses the scope to run it in, so the rows appear only if that function actually calls
 * the block.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * These are fixed keys, so every call adds the same two keys. A lazy list throws on duplicate
 * keys, so these items can be added only once per list.
 */
private const val ORDER_PICKUP_DETAILS_HEADER_KEY = "ORDER_PICKUP_DETAILS_HEADER"
private const val ORDER_PICKUP_DETAILS_SHOP_SECTION_KEY = "ORDER_PICKUP_DETAILS_SHOP_SECTION"

/**
 * Adds the pickup details items through [lazyListScope], which runs the given block on a [LazyListScope].
 */
fun orderPickupDetailsItems(
    shopStreet: String,
    shopAddress: String,
    action: () -> Unit,
    lazyListScope: (LazyListScope.() -> Unit) -> Unit,
) {
    lazyListScope {
        item(key = ORDER_PICKUP_DETAILS_HEADER_KEY) {
            OrderDetailsHeaderComponent(
                header = stringResource(id = R.string.order_details_pickup_header),
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing8),
                headerTestTag = "pickup_details_header".asTestTag()
            )
        }

        item(key = ORDER_PICKUP_DETAILS_SHOP_SECTION_KEY) {
            // clickable is applied before padding, so the tap area covers the spacing24 and
            // spacing16 padding as well as the content, and a tap anywhere on the row calls
            // action.
            OrderDetailsInfoComponent(
                modifier = Modifier
                    .clickable { action() }
                    .padding(
                        horizontal = SliceTheme.dimens.spacing24,
                        vertical = SliceTheme.dimens.spacing16,
                    ),
                iconRes = R.drawable.orders_ic_shop,
                title = shopStreet,
                subtitle = shopAddress,
                trailingText = stringResource(R.string.order_details_pickup_action),
                titleTestTag = "shop_address_title".asTestTag(),
                subtitleTestTag = "shop_address_subtitle".asTestTag(),
                trailingTextTestTag = "shop_address_action".asTestTag(),
            )
        }
    }
}

@Preview
@Composable
private fun OrderPickupDetailsItemsPreview() {
    OrdersTheme {
        LazyColumn {
            // Inside LazyColumn's content block the receiver this is a LazyListScope, so
            // content(this) runs the item block directly on this column.
            orderPickupDetailsItems(
                shopStreet = "100 Example Street",
                shopAddress = "Sample City, 00000",
                action = {},
                lazyListScope = { content -> content(this) },
            )
        }
    }
}
