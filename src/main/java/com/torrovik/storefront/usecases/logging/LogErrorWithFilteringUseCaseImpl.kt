/*
 * Logs a throwable through Logger at warning level for socket, timeout, unknown-host and auth
 * exceptions, and at error level for anything else. invoke picks the message text and the level,
 * then calls one of two private helpers. The helpers fill the log entry the same way and differ
 * only in the level they set.
 */
package com.torrovik.storefront.usecases.logging

import com.torrovik.core.exceptions.AuthException
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LogErrorWithFilteringUseCaseImpl : LogErrorWithFilteringUseCase {
    override operator fun invoke(
        throwable: Throwable,
        message: String?,
        attributes: Map<String, Any?>
    ) {
        // The text falls back from the given message to the throwable's localized message, then to
        // its class name; for example, a null message with an exception that carries no text logs
        // the fully qualified class name.
        val errorMessage = message
            ?: throwable.localizedMessage
            ?: throwable.javaClass.name

        // The is checks also match subclasses, so a ConnectException, as a SocketException, logs
        // as a warning; SocketTimeoutException extends InterruptedIOException rather than
        // SocketException, so it needs its own branch.
        when (throwable) {
            is SocketException,
            is SocketTimeoutException,
            is UnknownHostException,
            is AuthException ->
                logWarningLevel(message = errorMessage, throwable = throwable, attributes = attributes)
            else ->
                logErrorLevel(message = errorMessage, throwable = throwable, attributes = attributes)
        }
    }

    private fun logWarningLevel(
        message: String,
        throwable: Throwable,
        attributes: Map<String, Any?>
    ) {
        Logger.log {
            val logEntry = this
            logEntry.level = Level.WARNING
            logEntry.message = logEntry.getMessageWithLogSource(message)
            logEntry.throwable = throwable
            // Log keeps non-null values only, so null-valued attributes are left out.
            logEntry.attributes = attributes.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        }
    }

    private fun logErrorLevel(
        message: String,
        throwable: Throwable,
        attributes: Map<String, Any?>
    ) {
        Logger.log {
            val logEntry = this
            // The steps are the same as in the warning helper, apart from Level.ERROR.
            logEntry.level = Level.ERROR
            logEntry.message = logEntry.getMessageWithLogSource(message)
            logEntry.throwable = throwable
            // Log keeps non-null values only, so null-valued attributes are left out.
            logEntry.attributes = attributes.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        }
    }
}
