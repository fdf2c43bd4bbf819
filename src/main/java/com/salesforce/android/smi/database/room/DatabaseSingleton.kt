/*
 * Builds one SQLCipher-encrypted Room database, handing a creator lambda to SingletonHolder.
 * Creation loads the SQLCipher library, names the file from an optional prefix plus the device
 * application id, and derives the key with an HMAC of that name and the device UUID. It wraps the
 * key in FallbackSupportOpenHelperFactory, lets the subclass block build the database, and forces
 * it open. On any failure it deletes the file, logs the error, reports it through the shared
 * onError hook and rethrows.
 */
package com.salesforce.android.smi.database.room

import android.content.Context
import androidx.room.RoomDatabase
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.network.data.model.Device
import java.util.logging.Level
import java.util.logging.Logger
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Room databases need to be unique per application so this class
 * reads Device information for separation. It also encrypts databases
 * using a hash algorithm with keys unique to each device.
 */
public abstract class DatabaseSingleton<T : RoomDatabase>(
    name: String? = null,
    block: (Context, String, SupportOpenHelperFactory) -> T,
    version: Int = -1
) : SingletonHolder<T, Context>({ createDatabase(block, name, version, it) }) {
    // These keep the constructor arguments. A version of -1 makes FallbackSupportOpenHelperFactory
    // leave the Room callback unwrapped.
    val namePrefix: String? = name
    val minDestructiveVersion: Int = version

    companion object {
        private const val TAG = "DatabaseSingleton"
        /**
         * This handler lives in the companion, so one handler serves every subclass. log calls it
         * only when an exception is passed.
         */
        internal var onError: (message: String, exception: Exception) -> Unit =
            { _: String, _: Exception -> Unit }

        private val logger = Logger.getLogger(TAG)

        private fun <T : RoomDatabase> createDatabase(
            block: (Context, String, SupportOpenHelperFactory) -> T,
            namePrefix: String?,
            minDestructiveVersion: Int,
            context: Context
        ): T {
            // The outer try only logs and rethrows. The inner try also removes the database file.
            try {
                // Load SQL Cipher
                LoadSystemLibrary.sqlCipher()

                // Create the database
                try {
                    // The same prefix feeds both the file name and the key, so a database is
                    // always opened with the key derived from its own name.
                    val database = block.invoke(
                        context,
                        context.getDatabaseName(namePrefix),
                        context.createSupportFactory(namePrefix, minDestructiveVersion)
                    )

                    // Force open the database so we can catch the error here if it is to occur
                    database.openHelper.readableDatabase
                    // The database is returned only after a forced read open, so a wrong key or
                    // corrupt file fails here and not on first use.
                    return database
                } catch (e: Exception) {
                    // Deleting the file lets a later attempt create a new database, and the
                    // exception still propagates.
                    context.deleteDatabaseFile(namePrefix)
                    throw e
                }
            } catch (e: Exception) {
                log(namePrefix, Level.SEVERE, "Failed to create database", e)
                throw e
            }
        }

        private fun Context.createSupportFactory(namePrefix: String?, minDestructiveVersion: Int): SupportOpenHelperFactory {
            val device = uniqueDevice()

            return FallbackSupportOpenHelperFactory(
                generateSecretHash(
                    context = this,
                    databaseName = getDatabaseName(namePrefix),
                    target = device.deviceUUID
                ),
                minDestructiveVersion
            )
        }

        /**
         * Kotlin's String.toByteArray encodes as UTF-8, so the key bytes are the UTF-8 bytes of
         * the hash string.
         */
        private fun generateSecretHash(context: Context, databaseName: String, target: String): ByteArray {
            return EncryptionProvider.getInstance(context.applicationContext).hashStringWithHmac(databaseName, target).toByteArray()
        }

        private fun Context.getDatabaseName(namePrefix: String?): String {
            val device = uniqueDevice()
            // With prefix "chat" and application id "app1" the name is "chat-app1". A null prefix
            // gives just "app1".
            return namePrefix?.let { "$namePrefix-${device.deviceApplicationId}" }
                ?: device.deviceApplicationId
        }

        private fun Context.uniqueDevice() = Device.getInstance(applicationContext)

        /**
         * Failures while deleting are logged and swallowed, so createDatabase rethrows the
         * original error and not this one.
         */
        private fun Context.deleteDatabaseFile(namePrefix: String?) {
            try {
                val databaseName = getDatabaseName(namePrefix)
                log(namePrefix, Level.WARNING, "Attempting to remove corrupted database file: $databaseName")
                val deleted = deleteDatabase(databaseName)
                val level = if (deleted) Level.INFO else Level.WARNING
                log(namePrefix, level, "Database file deleted: $deleted")
            } catch (e: Exception) {
                log(namePrefix, Level.WARNING, "Error while deleting corrupted database file", e)
            }
        }

        private fun log(
            namePrefix: String?,
            level: Level,
            message: String,
            error: Exception? = null
        ) {
            // A null prefix is tagged "Core" in both the log line and the onError message.
            logger.log(level, "[${namePrefix ?: "Core"}] $message", error)
            error?.let {
                onError("[${namePrefix ?: "Core"}] $message", error)
            }
        }
    }
}
