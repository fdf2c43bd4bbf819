package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** How a conversation was routed to an agent. */
public enum class RoutingType {
    Initial,
    Transfer,
    Conference,
    Unknown,
}
