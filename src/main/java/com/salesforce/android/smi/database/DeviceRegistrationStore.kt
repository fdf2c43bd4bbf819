/*
 * Declares suspend operations to read, save and update device registration records keyed by a
 * Firebase token. A companion function clears a shared in-memory token cache.
 */
package com.salesforce.android.smi.database

import com.salesforce.android.smi.database.storage.InternalDeviceRegistrationStore

public interface DeviceRegistrationStore {
    /**
     * Removes all entries.
     */
    public suspend fun delete(): Int

    public suspend fun read(firebaseToken: String): String?

    public suspend fun readUnregistered(): String?

    public suspend fun saveUnregistered(
        firebaseToken: String = "",
        force: Boolean = false
    ): String

    public suspend fun updateCapabilityVersion(): String

    public suspend fun updateStatusRegistered(): String

    public companion object {
        /**
         * Invalidates the local in-memory cache.
         */
        public fun invalidateCache() {
            // Only assigns null to the cache field on InternalDeviceRegistrationStore, unlike
            // delete(), which removes all stored entries.
            InternalDeviceRegistrationStore.databaseNotificationTokenCache = null
        }
    }
}
