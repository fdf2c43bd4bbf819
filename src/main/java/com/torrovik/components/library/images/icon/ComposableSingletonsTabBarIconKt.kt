/*
 * Keeps four stored composable lambdas that draw one TabBarIcon resource in every pairing of
 * isSelected and isBadged: neither, selected only, badged only, and both. Each is an object val,
 * so it is created once and reused on every reference.
 */
package com.torrovik.components.library.images.icon

import androidx.compose.runtime.Composable

object `ComposableSingletons$TabBarIconKt` {
    // 17301558 is a platform drawable resource id
    internal val lambda_1: @Composable () -> Unit = @Composable {
        TabBarIcon(
            resId = 17301558,
            contentDescription = "",
            isSelected = false,
            isBadged = false,
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        TabBarIcon(
            resId = 17301558,
            contentDescription = "",
            isSelected = true,
            isBadged = false,
        )
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        TabBarIcon(
            resId = 17301558,
            contentDescription = "",
            isSelected = false,
            isBadged = true,
        )
    }

    /**
     * Passes both flags as true, the one pairing the three lambdas above leave out.
     */
    internal val lambda_4: @Composable () -> Unit = @Composable {
        TabBarIcon(
            resId = 17301558,
            contentDescription = "",
            isSelected = true,
            isBadged = true,
        )
    }
}
