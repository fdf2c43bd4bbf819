package com.torrovik.components.library.images.icon

import androidx.compose.runtime.Composable

/**
 * The four lambdas cover every pairing of isSelected and isBadged for one platform drawable, so
 * each state can be compared on its own.
 */
object `ComposableSingletons$TabBarIconKt` {
    // 17301558 is a platform drawable resource id
    internal val lambda_1: @Composable () -> Unit = @Composable {
        TabBarIcon(
            drawableRes = 17301558,
            contentDescription = "",
            isSelected = false,
            isBadgeVisible = false,
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        TabBarIcon(
            drawableRes = 17301558,
            contentDescription = "",
            isSelected = true,
            isBadgeVisible = false,
        )
    }

    /**
     * Badged but not selected. lambda_4 adds selection to the badge.
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        TabBarIcon(
            drawableRes = 17301558,
            contentDescription = "",
            isSelected = false,
            isBadgeVisible = true,
        )
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        TabBarIcon(
            drawableRes = 17301558,
            contentDescription = "",
            isSelected = true,
            isBadgeVisible = true,
        )
    }
}
