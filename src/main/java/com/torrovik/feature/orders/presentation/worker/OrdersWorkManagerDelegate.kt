/*
 * Sends one-time work requests to WorkManager under the single unique name OrdersWorker.NAME.
 */
package com.torrovik.feature.orders.presentation.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class OrdersWorkManagerDelegate(private val appContext: Context) : WorkManagerDelegate {

    override fun enqueueWork(workRequest: OneTimeWorkRequest) {
        // REPLACE cancels any unfinished work under that name before the new request is enqueued.
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            OrdersWorker.NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )
    }
}
