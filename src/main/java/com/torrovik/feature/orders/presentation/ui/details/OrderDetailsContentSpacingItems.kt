/*
 * Supplies two reusable lazy-list item bodies that separate sections of the order details content.
 * One is a padded divider and the other is a plain vertical gap. Both are sized from SliceTheme
 * spacing dimensions.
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

/**
 * Padding comes before height, so the line is spacing4 tall and the item takes spacing24 +
 * spacing4 + spacing24 vertically.
 */
internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
    OrderDetailsDividerComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SliceTheme.dimens.spacing24)
            .height(SliceTheme.dimens.spacing4)
    )
}

/**
 * Adds only vertical space, with no divider drawn.
 */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))
}
