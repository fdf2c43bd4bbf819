/*
 * Background job that reports one crash. buildData packs the crash message into WorkManager input
 * data, and doWork reads it back and logs a CrashEvent through the shared analytics instance. The
 * companion analytics property must be set before any job runs, or doWork throws.
 */
package com.torrovik.analytics.segment.exceptionhandler

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.segment.events.CrashEvent

class CrashReportWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : Worker(appContext, workerParameters) {

    override fun doWork(): Result {
        // Falls back to the same placeholder that buildData uses when the key is absent.
        val crashCause = inputData.getString(KEY_EXCEPTION_MESSAGE) ?: UNKNOWN_EXCEPTION_MESSAGE

        analytics.logEvent(CrashEvent(crashCause))
        // Success is returned whenever logEvent returns; an exception from it propagates instead.
        return Result.success()
    }

    companion object {
        const val TAG = "CrashAnalyticsBackgroundUpload"

        private const val KEY_EXCEPTION_MESSAGE = "key_exception_message"
        private const val UNKNOWN_EXCEPTION_MESSAGE = "Unknown crash cause"

        private var _analytic: Analytics? = null
        /**
         * The getter throws IllegalArgumentException while unset, and the value is shared by every
         * worker instance in the process.
         */
        var analytics: Analytics
            get() {
                return _analytic
                    ?: throw IllegalArgumentException(
                        "Analytic is not set, first set analytic for 'AnalyticsCrashReportWorker' object"
                    )
            }
            set(value) {
                _analytic = value
            }

        /**
         * A throwable with a null message is stored as the placeholder text.
         */
        fun buildData(exception: Throwable): Data {
            return Data.Builder()
                .putString(KEY_EXCEPTION_MESSAGE, exception.message ?: UNKNOWN_EXCEPTION_MESSAGE)
                .build()
        }
    }
}
