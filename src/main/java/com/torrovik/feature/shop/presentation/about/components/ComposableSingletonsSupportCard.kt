/*
 * Keeps one composable lambda that draws SupportCard with a remembered click handler that does
 * nothing.
 */
package com.torrovik.feature.shop.presentation.about.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletonsSupportCard {
    val lambda1: @Composable () -> Unit = {
        SupportCard(
            onSupportClick = remember { {

            } }
        )
    }
}
