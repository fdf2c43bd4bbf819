/*
 * Feeds previews the four pairings of Shown and Hidden for the chat and call configs, with empty
 * callbacks. This lets every visibility combination of the help component render.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class HelpComponentPreviewProvider : PreviewParameterProvider<Pair<ChatWithUsConfig, CallsUsConfig>> {
    override val values: Sequence<Pair<ChatWithUsConfig, CallsUsConfig>>
        get() = listOf(
            ChatWithUsConfig.Shown {} to CallsUsConfig.Shown {},
            ChatWithUsConfig.Shown {} to CallsUsConfig.Hidden,
            ChatWithUsConfig.Hidden to CallsUsConfig.Shown {},
            ChatWithUsConfig.Hidden to CallsUsConfig.Hidden
        ).asSequence()
}
