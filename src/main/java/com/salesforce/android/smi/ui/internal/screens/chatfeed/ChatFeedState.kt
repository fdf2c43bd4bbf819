package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager

/**
 * Internal class that represents the state of a chat feed.
 */
internal data class ChatFeedState(
    val chatState: ChatFeedStateManager.ChatState,
    val openedTimestamp: Long,
    val attachmentConfiguration: AttachmentConfiguration,
    val progressIndicator: ChatFeedEntry.ProgressIndicatorModel?,
    val queuePosition: ChatFeedEntry.ProgressIndicatorModel?,
    val unreadMessageCount: Int,
    val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    val businessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ChatFeedEntry?
)
