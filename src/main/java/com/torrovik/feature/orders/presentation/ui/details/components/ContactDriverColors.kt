/*
 * Holds the title, subtitle and icon colors for a contact-driver element. enabled() takes content
 * and subtle-content colors from SliceTheme, while disabled() sets all three to contentDisabled.
 * Both factories are @Composable because they read the theme.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torrovik.components.library.theme.SliceTheme

internal class ContactDriverColors(
    val titleTextColor: Color,
    val subtitleTextColor: Color,
    val iconColor: Color
) {
    companion object {
        @Composable
        fun enabled() = ContactDriverColors(
            titleTextColor = SliceTheme.colors.content,
            subtitleTextColor = SliceTheme.colors.contentSubtle,
            iconColor = SliceTheme.colors.content
        )

        @Composable
        fun disabled() = ContactDriverColors(
            titleTextColor = SliceTheme.colors.contentDisabled,
            subtitleTextColor = SliceTheme.colors.contentDisabled,
            iconColor = SliceTheme.colors.contentDisabled
        )
    }
}
