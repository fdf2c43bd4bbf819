/*
 * Declares suspend operations to save, read and clear a stored Auth; reads and last-event-id
 * updates take an encrypt flag.
 */
package com.salesforce.android.smi.database

import com.salesforce.android.smi.network.data.domain.auth.Auth

public interface AuthorizationStore {
    public suspend fun save(result: Auth): Boolean

    public suspend fun updateLastEventId(encrypt: Boolean, lastEventId: String): Int

    public suspend fun read(encrypt: Boolean): Auth?

    public suspend fun deleteUserVerificationToken()
}
