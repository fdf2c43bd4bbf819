package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** Whether the end user may send attachments to the agent. */
public data class AttachmentConfiguration(val endUserToAgent: Boolean = false)
