/*
 * Binds the deep-link interfaces to their implementations in the app-wide Hilt component:
 * DeepLinkHandler to DeepLinkHandlerImpl and DeepLinkingManager to AppsFlyerDeepLinkingManager.
 */
package com.torrovik.managers.deeplinking.di

import com.torrovik.managers.deeplinking.AppsFlyerDeepLinkingManager
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.deeplinking.handler.DeepLinkHandler
import com.torrovik.managers.deeplinking.handler.DeepLinkHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DeepLinkBindsModule {

    @Binds
    @Singleton
    abstract fun bindDeepLinkHandler(deepLinkHandler: DeepLinkHandlerImpl): DeepLinkHandler

    @Binds
    @Singleton
    abstract fun bindDeepLinkingManager(deepLinkingManager: AppsFlyerDeepLinkingManager): DeepLinkingManager
}
