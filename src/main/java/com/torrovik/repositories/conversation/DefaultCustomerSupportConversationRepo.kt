/*
 * Hands out a support conversation id that stays valid while it keeps being used. getConversation
 * reuses the cached conversation if its last use is within the TTL and otherwise creates and
 * caches a new one. Every call stores a fresh timestamp, so the TTL counts from the last call.
 * Clock, UUID source and TTL are constructor parameters.
 */
package com.torrovik.repositories.conversation

import com.torrovik.storage.local.caches.Cache
import java.util.UUID
import java.util.concurrent.TimeUnit

class DefaultCustomerSupportConversationRepo(
    private val cache: Cache<CustomerSupportConversationRepo.Conversation>,
    private val currentTimeProvider: () -> Long = { System.currentTimeMillis() },
    private val uuidGenerator: () -> UUID = { UUID.randomUUID() },
    private val conversationTtl: Long = TimeUnit.HOURS.toMillis(2),
) : CustomerSupportConversationRepo {

    override fun getConversation(): CustomerSupportConversationRepo.Conversation {
        val now: Long = currentTimeProvider()
        val cachedConversation: CustomerSupportConversationRepo.Conversation? = cache.get()

        // Expiry is strict: with the default TTL of 7,200,000 ms and a stored timestamp of 1,000,
        // now = 7,201,000 reuses the conversation, while now = 7,201,001 creates a new one.
        return if (cachedConversation == null || now > cachedConversation.timestamp + conversationTtl) {
            createNewConversation(now)
        } else {
            updateExistingConversation(cachedConversation)
        }
    }

    private fun createNewConversation(currentTimeStamp: Long): CustomerSupportConversationRepo.Conversation {
        val conversation = CustomerSupportConversationRepo.Conversation(uuidGenerator(), currentTimeStamp)
        cache.put(conversation)
        return conversation
    }

    private fun updateExistingConversation(
        conversation: CustomerSupportConversationRepo.Conversation
    ): CustomerSupportConversationRepo.Conversation {
        // Reads the clock again instead of reusing now, so the saved timestamp can be slightly
        // later than the one checked.
        val updatedConversation = conversation.copy(timestamp = currentTimeProvider())
        cache.put(updatedConversation)
        return updatedConversation
    }

    override fun clear() {
        cache.clear()
    }
}
