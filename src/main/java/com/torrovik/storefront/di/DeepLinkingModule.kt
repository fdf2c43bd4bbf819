/*
 * Supplies the app's DeepLinkingManager by handing the given dependencies to
 * DeepLinkingManager.getInstance. That function's parameter order differs from this one's: the
 * analytics manager moves from second to fifth place.
 */
package com.torrovik.storefront.di

import android.content.Context

import com.braze.Braze
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.deeplinking.DeepLinksMediator
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager
import com.torrovik.managers.deeplinking.handler.DeepLinkHandler
import com.torrovik.repositories.shop.ShopRepository

object DeepLinkingModule {

    fun provideDeepLinkingManager(
        context: Context,
        analyticsManager: DeepLinkingAnalyticsManager,
        shopRepository: ShopRepository,
        braze: Braze,
        deepLinkHandler: DeepLinkHandler,
        deepLinksMediator: DeepLinksMediator
    ): DeepLinkingManager {
        // Arguments are positional, so any change to the order of getInstance's parameters must be
        // mirrored here.
        return DeepLinkingManager.getInstance(
            context,
            shopRepository,
            braze,
            deepLinkHandler,
            analyticsManager,
            deepLinksMediator
        )
    }
}
