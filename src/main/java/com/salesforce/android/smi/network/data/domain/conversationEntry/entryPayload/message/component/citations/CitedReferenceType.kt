package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * Type of [CitedReference]
 */
enum class CitedReferenceType {
  /**
   * A link that validates a fact, act in the previous message content.
   */
  Link,
}
