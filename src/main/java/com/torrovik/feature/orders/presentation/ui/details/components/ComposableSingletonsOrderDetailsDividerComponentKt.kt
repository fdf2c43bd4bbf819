/*
 * Keeps one composable lambda, built once, that draws OrderDetailsDividerComponent with a
 * Modifier.size set to the theme's spacing4 token, so the divider's width and height both follow
 * that token.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object `ComposableSingletons$OrderDetailsDividerComponentKt` {
    internal val lambda_1 = composableLambdaInstance(
        1977009441, false, @Composable {
            OrderDetailsDividerComponent(
                modifier = Modifier.size(
                    size = SliceTheme.dimens.spacing4
                )
            )
        }
    )
}
