/*
 * Adds the injected DeepLinksStarter to the app-wide multibound set of ModuleInitializer, so any
 * consumer of that set receives it along with the other initializers.
 */
package com.torrovik.managers.deeplinking.di

import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.managers.deeplinking.DeepLinksStarter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DeepLinkModule {

    @Provides
    @Singleton
    @IntoSet
    fun provideDeepLinksStarter(initializer: DeepLinksStarter): ModuleInitializer = initializer
}
