/*
 * Declares what the conversation options screen needs from its backing state: an observable
 * conversation and a paged feed, plus actions to reply with an option and to end the session.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlinx.coroutines.flow.StateFlow

internal interface ConversationOptionsRouteShared {
    val conversation: StateFlow<Result<Conversation>>
    val pagedItems: StateFlow<ChatFeedPagingState>
    fun sendReply(optionItem: OptionItem)
    suspend fun endSession(): Result<Unit>
}
