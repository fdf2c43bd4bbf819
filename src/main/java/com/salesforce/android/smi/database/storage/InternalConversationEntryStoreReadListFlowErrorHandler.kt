package com.salesforce.android.smi.database.storage

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle errors from downstream flow related to ConversationEntry reading data from DB.
 * The error result is built and emitted to this collector.
 */
internal suspend fun FlowCollector<*>.readListFlowErrorHandler(e: Throwable) {
    // Wraps the throwable in an Exception, keeping its message and the original as the cause.
    @Suppress("UNCHECKED_CAST")
    val collector = this as FlowCollector<Any?>
    collector.emit(Result.Error(Exception(e.message, e)))
}
