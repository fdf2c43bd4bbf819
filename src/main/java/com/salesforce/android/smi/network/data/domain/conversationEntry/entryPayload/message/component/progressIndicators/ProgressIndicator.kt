package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ProgressIndicatorFormat

/**
 * A progress indicator that the service sends while a reply is being prepared.
 */
data class ProgressIndicator(
    val progressIndicatorType: ProgressIndicatorFormat.ProgressIndicatorFormatType,
    val format: ProgressIndicatorFormat,
)
