/*
 * Returns the repository's current address, or loads one when that address is null or empty.
 * Callers that arrive during a load share it: the first installs a CompletableDeferred under a
 * lock and does the work, and the others await that deferred. The load runs on the IO dispatcher
 * and returns null for a logged-out user. Otherwise it syncs orders when there is no last order,
 * waits for the saved addresses, has the user manager settle the current address, and reads it
 * back.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.storefront.managers.UserManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class RequestCurrentAddressUseCaseImpl(
    private val userManager: UserManager,
    private val authRepository: AuthRepository,
    private val ordersRepository: OrdersRepository,
    private val addressRepository: AddressRepository,
    private val dispatchersProvider: DispatchersProvider
) : RequestCurrentAddressUseCase {

    override suspend operator fun invoke(): Address? {
        val currentAddress: Address? = addressRepository.currentAddressFlow.value
        if (!currentAddress.isNullOrEmpty()) return currentAddress
        return requestAddresses()
    }

    // In-flight request, shared by callers that arrive while it is running
    private var job: Deferred<Address?>? = null

    private suspend fun requestAddresses(): Address? {
        val newJob = CompletableDeferred<Address?>()
        // The check and the assignment share one lock, so exactly one caller becomes the runner.
        val existingJob = synchronized(this) { job ?: newJob.also { job = it } }
        if (existingJob !== newJob) {
            // A waiter whose sharer was cancelled runs the request itself, unless it is cancelled too.
            return try { existingJob.await() } catch (e: CancellationException) { coroutineContext.ensureActive(); requestAddresses() }
        }

        val result = runCatching {
            withContext(dispatchersProvider.io) {
                if (!authRepository.isUserLoggedIn()) {
                    return@withContext null
                }

                if (ordersRepository.getLastOrder() == null) {
                    ordersRepository.syncOrders()
                }

                // Suspends until the saved addresses arrive, so the selection below sees them.
                userManager.savedUserAddresses.await()
                userManager.ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress()

                addressRepository.currentAddressFlow.value
            }
        }

        // The slot is cleared before completion, so a later caller starts a fresh load rather than
        // reusing a finished result.
        synchronized(this) { job = null }
        result.onSuccess { newJob.complete(it) }.onFailure { newJob.completeExceptionally(it) }
        // Failures, cancellation included, reach this caller directly, and reach the waiters
        // through the deferred.
        return result.getOrThrow()
    }
}
