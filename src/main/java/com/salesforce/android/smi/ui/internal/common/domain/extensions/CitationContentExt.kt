/*
 * Inserts numbered citation markers into message text. The composable overload builds each marker
 * from a string resource with a leading space and passes it to the general overload. The general
 * overload collects a number and an offset for every inline location, sorts them, and inserts the
 * markers in order, shifting later offsets by the length already inserted.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.text.SpannableStringBuilder
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.ui.R

/**
 * Extension helper function. Turns [CitationContent] into inline citations
 * within the given [text] string.
 */
@Composable
internal fun CitationContent.insertInlineCitations(text: String): String {
    val context = LocalContext.current
    return insertInlineCitations(text) {
        "${String.SPACE}${context.getString(R.string.smi_citation_inline_title, it)}"
    }
}

/**
 * Helper function. Turns [CitationContent] into inline citations
 * within the given [text] string using the given [insertBlock].
 */
internal fun CitationContent.insertInlineCitations(text: String, insertBlock: (Int) -> String): String {
    val citationMetadataToInsert = mutableListOf<CitationMetadata>()

    val updatedMessageContent = SpannableStringBuilder(text)
    citations.forEachIndexed { citationIndex, citation ->

        val inlineCitations = (citation.citedDetails as? CitedDetails.InlineMetadataCitedDetails)?.inlineMetadata

        if (inlineCitations.isNullOrEmpty()) {
            // Numbers are the 1-based citation index. A citation with no inline locations gets its
            // marker at the end of the original text.
            citationMetadataToInsert.add(CitationMetadata(citationIndex + 1, text.length))
        } else {
            inlineCitations.forEach { inlineCitation ->
                val fallback = updatedMessageContent.length
                val status = inlineCitation.citedLocationOffset.ifNegative(fallback)
                citationMetadataToInsert.add(CitationMetadata(citationIndex + 1, status))
            }
        }
    }

    // Markers at the same offset are ordered by citation number, so they read in ascending order.
    val comparator = compareBy<CitationMetadata> { it.offset }
        .thenBy { it.number }
    var offset = 0
    citationMetadataToInsert.sortedWith(comparator).forEach {
        val char = insertBlock(it.number)
        // With markers of length 4 at offsets 3 and 7, the second goes in at 11. The index is
        // capped at the current length.
        updatedMessageContent.insert((it.offset + offset).coerceAtMost(updatedMessageContent.length), char)
        offset += char.length
    }

    return updatedMessageContent.toString()
}
