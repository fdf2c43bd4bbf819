/*
 * Supplies every MessageBannerState entry to the banner preview as a sequence, in declaration
 * order.
 */
package com.torrovik.components.library.status

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MessageBannerStateProvider : PreviewParameterProvider<MessageBannerState> {
    override val values: Sequence<MessageBannerState>
        get() = MessageBannerState.values().asSequence()
}
