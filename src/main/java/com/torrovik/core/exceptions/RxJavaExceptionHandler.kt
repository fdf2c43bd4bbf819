/*
 * Installs a global RxJava error handler that logs each error RxJavaPlugins reports, at ERROR
 * level, with the throwable attached. configureRxJavaErrorHandler must run before such errors
 * arise, because until then RxJava's default handling applies. logError builds a category-prefixed
 * text through getErrorMessage, passes it through getMessageWithLogSource, and then logs it.
 */
package com.torrovik.core.exceptions

import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException

object RxJavaExceptionHandler {
    fun configureRxJavaErrorHandler() {
        // setErrorHandler replaces any handler installed earlier, so the last call wins.
        RxJavaPlugins.setErrorHandler(::logError)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun logError(throwable: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource(getErrorMessage(throwable))
            this.throwable = throwable
        }
    }

    /**
     * Branches are tested top to bottom and the first match wins. An UndeliverableException gets
     * the Undeliverable label even when it wraps a SocketException. A null localizedMessage is
     * printed as "null", for example "RxJava: GenericException null".
     */
    private fun getErrorMessage(throwable: Throwable) = when (throwable) {
        is UndeliverableException -> "RxJava: Undeliverable exception ${throwable.localizedMessage}"
        is IOException, is SocketException -> {
            "RxJava: IOException or SocketException ${throwable.localizedMessage}"
        }
        is InterruptedException -> {
            "RxJava: InterruptedException ${throwable.localizedMessage}"
        }
        is NullPointerException, is IllegalArgumentException -> {
            "RxJava: NullPointerException or IllegalArgumentException ${throwable.localizedMessage}"
        }
        is IllegalStateException -> "RxJava: IllegalStateException ${throwable.localizedMessage}"
        else -> "RxJava: GenericException ${throwable.localizedMessage}"
    }
}
