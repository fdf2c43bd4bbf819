/*
 * Extends the SQLCipher open-helper factory. When a minDestructiveVersion other than -1 is given,
 * it rebuilds the Room configuration so the callback is wrapped in DestructiveCallback, then lets
 * the parent factory create the helper from it.
 */
package com.salesforce.android.smi.database.room

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.logging.Level
import java.util.logging.Logger
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

internal class FallbackSupportOpenHelperFactory(
    password: ByteArray,
    private val minDestructiveVersion: Int = -1
) : SupportOpenHelperFactory(password) {

    private val logger = Logger.getLogger(TAG)

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        logger.log(Level.INFO, "create ${configuration.name}, destructive: $minDestructiveVersion")
        // -1 means no destructive fallback, and the configuration is passed through unchanged.
        val callback = if (minDestructiveVersion == -1) {
            configuration
        } else {
            wrapCallback(configuration)
        }
        return super.create(callback)
    }

    /**
     * The context, name, no-backup flag and data-loss flag are copied, so only the callback
     * differs from the original configuration.
     */
    private fun wrapCallback(config: SupportSQLiteOpenHelper.Configuration) =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .noBackupDirectory(config.useNoBackupDirectory)
            .allowDataLossOnRecovery(config.allowDataLossOnRecovery)
            .callback(
                DestructiveCallback(
                    name = config.name,
                    minDestructiveVersion = minDestructiveVersion,
                    callback = config.callback
                )
            )
            .build()

    companion object {
        private const val TAG = "FallbackSupportOpenHelperFactory"
    }
}
