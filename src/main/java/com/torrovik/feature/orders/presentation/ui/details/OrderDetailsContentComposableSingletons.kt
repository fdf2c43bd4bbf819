/*
 * Holds two composable lazy-item lambdas for the order details list: a full-width divider and a
 * blank spacer. The object creates each lambda once, and the list reuses that same instance.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsDividerComponent

// Lazy list items used by the order details content.
internal object `ComposableSingletons$OrderDetailsContentKt` {
    /**
     * Padding comes before height, so the divider itself is spacing4 tall and the item takes
     * spacing4 plus spacing24 above and below.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = { ->
        OrderDetailsDividerComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SliceTheme.dimens.spacing24)
                .height(SliceTheme.dimens.spacing4)
        )
    }

    /**
     * Adds spacing24 of empty vertical space as its own list item.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = { ->
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))
    }
}
