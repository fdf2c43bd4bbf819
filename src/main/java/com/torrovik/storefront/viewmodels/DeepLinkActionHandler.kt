package com.torrovik.storefront.viewmodels

import com.torrovik.managers.deeplinks.DeepLinkAction

/**
 * Adapts the view model to a suspend callback, forwarding each action unchanged.
 */
class DeepLinkActionHandler(private val receiver: HomeViewModel) :
    suspend (DeepLinkAction) -> Unit {

    override suspend fun invoke(deepLinkAction: DeepLinkAction) =
        receiver.onDeepLinkAction(deepLinkAction)
}
