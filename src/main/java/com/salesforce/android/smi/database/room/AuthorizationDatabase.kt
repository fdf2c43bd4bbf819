/*
 * Keeps the authentication token table in its own Room database named "auth", apart from the core
 * conversation database. The companion hands DatabaseSingleton a builder lambda, and clear() wipes
 * this database's rows while leaving the instance open for reuse.
 */
package com.salesforce.android.smi.database.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Database(
    entities = [DatabaseAuthorizationToken::class],
    exportSchema = true,
    version = AuthorizationDatabase.DATABASE_VERSION,
)
internal abstract class AuthorizationDatabase : RoomDatabase() {
    abstract fun authDao(): AuthorizationTokenDao
    /**
     * Room refuses to run clearAllTables on the main thread, so the wipe runs on the IO
     * dispatcher. The same instance is returned so a caller can keep using it after clearing.
     */
    suspend fun clear(): AuthorizationDatabase =
        withContext(Dispatchers.IO) {
            this@AuthorizationDatabase.clearAllTables()
            this@AuthorizationDatabase
        }

    companion object : DatabaseSingleton<AuthorizationDatabase>(
        name = "auth",
        block = { context, dbName, supportFactory ->
            Room.databaseBuilder(
                context.applicationContext,
                AuthorizationDatabase::class.java,
                dbName,
            )
                .openHelperFactory(supportFactory)
                .fallbackToDestructiveMigrationOnDowngrade(true)
                .build()
        },
        version = AuthorizationDatabase.DATABASE_VERSION,
    ) {
        const val DATABASE_VERSION = 1
    }
}
