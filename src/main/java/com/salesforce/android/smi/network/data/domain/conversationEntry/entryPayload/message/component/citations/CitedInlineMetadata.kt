package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonClass

/**
 * Represents metadata about a text marker that indicates a citation for a [CitedReference].
 *
 * @property claim The claim made in the citation.
 * @property citedLocationOffset The offset in the text that marks the location of an inline citation for a [CitedReference].
 */
@JsonClass(generateAdapter = true)
data class CitedInlineMetadata(
  val claim: CitationClaim?,
  val citedLocationOffset: Int,
)
