/*
 * Wraps a Room open-helper callback, logging each lifecycle call with the database name before
 * forwarding it. Create, upgrade, downgrade and open all pass through
 * fallbackToDestructiveMigration. onConfigure and onCorruption are forwarded unguarded.
 */
package com.salesforce.android.smi.database.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Forwards to [callback] and, when a callback fails on a database whose version
 * is at least [minDestructiveVersion], hands the database to the onCorruption
 * callback before rethrowing the error.
 *
 * @param minDestructiveVersion The minimum database version at which a failing
 * callback falls back to the onCorruption callback.
 */
internal class DestructiveCallback(
    val name: String?,
    val minDestructiveVersion: Int,
    private val callback: SupportSQLiteOpenHelper.Callback
) : SupportSQLiteOpenHelper.Callback(callback.version) {

    /**
     * Logger.getLogger returns the same named logger, so all instances share one logger.
     */
    private val logger = Logger.getLogger(TAG)

    override fun onConfigure(db: SupportSQLiteDatabase) {
        log(Level.INFO, "onConfigure")
        callback.onConfigure(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) =
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onCreate")
            callback.onCreate(db)
        }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onUpgrade")
            callback.onUpgrade(db, oldVersion, newVersion)
        }

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onDowngrade")
            callback.onDowngrade(db, oldVersion, newVersion)
        }

    override fun onOpen(db: SupportSQLiteDatabase) =
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onOpen")
            callback.onOpen(db)
        }

    override fun onCorruption(db: SupportSQLiteDatabase) {
        log(Level.WARNING, "onCorruption")
        return callback.onCorruption(db)
    }

    private fun fallbackToDestructiveMigration(
        db: SupportSQLiteDatabase,
        block: () -> Unit
    ) {
        try {
            block.invoke()
        } catch (e: Exception) {
            // With minDestructiveVersion 5, a database at version 4 just rethrows. At version 5 or
            // above, onCorruption runs first. Either way the caller still sees the exception.
            if (db.version < minDestructiveVersion) {
                log(Level.WARNING, "Throwing exception: $e")
                throw e
            } else {
                log(Level.WARNING, "Falling back to onCorruption callback: $e")
                // This goes through the override, so the onCorruption warning is logged before the
                // wrapped callback runs.
                onCorruption(db)
                throw e
            }
        }
    }

    private fun log(
        level: Level,
        message: String
    ) {
        logger.log(level, "[$name] $message")
    }

    companion object {
        private const val TAG = "DestructiveCallback"
    }
}
