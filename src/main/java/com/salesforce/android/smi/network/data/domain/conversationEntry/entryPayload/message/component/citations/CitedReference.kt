package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * A citation for a fact, acted in the previous message content.
 */
sealed interface CitedReference {

  /** @suppress */
  val citedReferenceType: CitedReferenceType

  /**
   * Represents a citation where a [CitationLink] is surfaced as a link.
   *
   * @property link The link for the citation.
   * @property recordId The record id of the citation, if the citation is surfaced as a link.
   * @property label The label for the citation, if the citation is surfaced as a link.
   */
  data class LinkCitedReference(
    val link: CitationLink,
    val recordId: String? = null,
    val label: String? = null
  ) : CitedReference {

    /** @suppress */
    override val citedReferenceType: CitedReferenceType = CitedReferenceType.Link
  }
}
