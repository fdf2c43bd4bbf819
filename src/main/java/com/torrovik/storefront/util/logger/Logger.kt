package com.torrovik.storefront.util.logger

import com.torrovik.utils.logger.core.Level as CoreLevel
import com.torrovik.utils.logger.core.Logger as CoreLogger

/**
 * The storefront's logger: records are built as [Log] and sent on to the app's logger,
 * [com.torrovik.utils.logger.core.Logger], whose writers the app registers (it drops a record while it has none).
 */
object Logger {

    /** Records always go on to the app's logger, which checks for its own writers. */
    @get:JvmName("writersAvailable")
    val isWritersAvailable: Boolean
        get() = true

    fun isWritersAvailable(): Boolean = isWritersAvailable

    fun log(configure: Log.() -> Unit) = write(Log().apply(configure))

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun write(log: Log) {
        CoreLogger.log {
            level = CoreLevel.valueOf(log.level.name)
            message = log.message
            throwable = log.throwable
            attributes = log.attributes?.filterValues { it != null } as Map<String, Any>?
        }
    }
}
