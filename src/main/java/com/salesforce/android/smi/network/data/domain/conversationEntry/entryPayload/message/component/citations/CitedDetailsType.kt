package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * Metadata for an [CitedReference]
 */
enum class CitedDetailsType {
  /**
   * A text marker in the original content that denotes the location of a citation.
   *
   * @see CitedInlineMetadata
   */
  InlineMetadata,
}
