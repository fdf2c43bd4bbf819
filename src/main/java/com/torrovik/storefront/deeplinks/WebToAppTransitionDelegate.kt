/*
 * Bridges deep link handling into app startup. From construction, it collects every DeepLinkAction
 * from the manager on the IO dispatcher and passes each one to the action handler, under an
 * exception handler that logs failures. Callers then suspend in checkForPendingTransitions until
 * the link status has settled and, if a link exists, until the handler's pending transition has
 * finished processing. onDestroy stops the collection.
 */
package com.torrovik.storefront.deeplinks

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.deeplinks.handler.PendingTransition
import com.torrovik.feature.deeplinks.handler.WebToAppTransition
import com.torrovik.managers.deeplinking.DeepLinkStatus
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler
import com.torrovik.utils.logger.core.Logger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WebToAppTransitionDelegate(
    private val deepLinkingManager: DeepLinkingManager,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    dispatchersProvider: DispatchersProvider,
    parentScope: CoroutineScope
) {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.logError(throwable)
    }

    /**
     * This keeps the parent's Job, so the collection is also cancelled when the parent scope ends,
     * not only in onDestroy.
     */
    private val delegateScope = parentScope + exceptionHandler + dispatchersProvider.io

    private val deepLinkActionJob: Job

    /**
     * Collection begins as soon as the delegate is constructed, so no separate start call is
     * needed.
     */
    init {
        deepLinkActionJob = deepLinkingManager.deepLinkActionFlow
            .onEach(::onDeepLinkActionReceived)
            .launchIn(delegateScope)
    }

    val splashScreenDataFlow get() = deepLinkActionHandler.splashScreenDataFlow

    suspend fun checkForPendingTransitions(): PendingTransition {
        // Waits until the deep link status has left its initial state
        val deepLinkStatus = deepLinkingManager.deepLinkStatus.first {
            it != DeepLinkStatus.INITIAL
        }
        // For example, a NOT_FOUND status returns NoPendingTransition at once, while any other
        // settled status waits on the handler's transition.
        return when (deepLinkStatus) {
            DeepLinkStatus.NOT_FOUND -> PendingTransition.NoPendingTransition
            else -> getPendingData()
        }
    }

    /**
     * Skips the Initial and Processing states. The first later value is returned if it is a
     * PendingTransition; otherwise NoPendingTransition is returned.
     */
    private suspend fun getPendingData(): PendingTransition = deepLinkActionHandler.pendingTransition
        .first { it != WebToAppTransition.Initial && it != WebToAppTransition.Processing } as? PendingTransition
        ?: PendingTransition.NoPendingTransition

    suspend fun onDeepLinkActionReceived(deepLinkAction: DeepLinkAction) {
        deepLinkActionHandler.handleDeepLinkAction(deepLinkAction)
    }

    /**
     * Stops handling deep link actions; the owner calls it when it is destroyed.
     */
    fun onDestroy() {
        deepLinkActionJob.cancel()
    }

    /**
     * Builds a delegate bound to the caller's scope (a view model's), so collection stops with it.
     */
    class Factory(
        private val deepLinkingManager: DeepLinkingManager,
        private val deepLinkActionHandler: DeepLinkActionHandler,
        private val dispatchersProvider: DispatchersProvider,
    ) {
        /**
         * Each call makes a new delegate with its own collecting job.
         */
        fun create(parentScope: CoroutineScope) =
            WebToAppTransitionDelegate(deepLinkingManager, deepLinkActionHandler, dispatchersProvider, parentScope)
    }
}
