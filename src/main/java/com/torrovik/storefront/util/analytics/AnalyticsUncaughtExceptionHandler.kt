/*
 * Installs itself as the process-wide default uncaught-exception handler. On a crash it schedules
 * a one-time AnalyticsCrashReportWorker that needs a connected network, then passes the crash on
 * to whichever handler was the default before. Nothing happens until register is called, because
 * register saves the earlier default handler before replacing it. The context is held weakly: if
 * it has been collected, the report is skipped but the earlier handler still runs.
 */
package com.torrovik.storefront.util.analytics

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import java.lang.ref.WeakReference

class AnalyticsUncaughtExceptionHandler(applicationContext: Context) : Thread.UncaughtExceptionHandler {

    private val weakAppContext = WeakReference(applicationContext)
    /**
     * Stays null until register runs, in which case the crash is not passed on to any other
     * handler.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        weakAppContext.get()?.let { context ->
            enqueueCrashReportWorker(context, exception)
        }
        previousHandler?.uncaughtException(thread, exception)
    }

    fun register() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun enqueueCrashReportWorker(context: Context, exception: Throwable) {

        // Any failure here is only logged, so the crash handler itself never throws
        try {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(AnalyticsCrashReportWorker::class.java)
                .setConstraints(constraints)
                .setInputData(AnalyticsCrashReportWorker.buildData(exception))
                .addTag(AnalyticsCrashReportWorker.TAG)
                .build()

            // Waiting on the operation result means the request is enqueued before the earlier
            // handler runs, since that handler may end the process.
            WorkManager.getInstance(context).enqueue(workRequest).result.get()
        } catch (e: Exception) {
            // The failure is logged only when Logger reports available writers; otherwise it is
            // dropped silently.
            if (Logger.isWritersAvailable()) {
                Logger.write(
                    Log().apply {
                        level = Level.ERROR
                        message = "Error enqueueing AnalyticsCrashReportWorker"
                        throwable = e
                    }
                )
            }
        }
    }
}
