/*
 * Logs every error it receives as an Rx consumer at ERROR level, with the message built by
 * getMessageWithLogSource from "Network Error", the throwable itself and a "stacktrace" attribute
 * holding the throwable's full stack trace text; the companion keeps one shared instance.
 */
package com.torrovik.storefront.util

import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.functions.Consumer
import java.io.PrintWriter
import java.io.StringWriter
import java.util.HashMap

class DefaultOnError : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)

        val stes = Thread.currentThread().stackTrace
        for (ste in stes) {
            pw.println("\tat $ste")
        }

        val attributes = HashMap<String, String>()
        attributes["stacktrace"] = throwable.stackTraceToString()

        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource("Network Error")
            setThrowable(throwable)
            setAttributes(attributes)
        }
    }

    companion object {
        /**
         * Exposed as a static getter, so Java callers can pass DefaultOnError.getINSTANCE() as an
         * onError handler.
         */
        @JvmStatic
        val INSTANCE = DefaultOnError()
    }
}
