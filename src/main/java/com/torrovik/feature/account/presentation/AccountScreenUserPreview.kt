/*
 * Composes AccountScreen with a user greeting, a "$14.00" credit string, two true flags and a
 * no-op callback.
 */
package com.torrovik.feature.account.presentation

import androidx.compose.runtime.Composable

@Suppress("PropertyName")
@JvmField
internal val accountScreenUserPreview: @Composable() () -> Unit =
    { AccountScreen(
        "Welcome, User!",
        "$14.00",
        true,
        true,
        {}
    ) }
