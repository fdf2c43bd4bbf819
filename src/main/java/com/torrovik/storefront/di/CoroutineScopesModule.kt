/*
 * Supplies the single app-wide CoroutineScope. It runs on the provider's default dispatcher under
 * a SupervisorJob and logs uncaught failures rather than passing them to the thread's default
 * handler.
 */
package com.torrovik.storefront.di

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.utils.logger.core.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

@Module
@InstallIn(SingletonComponent::class)
class CoroutineScopesModule {

    @Provides
    @Singleton
    fun providesApplicationCoroutineScope(
        dispatchersProvider: DispatchersProvider
    ): CoroutineScope {
        // The SupervisorJob stops one failed child from cancelling the scope and its siblings. The
        // handler only sees exceptions from launch-style root coroutines, because async keeps its
        // exception in the Deferred.
        return CoroutineScope(
            SupervisorJob() + dispatchersProvider.default
        ) + provideApplicationCoroutineScopeExceptionHandler()
    }

    private fun provideApplicationCoroutineScopeExceptionHandler() =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger.logError(exception)
            }
        }
}
