/*
 * Enqueues one-time work requests; each implementation chooses the scheduling policy.
 */
package com.torrovik.feature.orders.presentation.worker

import androidx.work.OneTimeWorkRequest

interface WorkManagerDelegate {

    fun enqueueWork(workRequest: OneTimeWorkRequest)
}
