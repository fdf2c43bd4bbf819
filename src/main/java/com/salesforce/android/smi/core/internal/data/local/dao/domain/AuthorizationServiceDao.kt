/*
 * Adapts the network layer's authorization store interface to local databases. Each operation
 * first obtains the token DAO under a shared mutex on the IO dispatcher, then maps between the
 * domain Auth and its database form. Instances come only from the companion factory, which always
 * uses Dispatchers.IO.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToAuth
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class AuthorizationServiceDao private constructor(
    private val coreDbInstance: CoreDatabase,
    private val authDbInstance: AuthorizationDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthorizationDomainDao {
    /**
     * Serializes DAO lookups across coroutines; it is held only while obtaining the DAO, not
     * during the later save, read or update calls.
     */
    private val mutex = Mutex()

    private suspend fun authDao(): AuthorizationTokenDao {
        return mutex.withLock {
            withContext(ioDispatcher) {
                // Reads the deployments from the core database first; the result is not used.
                coreDbInstance.deploymentDao().readAll()
                authDbInstance.authDao()
            }
        }
    }

    /**
     * The result reflects the auth's authenticated state, not whether the write changed anything.
     */
    override suspend fun save(auth: Auth): Boolean {
        authDao().save(auth.mapToDatabaseAuth())
        return auth.isAuthenticated()
    }

    /**
     * Returns null when the DAO finds nothing for id; otherwise maps the stored entity back to
     * Auth.
     */
    override suspend fun read(id: Boolean): Auth? {
        return authDao().read(id)?.mapToAuth()
    }

    /**
     * Returns whatever count the token DAO's update call reports.
     */
    override suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int {
        return authDao().updateLastEventId(AuthorizationLastEventIdUpdate(id, lastEventId))
    }

    override suspend fun deleteUserVerificationToken() {
        authDao().deleteUserVerificationToken()
    }

    companion object {
        fun create(coreDbInstance: CoreDatabase, authDbInstance: AuthorizationDatabase): AuthorizationServiceDao {
            return AuthorizationServiceDao(coreDbInstance, authDbInstance)
        }
    }
}
