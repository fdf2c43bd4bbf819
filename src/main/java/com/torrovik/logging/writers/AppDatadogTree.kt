package com.torrovik.logging.writers

import android.util.Log
import com.datadog.android.log.Logger
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Every log from this tree carries the "android:timber" tag, added once to the shared logger.
 */
class AppDatadogTree(private val logger: Logger) : Timber.Tree() {

    init {
        logger.addTag(LOG_TAG)
    }

    /**
     * Forwards with no args, so logs arriving here carry no attributes and their tag is dropped.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        log(priority, t, message)
    }

    override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // Cancellation is never reported, at any priority.
        if (t is CancellationException) return
        // The first argument, when it is a map, carries the log attributes
        val attributesMap = args.firstOrNull() as? Map<String, Any?> ?: emptyMap()

        // Errors go to RUM, info and warnings to Datadog logs, everything else is dropped
        when (priority) {
            Log.INFO, Log.WARN -> {
                logger.log(priority, message.orEmpty(), t, attributesMap)
            }

            Log.ERROR -> {
                GlobalRumMonitor.get().addError(message.orEmpty(), RumErrorSource.CUSTOM, t, attributesMap)
            }
        }
    }

    private companion object Constants {
        const val LOG_TAG = "android:timber"
    }
}
