package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.squareup.moshi.JsonClass

/**
 * The [SessionContext] type.
 */
@JsonClass(generateAdapter = false)
internal enum class SessionContextType {
  /**
   * A variables set corresponding to [SessionContext.SessionContextSet]
   *
   * @see SessionContext.SessionContextSet
   */
  SessionContextSet,
}
