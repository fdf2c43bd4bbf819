package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import android.net.Uri
import com.salesforce.android.smi.common.internal.util.URLUtils

/** The address a cited source is found at; [uri] is null when it is no valid link. */
public data class CitationLink(val url: String) {
    val uri: Uri?
        get() = with(URLUtils) { url.toUriOrNull }
}
