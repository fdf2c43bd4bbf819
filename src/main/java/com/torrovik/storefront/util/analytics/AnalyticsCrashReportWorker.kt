/*
 * Reports a crash message to analytics from the background. The crash handler packs the exception
 * message into the work input with buildData, and doWork later reads it back under the same key
 * and passes it to the application's analytics tracker. If the message is missing, both sides
 * substitute the same fixed placeholder text.
 */
package com.torrovik.storefront.util.analytics

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torrovik.storefront.StorefrontApplication

class AnalyticsCrashReportWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
) : Worker(appContext, workerParameters) {

    override fun doWork(): ListenableWorker.Result {
        val exceptionMessage = inputData.getString(KEY_EXCEPTION_MESSAGE) ?: UNKNOWN_EXCEPTION_MESSAGE
        (applicationContext as StorefrontApplication).storefrontAnalytics.trackCrash(exceptionMessage)
        // Success is returned whenever trackCrash returns, so WorkManager does not retry a report
        // that was handed over.
        return ListenableWorker.Result.success()
    }

    companion object {
        private const val KEY_EXCEPTION_MESSAGE = "key_exception_message"
        private const val UNKNOWN_EXCEPTION_MESSAGE = "Unknown crash cause"
        const val TAG = "CrashAnalyticsBackgroundUpload"

        fun buildData(exception: Throwable) : Data {
            return Data.Builder().putString(
                KEY_EXCEPTION_MESSAGE, exception.message ?: UNKNOWN_EXCEPTION_MESSAGE
            ).build()
        }
    }
}
