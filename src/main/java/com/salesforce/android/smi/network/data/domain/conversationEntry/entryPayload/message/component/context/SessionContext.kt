package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.squareup.moshi.JsonClass

/**
 * Context that the app sends along with a conversation's session.
 */
sealed interface SessionContext {

    @JsonClass(generateAdapter = true)
    data class SessionContextSet(
        val contextVariables: List<NamedValue>?,
    ) : SessionContext
}
