/*
 * Implements the manager by calling the repository on the IO dispatcher, with one session token
 * shared across calls. A non-blank query emits Searching, waits 250 ms, then emits Success or a
 * logged Failed. A blank query emits only EmptyQuery. Resolving a place id sends the current token
 * and then replaces it, so later searches start a new session.
 */
package com.torrovik.feature.autocompleteaddress.domain.manager

import com.torrovik.core.domain.models.Address
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.autocompleteaddress.domain.repository.AutoCompleteAddressRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.UUID

internal class AutoCompleteAddressManagerImpl(
    private val autoCompleteRepository: AutoCompleteAddressRepository,
    private val dispatchersProvider: DispatchersProvider,
) : AutoCompleteAddressManager {

    /**
     * Every search sends this same token until getAddressByPlaceId swaps it for a new one.
     */
    private var sessionToken: UUID = generateNewToken()

    override fun queryAddressesFlow(query: String): Flow<AutoCompleteAddressManager.Result> {
        return if (query.isNotBlank()) {
            flow {
                emit(AutoCompleteAddressManager.Result.Searching)
                // Searching is emitted before the wait, so a collector that cancels this flow for
                // a newer query during the 250 ms never reaches the repository call.
                delay(ADDRESS_QUERY_DELAY)

                emit(
                    try {
                        AutoCompleteAddressManager.Result.Success(
                            autoCompleteRepository.autoCompleteSearch(
                                query = query,
                                token = sessionToken
                            )
                        )
                    } catch (e: Throwable) {
                        logWithSource {
                            level = Level.ERROR
                            message = getMessageWithLogSource(e.message)
                            throwable = e
                            attributes = mapOf(
                                "query" to query,
                                "sessionToken" to sessionToken
                            )
                        }
                        // The failure is turned into a value, so the flow ends normally instead of
                        // throwing to its collector.
                        AutoCompleteAddressManager.Result.Failed(
                            throwable = e
                        )
                    }
                )
            }.flowOn(dispatchersProvider.io)
        } else {
            flowOf(AutoCompleteAddressManager.Result.EmptyQuery)
        }
    }

    override suspend fun getAddressByPlaceId(placeId: String): Address =
        withContext(dispatchersProvider.io) {
            // The old token is kept so the lookup closes the session that the preceding searches
            // used.
            val oldToken = sessionToken

            sessionToken = generateNewToken()

            autoCompleteRepository.getAddressByPlaceId(
                placeId = placeId,
                token = oldToken
            )
        }

    private fun generateNewToken(): UUID = UUID.randomUUID()

    companion object {
        // Delay in milliseconds, passed to delay.
        const val ADDRESS_QUERY_DELAY = 250L
    }
}
