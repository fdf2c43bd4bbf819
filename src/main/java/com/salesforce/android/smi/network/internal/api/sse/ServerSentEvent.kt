/*
 * Models the events the client receives from the server: conversation entries with their event
 * IDs, errors, unrecognized event types, and connection lifecycle signals grouped under
 * Connection.
 */
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

internal sealed class ServerSentEvent {
    data class ConversationEntryEvent(val eventId: String, val conversationEntry: ConversationEntry) :
        ServerSentEvent()

    class Error(val message: String, val cause: Throwable? = null) : ServerSentEvent()

    /**
     * Keeps the raw type string of an event that matched none of the other cases.
     */
    class UnknownEvent(val type: String) : ServerSentEvent()

    /**
     * Connection states carry no data, so each is a single shared object.
     */
    sealed class Connection : ServerSentEvent() {
        object Connecting : Connection()
        object Open : Connection()
        object Closed : Connection()
        object Ping : Connection()
    }
}
