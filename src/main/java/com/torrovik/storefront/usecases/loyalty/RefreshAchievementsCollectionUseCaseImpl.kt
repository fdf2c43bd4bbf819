/*
 * Starts a background refresh of achievements when the auth repository reports a logged-in user,
 * and does nothing otherwise. Each call builds a fresh scope on the default dispatcher with a
 * handler that logs uncaught failures. It then launches the update on the io dispatcher, so invoke
 * returns at once and errors reach only the log.
 */
package com.torrovik.storefront.usecases.loyalty

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.utils.logger.core.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAchievementsCollectionUseCaseImpl(
    private val achievementsRepository: AchievementsRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val authRepository: AuthRepository
) : RefreshAchievementsCollectionUseCase {
    private fun isUserLoggedIn() =
        authRepository.isUserLoggedIn()

    /**
     * Because this is a getter, every access builds a new scope, and the class keeps no reference
     * to it.
     */
    private val localScope
        get() = CoroutineScope(dispatchersProvider.default + uncaughtExceptionHandler)

    /**
     * This field is declared after localScope, but the getter reads it only when invoke runs,
     * after construction has set it.
     */
    private val uncaughtExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }

    override operator fun invoke() {
        if (isUserLoggedIn()) {
            // The io dispatcher passed to launch replaces the scope's default dispatcher for this
            // job, while the scope's exception handler stays in the job's context.
            localScope.launch(dispatchersProvider.io) {
                achievementsRepository.updateAchievement()
            }
        }
    }
}
