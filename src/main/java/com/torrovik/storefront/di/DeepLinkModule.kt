/*
 * Maps DeepLinkActionHandler to DeepLinkActionHandlerImpl for the whole app graph.
 */
package com.torrovik.storefront.di

import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandlerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DeepLinkModule {

    /**
     * This binding has no scope, so the implementation class's own annotation decides whether
     * callers share one handler.
     */
    @Binds
    internal abstract fun bindDeepLinkDataHandler(
        deepLinkHandler: DeepLinkActionHandlerImpl
    ): DeepLinkActionHandler
}
