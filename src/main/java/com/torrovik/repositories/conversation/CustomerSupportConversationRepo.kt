/*
 * Defines the support conversation contract, with a Conversation pairing a UUID and a timestamp;
 * the factory wires the default repository to a SharedPreferences-backed cache.
 */
package com.torrovik.repositories.conversation

import android.content.SharedPreferences
import java.util.UUID

interface CustomerSupportConversationRepo {
    fun getConversation(): Conversation
    fun clear()

    data class Conversation(val uuid: UUID, val timestamp: Long)

    companion object {
        fun getInstance(sharedPreferences: SharedPreferences): CustomerSupportConversationRepo {
            return DefaultCustomerSupportConversationRepo(
                cache = ConversationCache(sharedPreferences),
            )
        }
    }
}
