package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/** The state of the routed work item. */
public enum class RoutingWorkType {
    Assigned,
    Accepted,
    Declined,
    Cancelled,
    Closed,
    Transferred,
    TransferError,
    Unknown,
}
