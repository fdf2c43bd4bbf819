package com.torrovik.utils.logger.core

/**
 * The sink that Logger forwards to: log receives the level, message, throwable and attributes of
 * each built Log, and the action, feature-flag and view calls arrive with their arguments
 * unchanged.
 */
interface LogWriter {
    fun log(
        level: Level,
        message: String?,
        throwable: Throwable?,
        attributes: Map<String, Any>?,
    )

    fun logAction(
        action: LoggingAction,
        name: String,
        attributes: Map<String, Any>,
    )

    fun logFeatureFlagDecision(key: String, enabled: Boolean)

    fun logStartView(
        key: String,
        name: String,
        attributes: Map<String, Any>,
    )

    fun logStopView(
        key: String,
        attributes: Map<String, Any>,
    )
}
