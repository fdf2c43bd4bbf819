package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A conversation client whose service calls run one at a time: a second request waits for the one
 * under way instead of reaching the service beside it. There is one instance per client.
 */
internal class ThrottledConversationClient private constructor(
    private val conversationClient: ConversationClient,
) {
    private val mutex = Mutex()

    suspend fun retrieveTranscript(): Result<InputStream> = mutex.withLock { conversationClient.retrieveTranscript() }

    companion object {
        private val instances = WeakHashMap<ConversationClient, WeakReference<ThrottledConversationClient>>()

        @Synchronized
        fun getIdempotentInstance(conversationClient: ConversationClient): ThrottledConversationClient =
            instances[conversationClient]?.get() ?: ThrottledConversationClient(conversationClient).also {
                instances[conversationClient] = WeakReference(it)
            }
    }
}
