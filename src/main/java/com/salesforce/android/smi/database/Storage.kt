/*
 * Declares the public storage entry point. It exposes authorization and device registration
 * stores, hands out conversation storage per organization id and developer name, clears data and
 * registers an error callback.
 */
package com.salesforce.android.smi.database

import android.content.Context
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.storage.InternalStorage
import java.util.UUID

public interface Storage {

    public val authorizationStore: AuthorizationStore
    public val deviceRegistrationStore: DeviceRegistrationStore

    public fun conversationStorage(organizationId: String, developerName: String): ConversationStorage
    public suspend fun clear(clearAuthorization: Boolean)
    public fun onError(block: (String, Exception) -> Unit)

    public companion object {
        // Each call constructs a new InternalStorage from the given context.
        public fun create(context: Context): Storage = InternalStorage(context)
        // Bypasses Storage and deletes directly through the conversation DAO of the CoreDatabase
        // instance, returning the DAO's Int result.
        @Deprecated("This function is temporarily made public until the database integration into StorageV2 is complete.")
        public suspend fun deleteConversation(
            context: Context,
            conversationId: UUID
        ): Int = CoreDatabase.getInstance(context).conversationDao().delete(conversationId)
    }
}
