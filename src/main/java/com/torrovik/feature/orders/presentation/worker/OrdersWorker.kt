/*
 * Runs orders sync in the background. The companion's factory packs flags and an optional order
 * UUID into a request, and doWork reads them back to decide which repository calls to start. A
 * single-order sync and a sync of all orders can run side by side. refreshAll chooses the
 * syncOrder calls over the tracking calls for both jobs. Any thrown error becomes a failed result.
 */
package com.torrovik.feature.orders.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class OrdersWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    internal val ordersRepository: OrdersRepository,
    private val dispatchersProvider: DispatchersProvider,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(dispatchersProvider.default) {
        try {
            // A null UUID adds no per-order job. If syncAll is also false, the list is empty and
            // the worker succeeds without syncing anything.
            val orderUuid = inputData.getString(ORDER_UUID_KEY)
            val syncAll = inputData.getBoolean(SYNC_ALL_ORDERS_KEY, false)
            val refreshAll = inputData.getBoolean(REFRESH_ALL_ORDER_DATA_KEY, false)

            // supervisorScope stops one failing child from cancelling the other. joinAll waits for
            // both to finish, then awaitAll rethrows a child's failure, which the catch turns into
            // a failure result.
            supervisorScope {
                listOfNotNull(
                    orderUuid?.let { uuid ->
                        async {
                            if (refreshAll) {
                                ordersRepository.syncOrderByUuid(uuid)
                            } else {
                                ordersRepository.syncOrderTrackingByUuid(uuid)
                            }
                        }
                    },
                    if (syncAll) {
                        async {
                            if (refreshAll) {
                                ordersRepository.syncOrders()
                            } else {
                                ordersRepository.syncOrdersTracking()
                            }
                        }
                    } else {
                        null
                    }
                ).also { it.joinAll() }.awaitAll()
            }

            Result.success()
        } catch (cause: Throwable) {
            Result.failure()
        }
    }

    companion object {

        const val NAME = "OrdersWorker-slice-consumer-android"

        private const val ORDER_UUID_KEY = "${NAME}-order-uuid"

        private const val SYNC_ALL_ORDERS_KEY = "${NAME}-sync-all-orders-key"

        private const val REFRESH_ALL_ORDER_DATA_KEY = "${NAME}-refresh-all-order-data-key"

        /**
         * Example: syncAll=false, refreshAll=true, orderUuid="a1" builds a request whose doWork
         * runs only syncOrderByUuid("a1"). Every key is prefixed with NAME.
         */
        fun createRequestSyncOrders(syncAll: Boolean, refreshAll: Boolean, orderUuid: String?): OneTimeWorkRequest {
            val inputData = Data.Builder().apply {
                putBoolean(SYNC_ALL_ORDERS_KEY, syncAll)
                putBoolean(REFRESH_ALL_ORDER_DATA_KEY, refreshAll)
                putString(ORDER_UUID_KEY, orderUuid)
            }.build()

            return OneTimeWorkRequestBuilder<OrdersWorker>()
                .setInputData(inputData)
                .build()
        }
    }
}
