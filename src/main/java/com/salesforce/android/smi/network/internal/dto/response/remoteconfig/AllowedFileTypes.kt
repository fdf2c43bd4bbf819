package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** The file extensions allowed for each kind of attachment, such as ".jpg"; an empty list allows none. */
public data class AllowedFileTypes(
    val image: List<String> = emptyList(),
    val video: List<String> = emptyList(),
    val document: List<String> = emptyList(),
)
