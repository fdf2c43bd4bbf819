package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** Whether the conversation's transcript may be downloaded. */
public data class TranscriptConfiguration(val allowTranscriptDownload: Boolean = false)
