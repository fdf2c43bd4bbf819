/*
 * Keeps four stored composable lambdas, each drawing the same SliceIcon resource with the content
 * tint but a different IconSize: XSmall, Medium, Large and Badge. Small and InBadge get no lambda.
 * Since they are object vals, each lambda is built once and the same instance is handed out on
 * every use.
 */
package com.torrovik.components.library.images.icon

import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

object `ComposableSingletons$SliceIconKt` {
    // 17301533 is a platform drawable resource id
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // The tint is read from SliceTheme each time the lambda runs, not when the object is
        // created.
        SliceIcon(
            resId = 17301533,
            size = IconSize.XSmall,
            contentDescription = "",
            tint = SliceTheme.colors.content,
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        SliceIcon(
            resId = 17301533,
            size = IconSize.Medium,
            contentDescription = "",
            tint = SliceTheme.colors.content,
        )
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        SliceIcon(
            resId = 17301533,
            size = IconSize.Large,
            contentDescription = "",
            tint = SliceTheme.colors.content,
        )
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        SliceIcon(
            resId = 17301533,
            size = IconSize.Badge,
            contentDescription = "",
            tint = SliceTheme.colors.content,
        )
    }
}
