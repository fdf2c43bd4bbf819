/*
 * Decides whether the support thanks modal should be shown for an order. It returns true when the
 * stored per-order map has no true entry for that id, and in that case writes true for the id. The
 * work runs on the default dispatcher from the dispatchers provider.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.storage.local.preferences.LocalStorage
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class ShowSupportLocalThanksModalUseCase(
    private val localStorage: LocalStorage,
    private val dispatchersProvider: DispatchersProvider,
) : suspend (Long) -> Boolean {

    /**
     * Loads the whole map from order id to shown flag from local storage, suspending on its Rx
     * result with await.
     */
    private suspend fun showCasePerMap(): Map<Long, Boolean> =
        localStorage.getSupportLocalThanksModalShownPerOrderMap().await()

    override suspend operator fun invoke(orderId: Long): Boolean = withContext(dispatchersProvider.default) {
        val showCasePerMapJob = async { showCasePerMap() }
        // A missing id counts as false. For example, if order 42 is absent from the map, this is
        // false, the flag is stored, and the call returns true.
        val executionTurnedOn = showCasePerMapJob.await().getOrDefault(orderId, false)
        if (executionTurnedOn.not()) {
            localStorage.setSupportLocalThanksModalShownPerOrderMapItem(orderId, true)
        }
        executionTurnedOn.not()
    }
}
