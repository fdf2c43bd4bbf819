/*
 * Stores one Conversation in SharedPreferences as two keys, a UUID string and a long timestamp,
 * and rebuilds it only when both are present.
 */
package com.torrovik.repositories.conversation

import android.content.SharedPreferences
import com.torrovik.storage.local.caches.Cache
import java.util.UUID

class ConversationCache(
    private val sharedPreferences: SharedPreferences
) : Cache<CustomerSupportConversationRepo.Conversation> {

    override fun put(item: CustomerSupportConversationRepo.Conversation) {
        // Both keys are overwritten on every put, so only the latest conversation is kept; apply()
        // writes asynchronously.
        sharedPreferences.edit()
            .putString(KEY_UUID, item.uuid.toString())
            .putLong(KEY_TIMESTAMP, item.timestamp)
            .apply()
    }

    override fun get(): CustomerSupportConversationRepo.Conversation? {
        // UUID.fromString throws IllegalArgumentException if the stored string is not a valid
        // UUID.
        val uuid: UUID? = sharedPreferences.getString(KEY_UUID, null)?.let { UUID.fromString(it) }
        // 0 doubles as "missing", so a conversation put with timestamp 0 reads back as null.
        val timestamp: Long? = sharedPreferences.getLong(KEY_TIMESTAMP, 0L).let { if (it == 0L) null else it }

        if (uuid == null || timestamp == null) {
            return null
        }

        return CustomerSupportConversationRepo.Conversation(uuid, timestamp)
    }

    override fun clear() {
        sharedPreferences.edit()
            .remove(KEY_UUID)
            .remove(KEY_TIMESTAMP)
            .apply()
    }

    companion object {
        private const val KEY_UUID = "customer_support_conversation_uuid"
        private const val KEY_TIMESTAMP = "customer_support_conversation_timestamp"
    }
}
