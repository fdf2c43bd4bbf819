/*
 * Defines how a deep link action becomes observable state: callers suspend on
 * handleDeepLinkAction, collect the splash and transition flows, then call
 * onPendingTransitionConsumed to reset them.
 */
package com.torrovik.storefront.deeplinks.actionhandler

import com.torrovik.feature.deeplinks.handler.WebToAppTransition
import com.torrovik.feature.deeplinks.handler.actionhandler.SplashScreenData
import com.torrovik.managers.deeplinks.DeepLinkAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DeepLinkActionHandler {
    val splashScreenDataFlow: StateFlow<SplashScreenData?>
    val pendingTransition: Flow<WebToAppTransition>
    suspend fun handleDeepLinkAction(deepLinkAction: DeepLinkAction)
    fun onPendingTransitionConsumed()
}
