/*
 * Defines design-time previews of synthetic chat-feed entries. The pre-chat bubble is drawn
 * directly, while the date-break and pre-chat receipt models go through SyntheticEntryContainer
 * with an empty navigateToPreChat.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry
import java.util.Date

@Composable
@Preview(
    name = "PreChatBubble",
    showBackground = true,
)
private fun PreChatBubbleEntryPreview() {
    PreviewAsset {
        PreChatBubbleEntry()
    }
}

@Composable
@Preview(
    name = "Date Break",
    showBackground = true,
)
private fun DateBreakEntryPreview() {
    PreviewAsset {
        // The timestamp is the current time in epoch milliseconds, so the date shown changes each
        // time the preview is rendered.
        val viewModel = ChatFeedEntry.DateBreakModel(
            createdAt = Date().time
        )
        SyntheticEntryContainer(
            entry = viewModel,
            navigateToPreChat = {},
        )
    }
}

@Composable
@Preview(
    name = "PreChatReceiptBubble",
    showBackground = true,
)
private fun PreChatReceiptEntryPreview() {
    PreviewAsset {
        // Uses the same current-time timestamp as the date break, so the receipt reflects the
        // moment the preview was drawn.
        val viewModel = ChatFeedEntry.PreChatReceiptModel(
            createdAt = Date().time
        )
        SyntheticEntryContainer(
            entry = viewModel,
            navigateToPreChat = {},
        )
    }
}
