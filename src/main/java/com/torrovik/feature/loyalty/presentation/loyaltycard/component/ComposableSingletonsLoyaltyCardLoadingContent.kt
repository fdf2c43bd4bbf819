/*
 * Holds one composable lambda that shows LoyaltyCardLoadingContent inside a full-width box sized
 * like a card.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyCardDimens

internal object `ComposableSingletons$LoyaltyCardLoadingContentKt` {
    internal val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        305864891,
        false,
        @Composable {
            // The box reserves at least LoyaltyCardDimens.minHeight of height unless the parent
            // already sets a minimum, so a smaller loading body still takes card-sized space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = LoyaltyCardDimens.minHeight),
                contentAlignment = Alignment.TopStart,
            ) {
                // TopStart alignment pins the loading content to the upper-left corner whenever it
                // is smaller than the box.
                LoyaltyCardLoadingContent()
            }
        }
    )
}
