/*
 * Holds two composable lambdas as fields of one object, so each is built once and reused. The
 * first draws the pickup details header. The second builds a lazy column filled with sample pickup
 * address lines.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R

object `ComposableSingletons$OrderPickupDetailsItemsKt` {

    /**
     * The header text is read from string resources at composition time, padding comes from the
     * theme's spacing values, and the header is tagged through asTestTag.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        {
            OrderDetailsHeaderComponent(
                stringResource(R.string.order_details_pickup_header),
                Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing8
                ),
                testTag = "pickup_details_header".asTestTag()
            )
        }

    /**
     * Fixed address strings and an empty click handler let this column render without real order
     * data.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            LazyColumn(
                content = {
                    orderPickupDetailsItems(
                        "123 Example St",
                        "Sample City, ST 00000",
                        {},
                        // Applies the provided items block to this list scope.
                        { it.invoke(this) })
                })
        }
}
