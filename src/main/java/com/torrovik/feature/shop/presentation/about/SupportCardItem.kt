/*
 * Wraps SupportCard as lazy list item content and passes the click callback straight through.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torrovik.feature.shop.presentation.about.components.SupportCard

internal fun supportCardItem(
    onSupportClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    SupportCard(onSupportClick)
}
