/*
 * Holds one composable lambda that renders LoyaltyCardErrorContent on a white surface with
 * standard padding and a no-op action.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object `ComposableSingletons$LoyaltyCardErrorContentKt` {
    internal val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        455913667,
        false,
        @Composable {
            // Background comes before padding, so the white fill also covers the padded border;
            // onAction does nothing, so tapping the action has no effect.
            LoyaltyCardErrorContent(
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                onAction = {},
            )
        }
    )
}
