/*
 * Exposes the app's storage: stores for authorization and device registration are built once per
 * instance from the application context, while conversation storage is built per organization and
 * developer name. Clear wipes the core database, and the authorization database too if asked,
 * sending any failure to the error handler set through onError.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.AuthorizationStore
import com.salesforce.android.smi.database.ConversationStorage
import com.salesforce.android.smi.database.DeviceRegistrationStore
import com.salesforce.android.smi.database.Storage
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.DatabaseSingleton
import com.salesforce.android.smi.network.data.model.Device

internal class InternalStorage(context: Context) : Storage {
    /**
     * Keeps the application context rather than the one passed in, so the stores built from it do
     * not hold on to an Activity.
     */
    private val appContext = context.applicationContext

    override val authorizationStore: AuthorizationStore = InternalAuthorizationStore.create(appContext)
    override val deviceRegistrationStore: DeviceRegistrationStore =
        InternalDeviceRegistrationStore.create(appContext, Device.getInstance(appContext))

    /**
     * A new instance is built on every call and nothing is cached here.
     */
    override fun conversationStorage(organizationId: String, developerName: String): ConversationStorage =
        InternalConversationStorage(appContext, organizationId, developerName)

    override suspend fun clear(clearAuthorization: Boolean) {
        // Both clears share one try block, so if the core clear throws, the authorization clear is
        // skipped.
        try {
            CoreDatabase.getInstance(appContext).clear()
            if (clearAuthorization) {
                AuthorizationDatabase.getInstance(appContext).clear()
            }
        } catch (e: Exception) {
            DatabaseSingleton.onError("Failed to clear database", e)
        }
    }

    override fun onError(block: (functionName: String, error: Exception) -> Unit) {
        // This replaces a shared handler on DatabaseSingleton, so it affects every user of that
        // singleton, not just this instance.
        DatabaseSingleton.onError = block
    }
}
