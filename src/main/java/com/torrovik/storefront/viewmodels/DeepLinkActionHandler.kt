/*
 * Wraps the home view model as a suspending function value that forwards each deep link action to
 * onDeepLinkAction.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.managers.deeplinks.DeepLinkAction

class DeepLinkActionHandler(private val homeViewModel: HomeViewModel) :
    suspend (DeepLinkAction) -> Unit {

    override suspend fun invoke(deepLinkAction: DeepLinkAction) =
        homeViewModel.onDeepLinkAction(deepLinkAction)
}
