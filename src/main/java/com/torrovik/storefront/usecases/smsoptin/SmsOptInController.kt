/*
 * Keeps the stored SMS opt-in status in step with login state. On construction it observes the
 * user flow in the application scope and starts a fetch whenever the login state flips. Callers
 * can also start a fetch directly. The observer and the fetch guard share isCurrentUserLoggedIn,
 * and a fetch is dropped while an earlier one is still running or when no user is present.
 */
package com.torrovik.storefront.usecases.smsoptin

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.repositories.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SmsOptInController(
    private val userRepository: UserRepository,
    private val getSmsOptInStatusUseCase: GetSmsOptInStatusUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val applicationCoroutineScope: CoroutineScope,
) {
    /**
     * Stays null until the first fetch and is kept so that overlapping calls can be skipped.
     */
    private var smsOptInStatusResultJob: Job? = null

    // Set below on init and modified inside transform method.
    internal var isCurrentUserLoggedIn: Boolean = userRepository.userFlow.value.isPresent

    init {
        updateStatusAfterLogin()
    }

    /**
     * The result is not returned here, because the use case saves it in the repository. A flip to
     * logged-out also reaches this method, but the flag is already false, so it returns early.
     */
    fun fetchSmsOptInStatus() {
        if (isPreviousJobInProgress() || !isCurrentUserLoggedIn) {
            return
        }

        smsOptInStatusResultJob = getSmsOptInStatusUseCase.fetchAndSaveStatus(userRepository.userFlow.value.get())
            .flowOn(dispatchersProvider.io)
            .launchIn(applicationCoroutineScope)
    }

    private fun updateStatusAfterLogin() {
        observeLoginStatusChange()
            .flowOn(dispatchersProvider.default)
            .onEach { isStatusUpdated ->
                if (isStatusUpdated) {
                    fetchSmsOptInStatus()
                }
            }
            .flowOn(dispatchersProvider.io)
            .launchIn(applicationCoroutineScope)
    }

    /**
     * Should only be called on init.
     */
    private fun observeLoginStatusChange(): Flow<Boolean> =
        userRepository.userFlow.map { newValue ->
            val isLoginStatusUpdate = isCurrentUserLoggedIn != newValue.isPresent
            // The flag is updated before onEach runs, so fetchSmsOptInStatus sees the new login
            // state.
            isCurrentUserLoggedIn = newValue.isPresent

            isLoginStatusUpdate
        }

    /**
     * This is true only while a job exists and has not completed, so a null or finished job lets a
     * new fetch start.
     */
    private fun isPreviousJobInProgress() = smsOptInStatusResultJob?.isCompleted == false
}
