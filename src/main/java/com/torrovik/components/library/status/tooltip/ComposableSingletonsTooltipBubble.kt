/*
 * Holds four ready-made composable lambdas. Two render the same two-line tooltip message, and two
 * wrap one of those messages in a TooltipBubble drawn on an inverse-surface background with the
 * theme's card border shape. The two bubble lambdas match except for alignment (TopCenter versus
 * BottomCenter), the float argument (100F versus 400F) and which text lambda they embed.
 */
package com.torrovik.components.library.status.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme

object ComposableSingletonsTooltipBubble {

    internal val lambda_1: @Composable () -> Unit = @Composable {
        TooltipText("You're a little far away.\nIs that the right address?")
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // Read once so the outer padding and TooltipBubble's third argument use the same spacing
        // value.
        val spacing8 = SliceTheme.dimens.spacing8
        TooltipBubble(
            Modifier.padding(spacing8).background(
                color = SliceTheme.colors.surfaceInverse,
                shape = SliceBorders.loyaltyCardBorderShape()
            ),
            TooltipAlignment.TopCenter,
            spacing8,
            100F,
            SliceTheme.colors.surfaceInverse,
            SliceTheme.dimens.spacing6,
            1.dp,
            lambda_1
        )
    }

    /**
     * Same text as lambda_1, but kept separate so that lambda_4 has its own content lambda.
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        TooltipText("You're a little far away.\nIs that the right address?")
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        val spacing8 = SliceTheme.dimens.spacing8
        TooltipBubble(
            Modifier.padding(spacing8).background(
                color = SliceTheme.colors.surfaceInverse,
                shape = SliceBorders.loyaltyCardBorderShape()
            ),
            TooltipAlignment.BottomCenter,
            spacing8,
            400F,
            SliceTheme.colors.surfaceInverse,
            SliceTheme.dimens.spacing6,
            1.dp,
            lambda_3
        )
    }
}
