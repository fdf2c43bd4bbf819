/*
 * Composes AccountScreen with a guest greeting, a null second argument, two false flags and a
 * no-op callback.
 */
package com.torrovik.feature.account.presentation

import androidx.compose.runtime.Composable

@Suppress("PropertyName")
@JvmField
internal val accountScreenGuestPreview: @Composable() () -> Unit = {
    AccountScreen(
        "Welcome, Guest!",
        null,
        false,
        false,
        {}
    )
}
