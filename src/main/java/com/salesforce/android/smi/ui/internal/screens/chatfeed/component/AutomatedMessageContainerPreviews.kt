/*
 * Defines two design-time Compose previews of chat-feed entries. Both pass the same pass-through
 * surface wrapper and a null brand colour to PreviewAsset, so only the preview lambda differs
 * between them.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry

/**
 * Surface container that simply invokes its content, adding no layout or background of its own
 * around the previewed entry.
 */
private val contentWrapper: @Composable (@Composable () -> Unit) -> Unit = {
    it()
}

@Composable
@Preview(
    name = "UnknownEntry",
    showBackground = true,
)
private fun UnknownEntryPreview() {
    PreviewAsset(
        brandColor = null,
        surfaceContainer = contentWrapper,
        preview = { UnknownEntry(false) }
    )
}

@Composable
@Preview(
    name = "AutomatedMessage",
    showBackground = true,
)
private fun AutomatedEntryContainerPreview() {
    PreviewAsset(
        brandColor = null,
        surfaceContainer = contentWrapper,
        preview = {
            AutomatedEntryContainer(
                entryModel = InternalChatFeedEntry.AutomatedEntryModel(
                    message = PreviewTestData.messageEntry(isInbound = true)
                )
            )
        }
    )
}
