/*
 * Installs itself as the process-wide default uncaught exception handler. On a crash it schedules
 * a CrashReportWorker job that needs a connected network, then passes the crash to whichever
 * handler was the default before. Nothing happens until register is called, which saves that
 * previous default so the chain is kept. Failures while scheduling are caught and logged, so they
 * don't stop the crash from reaching the previous handler.
 */
package com.torrovik.analytics.segment.exceptionhandler

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.lang.ref.WeakReference

class UncaughtExceptionHandler(
    applicationContext: Context
): Thread.UncaughtExceptionHandler {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Held weakly; if the context is gone, the report is skipped but the previous handler still
     * runs.
     */
    private val weakAppContext: WeakReference<Context> = WeakReference(applicationContext)

    override fun uncaughtException(t: Thread, e: Throwable) {
        weakAppContext.get()?.apply {
            enqueueCrashReportWorker(this, e)
        }
        // Runs after enqueueing. If there was no earlier default handler, the crash is not passed
        // on any further here.
        previousHandler?.uncaughtException(t, e)
    }

    fun register() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun enqueueCrashReportWorker(context: Context, exception: Throwable) {
        // Only Exception is caught; an Error thrown while scheduling escapes before the previous
        // handler is called.
        try {
            prepareWorkManager(context, exception)
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun prepareWorkManager(context: Context, exception: Throwable) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequest.Builder(CrashReportWorker::class.java)
            .setConstraints(constraints)
            .setInputData(CrashReportWorker.buildData(exception))
            .addTag(CrashReportWorker.TAG)
            .build()

        // Blocks on the enqueue result so the request is stored before the crashing thread
        // continues; an enqueue failure surfaces here as an exception.
        WorkManager.getInstance(context).enqueue(request).result.get()
    }

    private fun logException(exception: Exception) {
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource("Error enqueueing AnalyticsCrashReportWorker")
            throwable = exception
        }
    }
}
