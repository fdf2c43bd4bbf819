package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** The kinds of attachment the end user may send. */
public data class AllowedFeatures(
    val image: Boolean = false,
    val video: Boolean = false,
    val document: Boolean = false,
)
