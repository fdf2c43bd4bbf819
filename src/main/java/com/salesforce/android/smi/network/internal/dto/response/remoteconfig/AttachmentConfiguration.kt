package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/**
 * Whether the end user may send attachments to the agent, which kinds of attachment are on, and the
 * file types allowed for each kind.
 */
public data class AttachmentConfiguration(
    val endUserToAgent: Boolean = false,
    val allowedFeatures: AllowedFeatures = AllowedFeatures(),
    val allowedFileTypes: AllowedFileTypes = AllowedFileTypes(),
)
