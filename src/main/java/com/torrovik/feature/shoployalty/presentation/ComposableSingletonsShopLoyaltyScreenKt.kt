/*
 * Holds a single shared composable lambda for use as a lazy list item.
 */
package com.torrovik.feature.shoployalty.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.core.ui.utils.bottomSpacerItemHeight

@Suppress("TopLevelPropertyNaming")
object ComposableSingletonsShopLoyaltyScreenKt {
    /**
     * Draws an empty spacer that adds the navigation bar inset plus a fixed bottom gap, so the
     * last list rows can scroll clear of the system bar.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(bottomSpacerItemHeight),
        )
    }
}
