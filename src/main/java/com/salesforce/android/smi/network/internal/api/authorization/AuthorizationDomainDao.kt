/*
 * Declares suspend read, save and update operations for the stored Auth record, keyed by a Boolean
 * id, and extends PersistenceProvider with those same key and value types.
 */
package com.salesforce.android.smi.network.internal.api.authorization

import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

internal interface AuthorizationDomainDao : PersistenceProvider<Boolean, Auth> {
    suspend fun read(id: Boolean): Auth

    suspend fun save(result: Auth): Boolean

    suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int

    suspend fun deleteUserVerificationToken()
}
