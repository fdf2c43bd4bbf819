/*
 * Stores and reads authorization records through the AuthorizationDatabase DAO, converting between
 * the Auth domain type and its database form. Every public method first calls authDao(), which,
 * under a mutex and on the IO dispatcher, reads all deployments from CoreDatabase before returning
 * the DAO. Instances come only from create, because the constructor is private.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.AuthorizationStore
import com.salesforce.android.smi.database.mapper.mapToAuth
import com.salesforce.android.smi.database.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InternalAuthorizationStore private constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthorizationStore {

    private val logger = Logger.getLogger(TAG)

    /**
     * The getter calls getInstance on each access instead of holding a reference.
     */
    private val coreDatabase: CoreDatabase
        get() = CoreDatabase.getInstance(context)

    private val authorizationDatabase: AuthorizationDatabase
        get() = AuthorizationDatabase.getInstance(context)

    /**
     * Makes callers of authDao take turns for the CoreDatabase read and DAO lookup; the lock is
     * released before the returned DAO is used.
     */
    private val mutex = Mutex()

    private suspend fun authDao(): AuthorizationTokenDao {
        mutex.withLock {
            return withContext(ioDispatcher) {
                // Read from the CoreDatabase once before utilizing the AuthorizationDatabase;
                // a failure there is only logged
                try {
                    coreDatabase.deploymentDao().readAll()
                } catch (ex: Exception) {
                    logger.log(Level.WARNING, "CoreDatabase failure", ex)
                }

                authorizationDatabase.authDao()
            }
        }
    }

    /**
     * The result is the auth's isAuthenticated flag; whatever the DAO save returns is ignored.
     */
    override suspend fun save(auth: Auth): Boolean {
        authDao().save(auth.mapToDatabaseAuth())
        return auth.isAuthenticated
    }

    override suspend fun read(id: Boolean): Auth? {
        return authDao().read(id)?.mapToAuth()
    }

    /**
     * Passes on the Int that the DAO returns for this partial update of the record keyed by id.
     */
    override suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int {
        return authDao().updateLastEventId(AuthorizationLastEventIdUpdate(id, lastEventId))
    }

    override suspend fun deleteUserVerificationToken() {
        authDao().deleteUserVerificationToken()
    }

    companion object {
        private const val TAG = "InternalAuthorizationStore"
        /**
         * Uses the default Dispatchers.IO for ioDispatcher.
         */
        fun create(context: Context) = InternalAuthorizationStore(context = context)
    }
}
