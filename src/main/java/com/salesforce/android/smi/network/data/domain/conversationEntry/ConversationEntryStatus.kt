package com.salesforce.android.smi.network.data.domain.conversationEntry

/** Delivery state of an entry; [value] is what the database stores. */
public enum class ConversationEntryStatus(public val value: Int) {
    Sending(0),
    Sent(1),
    Delivered(2),
    Read(3),
    Error(4),
    ;

    public companion object {
        public fun fromValue(value: Int): ConversationEntryStatus = entries.first { it.value == value }
    }
}
