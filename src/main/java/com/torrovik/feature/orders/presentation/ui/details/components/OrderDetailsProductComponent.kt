/*
 * Renders one product line of an order's details as a row: a fixed-width quantity label, a
 * flexible column with the product name and its description blocks, and the price at the trailing
 * edge. The caller passes the row's position as index, and it goes into the test tags for
 * quantity, name, description and price. A preview renders a sample product with two descriptions.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * Stateless; all content comes from product, and index is used only to build test tags, so rows in
 * a list need distinct indexes for their tags to differ.
 */
@Composable
fun OrderDetailsProductComponent(
    product: Product,
    index: Int,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps quantity and price level with the product name when the middle column
    // grows taller over several description lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed spacing32 width lines up names across rows whatever the quantity's digit
        // count; the quantity goes into a format string resource as its argument.
        Text(
            modifier = Modifier
                .width(SliceTheme.dimens.spacing32)
                .testTag(ReferenceIds.TestTags.OrderTracking.productQuantity(index)),
            text = stringResource(id = R.string.order_details_product_quantity, product.quantity),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.itemLabel15,
        )
        Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing8))
        // weight(1F) gives this column all width left after the quantity, spacers and price, so
        // long text wraps here instead of pushing the price off the row.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.testTag(ReferenceIds.TestTags.OrderTracking.productName(index)),
                text = product.name,
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.itemLabel17,
            )
            // Each description becomes an optional name, the description text and an optional
            // note; an empty list draws nothing below the product name.
            product.descriptions.forEachIndexed { childIndex, description ->
                description.name?.let {
                    // Shown only when the description has a name; a null name adds no row and no
                    // space.
                    Text(
                        text = it,
                        color = SliceTheme.colors.contentSubtle,
                        style = SliceTheme.typography.itemLabel15,
                    )
                }
                Text(
                    modifier = Modifier.testTag(ReferenceIds.TestTags.OrderTracking.productDescription(index)),
                    text = description.description,
                    color = SliceTheme.colors.contentSubtle,
                    style = SliceTheme.typography.body15,
                )
                // A null note skips both the note and its leading spacer.
                description.note?.let {
                    Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing16))
                    Text(
                        modifier = Modifier.testTag("product_item_note".asTestTag()),
                        text = stringResource(R.string.order_details_product_note, it),
                        color = SliceTheme.colors.contentSubtle,
                        style = SliceTheme.typography.body13,
                    )
                }
                // Adds space only between description blocks: with two descriptions, childIndex 0
                // differs from lastIndex 1 and gets a spacer, while index 1 does not, so nothing
                // trails the last block.
                if (childIndex != product.descriptions.lastIndex) {
                    Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing16))
                }
            }
        }
        // Keeps at least spacing16 between the description column and the price, since the
        // weighted column would otherwise run up to it.
        Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing16))
        // The price is shown as given, already formatted, with no currency handling here.
        Text(
            modifier = Modifier.testTag(ReferenceIds.TestTags.OrderTracking.productPrice(index)),
            text = product.price,
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.price12,
        )
    }
}

/**
 * The sample's first description has a note and the second does not, so the preview shows the note
 * spacing and the single spacer between blocks.
 */
@Preview
@Composable
private fun OrderDetailsProductComponentPreview() {
    OrdersTheme {
        OrderDetailsProductComponent(
            product = Product(
                id = 2,
                name = "Item 2",
                quantity = 7,
                descriptions = listOf(
                    Product.Description(
                        name = null,
                        description = "Description 3",
                        note = "Note 3",
                    ),
                    Product.Description(
                        name = null,
                        description = "Description 4",
                        note = null,
                    ),
                ),
                price = "$23.00",
            ),
            index = 0,
        )
    }
}
